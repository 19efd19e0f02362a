package com.calvevan.machine.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 后台待机标题关联展示实体对象
 */
@Data
public class StandbyLoopRelateDto implements Serializable{
    /**
     * id
     */
    private long id;
    /**
     * 待机展示标题id
     */
    private long standbyId;
    /**
     * 栏目id
     */
    private long cloumnId;
    /**
     * 图片路径
     */
    private String imgPath;
    /**
     * 图片显示地址
     */
    private String imgUrl;
    /**
     * 排序号
     */
    private int orderNumber;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 修改时间
     */
    private Date updateTime;
    /**
     * 应用Id
     */
    private long appId;
    /**
     * 创建人id
     */
    private long createrId;
    /**
     * 删除标志
     */
    private boolean deleteMark;
}
