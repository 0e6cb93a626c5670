/*
 * Turns the Uri in a gallery-pick result Intent into a file-system path. handleImageOnKitKat sorts
 * the Uri by kind and, where a lookup is needed, hands it to getImagePath, which queries the
 * activity's ContentResolver for the MediaStore DATA column. The Activity passed to the
 * constructor is used both for the document check and for the query, and null is returned whenever
 * no path can be found.
 */
package com.telmera.java.itraffic.views.mvp.imageutil;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 从相册选图返回的 Intent 里取出图片文件的路径（Android 4.4 起相册返回的是文档 Uri）。
 */
public class GetFilePath {
    private Activity activity;

    public GetFilePath(Activity activity) {
        this.activity = activity;
    }

    /**
     * @return 图片的文件路径，取不到时为 null
     */
    public String handleImageOnKitKat(Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        // Document Uris carry an id rather than a path; only the media and downloads authorities
        // are resolved, and any other authority falls through to the final null.
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // 文档 id 形如 "image:123"
                String id = docId.split(":")[1];
                return getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id});
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // The downloads document id is parsed as a long and appended to the public
                    // downloads Uri; a non-numeric id lands in the NumberFormatException branch
                    // and yields null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    return getImagePath(contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A plain content Uri that is not a document is queried directly, with no selection.
            return getImagePath(uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already holds the path, so no query is needed.
            return uri.getPath();
        }
        return null;
    }

    private String getImagePath(Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        // The projection asks only for DATA; a null cursor or an empty result leaves path null.
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                selection, selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read, so if several rows match, the first one wins.
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }
}
