/*
 * MyBatis mapper for links between standby settings and loop content, adding a delete by standby
 * id and an unpaged search returning link DTOs.
 */
package com.calvevan.machine.dao;

import com.calvevan.machine.dto.StandbyLoopRelateDto;
import com.calvevan.machine.entity.StandbyLoopRelateEntity;
import com.calvevan.machine.param.StandbyLoopRelateSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 待机参数和循环内容关联表
 *
 */
public interface StandbyLoopRelateBaseDao extends BaseMapper<StandbyLoopRelateEntity> {

    /**
     * 按待机标识删除关联数据
     *
     * @param id
     * @return
     */
    int deleteByStandbyId(long id);

    /**
     * Mapped SQL sees the argument as param, not as searchParam.
     */
    List<StandbyLoopRelateDto> listByParam(@Param("param") StandbyLoopRelateSearchParam searchParam);
}
