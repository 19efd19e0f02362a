/*
 * Carries search criteria for a device's auto-rotating standby settings. Lombok adds the
 * accessors, a no-argument constructor and an all-field constructor.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 自动轮播待机表 搜索param
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class StandbySearchParam extends BaseParam {
    /**
     * 智能触摸设备id
     */
    private long machineId;
    /**
     * 屏幕格式，单屏：0；三分屏：2；四分屏：1
     */
    private int screenFormat;
    /**
     * 展示间隔时长，单位：秒
     */
    private int showTime;
    /**
     * 轮播间隔时长，单位：秒
     */
    private int intervalTime;

    /**
     * Sets only machineId. screenFormat, showTime and intervalTime stay 0, and 0 is also the
     * single-screen format code.
     */
    public StandbySearchParam(long machineId) {
        this.machineId = machineId;
    }

}
