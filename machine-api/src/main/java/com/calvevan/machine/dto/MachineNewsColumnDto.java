/*
 * Serializable carrier for one announcement column's fields; Lombok @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.calvevan.machine.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 公告栏目dto
 */
@Data
public class MachineNewsColumnDto implements Serializable {
    private long id;
    private String name;
    private int type; // 1: 只展示一条公告
    private int placeType;
    private long organizationId; // 0: 默认栏目
    private int status;
    /**
     * imagePath and imageUrl are separate fields, so setting one never fills in the other.
     */
    private String imagePath;
    private String imageUrl;
    private long createrId;
    private Date createTime;
    private Date updateTime;
    private boolean deleteMark;
    private long appId;
}
