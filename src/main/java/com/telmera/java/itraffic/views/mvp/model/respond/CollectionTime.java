/*
 * Wrapper for a single long value, which stays 0 when the JSON omits it.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class CollectionTime {
    private long collectionTime;

    public long getCollectionTime() {
        return collectionTime;
    }
}
