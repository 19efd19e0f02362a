package com.we.core.db.base;

import tk.mybatis.mapper.common.Mapper;

/**
 * Stand-in for the maker's framework: the generic CRUD mapper (tk.mybatis does the work).
 */
public interface BaseMapper<T> extends Mapper<T> {
}
