/*
 * Drives the app's account screens under Robolectric against a stub server, with one test per
 * flow: login, registration, password reset, password change, pattern lock and logout. Each test
 * builds an activity, types into its fields and clicks its buttons. It then follows the screens
 * those clicks start by popping the application's queue of started intents in next, so those calls
 * must come in the order the screens open. Results are checked in three places: toasts, the app's
 * preferences, and the server's recorded account state read through user. Work that finishes later
 * is awaited with Ui.waitUntil rather than asserted at once.
 */
package com.telmera.java.itraffic.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.pattern.activity.CheckPasswordActivity;
import com.telmera.java.itraffic.features.pattern.activity.PatternLockActivity;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.AccountManageActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.SettingActivity;
import com.telmera.java.itraffic.views.mvp.activity.log.ForgetPasswordActivity;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.mvp.activity.log.ModifyPasswordActivity;
import com.telmera.java.itraffic.views.mvp.activity.log.RegisterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Accounts and security: log in, register, reset a forgotten password, change it, the
 * gesture lock, log out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * JUnit makes a new instance of this class for each test method, so each test gets its own
     * rule object. Its state() holds the accounts that user() reads back, and Accounts.lastCode is
     * given the same object.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The Robolectric application. The preferences checked after each flow are read through it,
     * and its shadow's queue of started intents feeds next.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** a wrong password is refused with the server's reason; the right one stores the user the other screens read */
    @Test
    public void logsIn() throws Exception {
        // The test expects nextActivity set to finish to make the login screen close with
        // RESULT_OK after a successful login, as asserted below.
        Intent gate = new Intent(app, LoginActivity.class).putExtra("nextActivity", "finish");
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class, gate).setup().get();
        Ui.type(login, R.id.et_phone, Accounts.POLICE);
        Ui.type(login, R.id.et_password, "654321");
        login.findViewById(R.id.btn_login).performClick();
        // A refused login must leave the screen open and loginstate false, and the toast must
        // carry the server's reason.
        waitForToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(PreferencesUtils.getBoolean(app, "loginstate"));

        // Only the password is retyped; the phone typed above stays in place for the second
        // attempt.
        Ui.type(login, R.id.et_password, Accounts.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // The wait covers the net_ease_login flag as well as finishing, so the preference
        // assertions below only run once that flag is stored too.
        Ui.waitUntil("the login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing() && PreferencesUtils.getBoolean(app, "net_ease_login");
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The expected id, role, real_type, name and ID card are those of user 2 in the server
        // state. The token check below also takes Accounts.POLICE to be that user.
        assertEquals(2L, PreferencesUtils.getLong(app, "user_id"));
        assertEquals(1, PreferencesUtils.getInt(app, "user_role"));
        assertEquals(0, PreferencesUtils.getInt(app, "real_type"));
        assertEquals("李警官", PreferencesUtils.getString(app, "real_name"));
        assertEquals("210103198502023456", PreferencesUtils.getString(app, "user_id_card"));
        // The token is stored under two keys that differ only in case, and both must match the
        // token the server holds for user 2.
        String token = user(2).get("token").getAsString();
        assertEquals(token, PreferencesUtils.getString(app, "token"));
        assertEquals(token, PreferencesUtils.getString(app, "TOKEN"));
    }

    /** SMS code, passwords and agreement; the new account is stored and its phone handed back to the login screen */
    @Test
    public void registers() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        // next pops the intent that the tap started and builds RegisterActivity from it, so it
        // must follow the click directly.
        RegisterActivity register = next(RegisterActivity.class);
        Ui.type(register, R.id.et_phone, "13900000009");
        register.findViewById(R.id.btn_get_code).performClick();
        waitForToast("验证码已发送");
        // The SMS code is read from the server state for this phone, so it can only be found after
        // the send above succeeded.
        Ui.type(register, R.id.et_code, Accounts.lastCode(server, "13900000009"));
        Ui.type(register, R.id.et_password, "abc123");
        Ui.type(register, R.id.et_confirm_password, "abc123");
        register.findViewById(R.id.btn_register).performClick();
        // This is asserted without waiting, so the refusal for an unchecked agreement must be
        // shown during the click itself.
        assertEquals("请选择同意用户注册协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        register.findViewById(R.id.btn_register).performClick();
        waitForToast("注册成功");

        // The new account is expected under userId 4, stored with the typed phone, the plain
        // password and userType -1.
        JsonObject user = user(4);
        assertEquals("13900000009", user.get("phone").getAsString());
        assertEquals("abc123", user.get("password").getAsString());
        assertEquals(-1, user.get("userType").getAsInt());
        assertTrue(register.isFinishing());
        // Robolectric does not pass results between activities by itself, so the register screen's
        // result intent is handed to the login screen by hand. The login screen is expected to
        // copy the phone into its field.
        shadowOf(login).receiveResult(new Intent(login, RegisterActivity.class), Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals("13900000009", ((EditText) login.findViewById(R.id.et_phone)).getText().toString());
    }

    /** the image code unlocks the SMS code, which resets the password */
    @Test
    public void resetsAForgottenPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        // The image-code request runs on its own after the screen opens. The test waits until its
        // id is in the preferences before reading and typing the code.
        Ui.waitUntil("the image code", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return PreferencesUtils.getString(app, "checkcode_id_img") != null;
            }
        });
        Ui.type(forget, R.id.et_phone, Accounts.CITIZEN);
        // lastCode is called with an empty phone for the image code, and with the phone for the
        // SMS code further down.
        Ui.type(forget, R.id.et_img_code, Accounts.lastCode(server, ""));
        forget.findViewById(R.id.btn_get_code).performClick();
        waitForToast("验证码已发送");
        Ui.type(forget, R.id.et_code, Accounts.lastCode(server, Accounts.CITIZEN));
        Ui.type(forget, R.id.et_password, "newpass1");
        forget.findViewById(R.id.btn_submit).performClick();
        waitForToast("密码重置成功，请重新登录");
        // User 1 is the account behind Accounts.CITIZEN, as the change-password test also assumes.
        assertEquals("newpass1", user(1).get("password").getAsString());
    }

    /** from 账号管理, the old password and the new one twice */
    @Test
    public void changesThePassword() throws Exception {
        // Logs in through Accounts rather than the login screen, so the account screen opens on an
        // existing session.
        Accounts.logIn(Accounts.CITIZEN);
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        // The entry is found by its visible text, not by id.
        Ui.find(account.getWindow().getDecorView(), "修改密码").performClick();
        ModifyPasswordActivity modify = next(ModifyPasswordActivity.class);
        Ui.type(modify, R.id.et_old_password, Accounts.PASSWORD);
        Ui.type(modify, R.id.et_new_password, "secret99");
        Ui.type(modify, R.id.et_confirm_password, "secret99");
        modify.findViewById(R.id.btn_submit).performClick();
        waitForToast("密码修改成功");
        assertEquals("secret99", user(1).get("password").getAsString());
    }

    /** set a pattern (drawn twice); to change it, draw it again, or prove the login password */
    @Test
    public void setsAndUsesThePatternLock() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        Ui.find(account.getWindow().getDecorView(), "手势密码").performClick();
        PatternLockActivity lock = next(PatternLockActivity.class);
        // Points are numbered 0-8 row by row, so 0,1,2,5 runs along the top row and then down to
        // the middle of the right column.
        draw(lock, 0, 1, 2, 5);
        assertEquals("请再次绘制解锁图案", message(lock));
        // The second identical draw confirms the pattern, and the screen then finishes.
        draw(lock, 0, 1, 2, 5);
        assertTrue(lock.isFinishing());
        // The pattern is stored encrypted under user_pattern_password. Decrypted, it is the list's
        // toString form of the drawn points.
        assertEquals("[0, 1, 2, 5]", MySecret.getDecryptStr(PreferencesUtils.getString(app, "user_pattern_password")));

        // With a pattern already stored, the same entry first asks for the old one.
        Ui.find(account.getWindow().getDecorView(), "手势密码").performClick();
        lock = next(PatternLockActivity.class);
        assertEquals("请绘制原手势密码", message(lock));
        // One wrong draw leaves 4 chances, so the five wrong draws in the loop below use them all.
        draw(lock, 0, 3, 6, 7);
        assertEquals("密码错误，还剩4次机会", message(lock));
        draw(lock, 0, 1, 2, 5);
        assertEquals("请绘制新的解锁图案", message(lock));

        // the fifth wrong draw locks it, also when its warning is dismissed; the password unlocks
        lock = Robolectric.buildActivity(PatternLockActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            draw(lock, 0, 3, 6, 7);
        }
        // Cancelling the warning dialog must not lift the lock: the correct pattern drawn next
        // still gets the lock message.
        ShadowDialog.getLatestDialog().cancel();
        draw(lock, 0, 1, 2, 5);
        assertEquals("您的密码将锁定2小时", message(lock));
        // The login password is the way out of the lock; the check screen's result code is passed
        // back by hand below.
        lock.findViewById(R.id.tv_use_password).performClick();
        final CheckPasswordActivity check = next(CheckPasswordActivity.class);
        Ui.type(check, R.id.et_password, Accounts.PASSWORD);
        check.findViewById(R.id.btn_check_password).performClick();
        Ui.waitUntil("the password check", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return check.isFinishing();
            }
        });
        // Only the result code is handed back, with no data intent. On success the lock screen is
        // expected to switch to asking for a new pattern.
        shadowOf(lock).receiveResult(new Intent(lock, CheckPasswordActivity.class), shadowOf(check).getResultCode(), null);
        assertEquals("请绘制新的解锁图案", message(lock));
    }

    /** 设置 → 退出 → 确定 clears the login */
    @Test
    public void logsOut() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The confirm dialog opened by this tap is the latest dialog shown, which the next line
        // relies on.
        Ui.tap(setting, R.id.btn_setting_sign_out);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog's button before the screen and
        // the preferences are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(setting.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PreferencesUtils.getBoolean(app, "loginstate"));
        // A cleared login leaves user_id at -1.
        assertEquals(-1L, PreferencesUtils.getLong(app, "user_id"));
    }

    /**
     * Reads the pattern screen's message line, the text that each draw's outcome is checked
     * against.
     */
    private static String message(Activity lock) {
        return ((TextView) lock.findViewById(R.id.tv_pattern_message)).getText().toString();
    }

    /** the screen that was started last, created */
    private <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // screen started. The class check fails early if the tap opened a different screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the started intent passes its extras to the new screen as the app sent
        // them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Only the latest toast counts: a match with an earlier toast that has since been replaced
     * does not end the wait.
     */
    private static void waitForToast(final String text) throws Exception {
        Ui.waitUntil("the toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * Scans accounts.users in the server state for the userId. An absent id fails the test with an
     * AssertionError naming it, instead of returning null.
     */
    private JsonObject user(long id) throws Exception {
        for (JsonElement e : server.state().getAsJsonObject("accounts").getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("userId").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** draws a pattern through the points (0-8, row by row) of the screen's 3x3 pattern view */
    private static void draw(Activity lock, int... points) {
        View view = lock.findViewById(R.id.pattern_view);
        // Each cell is a third of the view's shorter side, and each point is hit at its cell's
        // centre. For a 900x1200 view, cell is 300, so point 5 lands at x 300*2+150=750 and y
        // 300*1+150=450.
        int cell = Math.min(view.getWidth(), view.getHeight()) / 3;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            // The first point presses, the last lifts and any in between move, so 0,1,2,5 sends
            // DOWN, MOVE, MOVE, UP. A single point would send DOWN only.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times step by 1 ms from one start time, so the view receives them in order as
            // one gesture.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action,
                    cell * (points[i] % 3) + cell / 2f, cell * (points[i] / 3) + cell / 2f, 0));
        }
    }
}
