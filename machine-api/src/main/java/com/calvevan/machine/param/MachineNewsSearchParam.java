package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 开机页面公告 搜索param
 */
@Data
public class MachineNewsSearchParam extends BaseParam {

    /**
     * 栏目id
     */
    private long cloumnId;
}
