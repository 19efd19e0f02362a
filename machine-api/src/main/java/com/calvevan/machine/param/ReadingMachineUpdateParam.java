/*
 * Holds the fields of a machine record that are passed as update parameters, with no logic of its
 * own. Lombok generates the getters, setters, toString and both constructors, and equals/hashCode
 * also compare the fields of BaseParam. The hand-written two-argument constructor lets a caller
 * build a parameter that carries only an id and an app version.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class ReadingMachineUpdateParam extends BaseParam{
	
	
	/**
	 * Sets only id and appVersion. Every other field keeps its Java default, so the strings stay
	 * null and numeric fields such as machineTypeId, ftcpip or updateMark stay 0.
	 */
	public ReadingMachineUpdateParam(long id,String appVersion) {
		this.id = id;
		this.appVersion = appVersion;
	}
	
	/**
	 * A primitive long, so an id that was never set reads as 0 rather than null.
	 */
	private long id;

    /**
     * 机器编号
     */
    private String fmachineCode;

    /**
     * 机器分类id
     */
    private long machineTypeId;

    /**
     * 机器分类名称
     */
    private String fmachineType;

    /**
     * 企业id
     */
    private long forganizationId;

    /**
     * 企业名称
     */
    private String forganization;

    /**
     * 校园id
     */
    private String fsalesId;

    /**
     * 校园名称
     */
    private String fsales;

    /**
     * 机器snCode
     */
    private String fsnCode;

    /**
     * 场地
     */
    private String fsit;

    /**
     * 供应商id
     */
    private long fproducerId;

    /**
     * 供应商名称
     */
    private String fproducer;

    /**
     * 机器分类code
     */
    private String fmachineTypeCode;

    /**
     * 备注
     */
    private String fcoment;

    /**
     * 在线行为
     */
    private int ftcpip;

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
     * 睡眠时间
     */
    private long fsleepTime;

    /**
     * 激活表示
     */
    private int activateMark;

    /**
     * 应用版本
     */
    private String appVersion;

    /**
     * 应用更新表示
     */
    private int updateMark;

    /**
     * 背景图地址
     */
    private String imagePath;

    /**
     * 模板ID
     */
    private long templateId;
}
