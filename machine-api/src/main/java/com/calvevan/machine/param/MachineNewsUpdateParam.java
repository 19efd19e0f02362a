/*
 * Request body for editing one announcement chosen by id, carrying its column id, title and
 * content.
 */
package com.calvevan.machine.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 开机页面公告 更新param
 */
@Data
public class MachineNewsUpdateParam extends BaseParam {

    private long id;

    /**
     * 栏目id
     */
    private long cloumnId;

    private String title;

    private String content;
}
