package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.List;

/**
 * 自动轮播待机表 更新param
 */
@Data
public class StandbyUpdateParam extends BaseParam {

    /**
     * 主键
     */
    private long id;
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
     * 关联栏目列表
     */
    private List<StandbyLoopRelateUpdateParam> relateUpdateParams;

}
