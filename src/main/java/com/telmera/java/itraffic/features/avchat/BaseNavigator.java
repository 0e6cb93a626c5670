/*
 * Empty marker type that bounds the navigator type BaseViewModel can hold.
 */
package com.telmera.java.itraffic.features.avchat;

public interface BaseNavigator {
    //基础的行为接口，所有的行为接口都继承BaseNavigator
}
