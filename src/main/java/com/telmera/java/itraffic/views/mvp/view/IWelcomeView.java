/*
 * Single callback that WelcomePresenter fires once its delay ends.
 */
package com.telmera.java.itraffic.views.mvp.view;

/*
 * 启动界面的view交互
 * 解决问题：我启动界面该跳到哪里
 */
public interface IWelcomeView {
    public void gotoMaiActivity();// 进入主界面
}
