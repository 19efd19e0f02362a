/*
 * Carries template search criteria by device, screen format, parent template and status. Lombok
 * adds the accessors, a no-argument constructor and an all-field constructor.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 模版表 搜索param
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TemplateSearchParam extends BaseParam {

    /**
     * 智能触摸设备id
     */
    private long machineId;
    /**
     * 屏幕格式，单屏：0；三分屏：2；四分屏：1
     */
    private int screenFormat;
    /**
     * 专属模板父模板ID
     */
    private long parentId;
    /**
     * 模版状态，草稿：0；已发布：1；已下架：2
     */
    private int status;

    /**
     * Sets only machineId. The other fields stay 0, which matches both the single-screen format
     * code and the draft status code.
     */
    public TemplateSearchParam(long machineId) {
        this.machineId = machineId;
    }
}
