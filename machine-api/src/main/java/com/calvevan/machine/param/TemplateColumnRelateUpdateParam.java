/*
 * Request body for editing a template-column relation by id, carrying the template id and a JSON
 * coordinates string.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 模版栏目关联表 更新param
 */
@Data
public class TemplateColumnRelateUpdateParam extends BaseParam {

    private long id;
    /**
     * 模版ID
     */
    private long templateId;
    /**
     * 普通窗口坐标，JSON格式
     */
    private String coordinates;
}
