/*
 * Shared base for the controller tests: it boots the whole application against a test database,
 * empties the listed tables before each test, and offers helpers to build requests, read
 * successful bodies as text or JSON, read the message of a refused request and run single-value
 * queries.
 */
package com.calvevan.machine.web;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * 测试基类：整个应用跑在 MariaDB 的 machine_test 库上，每个测试前清空各表
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mariadb://localhost:3306/machine_test")
@AutoConfigureMockMvc
abstract class MachineTestBase {

    @Autowired
    protected MockMvc mockMvc;
    @Autowired
    protected JdbcTemplate jdbcTemplate;

    /**
     * One mapper serves the class; it only parses response bodies into trees.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    @BeforeEach
    void cleanTables() {
        // In MariaDB, TRUNCATE also resets auto-increment counters, so ids restart in each test; a
        // table left off this list would keep rows from test to test.
        for (String table : new String[]{"mc_reading_machine", "mc_reading_machine_snapshot", "mc_machine_news",
                "mc_machine_news_column", "mc_standby", "mc_standby_loop_relate", "mc_template", "mc_template_column_relate"}) {
            jdbcTemplate.execute("TRUNCATE TABLE " + table);
        }
    }

    protected static MockHttpServletRequestBuilder get(String url) {
        return MockMvcRequestBuilders.get(url);
    }

    protected static MockHttpServletRequestBuilder post(String url, String json) {
        // Every POST is sent as application/json, with the given string as its body.
        return MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(json);
    }

    /** 请求成功时的响应内容 */
    protected String call(MockHttpServletRequestBuilder request) throws Exception {
        // Fails the test unless the status is 200, and decodes the body as UTF-8 so Chinese text
        // compares correctly.
        return mockMvc.perform(request).andExpect(status().isOk()).andReturn()
                .getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    protected JsonNode json(MockHttpServletRequestBuilder request) throws Exception {
        return objectMapper.readTree(call(request));
    }

    /** 被拒绝的请求：400 及其原因 */
    protected String refused(MockHttpServletRequestBuilder request) throws Exception {
        // Expects 400 and returns the message of the exception the handler resolved; a 400 with no
        // resolved exception would fail here on null.
        return mockMvc.perform(request).andExpect(status().isBadRequest()).andReturn()
                .getResolvedException().getMessage();
    }

    protected long count(String sql, Object... args) {
        // Runs a query expected to return one numeric value; tests also use it for single columns
        // such as delete_mark, not only COUNT results.
        return jdbcTemplate.queryForObject(sql, Long.class, args);
    }
}
