package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 自动轮播待机关联栏目表 更新param
 */
@Data
public class StandbyLoopRelateUpdateParam extends BaseParam {

    /**
     * 主键
     */
    private long id;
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
}
