/*
 * Serves news items under /reading-machine/news through IMachineNewsBaseService: paged listing,
 * detail, create, single and batch update, and delete. Each handler forwards its bound argument
 * and returns the service result as the response body, including delete, which returns the
 * service's own result and not a fixed text. Batch update unwraps its wrapper body into a list
 * before delegating.
 */
package com.calvevan.machine.web;

import com.calvevan.machine.param.MachineNewsAddParam;
import com.calvevan.machine.param.MachineNewsBatchUpdateParam;
import com.calvevan.machine.param.MachineNewsSearchParam;
import com.calvevan.machine.param.MachineNewsUpdateParam;
import com.calvevan.machine.service.IMachineNewsBaseService;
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
@RequestMapping("/reading-machine/news")
public class MachineNewsController {
    @Autowired
    private IMachineNewsBaseService machineNewsBaseService;
    @ResponseBody
    @GetMapping("/list")
    @Pagination
    @NotSSo
    public Object list(MachineNewsSearchParam param, Page page) {
        return machineNewsBaseService.listByParam(param, page);
    }

    @ResponseBody
    @PostMapping("/add")
    public Object add(@RequestBody MachineNewsAddParam param) {
        return machineNewsBaseService.addOne(param);
    }

    @ResponseBody
    @PostMapping("/update")
    public Object update(@RequestBody MachineNewsUpdateParam param) {
        return machineNewsBaseService.updateOne(param);
    }

    @ResponseBody
    @PostMapping("/update-more")
    public Object updateMore(@RequestBody MachineNewsBatchUpdateParam param) {
        // The JSON body is a MachineNewsBatchUpdateParam, and only its getUpdateParams list is
        // forwarded, so any other field on the wrapper is ignored here.
        return machineNewsBaseService.updateBatch(param.getUpdateParams());
    }

    @ResponseBody
    @GetMapping("/delete")
    public Object delete(long id){
      // The id is a primitive long and must be present in the query string, or Spring rejects the
      // request before delete runs.
      return  machineNewsBaseService.delete(id);
    }

    @ResponseBody
    @GetMapping("/detail")
    @NotSSo
    public Object get(long id) {
        return machineNewsBaseService.get(id);
    }

}
