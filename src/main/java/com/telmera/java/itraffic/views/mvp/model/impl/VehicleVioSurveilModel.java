/*
 * Caches VehicleVioSurveil records locally, grouped by the hphm column, which callers fill with
 * hphmWithFzjg values. dbInsert replaces a vehicle's records by deleting every row with the first
 * element's hphm and then inserting the list in one transaction. The batch dbQuery builds a
 * per-vehicle map by repeating the single-key query.
 */
package com.telmera.java.itraffic.views.mvp.model.impl;

import android.text.TextUtils;

import com.telmera.java.itraffic.Vehicle;
import com.telmera.java.itraffic.VehicleVioSurveil;
import com.telmera.java.itraffic.VehicleVioSurveilDao;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.views.mvp.model.IVehicleVioSurveilModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehicleVioSurveilModel implements IVehicleVioSurveilModel {
    private static final String logTag = VehicleVioSurveilModel.class.getSimpleName();

    @Override
    public List<VehicleVioSurveil> dbQuery(String hphmWithFzjg) {

        return MyApp.getInst().getDaoSession().getVehicleVioSurveilDao().queryBuilder()
                .where(VehicleVioSurveilDao.Properties.hphm.eq(hphmWithFzjg))
                .list();
    }

    @Override
    public List<VehicleVioSurveil> dbQuery(String hphmWithFzjg, int sjly, String jkbj) {
        // The three conditions are combined with AND, so only rows matching the key, sjly and jkbj
        // together are returned.
        return MyApp.getInst().getDaoSession().getVehicleVioSurveilDao().queryBuilder()
                .where(VehicleVioSurveilDao.Properties.hphm.eq(hphmWithFzjg), VehicleVioSurveilDao.Properties.sjly.eq(sjly), VehicleVioSurveilDao.Properties.jkbj.eq(jkbj))
                .list();
    }

    @Override
    public void dbDeleteAll() {
        MyApp.getInst().getDaoSession().getVehicleVioSurveilDao().deleteAll();
    }

    @Override
    public void dbDelete(String hphmWithFzjg) {
        if (! TextUtils.isEmpty(hphmWithFzjg)) {
            // Deletes through the raw database using the DAO's own column name and a bound ?
            // argument, and the affected row count is logged.
            String columnName = VehicleVioSurveilDao.Properties.hphm.columnName;
            String where = columnName + "=?";

            VehicleVioSurveilDao dao = MyApp.getInst().getDaoSession().getVehicleVioSurveilDao();
            int deleteCount = dao.getDatabase().delete(dao.getTablename(), where, new String[]{hphmWithFzjg});
            LogUtils.logV(logTag, "dbDelete '" + columnName + "' columnCount: " + hphmWithFzjg + ", " + deleteCount);
        }
    }

    @Override
    public void dbInsert(List<VehicleVioSurveil> vehicleVioSurveilList) {
        if (! ListUtils.isEmpty(vehicleVioSurveilList)) {
            // Only the first element's hphm is cleared, so the list should hold one vehicle's
            // records: for [A1, A2], the old A rows are removed and the two new ones inserted.
            dbDelete(vehicleVioSurveilList.get(0).getHphm());
            MyApp.getInst().getDaoSession().getVehicleVioSurveilDao().insertInTx(vehicleVioSurveilList);
        }
    }

    @Override
    public Map<String, List<VehicleVioSurveil>> dbQuery(List<Vehicle> vehicleList) {
        Map<String, List<VehicleVioSurveil>> resultMap = new HashMap<>();

        List<String> hphmWithFzjgList = new ArrayList<>();
        if (! ListUtils.isEmpty(vehicleList)) {
            for (Vehicle v : vehicleList) {
                // Vehicles with an empty key are skipped, and a vehicle appears in the map only
                // when it has at least one stored record; a null or empty list yields an empty
                // map.
                if (! TextUtils.isEmpty(v.getHphmWithFzjg())) {
                    hphmWithFzjgList.add(v.getHphmWithFzjg());
                }
            }

            if (! ListUtils.isEmpty(hphmWithFzjgList)) {
                for (String s : hphmWithFzjgList) {
                    List<VehicleVioSurveil> qryResults = dbQuery(s);
                    if (! ListUtils.isEmpty(qryResults)) {
                        resultMap.put(s, qryResults);
                    }
                }
            }
        }

        return resultMap;
    }
}
