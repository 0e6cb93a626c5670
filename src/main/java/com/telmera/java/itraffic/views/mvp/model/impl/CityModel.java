/*
 * Serves city data from the local database through lazily built static caches: the full city list
 * and three lookup maps keyed by code, province code and fzjg. Each map is built from getCitys on
 * first use and rebuilt while it is empty; getCitys and every map getter throw
 * NullPointerException when the result would be empty, and the rx methods wrap those getters in
 * Observables that pass that exception to onError. A history list is stored in preferences as a
 * JSON array of city codes and resolved through the code map.
 */
package com.telmera.java.itraffic.views.mvp.model.impl;

import com.alibaba.fastjson.JSON;
import com.telmera.java.itraffic.City;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.MapUtils;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.model.ICityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class CityModel implements ICityModel {
    /**
     * Static, so every CityModel instance shares one set of caches; they are filled on demand and
     * never cleared by this class.
     */
    private static List<City> cities = null;
    private static Map<Long, City> code2CityMap = null;
    private static Map<Long, List<City>> province2CityMap = null;
    private static Map<String, City> fzjg2CityMap = null;

    @Override
    public List<City> getCitys() throws NullPointerException {
        if (ListUtils.isEmpty(cities)) {
            // The database is queried only while the cached list is empty, so a populated list is
            // not refreshed afterwards.
            cities = MyApp.getInst().getDaoSession().getCityDao().queryBuilder().list();
        }
        if (ListUtils.isEmpty(cities)) {
            // An empty table is reported as NullPointerException rather than an empty list;
            // callers must catch it, as the rx wrappers do.
            throw new NullPointerException();
        }
        return cities;
    }

    public Map<Long, City> getCode2CityMap() throws NullPointerException {
        if (MapUtils.isEmpty(code2CityMap)) {
            // The map is assigned before getCitys runs, so if that throws, the empty map stays and
            // the next call starts over. Cities with a null code are skipped, and for a repeated
            // code the last city in list order wins.
            code2CityMap = new HashMap<>();
            for (City city : getCitys()) {
                if (city.getCode() != null) {
                    code2CityMap.put(city.getCode(), city);
                }
            }
        }
        if (MapUtils.isEmpty(code2CityMap)) {
            throw new NullPointerException();
        }
        return code2CityMap;
    }


    @Override
    public Map<Long, List<City>> getProvince2CityMap() throws NullPointerException {
        if (MapUtils.isEmpty(province2CityMap)) {
            province2CityMap = new HashMap<>();
            for (City city : getCitys()) {
                if (city.getProvinceCode() != null) {
                    // Groups cities by province code, keeping list order within each group; cities
                    // A and B under province 10 give 10 -> [A, B].
                    List<City> cityList = province2CityMap.get(city.getProvinceCode());
                    if (cityList == null) {
                        cityList = new ArrayList<>();
                        province2CityMap.put(city.getProvinceCode(), cityList);
                    }
                    cityList.add(city);
                }
            }
        }
        if (MapUtils.isEmpty(province2CityMap)) {
            throw new NullPointerException();
        }
        return province2CityMap;
    }

    @Override
    public Map<String, City> getFzjg2CityMap() throws NullPointerException {
        if (MapUtils.isEmpty(fzjg2CityMap)) {
            fzjg2CityMap = new HashMap<>();
            for (City city : getCitys()) {
                // Cities whose fzjg is empty are left out, and a repeated fzjg keeps the last city
                // seen.
                if (!StringUtils.isEmpty(city.getFzjg())) {
                    fzjg2CityMap.put(city.getFzjg(), city);
                }
            }
        }
        if (MapUtils.isEmpty(fzjg2CityMap)) {
            throw new NullPointerException();
        }
        return fzjg2CityMap;
    }

    @Override
    public List<City> getHistoryCity() {
        List<City> city;
        try {
            // The stored value is a JSON array of city codes; codes with no city in the code map
            // are dropped, so [1,2] with only 1 known yields one city.
            String cityIds = PreferencesUtils.getString(MyApp.getInst(), "app_history_city", "");
            if (!StringUtils.isEmpty(cityIds)) {
                city = new ArrayList<>();
                List<Long> longs = JSON.parseArray(cityIds, Long.class);
                Map<Long, City> map = getCode2CityMap();
                City tempCity;
                for (Long cityCodes : longs) {
                    tempCity = map.get(cityCodes);
                    if (tempCity != null) {
                        city.add(tempCity);
                    }
                }
            } else {
                city = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            city = new ArrayList<>();
        }
        return city;
    }

    @Override
    public void setHistoryCity(List<Long> cityCodes) {
        try {
            // If serialization fails the key is overwritten with an empty string, which
            // getHistoryCity reads as no history.
            String cityIds = JSON.toJSONString(cityCodes);
            PreferencesUtils.putString(MyApp.getInst(), "app_history_city", cityIds);
        } catch (Exception e) {
            e.printStackTrace();
            PreferencesUtils.putString(MyApp.getInst(), "app_history_city", "");
        }
    }

    @Override
    public Observable<Map<Long, City>> rxGetCode2CityMap() {
        // Observable.create defers the lookup until subscription, so it runs on the scheduler the
        // subscriber chooses; NullPointerException is passed on as onError.
        return Observable.create(new Observable.OnSubscribe<Map<Long, City>>() {
            @Override
            public void call(Subscriber<? super Map<Long, City>> subscriber) {
                try {
                    subscriber.onNext(getCode2CityMap());
                    subscriber.onCompleted();
                } catch (NullPointerException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<List<City>> rxGetCitys() {
        return Observable.create(new Observable.OnSubscribe<List<City>>() {
            @Override
            public void call(Subscriber<? super List<City>> subscriber) {
                try {
                    subscriber.onNext(getCitys());
                    subscriber.onCompleted();
                } catch (NullPointerException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<Map<Long, List<City>>> rxGetProvince2CityMap() {
        return Observable.create(new Observable.OnSubscribe<Map<Long, List<City>>>() {
            @Override
            public void call(Subscriber<? super Map<Long, List<City>>> subscriber) {
                try {
                    subscriber.onNext(getProvince2CityMap());
                    subscriber.onCompleted();
                } catch (NullPointerException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<Map<String, City>> rxGetFzjg2CityMap() {
        return Observable.create(new Observable.OnSubscribe<Map<String, City>>() {

            @Override
            public void call(Subscriber<? super Map<String, City>> subscriber) {
                try {
                    subscriber.onNext(getFzjg2CityMap());
                    subscriber.onCompleted();
                } catch (NullPointerException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<List<City>> rxGetHistoryCity() {
        // No try/catch here because getHistoryCity already turns every exception into an empty
        // list, so this stream emits one list and completes.
        return Observable.create(new Observable.OnSubscribe<List<City>>() {
            @Override
            public void call(Subscriber<? super List<City>> subscriber) {
                subscriber.onNext(getHistoryCity());
                subscriber.onCompleted();
            }
        });
    }
}
