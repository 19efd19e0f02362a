/*
 * Manages standby entries under /reading-machine/standby with two services. IStandbyBaseService
 * handles the entries and their pictures, and IStandbyLoopRelateBaseService removes loop relations
 * by loopId. Listing takes no Page, unlike the news controllers. The three delete endpoints reply
 * with a fixed success text and not a service result.
 */
package com.calvevan.machine.web;

import com.calvevan.machine.param.StandbyAddParam;
import com.calvevan.machine.param.StandbySearchParam;
import com.calvevan.machine.param.StandbyUpdateParam;
import com.calvevan.machine.service.IStandbyBaseService;
import com.calvevan.machine.service.IStandbyLoopRelateBaseService;
import com.we.sso.client.annotation.NotSSo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading-machine/standby")
public class StandbyController {

    @Autowired
    private IStandbyBaseService standbyBaseService;

    @Autowired
    private IStandbyLoopRelateBaseService standbyLoopRelateBaseService;

    @ResponseBody
    @GetMapping("/list")
    @NotSSo
    public Object list(StandbySearchParam searchParam) {
        // With no Page argument, the full list returned by listByParam for these search fields is
        // sent back.
        return standbyBaseService.listByParam(searchParam);
    }

    @ResponseBody
    @PostMapping("/add")
    public Object add(@RequestBody StandbyAddParam param) {
        return standbyBaseService.addOne(param);
    }

    @ResponseBody
    @PostMapping("/update")
    public Object update(@RequestBody StandbyUpdateParam param) {
        return standbyBaseService.updateOne(param);
    }

    @ResponseBody
    @GetMapping("/delete")
    public Object delete(long id){
        // Deletes the entry by id through the base service. Loop relations have their own
        // endpoint, /delete-one, which is keyed by loopId.
        standbyBaseService.deleteOne(id);
        return "更新成功";
    }

    @ResponseBody
    @GetMapping("/delete-one")
    public Object deleteOne(long loopId){
        // The query parameter must be named loopId, not id; since it is a primitive long, a
        // request that omits it fails binding.
        standbyLoopRelateBaseService.delete(loopId);
        return "更新成功";
    }

    @ResponseBody
    @GetMapping("/delete-pictures")
    public Object deletePictures(long id){
        // Takes the same id as /delete but calls deletePictures instead of deleteOne.
        standbyBaseService.deletePictures(id);
        return "更新成功";
    }

    @ResponseBody
    @GetMapping("/detail")
    @NotSSo
    public Object get(long id) {
        return standbyBaseService.getOne(id);
    }
}
