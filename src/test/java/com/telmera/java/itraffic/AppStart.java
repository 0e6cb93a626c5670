/*
 * Starts the app at its launcher screen against the seeded stub server and waits for the photo
 * permit from dictionary 1005 to be saved. It then follows the welcome screen to the main screen
 * and checks that every permission the app asked for was granted. Finally it checks that the main
 * screen's tab texts are shown and draws the screen to a PNG. A second test stops the server first
 * and checks that the app still reaches the main screen but saves no permit.
 */
package com.telmera.java.itraffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The app's start, and the README's start command: boots the launcher screen with the
 * Application of the manifest against the stand-in server, follows it to the main screen, prints
 * the texts shown there and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Starts the server if needed and reseeds it before each test, then closes the main screens
     * the test opened.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void start() throws Exception {
        final WelcomeActivity welcome = Ui.launch();
        // first run: the preferences are reset, the photo permits come from the dictionary (1005)
        Ui.waitUntil("the photo permits", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The permit arrives from a background request, so the test polls instead of
                // reading it at once.
                return PreferencesUtils.getString(welcome, "PicRecordPermit") != null;
            }
        });
        assertEquals("101", PreferencesUtils.getString(welcome, "PicRecordPermit"));
        assertEquals("1.2.3", PreferencesUtils.getString(welcome, "version_name"));
        assertFalse(PreferencesUtils.getBoolean(welcome, "loginstate"));

        // Grants whatever the welcome screen requests and waits through its delay until it starts
        // the main screen.
        MainActivity main = Ui.followToMain(welcome);
        assertTrue(welcome.isFinishing());
        // it went on once the five permissions that it asked for were answered
        for (String asked : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) {
            assertEquals(asked, PackageManager.PERMISSION_GRANTED, welcome.checkSelfPermission(asked));
        }
        // the main screen is started once
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        View screen = main.getWindow().getDecorView();
        List<String> texts = Ui.texts(screen);
        System.out.println("main screen shows: " + texts);
        // The five bottom tab labels must all be among the visible texts, in any order.
        assertTrue(texts.containsAll(java.util.Arrays.asList("资讯", "出行", "首页", "服务", "我的")));
        screenshot(screen, "start.png");
    }

    @Test
    public void startsWithoutTheServer() throws Exception {
        // Stopped before launch, every request fails, and the main screen must still be reached
        // without a saved permit.
        server.stop();
        WelcomeActivity welcome = Ui.launch();
        Ui.followToMain(welcome);
        assertNull(PreferencesUtils.getString(welcome, "PicRecordPermit"));
    }

    private static void screenshot(View view, String name) throws Exception {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The directory comes from the screenshot.dir property, defaulting to target. It must
        // already exist, or opening the stream fails.
        File file = new File(System.getProperty("screenshot.dir", "target"), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
