/*
 * Declares local storage access for code dictionary entries: removing every entry of one code
 * type, bulk insertion, and three lookups for accident types, collision sites and province codes.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model;

import com.telmera.java.itraffic.CodeInfo;

import java.util.List;

/**
 * 数据字段操作接口
 */
public interface ICodeInfoModel {

    void deleteCodeInfoByCodeType(String CODE_TYPE);

    void insertInfos(List<CodeInfo> infoList);

    List<CodeInfo> queryAccidentType();

    List<CodeInfo> queryCollisionSite();

    List<CodeInfo> queryProvinceCode();
}
