/*
 * Serializable carrier for one start-up page announcement, tied to its column through cloumnId;
 * Lombok @Data generates the accessors.
 */
package com.calvevan.machine.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 开机页面公告dto
 */
@Data
public class MachineNewsDto implements Serializable {
    private long id;
    private long cloumnId; // 栏目id
    private String title;
    private String content;
    private long createrId;
    private Date createTime;
    private Date updateTime;
    private boolean deleteMark;
    private long appId;
}
