/*
 * Tests the standby-picture endpoints of the reading machine through the HTTP and SQL helpers
 * inherited from MachineTestBase. Each test first creates configurations with addStandby, which
 * posts to the add endpoint and returns the new id. It then reads the results back through the
 * list or detail endpoints, or counts picture rows with pictures. Machine id 0 holds the default
 * configuration that the list endpoint falls back to.
 */
package com.calvevan.machine.web;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StandbyControllerTest extends MachineTestBase {

    private long addStandby(long machineId, String... imgPaths) throws Exception {
        StringBuilder relates = new StringBuilder();
        for (int i = 0; i < imgPaths.length; i++) {
            // Each path gets an orderNumber that counts down from the number of paths, so ("x",
            // "y") gives x 2 and y 1.
            relates.append(i > 0 ? "," : "").append("{\"imgPath\":\"").append(imgPaths[i]).append("\",\"orderNumber\":").append(imgPaths.length - i).append('}');
        }
        // Every configuration is created with showTime 10 and intervalTime 3, and
        // updateReplacesThePictures relies on the 3.
        return json(post("/reading-machine/standby/add", "{\"machineId\":" + machineId
                + ",\"showTime\":10,\"intervalTime\":3,\"relateAddParams\":[" + relates + "]}")).get("id").asLong();
    }

    private long pictures(long standbyId) {
        // Counts the picture rows still linked to the configuration in mc_standby_loop_relate.
        return count("SELECT COUNT(*) FROM mc_standby_loop_relate WHERE standby_id = ?", standbyId);
    }

    @Test
    void listGivesTheMachineConfigOrTheDefault() throws Exception {
        long defaultId = addStandby(0, "d.png");
        long own = addStandby(1, "s/b.png", "s/a.png");

        JsonNode config = json(get("/reading-machine/standby/list?machineId=1")).get(0);
        assertEquals(own, config.get("id").asLong());
        assertFalse(config.get("defaultMark").asBoolean());
        // s/a.png was posted second, so it has orderNumber 1, yet it comes back first; its imgUrl
        // is the stored path joined to the file server base URL.
        assertEquals("http://localhost:8080/files/s/a.png", config.get("relateDtos").get(0).get("imgUrl").asText());
        assertEquals("s/b.png", config.get("relateDtos").get(1).get("imgPath").asText());

        // Machine 2 has no configuration of its own, so the list gives the machine-0 one with
        // defaultMark set.
        JsonNode fallback = json(get("/reading-machine/standby/list?machineId=2")).get(0);
        assertEquals(defaultId, fallback.get("id").asLong());
        assertTrue(fallback.get("defaultMark").asBoolean());
    }

    @Test
    void addStoresPicturesAndRefusesNone() throws Exception {
        long id = addStandby(1, "a.png", "b.png");

        assertEquals(2, pictures(id));
        // An empty picture list is refused with this message.
        assertEquals("待机图片不能为空！", refused(post("/reading-machine/standby/add", "{\"machineId\":1,\"relateAddParams\":[]}")));
    }

    @Test
    void updateReplacesThePictures() throws Exception {
        long id = addStandby(1, "a.png", "b.png");

        // The update sends no intervalTime, so the assertion at 59 checks that the stored 3 is
        // kept; its one picture must replace the two, not be added to them.
        call(post("/reading-machine/standby/update", "{\"id\":" + id + ",\"showTime\":20,\"relateUpdateParams\":[{\"imgPath\":\"c.png\"}]}"));

        JsonNode config = json(get("/reading-machine/standby/detail?id=" + id));
        assertEquals(20, config.get("showTime").asInt());
        assertEquals(3, config.get("intervalTime").asInt());
        assertEquals(1, config.get("relateDtos").size());
        assertEquals("c.png", config.get("relateDtos").get(0).get("imgPath").asText());
    }

    @Test
    void deleteOnePictureAllPicturesOrTheConfig() throws Exception {
        long id = addStandby(1, "a.png", "b.png");
        long loopId = json(get("/reading-machine/standby/detail?id=" + id)).get("relateDtos").get(0).get("id").asLong();

        // delete-one removes only the picture row with that loop id, so 2 rows become 1.
        call(get("/reading-machine/standby/delete-one?loopId=" + loopId));
        assertEquals(1, pictures(id));
        call(get("/reading-machine/standby/delete-pictures?id=" + id));
        assertEquals(0, pictures(id));

        // A machine-0 default exists when the configuration is deleted; the check only covers the
        // mc_standby row itself.
        addStandby(0, "d.png");
        call(get("/reading-machine/standby/delete?id=" + id));
        assertEquals(0, count("SELECT COUNT(*) FROM mc_standby WHERE id = ?", id));
    }
}
