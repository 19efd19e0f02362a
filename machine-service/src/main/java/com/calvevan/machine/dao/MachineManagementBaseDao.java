package com.calvevan.machine.dao;

import com.calvevan.machine.dto.ReadingMachineDto;
import com.calvevan.machine.entity.ReadingMachineEntity;
import com.calvevan.machine.param.ReadingMachineSearchParam;
import com.calvevan.machine.param.ReadingMachineUpdateParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MachineManagementBaseDao extends BaseMapper<ReadingMachineEntity>
{

    /**
     * 获取机器分页详情
     * 
     * @param param
     * @param page
     * @return
     */
    List<ReadingMachineDto> getReadingMachineDto(@Param("param") ReadingMachineSearchParam param,
            @Param("page") Page page);

    /**
     * Same filter as getReadingMachineDto, bound under the same name "param", but with no Page
     * argument.
     */
    List<ReadingMachineDto> getReadingMachineDtos(@Param("param") ReadingMachineSearchParam param);

    /**
     * 获取阅读机列表
     * 
     * @return
     */
    List<ReadingMachineDto> getList();

    /**
     * 更新阅读机
     * 
     * @param param
     * @return
     */
    int updateReadingMachine(ReadingMachineUpdateParam param);

    /**
     * The id is bound as "id", and the int result is the affected row count.
     */
    int updateActivated(@Param("id") Long id);

    /**
     * 删除阅读机
     * 
     * @param param
     * @return
     */
    int deleteMachineDto(@Param("list") List<ReadingMachineUpdateParam> param);

    /**
     * 通过code获取机器详情
     * 
     * @param code
     * @return
     */
    ReadingMachineDto getDeatilByCode(String code);

    /**
     * 获取机器详情
     * 
     * @param id
     * @return
     */
    ReadingMachineDto getById(Long id);

    /**
     * 按code进行激活操作
     * 
     * @param code
     * @return
     */
    int activate(String code);

    /**
     * 删除发布模板记录
     * 
     * @param ids
     * @return
     */
    int deleteMcTemplate(List<Long> ids);

    /**
     * 通过机器列表查询绑定的模板
     * 
     * @param param
     * @return
     */
    List<Long> getTemplates(List<ReadingMachineUpdateParam> param);

    /**
     * 通过机器code获取信息
     * 
     * @param machineCode
     * @return
     */
    ReadingMachineDto getMachineByCode(String machineCode);

    ReadingMachineDto getDeatilById(Long id);

}
