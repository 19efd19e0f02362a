/*
 * Filter for listing announcement columns; its fields narrow the query by display place,
 * organization, status and a set of column types.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.List;

/**
 * 公告栏目 搜索param
 */
@Data
public class MachineNewsColumnSearchParam extends BaseParam {

    private int placeType;

    /**
     * 机构id，0：默认栏目
     */
    private long organizationId;

    /**
     * 状态，-1：不限
     */
    private int status;

    /**
     * 栏目类型列表
     */
    private List<Integer> types;
}
