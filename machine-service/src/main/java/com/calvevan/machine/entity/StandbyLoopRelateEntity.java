/*
 * JPA entity for one row of the mc_standby_loop_relate table. It ties a standby screen to a news
 * column and stores the image path and position for that column's carousel item. Lombok builds the
 * accessors, and equals and hashCode also include the inherited BaseEntity fields.
 */
package com.calvevan.machine.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "mc_standby_loop_relate")
@Data
@EqualsAndHashCode(callSuper = true)
public class StandbyLoopRelateEntity extends BaseEntity {

    /**
     * 待机屏id
     */
    @Column
    private long standbyId;
    /**
     * 轮播新闻所属栏目id
     */
    @Column
    private long cloumnId;
    /**
     * 轮播新闻展示图片地址
     */
    @Column
    private String imgPath;
    /**
     * 轮播新闻顺序
     */
    @Column
    private int orderNumber;

}
