/*
 * Provides paged listing, detail, create, update and delete for news columns under
 * /reading-machine/news-column. Each handler passes its bound parameter straight to
 * IMachineNewsColumnBaseService. Add and update read JSON bodies, while the others read query
 * parameters; list and detail carry @NotSSo and the write endpoints do not.
 */
package com.calvevan.machine.web;

import com.calvevan.machine.param.MachineNewsColumnAddParam;
import com.calvevan.machine.param.MachineNewsColumnSearchParam;
import com.calvevan.machine.param.MachineNewsColumnUpdateParam;
import com.calvevan.machine.service.IMachineNewsColumnBaseService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;
import com.we.sso.client.annotation.NotSSo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading-machine/news-column")
public class MachineNewsColumnController {

    @Autowired
    private IMachineNewsColumnBaseService machineNewsColumnBaseService;

    @ResponseBody
    @GetMapping("/list")
    @Pagination
    @NotSSo
    public Object list(MachineNewsColumnSearchParam param, Page page) {
        // Search fields and the Page are both bound from the request, and the service's result is
        // returned unchanged.
        return machineNewsColumnBaseService.listByParam(param, page);
    }

    @ResponseBody
    @PostMapping("/add")
    public Object add(@RequestBody MachineNewsColumnAddParam param) {
        return machineNewsColumnBaseService.addOne(param);
    }

    @ResponseBody
    @PostMapping("/update")
    public Object update(@RequestBody MachineNewsColumnUpdateParam param) {
        return machineNewsColumnBaseService.updateOne(param);
    }

    @ResponseBody
    @GetMapping("/delete")
    public Object delete(long id){
        // Whatever deleteOne yields is not used, and the fixed success text is returned. Because
        // id is a primitive long, omitting it fails binding before this line runs.
        machineNewsColumnBaseService.deleteOne(id);
        return "更新成功";
    }

    @ResponseBody
    @GetMapping("/detail")
    @NotSSo
    public Object get(long id) {
        // Same primitive id rule as delete; the column is returned exactly as the service produces
        // it.
        return machineNewsColumnBaseService.getOne(id);
    }

}
