/*
 * Contract for city data: a city list, a history set by city codes, and maps keyed by province
 * code, Fzjg string or city code. Each is offered as an rx Observable, and all but the code map
 * also as a direct call.
 */
package com.telmera.java.itraffic.views.mvp.model;

import com.telmera.java.itraffic.City;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ICityModel {

    void setHistoryCity(List<Long> cityCodes);

    /**
     * NullPointerException is unchecked, so this throws clause does not force callers to catch it.
     */
    List<City> getCitys() throws NullPointerException;

    Observable<List<City>> rxGetCitys();

    List<City> getHistoryCity();

    Observable<List<City>> rxGetHistoryCity();

    Map<Long, List<City>> getProvince2CityMap() throws NullPointerException;

    Observable<Map<Long, List<City>>> rxGetProvince2CityMap();

    Map<String, City> getFzjg2CityMap() throws NullPointerException;

    Observable<Map<String, City>> rxGetFzjg2CityMap();

    Observable<Map<Long, City>> rxGetCode2CityMap();
}
