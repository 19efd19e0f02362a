/*
 * Serves news items as DTOs, mostly by passing calls to the generic operations of DtoBaseService.
 * The one custom query, listByParam, can first look up the requested news column through
 * IMachineNewsColumnBaseService. When that column's type is 1, it shrinks the page size to 1
 * before the DAO query runs.
 */
package com.calvevan.machine.service;

import com.calvevan.machine.dao.MachineNewsBaseDao;
import com.calvevan.machine.dto.MachineNewsColumnDto;
import com.calvevan.machine.dto.MachineNewsDto;
import com.calvevan.machine.entity.MachineNewsEntity;
import com.calvevan.machine.param.MachineNewsAddParam;
import com.calvevan.machine.param.MachineNewsSearchParam;
import com.calvevan.machine.param.MachineNewsUpdateParam;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MachineNewsBaseService extends DtoBaseService<MachineNewsBaseDao, MachineNewsEntity, MachineNewsDto>
		implements IMachineNewsBaseService {

	@Autowired
	private IMachineNewsColumnBaseService machineNewsColumnBaseService;
	@Autowired
	private MachineNewsBaseDao machineNewsBaseDao;

	@Override
	public MachineNewsDto addOne(MachineNewsAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<MachineNewsDto> addBatch(List<MachineNewsAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(MachineNewsUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<MachineNewsUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<MachineNewsDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<MachineNewsDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * Changes the caller's Page: its page size can be set here, and the query result is stored in
	 * it.
	 */
	public Page<MachineNewsDto> listByParam(MachineNewsSearchParam param, Page page) {
		int num = 1;
		// A column id of 0 or below skips the column lookup and leaves the page as given.
		if(param.getCloumnId() > 0){
			MachineNewsColumnDto machineNewsColumnDto = machineNewsColumnBaseService.get(param.getCloumnId());
			// With cloumnId 12 and a column of type 1, the page size becomes 1, so one item is
			// fetched. With type 2, or when no column is found, the page stays unchanged.
			if(!Util.isEmpty(machineNewsColumnDto) && num == machineNewsColumnDto.getType()){
				page.setPageSize(num);
			}
		}
		// The DAO query uses the page as adjusted above, and its result list is placed into that
		// page for return.
		return page.setList(machineNewsBaseDao.listByParam(param,page));
	}

}
