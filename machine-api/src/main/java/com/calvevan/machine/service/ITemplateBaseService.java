/*
 * Declares the template service. On top of IBaseService it searches templates, copies machine
 * attributes from an add param, fetches and deletes by id, and sets a status.
 */
package com.calvevan.machine.service;

import com.calvevan.machine.dto.TemplateDto;
import com.calvevan.machine.param.TemplateAddParam;
import com.calvevan.machine.param.TemplateSearchParam;
import com.calvevan.machine.param.TemplateUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * 模板 Service
 *
 */
public interface ITemplateBaseService extends IBaseService<TemplateDto, TemplateAddParam, TemplateUpdateParam> {
	List<TemplateDto> listByParam(TemplateSearchParam templateSearchParam);
	/**
	 * Takes the same TemplateAddParam type that template creation uses.
	 */
	void copyMachineAttribute(TemplateAddParam templateAddParam);
	TemplateDto getOne(long id);
	void deleteOne(long id);
	/**
	 * The status is a plain int, and this signature does not limit which values it may take.
	 */
	void updateStatus(long id, int status);


}
