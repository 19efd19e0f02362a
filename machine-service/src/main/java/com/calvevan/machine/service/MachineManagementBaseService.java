/*
 * Manages reading-machine records on top of the generic DTO CRUD inherited from DtoBaseService,
 * adding rules about the machine code and cleanup of linked templates. Adding a machine, or
 * changing a machine's code, is rejected when another machine already holds that code. A code
 * change also calls updateActivated before the row is written. Deleting machines first deletes
 * their templates through TemplateBaseService and then removes the machine rows. The class-level
 * @Transactional runs each public method in a Spring transaction, so these template and machine
 * deletes share one transaction.
 */
package com.calvevan.machine.service;

import com.calvevan.machine.dao.MachineManagementBaseDao;
import com.calvevan.machine.dto.ReadingMachineDto;
import com.calvevan.machine.entity.ReadingMachineEntity;
import com.calvevan.machine.param.ReadingMachineAddParam;
import com.calvevan.machine.param.ReadingMachineSearchParam;
import com.calvevan.machine.param.ReadingMachineUpdateParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MachineManagementBaseService extends
		DtoBaseService<MachineManagementBaseDao, ReadingMachineEntity, ReadingMachineDto>
		implements IMachineManagementBaseServic {
	/**
	 * Used for the custom queries and updates that the inherited generic operations do not cover.
	 */
	@Autowired
	private MachineManagementBaseDao machineManagementBaseDao;
	@Autowired
	private FilePathService filePathService;
    @Autowired
    private TemplateBaseService templateBaseService;

    /**
     * Looks up the new code with getMachineByCode and only calls the inherited add when that
     * lookup comes back empty.
     */
    @Override
	public ReadingMachineDto addOne(ReadingMachineAddParam objectAdd) {
        ReadingMachineDto readingMachineDto = getMachineByCode(objectAdd.getFmachineCode());
        if(!Util.isEmpty(readingMachineDto)){
            throw ExceptionUtil.pEx("机器码不能重复！");
        }
		return super.add(objectAdd);
	}

	public List<ReadingMachineDto> addBatch(List<ReadingMachineAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(ReadingMachineUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<ReadingMachineUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	/**
	 * Finds the machines matching this id and deletes each one's template before deleting the
	 * machine row, so the templates are removed first.
	 */
	@Override
	public int delete(long id) {
        ReadingMachineSearchParam readingMachineSearchParam = new ReadingMachineSearchParam();
        readingMachineSearchParam.setId(id);
        List<ReadingMachineDto> machineDtos = machineManagementBaseDao.getReadingMachineDtos(readingMachineSearchParam);
        for (ReadingMachineDto dto : machineDtos) {
            templateBaseService.deleteOne(dto.getTemplateId());
        }
		return super.delete(id);
	}

	public List<ReadingMachineDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<ReadingMachineDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	public List<ReadingMachineDto> getReadingMachineDto(ReadingMachineSearchParam param,Page page) throws Exception {

		return machineManagementBaseDao.getReadingMachineDto(param,page);
	}

    public List<ReadingMachineDto> getReadingMachineDtos(ReadingMachineSearchParam param) {
        return machineManagementBaseDao.getReadingMachineDtos(param);
    }

    /**
     * Changes the loaded DTOs in place. Each non-empty imagePath is replaced by the URL that
     * FilePathService builds from it, and entries with an empty path keep their value.
     */
    public List<ReadingMachineDto> getList() {
        List<ReadingMachineDto> list = machineManagementBaseDao.getList();
        for (ReadingMachineDto dto : list) {
            if(!Util.isEmpty(dto.getImagePath())){

                String urlString = filePathService.GetFriendlyURLString(dto.getImagePath());
                dto.setImagePath(urlString);
            }

        }
        return list;
    }

    /**
     * Returns the DAO's update count, or 0 when updateMark is not 1. This holds whether or not a
     * machine code is supplied.
     */
    public int updateReadingMachine(ReadingMachineUpdateParam param) throws Exception {
        if(Util.isEmpty(param.getFmachineCode()))
        {
            if(param.getUpdateMark()==1) {
                return machineManagementBaseDao.updateReadingMachine(param);
            }
            else
                return 0;
        }else
        {
            if(param.getUpdateMark()==1)
            {
                // Loads machines with an empty search param and a new Page, then throws if a
                // machine with a different id already has the requested code. For example,
                // updating machine 5 to code "B" fails when machine 7 holds "B".
                ReadingMachineSearchParam searchParam = new ReadingMachineSearchParam();
                Page page = new Page();
                List<ReadingMachineDto> list = machineManagementBaseDao.getReadingMachineDto(searchParam,  page);
                list.stream().forEach(e ->{
                    if((e.getId()!=param.getId())&&e.getFmachineCode().equals(param.getFmachineCode())){
                        throw ExceptionUtil.pEx("机器码不能重复！");
                    }
                });
                // Compares the requested code with the stored one. If machine 5 goes from "A" to
                // "B", updateActivated(5) runs before the row update. Keeping the same code skips
                // that step.
                ReadingMachineDto detail = machineManagementBaseDao.getById(param.getId());
                if(!detail.getFmachineCode().equals(param.getFmachineCode()))
                    machineManagementBaseDao.updateActivated(param.getId());
                return machineManagementBaseDao.updateReadingMachine(param);
            }else
            return 0;
        }
    }

    public int updateActivated(Long id) {
        return machineManagementBaseDao.updateActivated(id);
    }

    /**
     * Gets the template ids for the given machines, drops zeros, deletes each remaining template,
     * and then deletes the machines. For example, ids [3, 0, 8] lead to deletes of templates 3 and
     * 8 only.
     */
    public int deleteMachineDto(List<ReadingMachineUpdateParam> params) {
        List<Long> templateIds = machineManagementBaseDao.getTemplates(params).stream().filter(p -> 0 != p).collect(Collectors.toList());
        templateIds.stream().forEach(p -> templateBaseService.deleteOne(p));
        return machineManagementBaseDao.deleteMachineDto(params);
    }

    /**
     * Returns null for an empty code without querying the DAO.
     */
    public ReadingMachineDto getDeatilByCode(String fmachineCode) {
        if(!Util.isEmpty(fmachineCode))
            return machineManagementBaseDao.getDeatilByCode(fmachineCode);
        else
            return null;
    }

    public ReadingMachineDto getDeatilById(Long id) {
        return machineManagementBaseDao.getDeatilById(id);
    }

    public ReadingMachineDto getById(Long id) {
        return machineManagementBaseDao.getById(id);
    }

    public int activate(String fmachineCode) {
        return machineManagementBaseDao.activate(fmachineCode);
    }

    public int deleteMcTemplate(List<Long> list) {
        return machineManagementBaseDao.deleteMcTemplate(list);
    }

    public List<Long> getTemplates(List<ReadingMachineUpdateParam> params) {
        return machineManagementBaseDao.getTemplates(params);
    }

    /**
     * Builds an update param from only the id and version and sends it through the inherited
     * update.
     */
    public void updateVersion(long id, String version) {
        super.update(new ReadingMachineUpdateParam(id, version));
    }

    /**
     * addOne uses this lookup for its duplicate-code check.
     */
    public ReadingMachineDto getMachineByCode(String fmachineCode) {
        return machineManagementBaseDao.getMachineByCode(fmachineCode);
    }

}
