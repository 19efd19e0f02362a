/*
 * Declares the MyBatis mapper for machine news column rows, extending BaseMapper with one paged
 * search that returns column DTOs.
 */
package com.calvevan.machine.dao;

import com.calvevan.machine.dto.MachineNewsColumnDto;
import com.calvevan.machine.entity.MachineNewsColumnEntity;
import com.calvevan.machine.param.MachineNewsColumnSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MachineNewsColumnBaseDao extends BaseMapper<MachineNewsColumnEntity> {

    /**
     * 根据查询条件及分页信息获取对应的栏目分页信息
     *
     * @param param
     * @param page
     * @return
     */
    List<MachineNewsColumnDto> listByParam(@Param("param") MachineNewsColumnSearchParam param, @Param("page") Page page);

}
