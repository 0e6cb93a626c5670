/*
 * Generic view-model base holding one navigator callback, which the hosting screen sets before the
 * view model raises events.
 */
package com.telmera.java.itraffic.features.avchat;

/**
 * 所有ViewModel必须继承BaseViewModel
 */

public class BaseViewModel<T extends BaseNavigator> {

    protected T navigator;

    public final void setNavigator(T navigator){
        this.navigator = navigator;
    }

}
