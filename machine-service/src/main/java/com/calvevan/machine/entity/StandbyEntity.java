/*
 * Maps one mc_standby row holding a machine's standby display settings, with Lombok accessors and
 * an equals/hashCode including BaseEntity fields.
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
@Table(name = "mc_standby")
public class StandbyEntity extends BaseEntity {

    /**
     * Primitive long, so an unset machine id reads as 0.
     */
    @Column
    private long machineId; //机器Id

    @Column
    private int screenFormat; // 显示屏幕 1-全屏 1/2  1/4  1/8

    @Column
    private int showTime; //轮播时间

    @Column
    private int intervalTime; //切换间隔

}
