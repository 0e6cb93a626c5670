/*
 * The two public entry points differ only in the colour they pass to create, which encodes the
 * text with ZXing, paints the module matrix into an ARGB bitmap pixel by pixel, optionally
 * overlays a centred logo and writes the result as JPEG to the given path.
 */
package com.telmera.java.itraffic.views.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码：把文字编码成二维码图片（可在中间叠加 logo）并写入文件，成功返回 true。
 */
public class QRCodeUtil {

    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm, String filePath) {
        return create(content, widthPix, heightPix, logoBm, filePath, Color.BLACK);
    }

    public static boolean createQRImageRed(String content, int widthPix, int heightPix, Bitmap logoBm, String filePath) {
        return create(content, widthPix, heightPix, logoBm, filePath, Color.RED);
    }

    private static boolean create(String content, int width, int height, Bitmap logo, String filePath, int color) {
        // Null or empty content returns false before any file is opened.
        if (content == null || content.isEmpty()) {
            return false;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A margin of 1 module keeps the blank border around the code narrow.
        hints.put(EncodeHintType.MARGIN, 1);
        // The file is created or truncated before encoding, so a failed encode can leave it empty;
        // try-with-resources closes it on every path.
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major index: pixel x=3, y=2 in a 100-wide image lands at 2*100+3 = 203.
                    pixels[y * width + x] = matrix.get(x, y) ? color : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                // The logo fills a centred square one fifth of the shorter side: for 500x400, size
                // is 80 and the target is (210,160)-(290,240).
                int size = Math.min(width, height) / 5;
                Rect target = new Rect((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2);
                new Canvas(bitmap).drawBitmap(logo, null, target, null);
            }
            // Quality 100 JPEG; the boolean from compress is what the caller receives.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (WriterException | IOException e) {
            return false;
        }
    }
}
