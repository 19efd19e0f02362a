package com.we.core.db.page;

import lombok.Data;

import java.util.List;

/**
 * Stand-in for the maker's framework: paging, bound from the query string
 * (currentPage, pageSize); pageSize 0 means no limit.
 */
@Data
public class Page<T> {
    private int currentPage = 1;
    private int pageSize;
    private List<T> list;

    public long getStart() {
        return (long) (currentPage - 1) * pageSize;
    }

    public Page<T> setList(List<T> list) {
        this.list = list;
        return this;
    }
}
