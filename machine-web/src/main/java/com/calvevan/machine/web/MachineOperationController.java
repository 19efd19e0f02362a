/*
 * Offers the single endpoint /reading-machine/operation/copy. It hands a TemplateAddParam to
 * ITemplateBaseService.copyMachineAttribute and replies with a fixed success text.
 */
package com.calvevan.machine.web;

import com.calvevan.machine.param.TemplateAddParam;
import com.calvevan.machine.service.ITemplateBaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading-machine/operation")
public class MachineOperationController {
    @Autowired
    private ITemplateBaseService templateBaseService;

    /**
     * 拷贝机器模板属性
     * @param param
     * @return
     */
    @ResponseBody
    @PostMapping("/copy")
    public Object add(@RequestBody TemplateAddParam param) {
        // The copy reuses the template add parameter type. Its return value is not used, so a
        // failed copy reaches the caller only as an exception.
        templateBaseService.copyMachineAttribute(param);
        return "更新成功";
    }
}
