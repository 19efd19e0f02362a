package com.we.core.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's framework.
 */
public class CollectionUtil {

    public static <T> List<T> list() {
        return new ArrayList<>();
    }
}
