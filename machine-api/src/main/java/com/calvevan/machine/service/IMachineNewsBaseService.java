/*
 * Declares the service for startup-page announcements. It keeps the IBaseService contract, typed
 * by the announcement DTO and its add and update params, and adds one paged search.
 */
package com.calvevan.machine.service;

import com.calvevan.machine.dto.MachineNewsDto;
import com.calvevan.machine.param.MachineNewsAddParam;
import com.calvevan.machine.param.MachineNewsSearchParam;
import com.calvevan.machine.param.MachineNewsUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

/**
 * 开机页面公告 base Service
 *
 */
public interface IMachineNewsBaseService extends IBaseService<MachineNewsDto,MachineNewsAddParam, MachineNewsUpdateParam> {
	/**
	 * Filters announcements by the search param and returns them wrapped in the requested Page.
	 */
	Page<MachineNewsDto> listByParam(MachineNewsSearchParam machineNewsSearchParam, Page page);
}
