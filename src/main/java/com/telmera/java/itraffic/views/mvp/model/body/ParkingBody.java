package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 查询停车场
 */
public class ParkingBody {
}
