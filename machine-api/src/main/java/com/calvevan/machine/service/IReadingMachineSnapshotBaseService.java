package com.calvevan.machine.service;

import com.calvevan.machine.dto.ReadingMachineSnapshotDto;
import com.calvevan.machine.param.ReadingMachineSnapshotDtoAddParam;
import com.calvevan.machine.param.ReadingMachineSnapshotDtoUpdateParam;
import com.we.base.common.service.IBaseService;

/**
 * <b>功能：</b>ReadingMachineSnapshotBaseService<br>
 */
public interface IReadingMachineSnapshotBaseService extends IBaseService<ReadingMachineSnapshotDto,ReadingMachineSnapshotDtoAddParam,ReadingMachineSnapshotDtoUpdateParam> {

}
