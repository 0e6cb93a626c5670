/*
 * Builds the per-album image and video folder paths and lists, filters and sorts the files in
 * them. Each album is a rootPath under the app's external files directory, or under the internal
 * files directory when external storage is unavailable. The methods share no state. getFolderPath
 * gives the folder that listFiles then reads.
 */
package com.telmera;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 相册文件：每个相册（rootPath）在应用的外部文件目录下分图片和视频两个文件夹。
 */
public class FileOperateUtil {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * getExternalFilesDir returns null when shared storage is not available, and the internal
     * files dir is used instead.
     */
    public static String getFolderPath(Context context, int type, String rootPath) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        // Any type other than TYPE_VIDEO maps to "image". For example, rootPath "album" with
        // TYPE_IMAGE gives <base>/album/image.
        return new File(new File(base, rootPath), type == TYPE_VIDEO ? "video" : "image").getAbsolutePath();
    }

    public static List<File> listFiles(String folder, String suffix) {
        return listFiles(folder, suffix, null);
    }

    /**
     * 文件夹中以 suffix 结尾、且名字含 contains 的文件（contains 为 null 时不限）
     */
    public static List<File> listFiles(String folder, String suffix, String contains) {
        List<File> files = new ArrayList<File>();
        // listFiles returns null when the folder is missing or is not a directory, which yields an
        // empty list.
        File[] all = new File(folder).listFiles();
        if (all != null) {
            for (File file : all) {
                if (file.isFile() && file.getName().endsWith(suffix) && (contains == null || file.getName().contains(contains))) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    /**
     * 按修改时间排序
     */
    public static void sortList(List<File> files, final boolean ascending) {
        // Sorts the caller's list in place. Reversing the comparison gives newest-first when
        // ascending is false.
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int order = Long.compare(a.lastModified(), b.lastModified());
                return ascending ? order : -order;
            }
        });
    }
}
