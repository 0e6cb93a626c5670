/*
 * The single click event that a view model hands to its screen.
 */
package com.telmera.java.itraffic.features.avchat.navigator;

import com.telmera.java.itraffic.features.avchat.BaseNavigator;

public interface SubmitterQueryNavigator extends BaseNavigator {

    void onBtnClicked();
}
