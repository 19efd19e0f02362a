/*
 * Carries one reading machine's snapshot record, linked to the machine by machineId, as a Lombok
 * @Data bean.
 */
package com.calvevan.machine.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 阅读机快照dto
 */
@Data
public class ReadingMachineSnapshotDto implements Serializable {
    private long id;
    private String fmachine;
    private long machineId;
    private String fsnapshot;
    private long createrId;
    private long appId;
}
