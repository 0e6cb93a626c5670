/*
 * Implements IPartyInfoInputModel with no methods of its own and declares only a log tag named
 * after the class.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl;

import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.IPartyInfoInputModel;

public class PartyInfoInputModel implements IPartyInfoInputModel {

    private static final String partyInfoLogTag = PartyInfoInputModel.class.getSimpleName();

}
