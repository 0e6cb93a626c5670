package com.telmera.java.http;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of an AsyncHttpClient request, parsed as a JSON object: onSuccess for a 2xx answer holding
 * one, the JSONObject onFailure for no answer (status 0) or an error status holding one, the String
 * onFailure for an answer that is no JSON object.
 */
public class JsonHttpResponseHandler {

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    }

    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }

    void sendResponse(int statusCode, Header[] headers, String body, boolean success) {
        JSONObject json;
        try {
            // An empty body or a JSON array fails here too, whatever the status, and goes to the
            // String onFailure with the raw body.
            json = new JSONObject(body);
        } catch (JSONException e) {
            onFailure(statusCode, headers, body, e);
            return;
        }
        if (success) {
            onSuccess(statusCode, headers, json);
        } else {
            // An error status with a JSON body hands that body over as errorResponse.
            onFailure(statusCode, headers, new IllegalStateException("HTTP " + statusCode), json);
        }
    }
}
