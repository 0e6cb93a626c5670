package com.telmera.java.itraffic.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /** Largest size, in KB, that compressImage leaves a picture at. */
    private static final int MAX_KB = 100;

    /**
     * Writes the bitmap as JPEG to the given file, making its folder if missing.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Written at full quality, so the file is not made smaller.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // Errors are only logged, and the caller gets no signal of them.
            e.printStackTrace();
        }
    }

    /**
     * Lowers the JPEG quality step by step until the picture takes at most MAX_KB.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Sizes are counted in whole KB, so 100.9 KB counts as 100. Quality stops at 10 after at
        // most nine re-encodings, so a picture can still end above MAX_KB.
        while (out.toByteArray().length / 1024 > MAX_KB && quality > 10) {
            // Reset before each try, so only the latest encoding is measured.
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Decoded back, so the returned bitmap carries the JPEG loss of the chosen quality.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
    }

    /**
     * A picture sent by the server as Base64 text; null when it is not one.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        if (base64Data == null) return null;
        byte[] bytes;
        try {
            // Base64.decode throws IllegalArgumentException on bad padding.
            bytes = Base64.decode(base64Data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        // This is also null when the bytes decode but are not an image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
