package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 模版栏目关联表 添加param
 */
@Data
public class TemplateColumnRelateAddParam extends BaseParam {

    /**
     * 模版ID
     */
    private long templateId;
    /**
     * 普通窗口坐标，JSON格式
     */
    private String coordinates;
    /**
     * 关联栏目创建人ID
     */
    private long createrId;
    /**
     * 栏目id
     */
    private long appId;
}
