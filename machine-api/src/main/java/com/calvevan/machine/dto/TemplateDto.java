/*
 * Serializable carrier for a display template: its JSON content, owning machine, screen layout
 * code, kind, publish status and window coordinates, with accessors from Lombok @Data.
 */
package com.calvevan.machine.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 模版dto
 */
@Data
public class TemplateDto implements Serializable {
    private long id;
    private String content; // 模版内容（json格式）
    private long machineId;
    private String name;
    private int screenFormat; // 单屏：0；三分屏：2；四分屏：1
    private String imagePath;
    private String imageUrl;
    private int type; // 点播类模板：0；直播类模板：1；专属模板：2；
    /**
     * For a dedicated (type 2) template, this holds the id of its parent template.
     */
    private long parentId;
    private int status; // 草稿：0；已发布：1；已下架：2
    private String coordinates; // 普通窗口坐标，JSON格式
    private long createrId;
    private Date createTime;
    private Date updateTime;
    private boolean deleteMark;
    private long appId;
}
