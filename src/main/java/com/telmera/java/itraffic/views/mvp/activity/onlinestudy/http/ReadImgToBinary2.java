package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Images as Base64 text for the form posts of the online study.
 */
public class ReadImgToBinary2 {

    /**
     * @param quality JPEG quality, 0..100
     */
    public static String bitmaptoString(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // compress always writes JPEG, so any alpha is lost; a quality outside 0..100 makes it
        // throw IllegalArgumentException.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Base64.DEFAULT inserts line breaks, so the text is split over several lines.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * @return the file's bytes as Base64, or null when it cannot be read
     */
    public static String imgToBase64(String imgPath) {
        // A missing or unreadable path ends in the catch and yields null; the stream is closed
        // either way.
        try (InputStream in = new FileInputStream(new File(imgPath))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
