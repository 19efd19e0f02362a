/*
 * JPA mapping of mc_template_column_relate, one row tying a template id to its window coordinates
 * JSON; equals and hashCode include BaseEntity's fields.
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
@Table(name = "mc_template_column_relate")
public class TemplateColumnRelateEntity extends BaseEntity {
    @Column
    private long templateId; //模版ID
    @Column
    private String coordinates; //普通窗口坐标，JSON格式
}
