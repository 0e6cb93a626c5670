/*
 * Looks up VehicleBrand rows in the local database by code, either singly or for a batch, with the
 * batch form calling the single lookup once per code.
 */
package com.telmera.java.itraffic.views.mvp.model.impl;

import android.text.TextUtils;

import com.telmera.java.itraffic.VehicleBrand;
import com.telmera.java.itraffic.VehicleBrandDao;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.views.mvp.model.IVehicleBrandModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehicleBrandModel implements IVehicleBrandModel {
    @Override
    public VehicleBrand query(String code) {
        // Null or empty codes return null without touching the database; when several rows share a
        // code, the first listed wins.
        if (! TextUtils.isEmpty(code)) {
            List<VehicleBrand> typeList = MyApp.getInst().getDaoSession().getVehicleBrandDao().queryBuilder()
                    .where(VehicleBrandDao.Properties.code.eq(code))
                    .list();

            if (!ListUtils.isEmpty(typeList)) {
                return typeList.get(0);
            }
        }

        return null;
    }

    @Override
    public Map<String, VehicleBrand> query(List<String> codes) {
        // Codes with no matching brand are left out and repeated codes collapse to one key, e.g.
        // [A, B, A] with only A stored gives {A}; null or empty input yields an empty map, never
        // null.
        Map<String, VehicleBrand> map = new HashMap<>();

        if (! ListUtils.isEmpty(codes)) {
            for (String code : codes) {
                VehicleBrand brand = query(code);
                if (brand != null) {
                    map.put(code, brand);
                }
            }
        }

        return map;
    }
}
