/*
 * JPA mapping of the mc_machine_news table, one row per announcement linked to its column by
 * cloumnId; equality also covers BaseEntity's inherited fields.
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
@Table(name = "mc_machine_news")
public class MachineNewsEntity extends BaseEntity {
    @Column
    private long cloumnId; //栏目id
    @Column
    private String title; //标题
    @Column
    private String content; //内容
}
