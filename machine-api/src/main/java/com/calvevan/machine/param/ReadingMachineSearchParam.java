/*
 * A Lombok data object extending BaseParam that carries reading-machine attributes. Its generated
 * equality also compares the BaseParam fields, and the generated constructor takes every field in
 * declaration order.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
public class ReadingMachineSearchParam extends BaseParam{

    /**
     * Unset primitive fields like this one read as 0, which cannot be told apart from an explicit
     * 0.
     */
    private long id;

    private String fmachineCode;

    private long machineTypeId;

    private String fmachineType;

    private long forganizationId;

    private String forganization;

    private String fsalesId;

    private String fsales;

    private String fsnCode;

    private String fsit;

    private long fproducerId;

    private String fproducer;

    private String fmachineTypeCode;

    private String fcoment;

    private int ftcpip;

    private String fstatus;

    private String fbeginTime;

    private String fendTime;

    private long fsleepTime;

    private int activateMark;

    private String appVersion;

    private int updateMark;

    private String name;

    private String screenFormat;

    private String imagePath;

    private long  templateId;



    /**
     * Sets only the machine code; the other fields keep null or 0.
     */
    public ReadingMachineSearchParam(String fmachineCode) {
        this.fmachineCode = fmachineCode;
    }

    /**
     * Needed because the all-arguments constructor stops the compiler from adding a default one.
     */
    public ReadingMachineSearchParam() {
    }
}
