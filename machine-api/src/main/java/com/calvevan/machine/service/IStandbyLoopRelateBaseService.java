/*
 * Declares the service for the links between standby configurations and carousel items. It adds a
 * delete keyed on the standby id and an unpaged search.
 */
package com.calvevan.machine.service;

import com.calvevan.machine.dto.StandbyLoopRelateDto;
import com.calvevan.machine.param.StandbyLoopRelateAddParam;
import com.calvevan.machine.param.StandbyLoopRelateSearchParam;
import com.calvevan.machine.param.StandbyLoopRelateUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * 轮播id关联 base Service
 *
 */
public interface IStandbyLoopRelateBaseService extends IBaseService<StandbyLoopRelateDto, StandbyLoopRelateAddParam, StandbyLoopRelateUpdateParam> {
	/**
	 * Deletes by the owning standby id rather than the link's own id, and returns an int.
	 */
	int deleteByStandbyId(long standbyId);
	/**
	 * Returns the matching links as an unpaged List.
	 */
	List<StandbyLoopRelateDto> listByParam(StandbyLoopRelateSearchParam standbyLoopRelateSearchParam);

}
