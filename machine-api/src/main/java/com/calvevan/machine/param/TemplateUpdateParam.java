/*
 * Request body for editing templates: one template's id with any of its fields, plus an ids list
 * of several template ids.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.List;

/**
 * 模版表 更新param
 */
@Data
public class TemplateUpdateParam extends BaseParam {

    /**
     * Declaring the two-argument constructor removes Java's implicit no-argument one, so it is
     * restated here for code that creates the object empty and fills it through setters, such as
     * JSON binding.
     */
    public TemplateUpdateParam() {
    }

    /**
     * Shortcut for a status-only change: it sets id and status and leaves every other field at its
     * default, 0 or null.
     */
    public TemplateUpdateParam(long id, int status) {
        this.id = id;
        this.status = status;
    }

    private long id;
    /**
     * 模版内容（json格式）
     */
    private String content;
    /**
     * 智能触摸设备id
     */
    private long machineId;
    /**
     * 模版名称
     */
    private String name;
    /**
     * 屏幕格式，单屏：0；三分屏：2；四分屏：1
     */
    private int screenFormat;
    /**
     * 封面URI
     */
    private String imagePath;
    /**
     * 模版类别，点播类模板：0；直播类模板：1；专属模板：2；
     */
    private int type;
    /**
     * 专属模板父模板ID
     */
    private long parentId;
    /**
     * 模版状态，草稿：0；已发布：1；已下架：2
     */
    private int status;
    /**
     * 普通窗口坐标，JSON格式
     */
    private String coordinates;
    /**
     * 模版ID列表
     */
    private List<Long> ids;
}
