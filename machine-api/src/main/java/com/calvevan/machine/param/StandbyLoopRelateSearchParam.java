/*
 * Carries search criteria for records linking an auto-rotating standby to columns. Lombok adds the
 * accessors, a no-argument constructor and an all-field constructor.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 自动轮播待机关联栏目表 搜索param
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class StandbyLoopRelateSearchParam extends BaseParam {
    /**
     * 自动轮播待机ID
     */
    private long standbyId;
    /**
     * 栏目ID
     */
    private long cloumnId;
    /**
     * 图片URI
     */
    private String imgPath;
    /**
     * 序号，拖动排序
     */
    private int orderNumber;

    /**
     * Sets only standbyId. cloumnId and orderNumber stay 0, and imgPath stays null.
     */
    public StandbyLoopRelateSearchParam(long standbyId) {
        this.standbyId = standbyId;
    }
}
