/*
 * Reads and replaces the locally stored insurance-company list through the greenDAO session held
 * by MyApp. query returns every row sorted by Sort in descending order, and deleteAll clears the
 * table. insertInfos only adds rows, so replacing the list means calling deleteAll first.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl;

import com.telmera.java.itraffic.InsuranceCompany;
import com.telmera.java.itraffic.InsuranceCompanyDao;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.IInsuranceCompanyModel;

import java.util.List;

public class InsuranceCompanyModel implements IInsuranceCompanyModel {

    /**
     * query all insurance company
     *
     * @return
     */
    @Override
    public List<InsuranceCompany> query() {
        // Highest Sort comes first: rows with Sort 1, 3 and 2 come back as 3, 2, 1. An empty table
        // gives an empty list.
        return MyApp.getInst().getDaoSession().getInsuranceCompanyDao().queryBuilder().orderDesc(InsuranceCompanyDao.Properties.Sort).list();
    }

    /**
     * delete all insurance company
     */
    @Override
    public void deleteAll() {
        // Removes every insurance-company row.
        MyApp.getInst().getDaoSession().getInsuranceCompanyDao().deleteAll();
    }

    /**
     * insert insurance company
     *
     * @param list
     */
    @Override
    public void insertInfos(List<InsuranceCompany> list) {
        // insertInTx writes the whole list in a single transaction.
        MyApp.getInst().getDaoSession().getInsuranceCompanyDao().insertInTx(list);
    }

}
