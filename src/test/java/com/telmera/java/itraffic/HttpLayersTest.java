/*
 * Sends the dictionary request through both HTTP paths the app uses. The first is the Retrofit
 * interface from ApiFactory, read synchronously. The second is HttpManager with a
 * GetCodeListByTypeApi, whose listener callbacks store the answer or the error in fields. A
 * polling loop then runs the main looper until one of the two is set. With the server stopped, the
 * first path must fail with a ConnectException cause, and the second must report the app's network
 * error message. Both failures must happen within five seconds in total.
 */
package com.telmera.java.itraffic;

import android.os.Looper;

import com.google.gson.Gson;
import com.telmera.java.itraffic.features.bean.GetCodeListByTypeRespond;
import com.telmera.java.itraffic.features.bean.body.SpinnerTypeBody;
import com.telmera.java.itraffic.features.questionfeedback.http.api.GetCodeListByTypeApi;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The two Retrofit layers reach the stand-in server through the JVM proxy setting, and fail the
 * app's own way, at once, when it is down.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpLayersTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Written only by deal's listener. Each test runs on a new instance, so both start as null.
     */
    private String answer;
    private ApiException error;

    @Test
    public void dictionaryCodesThroughApiFactoryAndHttpManager() throws Exception {
        // toBlocking().first() waits for the first emission. An error is rethrown as a
        // RuntimeException whose cause is the original exception.
        GetCodeListByTypeRespond permit = ApiFactory.getITrafficApi().getCodeListByType(body("1005")).toBlocking().first();
        assertEquals("SUCCESS", permit.getStatus());
        assertEquals("PicRecordPermit", permit.getResult().getCodeList().get(0).getCodeName());
        assertEquals("101", permit.getResult().getCodeList().get(0).getCodeValue());

        // Dictionary 1004 is seeded with four codes, which is checked below from the raw JSON
        // answer.
        GetCodeListByTypeApi api = new GetCodeListByTypeApi("1004");
        deal(api);
        assertNull(error);
        GetCodeListByTypeRespond types = new Gson().fromJson(answer, GetCodeListByTypeRespond.class);
        assertEquals("SUCCESS", types.getStatus());
        assertEquals(4, types.getResult().getCodeList().size());
    }

    @Test
    public void serverDownEndsInTheErrorCallbacks() throws Exception {
        server.stop();
        long start = System.currentTimeMillis();
        try {
            ApiFactory.getITrafficApi().getCodeListByType(body("1005")).toBlocking().first();
            fail();
        } catch (RuntimeException e) {
            // A refused connection surfaces as the cause, not as the thrown exception itself.
            assertTrue(e.getCause() instanceof ConnectException);
        }
        deal(new GetCodeListByTypeApi("1004"));
        assertNull(answer);
        assertEquals("网络连接失败，请检查网络", error.getMessage());
        // Both failures must come from a refused connection and not from waiting out a timeout.
        assertTrue(System.currentTimeMillis() - start < 5000);
    }

    private static SpinnerTypeBody body(String codeType) {
        // The same time is both signed and sent as the timestamp, so the two values agree.
        long ts = System.currentTimeMillis();
        SpinnerTypeBody body = new SpinnerTypeBody();
        body.setAppKey("YOUR_APP_KEY");
        body.setSign(MySecret.getSign(ts));
        body.setTimestamp(ts);
        body.setCodeType(codeType);
        return body;
    }

    /** runs the api as the screens do and waits (at most 10 s) for its callback on the main thread */
    private void deal(GetCodeListByTypeApi api) throws InterruptedException {
        new HttpManager().setOnNextListener(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                answer = result;
            }

            @Override
            public void onError(ApiException e, String method) {
                error = e;
            }
        }).doHttpDeal(api);
        // If neither callback fires by the deadline, the loop ends with both fields null and the
        // caller's assertions fail.
        long end = System.currentTimeMillis() + 10000;
        while (answer == null && error == null && System.currentTimeMillis() < end) {
            // The callbacks are posted to the main looper, so it must be run for them to be
            // delivered.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
