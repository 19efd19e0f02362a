/*
 * Declares the service for template-to-column bindings. It adds a full list, a lookup by id and a
 * status update keyed only by id.
 */
package com.calvevan.machine.service;

import com.calvevan.machine.dto.TemplateColumnRelateDto;
import com.calvevan.machine.param.TemplateColumnRelateAddParam;
import com.calvevan.machine.param.TemplateColumnRelateUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * 待机栏目绑定 base Service
 *
 */
public interface ITemplateColumnRelateBaseService extends IBaseService<TemplateColumnRelateDto, TemplateColumnRelateAddParam, TemplateColumnRelateUpdateParam> {
	/**
	 * Takes no filter, so no search criteria can narrow the result.
	 */
	List<TemplateColumnRelateDto> list();
	TemplateColumnRelateDto getTemplateColumnRelate(long id);
	/**
	 * Receives only the id, so the caller does not choose the new status.
	 */
	void updateRelateStatus(long id);

}
