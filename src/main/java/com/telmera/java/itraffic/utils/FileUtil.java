package com.telmera.java.itraffic.utils;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    /**
     * The folder for the app's photos on external storage, made if missing; ends with a separator (callers append the file name).
     */
    public static String getSDImagePath() {
        // This is a folder under the shared external storage root, not the app's own directory.
        File dir = new File(Environment.getExternalStorageDirectory(), "itraffic/images");
        if (!dir.exists()) {
            // The path is returned even when the folder could not be made.
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
