/*
 * Declares the MyBatis mapper for reading machine snapshot rows, adding nothing to BaseMapper.
 */
package com.calvevan.machine.dao;

import com.calvevan.machine.entity.ReadingMachineSnapshotEntity;
import com.we.core.db.base.BaseMapper;

public interface ReadingMachineSnapshotBaseDao extends BaseMapper<ReadingMachineSnapshotEntity> {
}
