/*
 * Request body for creating an announcement column, carrying its name, kind, display place, owning
 * organization, status, image path, creator and app id.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 公告栏目 添加param
 */
@Data
public class MachineNewsColumnAddParam extends BaseParam {

    private String name;

    /**
     * 栏目类型，1：只展示一条公告
     */
    private int type;

    private int placeType;

    /**
     * 机构id，0：默认栏目
     */
    private long organizationId;

    private int status;

    private String imagePath;

    private long createrId;

    private long appId;
}
