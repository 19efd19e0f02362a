/*
 * Declares the MyBatis mapper for machine news rows, adding to the inherited BaseMapper one paged
 * search that returns news DTOs.
 */
package com.calvevan.machine.dao;

import com.calvevan.machine.dto.MachineNewsDto;
import com.calvevan.machine.entity.MachineNewsEntity;
import com.calvevan.machine.param.MachineNewsSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MachineNewsBaseDao extends BaseMapper<MachineNewsEntity> {

    /**
     * 根据查询条件及分页类获取数据
     *
     * @param param
     * @param page
     * @return
     */
    List<MachineNewsDto> listByParam(@Param("param") MachineNewsSearchParam param, @Param("page") Page page);

}
