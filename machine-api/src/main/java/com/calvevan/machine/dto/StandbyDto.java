package com.calvevan.machine.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 后台待机实体对象
 *
 */
@Data
public class StandbyDto implements Serializable{
    /**
     * id
     */
    private long id;
    /**
     * 设备id
     */
    private long machineId;
    /**
     * 屏幕格式
     */
    private int screenFormat;
    /**
     * 展示时间
     */
    private int showTime;
    /**
     * 间隔时间
     */
    private int intervalTime;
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
    /**
     * 是否默认
     */
    private boolean defaultMark;

    /**
     * 关联的轮播图信息
     */
    private List<StandbyLoopRelateDto> relateDtos;
}
