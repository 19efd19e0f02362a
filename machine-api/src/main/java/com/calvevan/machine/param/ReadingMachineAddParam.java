/*
 * Holds, as one mutable bean, the values for adding a reading terminal machine: its code and type,
 * owning organization, dealer, producer, SN code, on/off times, sleep interval, creator, app and
 * template IDs. No logic runs here; callers set and read values through accessors that Lombok
 * generates. IDs, flags and the interval are primitives, so an unset one reads as 0, never null,
 * while text fields, including the times, stay null until set.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * Lombok generates getters, setters, toString, equals and hashCode; by default equals and hashCode
 * compare only the fields declared here, not those inherited from BaseParam.
 */
@Data
public class ReadingMachineAddParam extends BaseParam {

    /**
     * 终端机器编码
     */
    private String fmachineCode;


    /**
     * 终端机器类型ID(对应终端机器型号)
     */
    private long machineTypeId;

    /**
     * 终端机器型号
     */
    private String fmachineType;

    /**
     * 所属机构ID
     */
    private long  forganizationId;

    /**
     * 所属机构名称
     */
    private String forganization;

    /**
     * 所属经销商ID
     */
    private String fsalesId;

    /**
     * 所属经销商
     */
    private String fsales;

    /**
     * SN码
     */
    private String fsnCode;

    /**
     * 服务商
     */
    private String fsit;


    /**
     * 所属厂商ID
     */
    private long fproducerId;

    /**
     * 所属厂商
     */
    private String fproducer;

    /**
     * 设备编码
     */
    private String fmachineTypeCode;

    /**
     * 备注
     */
    private String fcoment;

    /**
     * 一机一密标识
     */
    private int ftcpip;

    /**
     * 状态  ( 开启  关闭 )
     */
    private String fstatus;

    /**
     * 开机时间
     */
    private String fbeginTime;

    /**
     * 关机时间
     */
    private String fendTime;

    /**
     * 待机间隔
     */
    private long fsleepTime;

    /**
     * 创建人id
     */
    private long  createrId;

    /**
     * 终端机器型号表ID
     */
    private long appId;
    /**
     * 激活标识
     */
    private int activateMark;
    /**
     * app版本
     */
    private String appVersion;

    /**
     * 更新标识
     */
    private int updateMark;

    /**
     * 机器图片
     */
    private String imagePath;

    /**
     * 电子模板ID
     */
    private long templateId;

    }
