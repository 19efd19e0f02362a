/*
 * Covers the announcement endpoints: paged listing of a column's announcements, the single-item
 * rule for type 1 columns, and add, edit, batch edit, delete and detail.
 */
package com.calvevan.machine.web;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MachineNewsControllerTest extends MachineTestBase {

    /**
     * Creates a minimal column of the given type at place 1; type 1 is the single-announcement
     * kind.
     */
    private long addColumn(int type) throws Exception {
        return json(post("/reading-machine/news-column/add", "{\"name\":\"c\",\"type\":" + type + ",\"placeType\":1}")).get("id").asLong();
    }

    /**
     * Adds an announcement with only a column id and a title.
     */
    private long addNews(long columnId, String title) throws Exception {
        return json(post("/reading-machine/news/add", "{\"cloumnId\":" + columnId + ",\"title\":\"" + title + "\"}")).get("id").asLong();
    }

    @Test
    void listPagesAColumnNewestFirstAndGivesOneOfASingleNewsColumn() throws Exception {
        long column = addColumn(2);
        long single = addColumn(1);
        // Each column receives a, b and c in that order, so c is the newest in both.
        for (String title : new String[]{"a", "b", "c"}) {
            addNews(column, title);
            addNews(single, title);
        }

        // Page 1 of size 2 holds c then b and page 2 holds a, so the list is newest first.
        JsonNode page = json(get("/reading-machine/news/list?cloumnId=" + column + "&currentPage=1&pageSize=2")).get("list");
        assertEquals(2, page.size());
        assertEquals("c", page.get(0).get("title").asText());
        assertEquals("b", page.get(1).get("title").asText());
        assertEquals("a", json(get("/reading-machine/news/list?cloumnId=" + column + "&currentPage=2&pageSize=2"))
                .get("list").get(0).get("title").asText());

        // For the type 1 column the list holds a single item, the newest one, c, although three
        // exist.
        JsonNode newest = json(get("/reading-machine/news/list?cloumnId=" + single)).get("list");
        assertEquals(1, newest.size());
        assertEquals("c", newest.get(0).get("title").asText());
    }

    @Test
    void addEditEditSeveralDeleteAndDetail() throws Exception {
        long column = addColumn(2);
        long first = addNews(column, "a");
        long second = addNews(column, "b");

        assertEquals("1", call(post("/reading-machine/news/update", "{\"id\":" + first + ",\"title\":\"a2\"}")));
        // update-more takes an updateParams array and answers how many announcements changed, here
        // 2.
        assertEquals("2", call(post("/reading-machine/news/update-more", "{\"updateParams\":[{\"id\":" + first
                + ",\"content\":\"x\"},{\"id\":" + second + ",\"content\":\"y\"}]}")));

        // The detail shows both edits together: the title from the single update and the content
        // from the batch one, with the column id unchanged.
        JsonNode news = json(get("/reading-machine/news/detail?id=" + first));
        assertEquals("a2", news.get("title").asText());
        assertEquals("x", news.get("content").asText());
        assertEquals(column, news.get("cloumnId").asLong());
        assertEquals("y", json(get("/reading-machine/news/detail?id=" + second)).get("content").asText());

        assertEquals("1", call(get("/reading-machine/news/delete?id=" + second)));
        // After delete, detail answers an empty body rather than an error.
        assertEquals("", call(get("/reading-machine/news/detail?id=" + second)));
    }
}
