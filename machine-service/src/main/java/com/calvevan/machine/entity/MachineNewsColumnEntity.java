/*
 * JPA mapping of the mc_machine_news_column table; callSuper = true makes equals and hashCode
 * compare the fields inherited from BaseEntity as well as the columns declared here.
 */
package com.calvevan.machine.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "mc_machine_news_column")
public class MachineNewsColumnEntity extends BaseEntity {
    @Column
    private String name; //栏目名称
    @Column
    private int type; //栏目类型，1-只展示一条公告
    @Column
    private int placeType; //展示位置
    @Column
    private long organizationId; //所属机构，0-默认栏目
    @Column
    private int status; //状态
    @Column
    private String imagePath; //栏目图片地址
}
