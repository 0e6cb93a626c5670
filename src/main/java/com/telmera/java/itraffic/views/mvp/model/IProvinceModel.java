/*
 * Contract for province data: the list, and maps keyed by abbreviation or code. Each is given as
 * an rx Observable and as a direct call, and the direct calls' NullPointerException clause is
 * unchecked, so callers are not forced to catch it.
 */
package com.telmera.java.itraffic.views.mvp.model;

import com.telmera.java.itraffic.Province;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface IProvinceModel {

    List<Province> getProvinces() throws NullPointerException;

    Observable<List<Province>> rxGetProvinces();

    Map<String, Province> getAbbreviation2ProvinceMap() throws NullPointerException;

    Observable<Map<String, Province>> rxGetAbbreviation2ProvinceMap();

    Observable<Map<Long, Province>> rxGetCode2ProvinceMap();

    Map<Long, Province> getCode2ProvinceMap() throws NullPointerException;
}
