package com.we.core.common.util;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Stand-in for the maker's framework: a refused request answers 400 with the message.
 */
public class ExceptionUtil {

    public static RuntimeException pEx(String message) {
        return new ParamException(message);
    }

    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public static class ParamException extends RuntimeException {
        public ParamException(String message) {
            super(message);
        }
    }
}
