/*
 * Reads and maintains CodeInfo rows stored locally through the app's greenDAO session. Each of the
 * three query methods selects one fixed code type and returns its rows sorted ascending by
 * TypeValue. The remaining two methods delete all rows of a given code type or insert a list of
 * new rows.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl;

import com.telmera.java.itraffic.CodeInfo;
import com.telmera.java.itraffic.CodeInfoDao;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ICodeInfoModel;

import java.util.List;

public class CodeInfoModel implements ICodeInfoModel {

    private final String accidentTypeCode = "0211";
    private final String collisionSiteCode = "0210";
    private final String provinceCode = "0116";

    @Override
    public List<CodeInfo> queryAccidentType() {
        return queryByCodeType(accidentTypeCode);
    }

    @Override
    public List<CodeInfo> queryCollisionSite() {
        return queryByCodeType(collisionSiteCode);
    }

    @Override
    public List<CodeInfo> queryProvinceCode() {
        return queryByCodeType(provinceCode);
    }

    private List<CodeInfo> queryByCodeType(String codeType){
        return MyApp.getInst().getDaoSession().getCodeInfoDao().queryBuilder().where(CodeInfoDao.Properties.CodeType.eq(codeType)).orderAsc(CodeInfoDao.Properties.TypeValue).list();
    }

    @Override
    public void deleteCodeInfoByCodeType(String codeType){
        // Rows are deleted in the database directly; CodeInfo objects already held in the
        // session's identity scope are not detached.
        MyApp.getInst().getDaoSession().getCodeInfoDao().queryBuilder().where(CodeInfoDao.Properties.CodeType.eq(codeType)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void insertInfos(List<CodeInfo> codeInfoList){
        // insertInTx writes the whole list in one transaction.
        MyApp.getInst().getDaoSession().getCodeInfoDao().insertInTx(codeInfoList);
    }
}
