/*
 * Maps one row of mc_reading_machine through JPA annotations, with Lombok generating accessors and
 * an equals/hashCode that also covers the BaseEntity fields. Organization, sales and producer are
 * each held as an id column plus a name column, and the machine type as id, name and code.
 */
package com.calvevan.machine.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "mc_reading_machine")
@Data
@EqualsAndHashCode(callSuper = true)
public class ReadingMachineEntity extends BaseEntity {
    @Column
    private String fmachineCode; //机器编码
    /**
     * Primitive long, so an unset type id reads as 0, never null.
     */
    @Column
    private long machineTypeId; //机器类型
    @Column
    private String fmachineType; //机器类型
    @Column
    private long forganizationId; //归属机构
    @Column
    private String forganization; //归属机构名称
    @Column
    private String fsalesId; //归属销售
    @Column
    private String fsales; //归属销售名称
    @Column
    private String fsnCode; //机器序列号
    @Column
    private String fsit; //机器钥匙
    @Column
    private long fproducerId; //机器生产商
    @Column
    private String fproducer; //机器生产商名称
    @Column
    private String fmachineTypeCode; //机器类型编码
    @Column
    private String fcoment; //机器地址
    @Column
    private int ftcpip; //机器ip，1-有ip，2-无ip
    @Column
    private String fstatus; //机器状态
    /**
     * Boot and shutdown times are kept as strings, so no date format is enforced here.
     */
    @Column
    private String fbeginTime; //机器开机时间
    @Column
    private String fendTime; //机器关机时间
    @Column
    private long fsleepTime; //机器休眠时间
    @Column
    private String appVersion; //机器应用版本
    @Column
    private int updateMark; //机器是否需要升级，0-不需要，1-需要
    @Column
    private String imagePath; //机器二维码图片地址
}
