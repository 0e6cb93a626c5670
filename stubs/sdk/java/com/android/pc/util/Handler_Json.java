// Stand-in for the android-pc framework's Handler_Json (a jar-only library, no Maven artifact):
// JSON text to a bean.
package com.android.pc.util;

import com.google.gson.Gson;

public class Handler_Json {

    public static <T> T JsonToBean(Class<T> clazz, String json) {
        return new Gson().fromJson(json, clazz);
    }
}
