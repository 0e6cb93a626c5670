/*
 * Null-tolerant map check: a null map counts as empty.
 */
package com.telmera.java.itraffic.utils;

import java.util.Map;

public class MapUtils {

    public static <K, V> boolean isEmpty(Map<K, V> sourceMap) {
        return sourceMap == null || sourceMap.size() == 0;
    }
}
