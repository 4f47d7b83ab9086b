package com.dorvetec.yzy.apputils;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public class ListUtils {

    /**
     * Splits list into consecutive pieces of size elements (the last one may be shorter).
     */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> result = new ArrayList<>();
        if (list == null || size <= 0) {
            return result;
        }
        // Example: 5 items with size 2 give [a,b], [c,d], [e]. Each piece is a copy, independent
        // of list.
        for (int i = 0; i < list.size(); i += size) {
            result.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return result;
    }
}
