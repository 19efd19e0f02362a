/*
 * Declares the standby-configuration service. Beyond the IBaseService contract, it offers fetch
 * and delete by id, an unpaged search, lookup by machine id and removal of pictures.
 */
package com.calvevan.machine.service;

import com.calvevan.machine.dto.StandbyDto;
import com.calvevan.machine.param.StandbyAddParam;
import com.calvevan.machine.param.StandbySearchParam;
import com.calvevan.machine.param.StandbyUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * 待机配置 Service
 *
 */
public interface IStandbyBaseService extends IBaseService<StandbyDto, StandbyAddParam, StandbyUpdateParam> {
	void deleteOne(long id);
	StandbyDto getOne(long id);
	/**
	 * Returns a plain List with no Page argument, unlike the news searches.
	 */
	List<StandbyDto> listByParam(StandbySearchParam standbySearchParam);
	/**
	 * Looks up the configuration through the machine id rather than its own id.
	 */
	StandbyDto getByMachineId(long machineId);
	void deletePictures(long id);

}
