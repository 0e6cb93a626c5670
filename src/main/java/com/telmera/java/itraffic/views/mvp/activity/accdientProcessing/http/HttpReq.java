/*
 * Sends GET and POST requests through one lazily created AsyncHttpClient and turns each JSON reply
 * into a call on the caller's HttpRespHandler. Each method first sets an Authorization header on
 * the shared client, from the "TOKEN" preference, from a parameter, or empty. It then parses the
 * body inside a JsonHttpResponseHandler callback. Most methods treat HTTP 200 with "status" equal
 * to "success" as success and report it as onSuccess("000", result). A server-side failure passes
 * the server's status and "reason" to onFailed. Parse errors, other codes and transport failures
 * map to "999" or to the numeric HTTP code.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http;

import android.content.Context;
import android.util.Log;

import com.telmera.java.http.AsyncHttpClient;
import com.telmera.java.http.JsonHttpResponseHandler;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.PreferencesUtils;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpReq {
    public static final String LOG_TAG = HttpReq.class.getName();
    /**
     * One instance is shared by every method here; getClient creates it on first use and then
     * returns the same object.
     */
    private static AsyncHttpClient client = null;

    private static String servAddr = null;

    /**
     * Each call reassigns the field to the same fixed literal and returns it; nothing else in this
     * class writes servAddr.
     */
    public static String getServAddr() {
        servAddr = "10.2.151.66";
        return servAddr;
    }

    /**
     * synchronized so that two threads asking at the same moment cannot both see null and build
     * two clients.
     */
    public static synchronized AsyncHttpClient getClient() {
        if (client == null) {
            client = new AsyncHttpClient();
            // The value is 100 * 1000 = 100000, far longer than the 15 * 1000 used by
            // HttpRequest's clients.
            client.setTimeout(100 * 1000);
        }
        return client;
    }

    /**
     * GET that takes its Authorization value from the stored "TOKEN" preference; the entity and
     * content type go to the client as given.
     */
    public static void get(Context cxt, String appServerAddr, HttpEntity me, String contentType,
                           final HttpRespHandler respHandler) {

        Log.i(LOG_TAG, "appServerURL=" + appServerAddr);
        String token = PreferencesUtils.getString(cxt, "TOKEN");
        // The header is set on the shared client object rather than passed with this single
        // request, so it must be set before the get call below.
        getClient().addHeader("Authorization", token);
        getClient().get(cxt, appServerAddr, me, contentType, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.i(LOG_TAG, "onSuccess json" + response.toString());
                // Only HTTP 200 is parsed; any other code that reaches onSuccess is reported as
                // "999" with SYSTEM_ERROR.
                if (statusCode == HttpStatus.SC_OK) {
                    try {
                        // getString throws JSONException when "status" is absent, which lands in
                        // the catch below as "999".
                        String status = response.getString("status");
                        if ("success".equals(status)) {

                            // org.json holds a JSON null as JSONObject.NULL, whose toString is
                            // "null". For example {"status":"success","result":null} gives
                            // onSuccess("000", null), while a result of {"id":1} is passed on as
                            // that object. A string value "null" also takes the null branch, and a
                            // missing "result" key throws into the catch.
                            if (!"null".equals(response.get("result").toString())) {
                                Object rt = response.get("result");
                                respHandler.onSuccess("000", rt);
                            } else {
                                respHandler.onSuccess("000", null);
                            }
                        } else {
                            // The server's own status text is used as the code, with "reason" as
                            // the message; a reply without "reason" throws and becomes "999"
                            // instead.
                            String message = response.getString("reason");
                            respHandler.onFailed(status, message);
                        }

                    } catch (JSONException e) {
                        respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);

                        e.printStackTrace();
                    }

                } else {
                    respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // In this overload, which receives a JSONObject error body, the code is the HTTP
                // status as text: 500 becomes "500".
                respHandler.onFailed(statusCode + "", HttpResponseMsg.SYSTEM_ERROR);
                Log.e(LOG_TAG, " onFailure statusCode=" + statusCode);


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.logI("statusCode", statusCode + "");
                // This overload, which receives a String body, reports "999" with the literal
                // "system error1" rather than SYSTEM_ERROR.
                respHandler.onFailed("999", "system error1");
            }

        });

    }


    /**
     * Parses replies exactly as get does; the only difference is that the Authorization value
     * comes from the token parameter instead of the preference store.
     */
    public static void getPersonInfo(Context cxt, String appServerAddr, HttpEntity me, String token, String contentType,
                                     final HttpRespHandler respHandler) {

        Log.i(LOG_TAG, "appServerURL=" + appServerAddr);
        // A token passed as null is handed to addHeader unchanged; no check is made here.
        getClient().addHeader("Authorization", token);
        getClient().get(cxt, appServerAddr, me, contentType, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.i(LOG_TAG, "onSuccess json" + response.toString());
                if (statusCode == HttpStatus.SC_OK) {
                    try {
                        String status = response.getString("status");
                        if ("success".equals(status)) {

                            if (!"null".equals(response.get("result").toString())) {
                                Object rt = response.get("result");
                                respHandler.onSuccess("000", rt);
                            } else {
                                respHandler.onSuccess("000", null);
                            }
                        } else {
                            String message = response.getString("reason");
                            respHandler.onFailed(status, message);
                        }

                    } catch (JSONException e) {
                        respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);

                        e.printStackTrace();
                    }

                } else {
                    respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Same mapping as in get: the HTTP status number becomes the code string.
                respHandler.onFailed(statusCode + "", HttpResponseMsg.SYSTEM_ERROR);
                Log.e(LOG_TAG, " onFailure statusCode=" + statusCode);


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.logI("statusCode", statusCode + "");
                respHandler.onFailed("999", "system error1");
            }

        });

    }

    //获取天气
    public static void getWeather(Context cxt, String appServerAddr, HttpEntity me, String contentType,
                                  final HttpRespHandler respHandler) {

        // Weather lookup: sends an empty Authorization value instead of a token, and decides
        // success from "reason" rather than "status".
        Log.i(LOG_TAG, "url" + appServerAddr);
        getClient().addHeader("Authorization", "");
        getClient().get(cxt, appServerAddr, me, contentType, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.i(LOG_TAG, "onSuccess json" + response.toString());
                if (statusCode == HttpStatus.SC_OK) {
                    try {
                        // 此接口以reason的值说明成功
                        String status = response.getString("reason");
                        // The match is exact and case-sensitive. A reason of "successed!" goes on
                        // to read result, and any other text, such as "fail", gives onFailed("",
                        // null). A handler must therefore accept an empty code and a null errMsg.
                        // A reply without "reason" throws and reports "999".
                        if (status.equals("successed!")) {

                            // The null test works as in get: JSONObject.NULL prints as "null", so
                            // an explicit null result is delivered as a Java null.
                            if (!"null".equals(response.get("result").toString())) {
                                Object rt = response.get("result");
                                respHandler.onSuccess("000", rt);
                            } else {
                                respHandler.onSuccess("000", null);
                            }
                        } else {
                            respHandler.onFailed("", null);
                        }

                    } catch (JSONException e) {
                        respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);

                        e.printStackTrace();
                    }

                } else {
                    respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                respHandler.onFailed(statusCode + "", HttpResponseMsg.SYSTEM_ERROR);
                Log.e(LOG_TAG, " onFailure statusCode=" + statusCode);


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.logI("statusCode", statusCode + "");
                // The string-body failure uses the literal "system error1", matching get and
                // getPersonInfo.
                respHandler.onFailed("999", "system error1");
            }

        });

    }

    /**
     * POST with the preference token whose result must be a JSON object. getJSONObject throws
     * JSONException when result is an array or a primitive, and that case is reported as "999",
     * not as success.
     */
    public static void post1(Context cxt, String appServerAddr, HttpEntity me, String contentType,
                             final HttpRespHandler respHandler) {
        Log.i(LOG_TAG, appServerAddr);
        String token = PreferencesUtils.getString(cxt, "TOKEN");
        getClient().addHeader("Authorization", token);
        getClient().post(cxt, appServerAddr, me, contentType, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtils.logI("onSuccess json", response.toString());
                if (statusCode == HttpStatus.SC_OK) {
                    try {
                        //status的值说明成功
                        String status = response.getString("status");
                        LogUtils.logI("status", status);
                        if ("success".equals(status)) {
                            // These log lines already read "result" before the null test, so a
                            // success reply with no "result" key throws here and reaches the
                            // catch.
                            LogUtils.logI(LOG_TAG, "response.get(\"result\").toString()=" + response.get("result").toString());
                            LogUtils.logI(LOG_TAG, "(!\"null\".equals(response.get(\"result\").toString()))=" + ((!"null".equals(response.get("result").toString()))));
                            if (!"null".equals(response.get("result").toString())) {
                                Log.i(LOG_TAG, "feikong");
                                // For a value such as [1,2], getJSONObject throws, so respHandler
                                // receives onFailed("999", SYSTEM_ERROR) instead.
                                JSONObject rt = (JSONObject) response.getJSONObject("result");
                                respHandler.onSuccess("000", rt);
                            } else {
                                Log.i(LOG_TAG, "kong");
                                respHandler.onSuccess("000", null);
                            }
                        } else {
                            // When status is not "success", "reason" is required; without it the
                            // catch reports "999".
                            String message = response.getString("reason");
                            respHandler.onFailed(status, message);
                        }

                    } catch (JSONException e) {
                        respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);

                        e.printStackTrace();
                    }

                } else {
                    respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                respHandler.onFailed(statusCode + "", HttpResponseMsg.SYSTEM_ERROR);
                // Only logs the code; the handler has already been told through onFailed above.
                LogUtils.logI("onFailureonFailureonFailure", statusCode + "");

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.logI("statusCode", statusCode + "");

                respHandler.onFailed("999", "system error1");
            }

        });

    }

    /**
     * POST with the preference token. Unlike post1, it passes result on as whatever type it was
     * parsed to: object, array, string or number. Its string-body failure reports SYSTEM_ERROR
     * rather than "system error1".
     */
    public static void post(Context cxt, String appServerAddr, HttpEntity me, String contentType,
                            final HttpRespHandler respHandler) {
        LogUtils.logI("appServerAddr", appServerAddr);
        String token = PreferencesUtils.getString(cxt, "TOKEN");
        getClient().addHeader("Authorization", token);
        getClient().post(cxt, appServerAddr, me, contentType, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtils.logI("onSuccess json", response.toString());
                if (statusCode == HttpStatus.SC_OK) {
                    try {
                        //status的值说明成功
                        String status = response.getString("status");
                        LogUtils.logI("status", status);
                        if ("success".equals(status)) {
                            LogUtils.logI(LOG_TAG, "response.get(\"result\").toString()=" + response.get("result").toString());
                            LogUtils.logI(LOG_TAG, "(!\"null\".equals(response.get(\"result\").toString()))=" + ((!"null".equals(response.get("result").toString()))));
                            if (!"null".equals(response.get("result").toString())) {
                                Log.i(LOG_TAG, "feikong");
                                // The handler receives a plain Object and must check its type, for
                                // example instanceof JSONArray when the endpoint returns a list.
                                Object rt = response.get("result");
                                respHandler.onSuccess("000", rt);
                            } else {
                                Log.i(LOG_TAG, "kong");
                                respHandler.onSuccess("000", null);
                            }
                        } else {
                            String message = response.getString("reason");
                            respHandler.onFailed(status, message);
                        }

                    } catch (JSONException e) {
                        respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);

                        e.printStackTrace();
                    }

                } else {
                    // A 2xx code other than 200 that reaches onSuccess also ends here as "999".
                    respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                respHandler.onFailed(statusCode + "", HttpResponseMsg.SYSTEM_ERROR);
                LogUtils.logE("onFailureonFailureonFailure", statusCode + "");

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.logI("statusCode", statusCode + "");
                // Unlike get and post1, this overload reports the shared SYSTEM_ERROR constant.
                respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);
            }

        });

    }

    /**
     * Same parsing as the other post, but the caller supplies the token. The token comes before
     * the entity in this parameter list, while in getPersonInfo it comes after it, so the argument
     * order must be checked when switching between them.
     */
    public static void post(Context cxt, String appServerAddr, String token, HttpEntity me, String contentType,
                            final HttpRespHandler respHandler) {
        LogUtils.logI("appServerAddr", appServerAddr);
        // No preference lookup is done here; whatever the caller passes, including null, becomes
        // the header value.
        getClient().addHeader("Authorization", token);
        getClient().post(cxt, appServerAddr, me, contentType, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtils.logI("onSuccess json", response.toString());
                if (statusCode == HttpStatus.SC_OK) {
                    try {
                        //status的值说明成功
                        String status = response.getString("status");
                        LogUtils.logI("status", status);
                        if ("success".equals(status)) {
                            LogUtils.logI(LOG_TAG, "response.get(\"result\").toString()=" + response.get("result").toString());
                            LogUtils.logI(LOG_TAG, "(!\"null\".equals(response.get(\"result\").toString()))=" + ((!"null".equals(response.get("result").toString()))));
                            if (!"null".equals(response.get("result").toString())) {
                                Log.i(LOG_TAG, "feikong");
                                Object rt = response.get("result");
                                respHandler.onSuccess("000", rt);
                            } else {
                                Log.i(LOG_TAG, "kong");
                                respHandler.onSuccess("000", null);
                            }
                        } else {
                            String message = response.getString("reason");
                            respHandler.onFailed(status, message);
                        }

                    } catch (JSONException e) {
                        respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);

                        e.printStackTrace();
                    }

                } else {
                    respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                respHandler.onFailed(statusCode + "", HttpResponseMsg.SYSTEM_ERROR);
                LogUtils.logE("onFailureonFailureonFailure", statusCode + "");

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.logI("statusCode", statusCode + "");
                respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);
            }

        });

    }

    /**
     * POST for a check that covers two parties. On success it behaves like post. On a failure with
     * a non-null result, it reads result as an array of per-party verdicts and reports each
     * failing entry separately.
     */
    public static void postCheckSMSCodes(Context cxt, String appServerAddr, HttpEntity me, String contentType,
                                         final HttpRespHandler respHandler) {
        LogUtils.logI("appServerAddr", appServerAddr);
        String token = PreferencesUtils.getString(cxt, "TOKEN");
        getClient().addHeader("Authorization", token);
        getClient().post(cxt, appServerAddr, me, contentType, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtils.logI("onSuccess json", response.toString());
                if (statusCode == HttpStatus.SC_OK) {
                    try {
                        //status的值说明成功
                        String status = response.getString("status");
                        LogUtils.logI("status", status);
                        if ("success".equals(status)) {
                            LogUtils.logI(LOG_TAG, "response.get(\"result\").toString()=" + response.get("result").toString());
                            LogUtils.logI(LOG_TAG, "(!\"null\".equals(response.get(\"result\").toString()))=" + ((!"null".equals(response.get("result").toString()))));
                            if (!"null".equals(response.get("result").toString())) {
                                Log.i(LOG_TAG, "feikong");
                                Object rt = response.get("result");
                                respHandler.onSuccess("000", rt);
                            } else {
                                Log.i(LOG_TAG, "kong");
                                respHandler.onSuccess("000", null);
                            }
                        } else if ("null".equals(response.get("result").toString())) {
                            String message = response.getString("reason");
                            respHandler.onFailed(status, message);
                        } else {
                            //result为双方各自的验证信息
                            JSONArray selfIdCardInfo = (JSONArray) response.get("result");
                            //循环解析数组
                            for (int i = 0; i < selfIdCardInfo.length(); i++) {
                                //数组中的元素，0为本方，1为对方
                                JSONObject idCardLcono = selfIdCardInfo.getJSONObject(i);
                                //获取元素中的status
                                String msg = idCardLcono.getString("status");
                                //失败，获取失败原因
                                if (!"success".equals(msg)) {
                                    // "reason" is read only from failing entries. If a failing
                                    // entry lacks it, the loop throws and "999" is reported,
                                    // possibly after an earlier entry already triggered onFailed.
                                    String reason = idCardLcono.getString("reason");
                                    // For example,
                                    // [{"status":"success"},{"status":"fail","reason":"X"}] gives
                                    // one call, onFailed(status, "对方X"). If both entries fail,
                                    // onFailed runs twice, once per side. Entries that succeed,
                                    // and failing entries past index 1, trigger no call.
                                    if (0 == i) {
                                        respHandler.onFailed(status, "本方" + reason);
                                    } else if (1 == i) {
                                        respHandler.onFailed(status, "对方" + reason);
                                    }
                                }
                            }

                        }

                    } catch (JSONException e) {
                        // Also covers a result element that is not a JSONObject, since
                        // getJSONObject throws JSONException for it.
                        respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);

                        e.printStackTrace();
                    }

                } else {
                    respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                respHandler.onFailed(statusCode + "", HttpResponseMsg.SYSTEM_ERROR);
                LogUtils.logI("onFailureonFailureonFailure", statusCode + "");

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.logI("statusCode", statusCode + "");
                // The string-body failure reports SYSTEM_ERROR, as in both post overloads.
                respHandler.onFailed("999", HttpResponseMsg.SYSTEM_ERROR);
            }

        });

    }
}
