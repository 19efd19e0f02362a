/*
 * Tests copying one machine's setup to other machines: type 0 copies template and standby, 1 only
 * the template, 2 only the standby. A target's old template gets marked deleted and its standby
 * replaced, while the default standby of machine 0 stays as it is. Unknown types and source
 * templates without layout coordinates are refused.
 */
package com.calvevan.machine.web;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class MachineOperationControllerTest extends MachineTestBase {

    /**
     * Layout JSON with escaped quotes, so it can sit inside the coordinates string of a request
     * body; it names column 3.
     */
    private static final String LAYOUT = "{\\\"coordinates\\\":[{\\\"columnId\\\":3}]}";

    /**
     * Adds a standby for a machine with a show time and picture objects spliced into
     * relateAddParams; machine 0 is used here for the default standby.
     */
    private void addStandby(long machineId, int showTime, String pictures) throws Exception {
        call(post("/reading-machine/standby/add", "{\"machineId\":" + machineId + ",\"showTime\":" + showTime
                + ",\"relateAddParams\":[" + pictures + "]}"));
    }

    @Test
    void copyGivesTheTargetsTheSourceTemplateAndStandby() throws Exception {
        call(post("/reading-machine/template/add", "{\"machineId\":1,\"name\":\"source\",\"coordinates\":\"" + LAYOUT + "\"}"));
        long old = json(post("/reading-machine/template/add", "{\"machineId\":2,\"name\":\"old\"}")).get("id").asLong();
        // Machine 0 holds the default standby, machine 1 the source standby and machine 2 an old
        // one that the copy replaces.
        addStandby(0, 5, "{\"imgPath\":\"default.png\"}");
        addStandby(1, 10, "{\"imgPath\":\"a.png\",\"orderNumber\":1},{\"imgPath\":\"b.png\",\"orderNumber\":2}");
        addStandby(2, 20, "{\"imgPath\":\"old.png\"}");

        // machineIds lists every target, and success answers the fixed text checked here.
        assertEquals("更新成功", call(post("/reading-machine/operation/copy", "{\"machineId\":1,\"machineIds\":[2,3],\"type\":0}")));

        for (int machineId : new int[]{2, 3}) {
            JsonNode templates = json(get("/reading-machine/template/list?machineId=" + machineId));
            assertEquals(1, templates.size());
            assertEquals("source", templates.get(0).get("name").asText());
            // The coordinates come back unescaped, as plain JSON text.
            assertEquals("{\"coordinates\":[{\"columnId\":3}]}", json(get("/reading-machine/template/detail?id="
                    + templates.get(0).get("id").asLong())).get("coordinates").asText());

            JsonNode standby = json(get("/reading-machine/standby/list?machineId=" + machineId)).get(0);
            // Copies are not default standbys and keep the source's show time and picture order:
            // b.png, orderNumber 2, comes second.
            assertFalse(standby.get("defaultMark").asBoolean());
            assertEquals(10, standby.get("showTime").asInt());
            assertEquals("b.png", standby.get("relateDtos").get(1).get("imgPath").asText());
        }
        // count is reused to read one value: the old template of machine 2 now has delete_mark 1.
        assertEquals(1, count("SELECT delete_mark FROM mc_template WHERE id = ?", old));
        // Machine 2 ends with one standby, so its old one was replaced rather than kept beside the
        // copy.
        assertEquals(1, count("SELECT COUNT(*) FROM mc_standby WHERE machine_id = 2"));
        assertEquals(1, count("SELECT COUNT(*) FROM mc_standby WHERE machine_id = 0"));
    }

    @Test
    void copyOnlyTheTemplateOrOnlyTheStandby() throws Exception {
        call(post("/reading-machine/template/add", "{\"machineId\":1,\"name\":\"source\",\"coordinates\":\"" + LAYOUT + "\"}"));
        addStandby(1, 10, "{\"imgPath\":\"a.png\"}");
        addStandby(0, 5, "{\"imgPath\":\"default.png\"}");

        call(post("/reading-machine/operation/copy", "{\"machineId\":1,\"machineIds\":[2],\"type\":1}"));
        call(post("/reading-machine/operation/copy", "{\"machineId\":1,\"machineIds\":[3],\"type\":2}"));

        assertEquals(1, count("SELECT COUNT(*) FROM mc_template WHERE machine_id = 2"));
        assertEquals(0, count("SELECT COUNT(*) FROM mc_standby WHERE machine_id = 2"));
        assertEquals(0, count("SELECT COUNT(*) FROM mc_template WHERE machine_id = 3"));
        assertEquals(1, count("SELECT COUNT(*) FROM mc_standby WHERE machine_id = 3"));

        // machine 2 has no standby of its own: only its template goes over, the default stays
        call(post("/reading-machine/operation/copy", "{\"machineId\":2,\"machineIds\":[4],\"type\":0}"));
        assertEquals(1, count("SELECT COUNT(*) FROM mc_template WHERE machine_id = 4"));
        assertEquals(0, count("SELECT COUNT(*) FROM mc_standby WHERE machine_id = 4"));
        assertEquals(1, count("SELECT COUNT(*) FROM mc_standby WHERE machine_id = 0"));
    }

    @Test
    void copyRefusesAnUnknownTypeAndASourceWithoutLayout() throws Exception {
        call(post("/reading-machine/template/add", "{\"machineId\":1,\"name\":\"bare\"}"));

        // Type 5 is outside 0 to 2 and is refused.
        assertEquals("复制类型未定义", refused(post("/reading-machine/operation/copy", "{\"machineId\":1,\"machineIds\":[2],\"type\":5}")));
        // A source template with no coordinates is refused, and no template is written for machine
        // 2.
        assertEquals("被复制机器无模板配置！", refused(post("/reading-machine/operation/copy", "{\"machineId\":1,\"machineIds\":[2],\"type\":1}")));
        assertEquals(0, count("SELECT COUNT(*) FROM mc_template WHERE machine_id = 2"));
    }
}
