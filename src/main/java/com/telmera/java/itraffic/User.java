/*
 * A plain user record (id, login name, password and profile fields) plus static validators for
 * form input. Each validator returns a localized error message fetched through AppRes, or null
 * when the input passes. Length limits are read from the same app resources.
 */
package com.telmera.java.itraffic;

import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.utils.StringUtils;

public class User {

	private Long id;
	private String userName;
	private String password;
	private String nick;
	private String sex;
	private String signature;
	private String headPhotoUrl;

	public User() {
	}

	public User(Long id) {
		this.id = id;
	}

	public User(Long id, String userName, String password, String nick,
					   String sex, String signature, String headPhotoUrl) {
		this.id = id;
		this.userName = userName;
		this.password = password;
		this.nick = nick;
		this.sex = sex;
		this.signature = signature;
		this.headPhotoUrl = headPhotoUrl;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getHeadPhotoUrl() {
		return headPhotoUrl;
	}

	public void setHeadPhotoUrl(String headPhotoUrl) {
		this.headPhotoUrl = headPhotoUrl;
	}

	/**
	 * Sets only the id and login fields; nick, sex, signature and headPhotoUrl stay null.
	 */
	public User(Long id, String userName, String password) {
		this.id = id;
		this.userName = userName;
		this.password = password;
	}

	public static String getMobileNumberFormatError(String mobileNumber) {

		// Checks run in order: emptiness, then minimum length, then the pattern check in
		// StringUtils.isMobileNO. The first failure decides the message. Only a lower length bound
		// is applied here; longer input is left to isMobileNO.
		String error = null;
		if(!StringUtils.isEmpty(mobileNumber)) {

			int length = AppRes.getInt(R.integer.config_phone_number_length_limit);
			if(mobileNumber.length() < length) {
				error = AppRes.getString(R.string.phone_number_length_not_enough);
			} else {
				if (!StringUtils.isMobileNO(mobileNumber)) {
					error = AppRes.getString(R.string.phone_number_invalid);
				}
			}
		} else {

			error = AppRes.getString(R.string.phone_number_cannot_empty);
		}

		return error;
	}

	public static String getPasswordFormatError(String password) {

		String error = null;
		if(!StringUtils.isEmpty(password)) {

			// Both bounds use strict comparisons, so a length exactly equal to the minimum or the
			// maximum passes.
			int len = password.length();
			int passwordLengthMin = AppRes.getInt(R.integer.config_password_length_limit_min);
			if(len < passwordLengthMin) {
				error = AppRes.getString(R.string.pwd_length_min);
			} else if(len > AppRes.getInt(R.integer.config_password_length_limit_max)) {
				error = AppRes.getString(R.string.pwd_length_beyond);
			}
		} else {

			error = AppRes.getString(R.string.pwd_canot_null);
		}

		return error;
	}

	public static String getPasswordConfirmFormatError(String password, String confirmPwd) {

		String error = null;
		// An error is returned only when the two entries differ, as judged by
		// StringUtils.isEquals.
		if(!StringUtils.isEquals(password, confirmPwd)) {
			error = AppRes.getString(R.string.pwd_confirm_not_equal_pwd);
		}

		return error;
	}

	public static String getOldNewPasswordFormatError(String oldPwd, String newPwd) {

		String error = null;
		// This is the reverse of the confirm check: an error is returned when the old and new
		// passwords are equal.
		if(StringUtils.isEquals(oldPwd, newPwd)) {
			error = AppRes.getString(R.string.old_pwd_not_equal_new_pwd);
		}

		return error;
	}

	@Override
	public String toString() {
		// Lists every field except headPhotoUrl.
		return "User{" +
					   "id=" + id +
					   ", userName='" + userName + '\'' +
					   ", password='" + password + '\'' +
					   ", nick='" + nick + '\'' +
					   ", sex='" + sex + '\'' +
					   ", signature='" + signature + '\'' +
					   '}';
	}
}
