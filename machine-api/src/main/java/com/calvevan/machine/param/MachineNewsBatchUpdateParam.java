/*
 * Request parameter holding a list of per-news update parameters for one batch call.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.List;

@Data
public class MachineNewsBatchUpdateParam extends BaseParam {

    private List<MachineNewsUpdateParam> updateParams;
}
