/*
 * Maps one row of mc_reading_machine_snapshot, linking a stored screenshot to a machine by both
 * code and id; Lombok supplies accessors and an equals/hashCode that includes BaseEntity fields.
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
@Table(name = "mc_reading_machine_snapshot")
public class ReadingMachineSnapshotEntity extends BaseEntity {
    @Column
    private String fmachine; //机器编码
    @Column
    private long machineId; //机器Id
    @Column
    private String fsnapshot; //截屏
    @Column
    private long appId;
    @Column
    private long createrId;
}
