/*
 * Declares local access to CodeType records: updating one entity, listing all of them, and listing
 * those that match a code type.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model;

import com.telmera.java.itraffic.CodeType;

import java.util.List;

public interface ICodeTypeModel {

    void updateEntity(CodeType codeType);

    List<CodeType> query();

    List<CodeType> queryWhere(String CODE_TYPE);


}
