/*
 * Groups a machine's standby-mode settings with a list of loop entries to add alongside them.
 * Lombok supplies the accessors, and equals/hashCode ignore the BaseParam fields.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 待机模式-添加参数对象
 *
 */

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class StandbyAddParam extends BaseParam {

    private long machineId;
    private int screenFormat;
    private int showTime;
    private int intervalTime;
    private long createrId;
    private long appId;

    private List<StandbyLoopRelateAddParam> relateAddParams;
}
