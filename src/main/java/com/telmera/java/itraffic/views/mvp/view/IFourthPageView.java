/*
 * Lets a presenter show messages, progress and a head photo by URL, and send the user to login.
 */
package com.telmera.java.itraffic.views.mvp.view;

public interface IFourthPageView {
	 public void showMessage(String message);
	 
	 void goToLoginView();
	 
	 void showProgress();
	 
	 void progressDissmiss();

	void showHeadPhoto(String photourl);
}
