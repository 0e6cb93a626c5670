package com.telmera.java.itraffic;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/**
 * {@code @Rule public StubServerRule server = new StubServerRule();} runs the stand-in server
 * (stubs/server) on 127.0.0.1:${stub.port}, started once per JVM and seeded anew before each test.
 * The server is loaded by the system class loader, so that all Robolectric sandboxes share it.
 */
public class StubServerRule extends ExternalResource {

    private static Method method(String name, Class<?>... types) throws Exception {
        // The class is loaded through the system class loader, so every Robolectric sandbox sees
        // the same static server.
        return Class.forName("stubserver.StubServer", true, ClassLoader.getSystemClassLoader()).getMethod(name, types);
    }

    @Override
    protected void before() throws Throwable {
        // The port comes from -Dstub.port and defaults to 18765. start runs before every test, and
        // reset then restores data.json's state.
        method("start", int.class).invoke(null, Integer.getInteger("stub.port", 18765));
        method("reset").invoke(null);
        // utilcode keeps the application (and its list of activities, which ActivityUtils starts
        // screens from) in a static field; on a device its provider sets it when the process starts,
        // here each test has a new application, so it is handed over anew
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        // The main screens are ended after every test, including one whose server was stopped.
        Ui.closeMains();
    }

    /** what the server holds now (data.json's tree with the requests' changes) */
    public JsonObject state() throws Exception {
        // Each call parses a fresh dump, so the result is a snapshot that later requests do not
        // change.
        return new JsonParser().parse((String) method("dump").invoke(null)).getAsJsonObject();
    }

    /** stops the server; the next test starts it again */
    public void stop() throws Exception {
        method("stop").invoke(null);
    }
}
