/*
 * Settings screen contract: navigation after logout and an error toast.
 */
package com.telmera.java.itraffic.views.mvp.view;

public interface ISettingView {
	public void moveToNextView();

	public void ToastParamError(String message);
}
