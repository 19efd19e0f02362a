/*
 * Exercises the reading-machine endpoints end to end through MockMvc against the test database:
 * registration with unique codes, activation by code, filtered and paged listing, details by id or
 * code joined with the machine's template, editing, deletion that marks templates, Excel export,
 * version updates and the snapshot service. Each test starts from empty tables through the base
 * class, builds machines with the helpers below, then checks response bodies and, where needed,
 * raw table counts.
 */
package com.calvevan.machine.web;

import com.calvevan.machine.dto.ReadingMachineSnapshotDto;
import com.calvevan.machine.param.ReadingMachineSnapshotDtoAddParam;
import com.calvevan.machine.param.ReadingMachineSnapshotDtoUpdateParam;
import com.calvevan.machine.service.IReadingMachineSnapshotBaseService;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletResponse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MachineManagementControllerTest extends MachineTestBase {

    @Autowired
    private IReadingMachineSnapshotBaseService readingMachineSnapshotBaseService;

    /**
     * Posts a machine as JSON and reads the new id from the response body.
     */
    private long addMachine(String json) throws Exception {
        return json(post("/reading-machine/add", json)).get("id").asLong();
    }

    /**
     * Adds a template bound to the given machine with screenFormat 2; the name is spliced into the
     * JSON unescaped, so it must not contain quotes.
     */
    private long addTemplate(long machineId, String name) throws Exception {
        return json(post("/reading-machine/template/add",
                "{\"machineId\":" + machineId + ",\"name\":\"" + name + "\",\"screenFormat\":2}")).get("id").asLong();
    }

    private JsonNode detail(long id) throws Exception {
        return json(get("/reading-machine/deatil-id?id=" + id));
    }

    @Test
    void registerRefusesADuplicateCode() throws Exception {
        long id = addMachine("{\"fmachineCode\":\"M-1\",\"fsit\":\"一楼\"}");

        assertTrue(id > 0);
        assertEquals("一楼", detail(id).get("fsit").asText());
        // A second add with the same fmachineCode is refused with HTTP 400 and the duplicate-code
        // message, even though the other fields differ.
        assertEquals("机器码不能重复！", refused(post("/reading-machine/add", "{\"fmachineCode\":\"M-1\"}")));
    }

    @Test
    void activateMarksTheMachineOfThatCode() throws Exception {
        long id = addMachine("{\"fmachineCode\":\"M-1\"}");

        // Activation answers the text 1 when the code matches a machine and 0 when none does; an
        // unknown code is not refused.
        assertEquals("1", call(get("/reading-machine/activate?fmachineCode=M-1")));
        assertEquals(1, detail(id).get("activateMark").asInt());
        assertEquals("0", call(get("/reading-machine/activate?fmachineCode=unknown")));
    }

    @Test
    void searchFiltersByCodeAndPages() throws Exception {
        long first = addMachine("{\"fmachineCode\":\"M-A1\"}");
        long second = addMachine("{\"fmachineCode\":\"M-A2\"}");
        // Two codes contain M-A and one does not, so the fmachineCode filter is a partial match
        // that leaves out X-B1.
        addMachine("{\"fmachineCode\":\"X-B1\"}");
        addTemplate(first, "模板甲");

        JsonNode all = json(get("/reading-machine/list?fmachineCode=M-A"));
        assertEquals(2, all.size());
        // With pageSize 1, page 2 holds the first-added machine and page 1 the second, so later
        // additions come first; each row also carries its template's name.
        JsonNode secondPage = json(get("/reading-machine/list?fmachineCode=M-A&currentPage=2&pageSize=1"));
        assertEquals(1, secondPage.size());
        assertEquals(first, secondPage.get(0).get("id").asLong());
        assertEquals("模板甲", secondPage.get(0).get("name").asText());
        assertEquals(second, json(get("/reading-machine/list?fmachineCode=M-A&currentPage=1&pageSize=1")).get(0).get("id").asLong());
    }

    @Test
    void listAllTurnsImagePathIntoFileServerUrl() throws Exception {
        addMachine("{\"fmachineCode\":\"M-1\",\"imagePath\":\"img/m1.png\"}");
        addMachine("{\"fmachineCode\":\"M-2\"}");

        JsonNode list = json(get("/reading-machine/list-machin"));
        assertEquals(2, list.size());
        assertEquals("http://localhost:8080/files/img/m1.png", list.get(0).get("imagePath").asText());
        assertTrue(list.get(1).get("imagePath").isNull());
    }

    @Test
    void detailByIdAndCodeCarriesTheTemplate() throws Exception {
        long id = addMachine("{\"fmachineCode\":\"M-1\"}");
        long templateId = addTemplate(id, "模板甲");

        // Both lookups, by id and by machine code, must return the same merged view: the machine
        // id plus its template's id, name and screen format.
        for (JsonNode machine : new JsonNode[]{detail(id), json(get("/reading-machine/deatil-code?fmachineCode=M-1"))}) {
            assertEquals(id, machine.get("id").asLong());
            assertEquals(templateId, machine.get("templateId").asLong());
            assertEquals("模板甲", machine.get("name").asText());
            // screenFormat is compared as text, so the check passes whether the JSON holds the
            // number 2 or the string "2".
            assertEquals("2", machine.get("screenFormat").asText());
        }
    }

    @Test
    void editStoresResetsActivationAndRefusesMistakes() throws Exception {
        long id = addMachine("{\"fmachineCode\":\"M-1\",\"fsit\":\"一楼\"}");
        addMachine("{\"fmachineCode\":\"M-2\"}");
        // Activating M-1 first lets the last step show that a successful edit sets activateMark
        // back to 0.
        call(get("/reading-machine/activate?fmachineCode=M-1"));

        // With updateMark 1, taking the code M-2 that another machine already uses is refused.
        assertEquals("机器码不能重复！", refused(post("/reading-machine/update",
                "{\"id\":" + id + ",\"fmachineCode\":\"M-2\",\"updateMark\":1}")));
        // With updateMark 0 the answer is 0 and fsit keeps its old value, so that request stores
        // nothing.
        assertEquals("0", call(post("/reading-machine/update", "{\"id\":" + id + ",\"fsit\":\"二楼\",\"updateMark\":0}")));
        assertEquals("一楼", detail(id).get("fsit").asText());

        // With updateMark 1 and a free code the answer is 1, and code, place and activation all
        // change.
        assertEquals("1", call(post("/reading-machine/update",
                "{\"id\":" + id + ",\"fmachineCode\":\"M-3\",\"fsit\":\"三楼\",\"updateMark\":1}")));
        JsonNode machine = detail(id);
        assertEquals("M-3", machine.get("fmachineCode").asText());
        assertEquals("三楼", machine.get("fsit").asText());
        assertEquals(0, machine.get("activateMark").asInt());
    }

    @Test
    void deleteRemovesMachinesAndMarksTheirTemplatesDeleted() throws Exception {
        long first = addMachine("{\"fmachineCode\":\"M-1\"}");
        long second = addMachine("{\"fmachineCode\":\"M-2\"}");
        long third = addMachine("{\"fmachineCode\":\"M-3\"}");
        for (long id : new long[]{first, second, third}) {
            addTemplate(id, "模板" + id);
        }

        // Deleting by id removes the machine row, after which detail gives an empty body, but only
        // sets delete_mark on its template, so one template counts as deleted.
        call(post("/reading-machine/delete-id?id=" + first, ""));
        assertEquals("", call(get("/reading-machine/deatil-id?id=" + first)));
        assertEquals(1, count("SELECT COUNT(*) FROM mc_template WHERE delete_mark = 1"));

        // Batch delete takes a JSON array of objects with id and answers how many machines went;
        // afterwards no machine row remains and all three templates are marked.
        assertEquals("2", call(post("/reading-machine/delete", "[{\"id\":" + second + "},{\"id\":" + third + "}]")));
        assertEquals(0, count("SELECT COUNT(*) FROM mc_reading_machine"));
        assertEquals(3, count("SELECT COUNT(*) FROM mc_template WHERE delete_mark = 1"));
    }

    @Test
    void exportExcelWritesAHeaderAndARowPerMachine() throws Exception {
        // Two M- machines and one X- machine are added, so the M- filter should leave exactly two
        // data rows under the header.
        long id = addMachine("{\"fmachineCode\":\"M-1\",\"fsit\":\"一楼\",\"fsnCode\":\"SN1\",\"forganization\":\"一中\"}");
        addMachine("{\"fmachineCode\":\"M-2\"}");
        addMachine("{\"fmachineCode\":\"X-1\"}");
        addTemplate(id, "模板甲");

        MockHttpServletResponse response = mockMvc.perform(get("/reading-machine/export-excel?fmachineCode=M-"))
                .andReturn().getResponse();
        assertTrue(response.getHeader("Content-Disposition").startsWith("attachment"));
        // The response bytes are parsed back into a workbook, and the sheet is found by its name.
        HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet("机器管理");
        assertEquals("机器码", sheet.getRow(0).getCell(0).getStringCellValue());
        assertEquals("模板名称", sheet.getRow(0).getCell(6).getStringCellValue());
        // getLastRowNum is zero-based, so 2 means the header plus two data rows.
        assertEquals(2, sheet.getLastRowNum());
        // Row 2 holds M-1, the first-added machine, in the same later-first order as the list
        // test.
        assertEquals("M-1", sheet.getRow(2).getCell(0).getStringCellValue());
        assertEquals("SN1", sheet.getRow(2).getCell(2).getStringCellValue());
        assertEquals("模板甲", sheet.getRow(2).getCell(6).getStringCellValue());
    }

    @Test
    void updateVersionKeepsTheOtherFields() throws Exception {
        long id = addMachine("{\"fmachineCode\":\"M-1\",\"fsit\":\"一楼\",\"forganizationId\":5}");

        // update-version is a GET that changes appVersion; the checks on fsit and forganizationId
        // show the rest of the row is kept.
        call(get("/reading-machine/update-version?id=" + id + "&version=2.0.1"));

        JsonNode machine = detail(id);
        assertEquals("2.0.1", machine.get("appVersion").asText());
        assertEquals("一楼", machine.get("fsit").asText());
        assertEquals(5, machine.get("forganizationId").asLong());
    }

    /**
     * Calls the snapshot service directly instead of over HTTP, covering add, partial update, get
     * and delete.
     */
    @Test
    void snapshotsAreStoredUpdatedAndDeleted() {
        ReadingMachineSnapshotDtoAddParam addParam = new ReadingMachineSnapshotDtoAddParam();
        addParam.setFmachine("M-1");
        addParam.setMachineId(1);
        addParam.setFsnapshot("shot/1.png");
        long id = readingMachineSnapshotBaseService.addOne(addParam).getId();

        ReadingMachineSnapshotDtoUpdateParam updateParam = new ReadingMachineSnapshotDtoUpdateParam();
        updateParam.setId(id);
        updateParam.setFsnapshot("shot/2.png");
        // The update sets only fsnapshot, and the get that follows still shows fmachine, so fields
        // left unset in the update are not overwritten.
        assertEquals(1, readingMachineSnapshotBaseService.updateOne(updateParam));
        ReadingMachineSnapshotDto snapshot = readingMachineSnapshotBaseService.get(id);
        assertEquals("shot/2.png", snapshot.getFsnapshot());
        assertEquals("M-1", snapshot.getFmachine());

        // delete answers 1 for the removed row, after which get returns null.
        assertEquals(1, readingMachineSnapshotBaseService.delete(id));
        assertNull(readingMachineSnapshotBaseService.get(id));
    }
}
