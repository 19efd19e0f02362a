package com.we.base.common.service;

import java.util.List;

/**
 * Stand-in for the maker's framework: the CRUD every service offers.
 *
 * @param <D> dto
 * @param <A> add param
 * @param <U> update param
 */
public interface IBaseService<D, A, U> {

    D addOne(A objectAdd);

    List<D> addBatch(List<A> objectAddList);

    int updateOne(U objectUpdate);

    int updateBatch(List<U> objectUpdateList);

    int delete(long id);

    int delete(List<Long> idList);

    D get(long id);
}
