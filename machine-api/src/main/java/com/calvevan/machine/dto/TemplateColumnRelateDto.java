/*
 * Serializable carrier for a template-to-column relation row, holding the template id and that
 * template's window coordinates as a JSON string; Lombok @Data supplies accessors.
 */
package com.calvevan.machine.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 模版栏目关联dto
 */
@Data
public class TemplateColumnRelateDto implements Serializable {
    private long id;
    private long templateId;
    private String coordinates; // 普通窗口坐标，JSON格式
    private long createrId;
    private Date createTime;
    private Date updateTime;
    private boolean deleteMark;
    private long appId;
}
