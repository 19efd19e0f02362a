/*
 * JPA mapping of the mc_template table, one row per display template; equals and hashCode also
 * compare BaseEntity's fields. Coordinates, which TemplateDto carries, are not a column here,
 * while mc_template_column_relate holds a coordinates field keyed by templateId.
 */
package com.calvevan.machine.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "mc_template")
public class TemplateEntity extends BaseEntity {
    @Column
    private String content; //模版内容（json格式）
    @Column
    private long machineId; //机器Id，0-模板库
    @Column
    private String name; //模版名称
    @Column
    private int screenFormat; //屏幕格式，单屏：0；三分屏：2；四分屏：1
    @Column
    private String imagePath; //封面地址
    @Column
    private int type; //模版类别，点播类模板：0；直播类模板：1；专属模板：2
    @Column
    private long parentId; //专属模板父模板ID
    @Column
    private int status; //模版状态，草稿：0；已发布：1；已下架：2
}
