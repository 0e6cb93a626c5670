/*
 * Declares local storage for the insurance company list: clearing it, reading it, and inserting a
 * batch.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model;

import com.telmera.java.itraffic.InsuranceCompany;

import java.util.List;

public interface IInsuranceCompanyModel {
    void deleteAll();

    List<InsuranceCompany> query();

    void insertInfos(List<InsuranceCompany> infoList);
}
