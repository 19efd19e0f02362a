/*
 * Declares the MyBatis mapper for standby settings, adding to BaseMapper one unpaged search that
 * returns standby DTOs matching the given criteria.
 */
package com.calvevan.machine.dao;

import com.calvevan.machine.dto.StandbyDto;
import com.calvevan.machine.entity.StandbyEntity;
import com.calvevan.machine.param.StandbySearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface StandbyBaseDao extends BaseMapper<StandbyEntity> {

    /**
     * 请求代待机信息
     *
     * @param param
     * @return
     */
    List<StandbyDto> listByParam(@Param("param") StandbySearchParam param);

}
