/*
 * Exposes the reading-machine HTTP endpoints under /reading-machine. Each handler passes its bound
 * arguments to the one injected IMachineManagementBaseServic and returns what it yields as the
 * response body. Query endpoints bind their fields from request parameters, while add, update and
 * batch delete read a JSON body. Export is the only endpoint with logic of its own: it fetches the
 * filtered rows, builds a spreadsheet and streams it into the servlet response. @NotSSo is on
 * list, both detail lookups, export-excel and update-version, and the other endpoints lack it.
 */
package com.calvevan.machine.web;

import com.calvevan.machine.dto.ReadingMachineDto;
import com.calvevan.machine.param.ReadingMachineAddParam;
import com.calvevan.machine.param.ReadingMachineSearchParam;
import com.calvevan.machine.param.ReadingMachineUpdateParam;
import com.calvevan.machine.service.IMachineManagementBaseServic;
import com.calvevan.machine.utils.ExportExcelUtil;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;
import com.we.sso.client.annotation.NotSSo;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/reading-machine")
public class MachineManagementController {
    /**
     * The one dependency shared by every handler; the controller holds no other state, so
     * concurrent requests share nothing here.
     */
    @Autowired
    private IMachineManagementBaseServic machineManagementBaseService;

    /**
     * 通过机器码创建机器
     *
     * @param fmachineCode
     *
     * @return
     */
    @ResponseBody
    @GetMapping(value = "/activate")
    public Object activate(String fmachineCode) {

        // fmachineCode is read from the query string; when it is absent it arrives as null and is
        // passed to the service unchecked.
        return machineManagementBaseService.activate(fmachineCode);
    }

    /**
     * 新建机器
     *
     * @param readingMachineAddParam
     *         参数
     *
     * @return
     */
    @ResponseBody
    @PostMapping(value = "/add")
    public Object add(@RequestBody ReadingMachineAddParam readingMachineAddParam) {
        // @RequestBody requires a JSON body that maps onto ReadingMachineAddParam; with no body,
        // Spring rejects the request before the service is reached.
        return machineManagementBaseService.addOne(readingMachineAddParam);
    }

    /**
     * 条件查询 查询机器列表
     *
     * @param readingMachineSearchParam
     * @param page
     *
     * @return
     * @throws Exception
     */
    @ResponseBody
    @GetMapping(value = "/list")
    @Pagination
    @NotSSo
    public Object selectMachin(ReadingMachineSearchParam readingMachineSearchParam, Page page) throws Exception {
        // export-excel reuses this search param shape but calls the unpaged getReadingMachineDtos,
        // so both should be changed together when filters are added.
        return machineManagementBaseService.getReadingMachineDto(readingMachineSearchParam, page);
    }

    /**
     * 查询所有机器
     *
     * @return
     * @throws Exception
     */
    @ResponseBody
    @GetMapping(value = "/list-machin")
    public Object getMachins()throws Exception{
        // Unlike /list, this takes no search or page arguments, so no filtering is applied at this
        // layer.
        return machineManagementBaseService.getList();
    }

    /**
     * 根据id查询详情
     *
     * @param id
     * @return
     * @throws Exception
     */
    @ResponseBody
    @GetMapping(value = "/deatil-id")
    @NotSSo
    public Object getById(Long id) throws Exception {
        // id is a boxed Long, so a request without it reaches the service with null instead of
        // failing during binding.
        return machineManagementBaseService.getDeatilById(id);
    }

    /**
     * 查询详情
     *
     * @param fmachineCode
     * @return
     * @throws Exception
     */
    @ResponseBody
    @GetMapping(value = "/deatil-code")
    @NotSSo
    public Object getByCode(String fmachineCode) throws Exception {
        return machineManagementBaseService.getDeatilByCode(fmachineCode);
    }

    /**
     * 更新机器
     *
     * @param readingMachineUpdateParam
     * @return
     * @throws Exception
     */
    @ResponseBody
    @PostMapping(value = "/update")
    public Object updateMachine(@RequestBody ReadingMachineUpdateParam readingMachineUpdateParam) throws Exception {

        return machineManagementBaseService.updateReadingMachine(readingMachineUpdateParam);
    }

    /**
     * 删除某一个机器
     * @return
     */
    @ResponseBody
    @PostMapping(value = "/delete-id")
    public Object delete(long id){

        // id is a primitive long, so a request without an id parameter fails in Spring before the
        // service is called, because null can't be bound to a primitive.
        return machineManagementBaseService.delete(id);
    }

    /**
     * 批量删除机器
     *
     * @param readingMachineUpdateParams
     * @return
     */
    @ResponseBody
    @PostMapping(value = "/delete")
    public Object deleteMachine(@RequestBody List<ReadingMachineUpdateParam> readingMachineUpdateParams) {

        // The whole JSON array is handed over as-is, so the service decides which fields identify
        // the rows to delete. An empty array arrives as an empty list.
        return machineManagementBaseService.deleteMachineDto(readingMachineUpdateParams);
    }

    /**
     * 导出机器信息
     *
     * @param response
     * @param readingMachineSearchParam
     * @return
     * @throws Exception
     */
    @ResponseBody
    @GetMapping(value = "/export-excel")
    @NotSSo
    public Object exportExcel(HttpServletResponse response, ReadingMachineSearchParam readingMachineSearchParam) throws Exception {
        // No Page is passed here, so the sheet holds every matching row rather than one page.
        List<ReadingMachineDto> readingMachineDtoList = machineManagementBaseService.getReadingMachineDtos(readingMachineSearchParam);
        ExportExcelUtil<ReadingMachineDto> exportExcelUtil = new ExportExcelUtil<>();

        // 设置表格标题行
        String[] headers = new String[]{"机器码", "所在位置", "sn码", "所属单位", "所属人", "机器类型", "模板名称"};
        // headers and propertys are parallel arrays, and position i pairs a column title with the
        // DTO property read for it. For example, index 2 pairs sn码 with fsnCode, so a new column
        // needs an entry at the same index in both arrays.
        String[] propertys = new String[]{"fmachineCode", "fsit", "fsnCode", "forganization", "fsales", "fmachineType", "name"};
        // Builds an in-memory HSSF workbook, the binary .xls format, with sheet title 机器管理; the
        // last argument is the date pattern handed to the utility.
        HSSFWorkbook workbook = exportExcelUtil.exportExcel("机器管理", headers, propertys, readingMachineDtoList, "yyy-MM-dd");
        // Writes the workbook into the servlet response as a download named 机器管理. It must run
        // before the handler returns, because the file is the payload the client receives.
        exportExcelUtil.exportExcelByDownload(workbook, response, "机器管理");

        return "更新成功";
    }

    /**
     * 更新机器版本
     *
     * @param id
     * @param version
     * @return
     */
    @ResponseBody
    @GetMapping(value = "/update-version")
    @NotSSo
    public Object updateVersion(long id, String version){

        // The service result is discarded and a fixed success text is returned. id is primitive
        // and must be present, while a missing version arrives as null.
        machineManagementBaseService.updateVersion(id,version);

        return "更新成功";

    }
}
