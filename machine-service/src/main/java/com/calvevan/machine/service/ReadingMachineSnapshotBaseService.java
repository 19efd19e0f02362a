/*
 * Serves reading-machine snapshot records as DTOs. Each method hands its work to the matching
 * generic operation inherited from DtoBaseService, adding no checks or rules of its own. The
 * class-level @Transactional runs each public call in a Spring transaction.
 */
package com.calvevan.machine.service;

import com.calvevan.machine.dao.ReadingMachineSnapshotBaseDao;
import com.calvevan.machine.dto.ReadingMachineSnapshotDto;
import com.calvevan.machine.entity.ReadingMachineSnapshotEntity;
import com.calvevan.machine.param.ReadingMachineSnapshotDtoAddParam;
import com.calvevan.machine.param.ReadingMachineSnapshotDtoUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ReadingMachineSnapshotBaseService
		extends DtoBaseService<ReadingMachineSnapshotBaseDao, ReadingMachineSnapshotEntity, ReadingMachineSnapshotDto>
		implements IReadingMachineSnapshotBaseService {

	@Autowired
	private ReadingMachineSnapshotBaseDao readingMachineSnapshotBaseDao;
	@Autowired
	private IReadingMachineSnapshotBaseService readingMachineSnapshotBaseService;

	@Override
	public ReadingMachineSnapshotDto addOne(ReadingMachineSnapshotDtoAddParam objectAdd) {
		return super.add(objectAdd);
	}

	/**
	 * Adds all the given params through one inherited batchAdd call and returns the DTOs it
	 * produces.
	 */
	public List<ReadingMachineSnapshotDto> addBatch(List<ReadingMachineSnapshotDtoAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(ReadingMachineSnapshotDtoUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<ReadingMachineSnapshotDtoUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	/**
	 * Removes all the given ids through the inherited batchDelete and returns its count.
	 */
	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	/**
	 * Looks up the given ids, limited by the supplied page.
	 */
	public List<ReadingMachineSnapshotDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	/**
	 * Queries by a map of field conditions, limited by the supplied page.
	 */
	public List<ReadingMachineSnapshotDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

}
