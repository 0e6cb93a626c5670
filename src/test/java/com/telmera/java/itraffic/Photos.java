package com.telmera.java.itraffic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * What the device's cameras see (a small real JPEG): the camera hardware for the app's own camera
 * screens ({@code @Config(shadows = Photos.SceneCamera.class)}, with {@code GraphicsMode NATIVE}), and
 * the system camera app that a screen asks for a photo.
 */
public final class Photos {

    private Photos() {
    }

    /** a 64x48 JPEG of a light square on black */
    public static byte[] jpeg() {
        try {
            // The image is 64x48 RGB with a black background; the square is 32x24 at (8, 8). It
            // has no alpha channel, which the JPEG writer needs.
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            image.getGraphics().fillRect(8, 8, 32, 24);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's camera: sees the scene as a small JPEG. */
    @Implements(Camera.class)
    public static class SceneCamera extends ShadowCamera {
        @RealObject
        Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Only the jpeg callback is called; shutter and raw are ignored, and jpeg must not be
            // null.
            jpeg.onPictureTaken(jpeg(), camera);
        }
    }

    /**
     * A fresh device for a test that takes photos with the system camera: FileProvider keeps the
     * storage roots it read first (an earlier test's folders) in a static cache, forgotten here.
     */
    public static void freshStorage() throws Exception {
        // This reads the private field sCache of the support library's FileProvider. If that field
        // were renamed, this would throw NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** the file behind a uri of the app's FileProvider (the roots of res/xml/file_paths.xml) */
    private static File file(Context context, Uri uri) {
        // For example, "/external_files/Pictures/a.jpg" splits into "", "external_files" and
        // "Pictures/a.jpg". A root name not listed below falls back to the cache folder.
        String[] parts = uri.getPath().split("/", 3);
        File root = parts[1].equals("external") ? Environment.getExternalStorageDirectory()
                : parts[1].equals("external_files") ? context.getExternalFilesDir(null)
                : parts[1].equals("files") ? context.getFilesDir() : context.getCacheDir();
        return new File(root, parts[2]);
    }

    /**
     * The system camera answering the photo that activity asked for last: the picture is written
     * where the request says (EXTRA_OUTPUT) and the activity gets RESULT_OK.
     */
    public static void takeWithSystemCamera(Activity activity) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        // The same request is also queued as an ordinary started screen; taking it out here keeps
        // a later getNextStartedActivity() from returning it.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written before the result is delivered, because the screen reads the photo
        // from this file as it handles the result.
        Files.write(file(activity, output).toPath(), jpeg());
        // The result intent carries no data, so the screen must rely on the EXTRA_OUTPUT file.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
    }
}
