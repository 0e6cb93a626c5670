package com.telmera.java.itraffic;

import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The stand-in server's seeded accounts (data.json "accounts.users"), and logging one in through the
 * real login screen: {@code Accounts.logIn(Accounts.CITIZEN)} leaves the app as a user who logged in
 * leaves it (loginstate, user_id, phone, real_type, user_role, token...). Needs the StubServerRule.
 */
public final class Accounts {
    /** user 1: citizen (user_role 0), real name verified (real_type 1), 张三 */
    public static final String CITIZEN = "13800000001";
    /** user 2: police officer (user_role 1), verified (real_type 0), 李警官 */
    public static final String POLICE = "13800000002";
    /** user 3: citizen without real-name verification (real_type -1) */
    public static final String UNVERIFIED = "13800000003";
    /** the seeded users' password */
    public static final String PASSWORD = "123456";

    private Accounts() {
    }

    /** the check codes that the server issued for phone ("" for an image code), oldest first: the SMS the user reads */
    public static List<JsonObject> codes(StubServerRule server, String phone) throws Exception {
        List<JsonObject> codes = new ArrayList<>();
        JsonObject accounts = server.state().getAsJsonObject("accounts");
        // When nothing has been issued yet, this returns an empty list rather than failing.
        if (accounts != null && accounts.has("checkcodes")) {
            for (JsonElement e : accounts.getAsJsonArray("checkcodes")) {
                // The list keeps the server's own order, so its last entry is the most recent
                // code.
                if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) {
                    codes.add(e.getAsJsonObject());
                }
            }
        }
        return codes;
    }

    /** the last check code that the server issued for phone, or null */
    public static String lastCode(StubServerRule server, String phone) throws Exception {
        List<JsonObject> codes = codes(server, phone);
        // This is null when no code has been sent to this phone yet.
        return codes.isEmpty() ? null : codes.get(codes.size() - 1).get("code").getAsString();
    }

    /** Logs phone in as a gate does: opens the login screen, types phone and password, taps 登录 and waits. */
    public static LoginActivity logIn(String phone) throws Exception {
        // setup() runs create, start and resume, so the fields and the button exist before typing.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.type(login, R.id.et_phone, phone);
        // All seeded users share the one password.
        Ui.type(login, R.id.et_password, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        Ui.waitUntil("the login of " + phone, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both must hold: the login screen closing and net_ease_login being set.
                // Ui.waitUntil fails after 15 s.
                return login.isFinishing() && PreferencesUtils.getBoolean(MyApp.getInst(), "net_ease_login");
            }
        });
        return login;
    }
}
