package com.we.core.db.entity;

import lombok.Data;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the maker's framework: the columns every table has.
 */
@Data
public class BaseEntity implements Serializable {
    @Id
    @GeneratedValue(generator = "JDBC")
    private Long id;
    private long createrId;
    private Date createTime;
    private Date updateTime;
    private boolean deleteMark;
    private long appId;
}
