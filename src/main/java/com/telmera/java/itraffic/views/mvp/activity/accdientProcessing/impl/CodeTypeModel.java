/*
 * Thin greenDAO access to CodeType rows: list all, update one entity, or list those whose CodeType
 * column equals the given value.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl;

import com.telmera.java.itraffic.CodeType;
import com.telmera.java.itraffic.CodeTypeDao;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ICodeTypeModel;

import java.util.List;

public class CodeTypeModel implements ICodeTypeModel {
    @Override
    public List<CodeType> query() {
        return MyApp.getInst().getDaoSession().getCodeTypeDao().queryBuilder().list();
    }

    @Override
    public void updateEntity(CodeType codeType){
        // greenDAO matches the row by the entity's key, so the CodeType passed in must carry the
        // key of a stored row.
        MyApp.getInst().getDaoSession().getCodeTypeDao().update(codeType);
    }

    @Override
    public List<CodeType> queryWhere(String CodeType){
       return MyApp.getInst().getDaoSession().getCodeTypeDao().queryBuilder().where(CodeTypeDao.Properties.CodeType.eq(CodeType)).list();
    }
}
