package com.telmera.java.itraffic.framework;

/**
 * Lets a list adapter tell its screen which item was acted on.
 */
public interface AdapterListener {

    /**
     * position is the adapter position of the item acted on.
     */
    void onAdapterItemListener(int position);
}
