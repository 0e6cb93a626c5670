/*
 * Static helpers for the live-detection flow that look up resources by type and name, turn bitmaps
 * into JPEG or PNG files and bytes, scale and watermark them, and copy or clear files. The methods
 * share no state. The three JPEG savers and saveBitmapToSD all go through saveBitmap, which differ
 * only in quality and target path.
 */
package com.dravelin.CTID.utilty;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 活体检测用到的工具: 按名字取资源, 图片的压缩、缩放、保存和水印, 文件操作.
 */
public class ToolsUtilty {

    /**
     * 按类型和名字取应用里的资源 id (type: "layout", "id", "drawable", "anim", "raw"...), 没有时为 0.
     */
    public static int getResIdByTypeAndName(Context context, String type, String name) {
        // getIdentifier searches only this app's package, so a name that exists only in another
        // package also yields 0.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** 删除目录下的文件 (不删子目录) */
    public static void deleteFilesByDirectory(File directory) {
        // The directory is not recursed: files in subdirectories and the subdirectories themselves
        // stay in place, and a failed delete is ignored.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                if (item.isFile()) {
                    item.delete();
                }
            }
        }
    }

    /**
     * Quality 100 keeps the most detail at the largest size. The 80 and 60 variants trade detail
     * for smaller files.
     */
    public static void saveBitMapToJPGEFile(Bitmap bitmap, String path) {
        saveBitmap(bitmap, path, 100);
    }

    public static void saveBitMapToJPGEFile80(Bitmap bitmap, String path) {
        saveBitmap(bitmap, path, 80);
    }

    public static void saveBitMapToJPGEFile60(Bitmap bitmap, String path) {
        saveBitmap(bitmap, path, 60);
    }

    /**
     * A null bitmap writes nothing and creates no file. An IOException is only printed, so callers
     * cannot tell whether the file was written.
     */
    private static void saveBitmap(Bitmap bitmap, String path, int quality) {
        if (bitmap == null) {
            return;
        }
        try {
            FileOutputStream out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 图片转 PNG 字节, 图片为空时为 null */
    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        return toBytes(bitmap, Bitmap.CompressFormat.PNG);
    }

    /** 图片转 JPEG 字节, 图片为空时为 null */
    public static byte[] Bitmap3Bytes(Bitmap bitmap) {
        return toBytes(bitmap, Bitmap.CompressFormat.JPEG);
    }

    /**
     * The quality of 100 matters only for JPEG, because PNG is lossless and the encoder ignores
     * the quality setting.
     */
    private static byte[] toBytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    /**
     * Returns null if the stream cannot be opened. BitmapFactory also returns null when the data
     * is not a decodable image.
     */
    public static Bitmap GetBitMapFromURI(Context context, Uri uri) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns the versionName from the manifest, or an empty string if the package lookup fails.
     */
    public static String getApplicationVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 设备是否有相机 */
    public static boolean checkCameraHardwarenew(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /** 按比例缩小读入图片: scale 2 时宽高各为一半 */
    public static Bitmap copressImageByScale(String path, int scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory rounds inSampleSize down to a power of two, so scale 3 decodes like 2. A
        // scale of 1 or less decodes at full size.
        options.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Copies in 8192-byte chunks until read returns -1 at end of file. The target is created or
     * overwritten.
     */
    public static void copyFile(String oldPath, String newPath) throws IOException {
        InputStream in = new FileInputStream(oldPath);
        OutputStream out = new FileOutputStream(newPath);
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        out.close();
    }

    /** 480x640 的 ARGB 帧缓冲 */
    public static byte[] getByteForUVCYuvtoRgb() {
        // 480 * 640 pixels * 4 bytes per pixel = 1,228,800 bytes, all zero.
        return new byte[480 * 640 * 4];
    }

    /** 按宽度等比缩放 */
    public static Bitmap resizeImage(Bitmap bitmap, int newWidth) {
        // The same factor is applied to both axes, so the aspect ratio holds. For example, a
        // 1000x800 bitmap with newWidth 500 gives scale 0.5 and a 500x400 result.
        float scale = (float) newWidth / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** 存到 SD 卡 livedetect/savepic 下, 以时间命名 */
    public static void saveBitmapToSD(Bitmap bitmap) {
        // Each picture gets its own file named by the millisecond clock. mkdirs creates the whole
        // livedetect/savepic chain if it is missing.
        File dir = new File(Environment.getExternalStorageDirectory(), "livedetect/savepic");
        dir.mkdirs();
        saveBitmap(bitmap, new File(dir, System.currentTimeMillis() + ".jpg").getPath(), 100);
    }

    /** 在图片上加水印图 (可为 null) 和左下角的文字 */
    public static Bitmap watermarkBitmap(Bitmap src, Bitmap watermark, String title) {
        if (src == null) {
            return null;
        }
        // The bitmap is drawn onto a mutable ARGB_8888 copy, because a Canvas needs a mutable
        // bitmap, and the source bitmap is left unchanged.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        if (watermark != null) {
            // Placing the watermark at width and height minus its own size puts it flush in the
            // bottom-right corner.
            canvas.drawBitmap(watermark, result.getWidth() - watermark.getWidth(), result.getHeight() - watermark.getHeight(), null);
        }
        if (title != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.RED);
            // Text height scales with image width. For example, a 480-pixel-wide image gives
            // 32-pixel text.
            paint.setTextSize(result.getWidth() / 15f);
            // The text starts 4 pixels from the left edge, with its baseline 4 pixels above the
            // bottom edge.
            canvas.drawText(title, 4, result.getHeight() - 4, paint);
        }
        return result;
    }
}
