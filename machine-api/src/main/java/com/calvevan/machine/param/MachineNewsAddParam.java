/*
 * Request body for adding an announcement to a column; Lombok @Data gives it accessors on top of
 * BaseParam.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 开机页面公告 添加param
 */
@Data
public class MachineNewsAddParam extends BaseParam {

    /**
     * 栏目id
     */
    private long cloumnId;

    private String title;

    private String content;

    private long createrId;

    private long appId;
}
