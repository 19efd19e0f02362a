/*
 * Handles templates under /reading-machine/template by forwarding each request to
 * ITemplateBaseService. It covers unpaged listing, detail, create, update, single and bulk delete,
 * and status change. Bulk delete reuses TemplateUpdateParam as its JSON body and reads only its
 * ids.
 */
package com.calvevan.machine.web;

import com.calvevan.machine.param.TemplateAddParam;
import com.calvevan.machine.param.TemplateSearchParam;
import com.calvevan.machine.param.TemplateUpdateParam;
import com.calvevan.machine.service.ITemplateBaseService;
import com.we.sso.client.annotation.NotSSo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading-machine/template")
public class TemplateController {

    @Autowired
    private ITemplateBaseService templateBaseService;

    @ResponseBody
    @GetMapping("/list")
    @NotSSo
    public Object list(TemplateSearchParam param) {
        return templateBaseService.listByParam(param);
    }

    @ResponseBody
    @PostMapping("/add")
    public Object add(@RequestBody TemplateAddParam param) {
        return templateBaseService.addOne(param);
    }

    @ResponseBody
    @PostMapping("/update")
    public Object update(@RequestBody TemplateUpdateParam param) {
        return templateBaseService.updateOne(param);
    }

    @ResponseBody
    @GetMapping("/delete")
    public Object delete(long id){
        // Single delete returns a fixed success text, while the bulk delete below returns the
        // service's delete result.
        templateBaseService.deleteOne(id);
        return "更新成功";
    }

    @ResponseBody
    @PostMapping("/delete-more")
    public Object deleteMore(@RequestBody TemplateUpdateParam param){
        // Only getIds is read from the body, so the other update fields are ignored here; how an
        // empty or null id list is handled is left to the service.
        return templateBaseService.delete(param.getIds());
    }

    @ResponseBody
    @GetMapping("/detail")
    @NotSSo
    public Object get(long id) {
        return templateBaseService.getOne(id);
    }

    /**
     * 修改模板状态
     * @param id
     * @param status
     * @return
     */
    @ResponseBody
    @GetMapping("/update-status")
    public Object updateStatus(long id , int status){

        // id and status are both primitives, so omitting either fails binding before the service
        // runs. status is passed on without any range check at this layer.
        templateBaseService.updateStatus(id,status);

        return "更新成功";

    }

}
