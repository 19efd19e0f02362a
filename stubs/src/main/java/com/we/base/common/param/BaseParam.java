package com.we.base.common.param;

import java.io.Serializable;

/**
 * Stand-in for the maker's framework: base class of every param.
 */
public class BaseParam implements Serializable {
}
