/*
 * Checks the announcement column endpoints: which columns a list query returns for a place and
 * organization and in what order, editing and detail with a built image URL, and refusal to delete
 * a column still named in a template's layout coordinates.
 */
package com.calvevan.machine.web;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MachineNewsColumnControllerTest extends MachineTestBase {

    /**
     * Creates a column with every field set; the image path is c/<name>.png, which later comes
     * back inside imageUrl.
     */
    private long addColumn(String name, int type, int placeType, long organizationId, int status) throws Exception {
        return json(post("/reading-machine/news-column/add", "{\"name\":\"" + name + "\",\"type\":" + type + ",\"placeType\":"
                + placeType + ",\"organizationId\":" + organizationId + ",\"status\":" + status + ",\"imagePath\":\"c/" + name + ".png\"}"))
                .get("id").asLong();
    }

    /**
     * Joins the names from the response's list array with single spaces, so both content and order
     * fit in one string compare.
     */
    private String names(String url) throws Exception {
        StringBuilder names = new StringBuilder();
        for (JsonNode column : json(get(url)).get("list")) {
            names.append(column.get("name").asText()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    void listGivesOwnThenDefaultColumnsOrColumnsOfTypeOneOrTwo() throws Exception {
        addColumn("own", 2, 1, 5, 0);
        addColumn("ownOtherPlace", 2, 2, 5, 0);
        addColumn("ownType3", 3, 0, 5, 0);
        addColumn("default", 1, 1, 0, 3);
        addColumn("otherOrganization", 1, 1, 9, 0);

        // For place 1 and organization 5 the organization's own column comes before the default
        // one; another place, type 3 and a foreign organization are left out, and the default
        // column shows despite status 3.
        assertEquals("own default", names("/reading-machine/news-column/list?placeType=1&organizationId=5"));
        // Paging splits that same order: page 1 of size 1 holds own, page 2 holds default.
        assertEquals("own", names("/reading-machine/news-column/list?placeType=1&organizationId=5&currentPage=1&pageSize=1"));
        assertEquals("default", names("/reading-machine/news-column/list?placeType=1&organizationId=5&currentPage=2&pageSize=1"));
        // placeType 0 returns the organization's own columns of every place, but neither the
        // default one nor the type 3 one.
        assertEquals("own ownOtherPlace", names("/reading-machine/news-column/list?placeType=0&organizationId=5"));
        assertEquals("http://localhost:8080/files/c/own.png",
                json(get("/reading-machine/news-column/list?placeType=1&organizationId=5")).get("list").get(0).get("imageUrl").asText());
    }

    @Test
    void addEditAndDetail() throws Exception {
        long id = addColumn("news", 2, 1, 5, 0);

        // The update sends only id and name; the detail afterwards still has type 2 and the
        // original image, so absent fields keep their stored values.
        assertEquals("1", call(post("/reading-machine/news-column/update", "{\"id\":" + id + ",\"name\":\"renamed\"}")));

        JsonNode column = json(get("/reading-machine/news-column/detail?id=" + id));
        assertEquals("renamed", column.get("name").asText());
        assertEquals(2, column.get("type").asInt());
        assertEquals("http://localhost:8080/files/c/news.png", column.get("imageUrl").asText());
    }

    @Test
    void deleteIsRefusedWhileATemplateLayoutNamesTheColumn() throws Exception {
        long used = addColumn("used", 2, 1, 5, 0);
        long free = addColumn("free", 2, 1, 5, 0);
        // The template's coordinates JSON names the used column by columnId, and that reference is
        // what blocks its deletion.
        long templateId = json(post("/reading-machine/template/add",
                "{\"machineId\":1,\"name\":\"t\",\"coordinates\":\"{\\\"coordinates\\\":[{\\\"columnId\\\":" + used + "}]}\"}"))
                .get("id").asLong();

        // Deleting the referenced column is refused with 400, while the free one is removed,
        // leaving one row.
        assertEquals("有机器配置此栏目，请先删除后再尝试此操作！", refused(get("/reading-machine/news-column/delete?id=" + used)));
        call(get("/reading-machine/news-column/delete?id=" + free));
        assertEquals(1, count("SELECT COUNT(*) FROM mc_machine_news_column"));

        // Once the template is deleted, the same column can be removed and the table is empty.
        call(get("/reading-machine/template/delete?id=" + templateId));
        call(get("/reading-machine/news-column/delete?id=" + used));
        assertEquals(0, count("SELECT COUNT(*) FROM mc_machine_news_column"));
    }
}
