/*
 * Builds legacy .xls workbooks from a list of beans and sends them to a servlet response as a
 * download. exportExcel writes one header row, then reads the named properties of each bean by
 * reflection into text cells, one row per bean. exportExcelByDownload then sets download headers,
 * writes that workbook and closes both it and the response stream.
 */
package com.calvevan.machine.utils;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.beans.BeanWrapperImpl;

/**
 * 导出Excel（.xls）
 */
public class ExportExcelUtil<T> {

    /**
     * 生成表格：标题行，之后每条数据一行
     *
     * @param title 工作表名称
     * @param headers 表头
     * @param propertys 每列对应的属性名
     * @param list 数据
     * @param datePattern 日期格式
     * @return
     */
    public HSSFWorkbook exportExcel(String title, String[] headers, String[] propertys, List<T> list, String datePattern) {
        HSSFWorkbook workbook = new HSSFWorkbook();
        HSSFSheet sheet = workbook.createSheet(title);
        HSSFRow headerRow = sheet.createRow(0);
        for (int i = 0; i < headers.length; i++) {
            headerRow.createCell(i).setCellValue(headers[i]);
        }
        // One formatter serves the whole export; SimpleDateFormat is not thread-safe, but here it
        // never leaves this call.
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
        for (int r = 0; r < list.size(); r++) {
            // Data rows start at index 1 because row 0 holds the header; list item 0 lands on
            // sheet row 1, item 4 on row 5.
            HSSFRow row = sheet.createRow(r + 1);
            BeanWrapperImpl item = new BeanWrapperImpl(list.get(r));
            for (int i = 0; i < propertys.length; i++) {
                // Spring's BeanWrapperImpl looks each name up as a readable bean property, so
                // every entry in propertys must match a getter, and a name it cannot read throws.
                Object value = item.getPropertyValue(propertys[i]);
                if (value instanceof Date) {
                    value = dateFormat.format((Date) value);
                }
                // Every cell is written as text: null becomes an empty string, numbers their
                // String form and dates the datePattern form.
                row.createCell(i).setCellValue(value == null ? "" : String.valueOf(value));
            }
        }
        return workbook;
    }

    /**
     * 以附件形式下载
     *
     * @param workbook
     * @param response
     * @param fileName 文件名（不含后缀）
     * @throws Exception
     */
    public void exportExcelByDownload(HSSFWorkbook workbook, HttpServletResponse response, String fileName) throws Exception {
        response.setContentType("application/vnd.ms-excel");
        // The file name is URL-encoded as UTF-8 so non-ASCII names fit in the header; URLEncoder
        // turns spaces into +.
        response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(fileName + ".xls", "UTF-8"));
        OutputStream out = response.getOutputStream();
        workbook.write(out);
        // The workbook is closed after writing, and the response stream is closed next, so nothing
        // more can be added to the response.
        workbook.close();
        out.close();
    }
}
