/*
 * Holds one standby loop-pool entry with an image path and a position number. Unset ids and
 * orderNumber read as 0, and equals/hashCode skip the BaseParam fields.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 待机循环轮播池对象
 *
 */

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class StandbyLoopRelateAddParam extends BaseParam {

    private long standbyId;

    private long cloumnId;

    private String imgPath;

    private int orderNumber;

    private long createrId;

    private long appId;
}
