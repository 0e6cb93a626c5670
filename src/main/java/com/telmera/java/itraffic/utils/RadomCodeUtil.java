/*
 * Generates a random four-character captcha image and keeps its text in one shared instance. A
 * screen therefore compares the user's input against whichever code was drawn last.
 */
package com.telmera.java.itraffic.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 本地图形验证码：createBitmap() 生成新的随机码并画成图片，getCode() 取最近一次生成的码，页面用它与输入比对。
 */
public class RadomCodeUtil {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 160;
    private static final int HEIGHT = 60;

    private static RadomCodeUtil instance;

    private final Random random = new Random();
    /**
     * This is null until createBitmap first runs. Each later call replaces it, so an older image
     * no longer matches.
     */
    private String code;

    public static synchronized RadomCodeUtil getInstance() {
        if (instance == null) {
            instance = new RadomCodeUtil();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            builder.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = builder.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // Characters sit 36 px apart from x = 12 (12, 48, 84, 120), with a baseline between 40
            // and 51, all inside the 160×60 bitmap.
            canvas.drawText(String.valueOf(code.charAt(i)), 12 + i * 36, 40 + random.nextInt(12), paint);
        }
        // 干扰线
        paint.setStrokeWidth(2);
        for (int i = 0; i < 3; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Each channel stays below 160, which keeps the text and lines dark enough to read on
        // white.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
