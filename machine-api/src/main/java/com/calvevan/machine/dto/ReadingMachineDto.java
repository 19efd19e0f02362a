/*
 * Carries one reading machine's record as a Lombok @Data bean, which generates accessors, equals,
 * hashCode and toString from these fields; several related entities appear as both an id and a
 * string.
 */
package com.calvevan.machine.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 阅读机信息dto
 */
@Data
public class ReadingMachineDto implements Serializable {
    /**
     * Primitive ids and flags default to 0 or false, so an unset value cannot be told apart from
     * zero.
     */
    private long id;
    private String fmachineCode;
    private long machineTypeId;
    private String fmachineType;
    private long forganizationId;
    private String forganization;
    private String fsalesId;
    private String fsales;
    private String fsnCode;
    private String fsit;
    private long fproducerId;
    private String fproducer;
    private String fmachineTypeCode;
    private String fcoment;
    private int ftcpip;
    private String fstatus;
    /**
     * Begin and end times are plain strings, and no format is checked here.
     */
    private String fbeginTime;
    private String fendTime;
    private long fsleepTime;
    private long createrId;
    private Date createTime;
    private Date updateTime;
    private boolean deleteMark;
    private long appId;
    private int activateMark;
    private String appVersion;
    private int updateMark; // 更新标识
    private String name;
    private String screenFormat;
    private String imagePath;
    private long templateId;
}
