package com.calvevan.machine.service;

import com.calvevan.machine.dto.ReadingMachineDto;
import com.calvevan.machine.param.ReadingMachineAddParam;
import com.calvevan.machine.param.ReadingMachineSearchParam;
import com.calvevan.machine.param.ReadingMachineUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <b>功能：</b>ReadingMachineBaseService<br>
 */
public interface IMachineManagementBaseServic extends IBaseService<ReadingMachineDto,ReadingMachineAddParam,ReadingMachineUpdateParam> {

    /**
     * 分页查询阅读管理列表
     * @param param 查询参数
     * */
    List<ReadingMachineDto> getReadingMachineDto(@Param("param") ReadingMachineSearchParam param, @Param("page") Page page) throws Exception;

    /**
     * 查询所有阅读管理
     * */
    List<ReadingMachineDto> getReadingMachineDtos(ReadingMachineSearchParam param);

    /**
     * 查询设备id和ip
     */
    List<ReadingMachineDto> getList();

    /**
     * 更新版本
     */
    void updateVersion(long id,String version);

    /**
     * 编辑阅读设备
     */
    int updateReadingMachine(ReadingMachineUpdateParam param) throws Exception;

    /**
     * 激活
     */
    int updateActivated(@Param("id") Long id);

    /**
     * 删除阅读设备
     */
    int deleteMachineDto(@Param("list") List<ReadingMachineUpdateParam> param);

    /**
     * 根据设备编号获取阅读设备详情
     */
    ReadingMachineDto getDeatilByCode(String code);

    /**
     * 根据设备id获取阅读设备详情
     */
    ReadingMachineDto getDeatilById(Long id);

    /**
     * 根据设备id获取阅读设备
     */
    ReadingMachineDto getById(Long id);
    
    /**
     * 激活状态
     * */
    int activate(String code);
    /**
     * 删除设备mc_template 记录
     * */
    int deleteMcTemplate(List<Long> machineIds);
    /**
     * 获取模板
     * */
    List<Long> getTemplates(List<ReadingMachineUpdateParam> params);

   

}
