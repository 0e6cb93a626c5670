/*
 * Lets a presenter set up the guide screen and move past it.
 */
package com.telmera.java.itraffic.views.mvp.view;

public interface IGuideView {
    public void initView();

    public void uiGotoNext();
}
