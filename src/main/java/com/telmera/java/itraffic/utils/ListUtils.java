/*
 * Null-tolerant list checks: a null list has size zero and counts as empty.
 */
package com.telmera.java.itraffic.utils;

import java.util.List;

public class ListUtils {

    public static <V> int getSize(List<V> sourceList) {
        return sourceList == null ? 0 : sourceList.size();
    }

    public static <V> boolean isEmpty(List<V> sourceList) {
        return sourceList == null || sourceList.size() == 0;
    }
}
