// Part of the stand-in for AMap's navigation SDK (no served navi artifact fits the code, see README):
// navigation modes.
package com.amap.api.navi.enums;

public class NaviType {
    public static final int GPS = 1;
    public static final int EMULATOR = 2;
}
