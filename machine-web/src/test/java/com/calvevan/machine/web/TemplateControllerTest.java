/*
 * Tests the template endpoints of the reading machine through the helpers inherited from
 * MachineTestBase. Templates are created through addTemplate and read back through list and
 * detail. Row states are checked directly in mc_template and mc_template_column_relate. Machine id
 * 0 holds library templates, and parentId marks a template derived from one of them.
 */
package com.calvevan.machine.web;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TemplateControllerTest extends MachineTestBase {

    private long addTemplate(String json) throws Exception {
        return json(post("/reading-machine/template/add", json)).get("id").asLong();
    }

    private long deleted(long id) {
        // Reads the single delete_mark value through the count helper, so a soft-deleted template
        // gives 1.
        return count("SELECT delete_mark FROM mc_template WHERE id = ?", id);
    }

    @Test
    void listGivesTheMachineTemplatesThenTheLibrary() throws Exception {
        long own = addTemplate("{\"machineId\":1,\"name\":\"own\",\"imagePath\":\"t/own.png\"}");
        long library = addTemplate("{\"machineId\":0,\"name\":\"library\"}");
        // A machine-0 template with a parentId, and the machine-2 template below, must both stay
        // out of machine 1's list. That leaves 2 entries: the machine's own template first, then
        // the library one.
        addTemplate("{\"machineId\":0,\"name\":\"exclusive\",\"parentId\":" + library + "}");
        addTemplate("{\"machineId\":2,\"name\":\"other\"}");

        JsonNode list = json(get("/reading-machine/template/list?machineId=1"));
        assertEquals(2, list.size());
        assertEquals(own, list.get(0).get("id").asLong());
        assertEquals("http://localhost:8080/files/t/own.png", list.get(0).get("imageUrl").asText());
        assertEquals(library, list.get(1).get("id").asLong());
    }

    @Test
    void addAndEditStoreTheLayoutWithoutBackslashes() throws Exception {
        // After Java and JSON unescaping, coordinates arrives as {\"coordinates\":[]}. The detail
        // at 115 expects the backslashes removed before storing.
        long id = addTemplate("{\"machineId\":1,\"name\":\"t\",\"coordinates\":\"{\\\\\\\"coordinates\\\\\\\":[]}\"}");
        assertEquals("{\"coordinates\":[]}", json(get("/reading-machine/template/detail?id=" + id)).get("coordinates").asText());

        // Here coordinates arrives without backslashes, as {"coordinates":[{"columnId":3}]}, and
        // is stored unchanged.
        call(post("/reading-machine/template/update", "{\"id\":" + id + ",\"name\":\"t2\",\"coordinates\":\"{\\\"coordinates\\\":[{\\\"columnId\\\":3}]}\"}"));
        JsonNode template = json(get("/reading-machine/template/detail?id=" + id));
        assertEquals("t2", template.get("name").asText());
        assertEquals("{\"coordinates\":[{\"columnId\":3}]}", template.get("coordinates").asText());
        // The single columnId entry gives the one column relate row. The first layout's empty
        // array adds none.
        assertEquals(1, count("SELECT COUNT(*) FROM mc_template_column_relate"));

        long bare = addTemplate("{\"machineId\":1,\"name\":\"bare\"}");
        // A template created without coordinates can get a layout later through update.
        call(post("/reading-machine/template/update", "{\"id\":" + bare + ",\"coordinates\":\"{}\"}"));
        assertEquals("{}", json(get("/reading-machine/template/detail?id=" + bare)).get("coordinates").asText());
    }

    @Test
    void deleteDeleteSeveralAndChangeStatus() throws Exception {
        long id = addTemplate("{\"machineId\":1,\"name\":\"a\",\"coordinates\":\"{}\"}");
        long second = addTemplate("{\"machineId\":1,\"name\":\"b\"}");
        long third = addTemplate("{\"machineId\":1,\"name\":\"c\"}");

        call(get("/reading-machine/template/update-status?id=" + second + "&status=2"));
        assertEquals(2, json(get("/reading-machine/template/detail?id=" + second)).get("status").asInt());

        call(get("/reading-machine/template/delete?id=" + id));
        // The single delete only sets delete_mark, on the template and on its column relate row,
        // and leaves both rows in place.
        assertEquals(1, deleted(id));
        assertEquals(1, count("SELECT delete_mark FROM mc_template_column_relate WHERE template_id = ?", id));

        // delete-more answers with the number of templates removed. Only the soft-deleted first
        // row is left in mc_template, so these two rows are actually removed.
        assertEquals("2", call(post("/reading-machine/template/delete-more", "{\"ids\":[" + second + "," + third + "]}")));
        assertEquals(1, count("SELECT COUNT(*) FROM mc_template"));
    }
}
