package com.telmera.java.itraffic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.telmera.java.itraffic.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Photos for the report forms: taking one with the camera or picking one from the album (request
 * codes 1 and 2 of the calling screen), stamping the time (and the app logo) on it, and loading it
 * scaled down for display. The stamped copies are temporary files in the app's cache.
 */
public class ImageUtil2 {

    /**
     * The calling screen matches these in onActivityResult; they share its request-code space.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_ALBUM = 2;

    /**
     * This must equal the authority of the FileProvider in the manifest, or getUriForFile throws.
     */
    private static final String FILE_PROVIDER = "com.telmera.java.itraffic.fileprovider";

    /** Longest side of a stamped photo. */
    private static final int MAX_SIDE = 1280;

    private static File tempDir(Context context) {
        // The external cache is null when storage is unavailable. The provider's paths must cover
        // both roots for the camera URI to work.
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File newTempFile(Context context, String prefix) {
        // The name comes from a millisecond timestamp, so two files with the same prefix made in
        // the same millisecond share a name.
        return new File(tempDir(context), prefix + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Starts the camera; the photo will be at the returned path once the activity gets
     * REQUEST_CAMERA back with RESULT_OK.
     */
    public static String getPicture(Activity activity) {
        File file = newTempFile(activity, "camera_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A content URI lets the camera app write here; the platform refuses file URIs handed to
        // another app.
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The camera app needs write permission on the URI to store the photo.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
        // Callers must keep this path, since the result intent need not say where the photo went.
        return file.getAbsolutePath();
    }

    /**
     * Lets the user pick a picture; the result comes back as REQUEST_ALBUM.
     */
    public static void callAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * A file path for a picked picture; content that has no file of its own is copied into the
     * app's cache first.
     */
    public static String getFilePathByUri(Context context, Uri uri) throws FileNotFoundException {
        // A file URI already names a path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Many providers have no DATA column or return a path this app cannot open, hence the
        // existence check and the copy fallback.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (path != null && new File(path).exists()) {
                        return path;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // Anything else is copied, so callers always get a real file.
        File file = newTempFile(context, "album_");
        InputStream in = context.getContentResolver().openInputStream(uri);
        // openInputStream may return null, which is treated like a missing file.
        if (in == null) throw new FileNotFoundException(uri.toString());
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
        } catch (IOException e) {
            // Copy errors surface as FileNotFoundException, the only checked exception declared.
            throw new FileNotFoundException(uri + ": " + e.getMessage());
        }
        return file.getAbsolutePath();
    }

    /**
     * A stamped copy of the photo: the message (the current time when null) at its lower left.
     * Returns the copy's path.
     */
    public static String getWaterImagePath(Activity activity, String path, String message, String prefix) {
        return stamp(activity, path, message, prefix, false);
    }

    /**
     * Like getWaterImagePath, with the app's logo in the upper left as well.
     */
    public static String getWaterImageWithLogoPath(Activity activity, String path, String message, String prefix) {
        return stamp(activity, path, message, prefix, true);
    }

    private static String stamp(Activity activity, String path, String message, String prefix, boolean withLogo) {
        // Worked example: a 4000x3000 photo decodes with sample 2 at 2000x1500. MAX_SIDE is the
        // size below which no side may be halved.
        Bitmap source = getImage(path, MAX_SIDE, MAX_SIDE);
        if (source == null) {
            // When there is no picture at the path, the path comes back unchanged and nothing is
            // stamped.
            return path;
        }
        // Canvas needs a mutable bitmap, and decoded ones may be immutable.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (withLogo) {
            Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
            if (logo != null) {
                // The logo side is an eighth of the shorter side, at least 1, inset by a quarter
                // of itself. For 2000x1500 that is 187 px at (46,46).
                int size = Math.max(1, Math.min(width, height) / 8);
                canvas.drawBitmap(logo, null, new Rect(size / 4, size / 4, size / 4 + size, size / 4 + size), null);
            }
        }
        String text = message != null ? message
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (prefix != null) {
            text = prefix + text;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        // The text size is a twentieth of the shorter side, at least 12, so 1500 gives 75 px.
        paint.setTextSize(Math.max(12, Math.min(width, height) / 20));
        paint.setShadowLayer(1f, 1f, 1f, Color.BLACK);
        // The baseline sits half a text height above the bottom edge, and the text starts as far
        // in from the left.
        canvas.drawText(text, paint.getTextSize() / 2, height - paint.getTextSize() / 2, paint);

        File file = newTempFile(activity, "water_");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // The stamp goes into a new file; the source file is left as it was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // On a write failure, the original, unstamped path is returned.
            return path;
        }
        return file.getAbsolutePath();
    }

    public static Bitmap getImage(String path) {
        // 480x800 is a floor, so sampling stops before either side would fall under it.
        return getImage(path, 480, 800);
    }

    /**
     * The picture scaled down by a power of two so that it is not much larger than the given
     * size; null when there is no picture at the path.
     */
    public static Bitmap getImage(String path, int width, int height) {
        if (path == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This reads only the size. For a missing or unreadable file the sizes are -1, the loop
        // does not run, and the decode below returns null.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // A side is halved only while both halves stay at or above the requested size.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * This deletes whatever file is at the path. stamp and getFilePathByUri can return a user's
     * original photo rather than a temp copy.
     */
    public static void deleteTempPhotoFile(String path) {
        if (path == null) return;
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
