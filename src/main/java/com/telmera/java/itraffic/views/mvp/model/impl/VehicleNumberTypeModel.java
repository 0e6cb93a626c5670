/*
 * Reads the locally stored VehicleNumberType table, returning either every row or the info text
 * for a single code.
 */
package com.telmera.java.itraffic.views.mvp.model.impl;

import com.telmera.java.itraffic.VehicleNumberType;
import com.telmera.java.itraffic.VehicleNumberTypeDao;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.views.mvp.model.IVehicleNumberTypeModel;

import java.util.List;

public class VehicleNumberTypeModel implements IVehicleNumberTypeModel {
    @Override
    public List<VehicleNumberType> get() {
        return MyApp.getInst().getDaoSession().getVehicleNumberTypeDao().queryBuilder().list();
    }

    @Override
    public String queryInfo(String code) {
        List<VehicleNumberType> typeList = MyApp.getInst().getDaoSession().getVehicleNumberTypeDao().queryBuilder()
                .where(VehicleNumberTypeDao.Properties.code.eq(code))
                .list();

        // info stays null when no row has the code; when several rows match, the first row's info
        // is returned.
        String info = null;
        if (!ListUtils.isEmpty(typeList)) {
            VehicleNumberType t = typeList.get(0);
            t.getInfo();
            info = typeList.get(0).getInfo();
        }

        return info;
    }
}
