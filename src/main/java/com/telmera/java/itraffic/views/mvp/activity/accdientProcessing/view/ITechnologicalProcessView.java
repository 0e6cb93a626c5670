/*
 * Process view contract with a single call that advances to the next view.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view;

public interface ITechnologicalProcessView {


    void moveToNextView();
}
