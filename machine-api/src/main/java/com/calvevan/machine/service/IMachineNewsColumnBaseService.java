/*
 * Declares the service for news columns. It extends IBaseService with the column DTO and its
 * params, and adds a paged search plus delete and fetch by id.
 */
package com.calvevan.machine.service;

import com.calvevan.machine.dto.MachineNewsColumnDto;
import com.calvevan.machine.param.MachineNewsColumnAddParam;
import com.calvevan.machine.param.MachineNewsColumnSearchParam;
import com.calvevan.machine.param.MachineNewsColumnUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

/**
 * <b>功能：</b>MachineNewsColumnBaseService<br>
 */
public interface IMachineNewsColumnBaseService extends IBaseService<MachineNewsColumnDto,MachineNewsColumnAddParam, MachineNewsColumnUpdateParam> {
	/**
	 * Takes the same search-param-plus-Page shape as the announcement search and returns column
	 * DTOs in a Page.
	 */
	Page<MachineNewsColumnDto> listByParam(MachineNewsColumnSearchParam machineNewsColumnSearchParam, Page page);
	/**
	 * The id is a primitive long, so a null id cannot be passed in.
	 */
	void deleteOne(long id);
	/**
	 * Returns one column DTO for the given id.
	 */
	MachineNewsColumnDto getOne(long id);
}
