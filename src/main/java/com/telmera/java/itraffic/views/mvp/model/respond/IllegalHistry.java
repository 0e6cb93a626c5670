/*
 * Result object shared by the history responses: a title and a list of CollectionTime entries,
 * each holding one long value.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class IllegalHistry {
    private String title;
    private List<CollectionTime> collectionTimeList;

    public String getTitle() {
        return title;
    }

    public List<CollectionTime> getCollectionTimeList() {
        return collectionTimeList;
    }
}
