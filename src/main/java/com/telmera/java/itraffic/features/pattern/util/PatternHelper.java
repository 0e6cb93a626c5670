/*
 * Tracks a gesture pattern being set or checked. Setting needs two equal draws across two
 * validateForSetting calls, and the match is stored encrypted in preferences. Checking compares a
 * draw with the decrypted saved pattern, counts misses and, at the fifth, stores a lock time that
 * isLocked enforces for two hours. After each call the caller reads getMessage, isOk and isFinish.
 */
package com.telmera.java.itraffic.features.pattern.util;

import android.content.Context;
import android.text.TextUtils;

import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

import java.util.List;

public class PatternHelper {

	/**
	 * Holds the first draw between the two validateForSetting calls; null or empty means the next
	 * draw is taken as a new first draw.
	 */
	private String firstPattern;
	private String savedPattern;
	private String message;
	private boolean ok;
	private boolean finish;

	/**
	 * Wrong unlock draws in this instance; it is reset to 0 only when isLocked finds an expired
	 * lock.
	 */
	private int errorCount;
	public static final int MIN_POINT_COUNT = 4;
	public static final int MAX_ERROR_COUNT = 5;
	private static final String GESTURE_PWD_KEY = "gesture_pwd_key";

	public void validateForSetting(Context context, List<Integer> pattern) {
		finish = false;
		ok = false;
		// A draw under MIN_POINT_COUNT points, e.g. 3, also drops a held first draw, so setting
		// starts over.
		if (pattern == null || pattern.size() < MIN_POINT_COUNT) {
			firstPattern = null;
			message = getMinPointsMessage();
		} else {
			if (TextUtils.isEmpty(firstPattern)) {
				firstPattern = patternToString(pattern);
				message = getRedrawPrompt();
				ok = true;
			} else {
				if (firstPattern.equals(patternToString(pattern))) {
					message = getSetSuccessMessage();
					savePattern(context, firstPattern);
					ok = true;
					finish = true;
				} else {
					firstPattern = null;
					message = getMismatchMessage();
				}
			}
		}
	}

	/**
	 * With isLock true, the lock time is stored as the dialog is shown, whether or not the user
	 * confirms it.
	 */
	private void showTooManyAttemptsDialog(final Context mContext,final boolean isLock){
		if(isLock) {
			PreferencesUtils.putLong(mContext, "pattern_lock_time", System.currentTimeMillis());
		}
		DialogFactory.positiveDialogShow(mContext,"提示：","尝试次数过多，手势密码将被锁定2小时，请使用登录密码解锁", new DialogFactory.OnPositiveNegativeListener() {
			@Override
			public void onPositive() {
			}

			@Override
			public void onNegative() {

			}
		});
	}
	public void validateForChecking(final Context context, List<Integer> pattern) {
		ok = false;
		if (pattern == null || pattern.size() < MIN_POINT_COUNT) {
			message = getMinPointsMessage();
		} else {
			savedPattern = loadPattern(context);
			// The lock check comes after the length check, so a short draw while locked gets the
			// minimum-points message.
			if (isLocked(context)) { // 被锁定
				message = getLockedMessage();
				showTooManyAttemptsDialog(context, false);
			} else { // 未锁定
				if (!TextUtils.isEmpty(savedPattern) && savedPattern.equals(patternToString(pattern))) {
					message = getUnlockSuccessMessage();
					ok = true;
					finish = false;
				} else { // 错误5次需要锁定
					// At exactly MAX_ERROR_COUNT the lock time is stored; below it the message
					// gives the attempts left, e.g. 2 wrong draws leave 3.
					errorCount++;
					if (errorCount == MAX_ERROR_COUNT) {
						message = getLockedMessage();
						showTooManyAttemptsDialog(context, true);
					}else if(errorCount > MAX_ERROR_COUNT){
							showTooManyAttemptsDialog(context, false);
					} else {
						message = getWrongPasswordMessage();
					}
				}
			}
		}
	}

	private boolean isLocked(Context context) {
		boolean lock = false;
		long currentTime = System.currentTimeMillis();
		long lockTime = PreferencesUtils.getLong(context, "pattern_lock_time", 0); // 锁定时间
		if (lockTime != 0) {
			// Two hours in milliseconds: 2 × 60 × 60 × 1000 = 7,200,000.
			long minGap = 2 * 60 * 60 * 1000; // 锁定时长二小时

			// An expired lock is cleared here, so isLocked also writes to preferences and resets
			// errorCount.
			if (currentTime - lockTime > minGap) { // 超过锁定时长，解除锁定
				errorCount = 0;
				PreferencesUtils.putLong(context, "pattern_lock_time", 0);
			} else {
				lock = true;
			}
		}

		return lock;
	}

	public String getMessage() {
		return message;
	}

	public boolean isFinish() {
		return finish;
	}

	public boolean isOk() {
		return ok;
	}

	private String getRedrawPrompt() {
		return "请再次绘制解锁图案";
	}

	private String getSetSuccessMessage() {
		return "手势解锁图案设置成功！";
	}

	private String getUnlockSuccessMessage() {
		return "解锁成功！";
	}

	private String getMinPointsMessage() {
		return String.format("至少连接个%d点，请重新绘制", MIN_POINT_COUNT);
	}

	private String getMismatchMessage() {
		return "与上次绘制不一致，请重新绘制";
	}

	private String getWrongPasswordMessage() {
		return String.format("密码错误，还剩%d次机会", getRemainingAttempts() < 0 ? 0 : getRemainingAttempts());
	}

	private String getLockedMessage() {
		return String.format("您的密码将锁定2小时");
	}

	/**
	 * Equality of draws rests on List.toString, so [1, 2, 5, 8] matches only the same points in
	 * the same order.
	 */
	private String patternToString(List<Integer> pattern) {
		return pattern.toString();
	}

	/**
	 * 保存手势密码到手机
	 *
	 * @param context
	 * @param pattern
	 */
	private void savePattern(Context context, String pattern) {
		// The pattern text is encrypted before storage, and the current phone value is recorded as
		// the pattern's user name.
		PreferencesUtils.putString(context, "user_pattern_password", MySecret.getEncryptStr(pattern));
		PreferencesUtils.putBoolean(context, "is_use_pattern", true);
		PreferencesUtils.putString(context, "pattern_user_name", PreferencesUtils.getString(context, "phone", ""));
	}

	/**
	 * 从手机中获取密码图案
	 *
	 * @param context
	 * @return 获取解密后的数据
	 */
	private String loadPattern(Context context) {
		return MySecret.getDecryptStr(PreferencesUtils.getString(context, "user_pattern_password"));
	}

	private int getRemainingAttempts() {
		if (errorCount < MAX_ERROR_COUNT) {
			return MAX_ERROR_COUNT - errorCount;
		}
		return 0;
	}
}
