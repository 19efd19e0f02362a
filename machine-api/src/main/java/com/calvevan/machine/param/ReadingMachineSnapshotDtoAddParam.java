/*
 * A Lombok data object extending BaseParam that carries a machine reference, a snapshot string and
 * a creator id.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class ReadingMachineSnapshotDtoAddParam extends BaseParam {

    private String fmachine;

    private long machineId;

    private String fsnapshot;

    private long createrId;
}
