package com.dorvetec.yzy.apputils;

/**
 * String helpers.
 */
public class StringUtils {

    /**
     * The value as text to send: "" for null, otherwise trimmed.
     */
    public static String getValueString(String value) {
        // Only outer whitespace goes: " a b " gives "a b", and a blank value gives "".
        return value == null ? "" : value.trim();
    }
}
