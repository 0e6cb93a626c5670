/*
 * Lists the .jpg files in the accident-processing image folder by file name in a plain ListView.
 * Tapping a row opens that photo in AlbumItemActivity, passing its absolute path.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telmera.FileOperateUtil;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相机拍下的照片列表，点一张进入大图浏览。
 */
public class AlbumActivity extends BaseActivity {

    private final List<File> photos = new ArrayList<File>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        photos.addAll(FileOperateUtil.listFiles(FileOperateUtil.getFolderPath(this, FileOperateUtil.TYPE_IMAGE, "accidentprocessing"), ".jpg"));
        // The files are sorted before the names are collected, so each row position matches the
        // same index in photos; the order is whatever FileOperateUtil.sortList gives with its flag
        // false.
        FileOperateUtil.sortList(photos, false);
        List<String> names = new ArrayList<String>();
        for (File photo : photos) {
            names.add(photo.getName());
        }
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AlbumActivity.this, AlbumItemActivity.class);
                // The photo is looked up by row position and passed as an absolute path in the
                // "path" extra.
                intent.putExtra("path", photos.get(position).getAbsolutePath());
                startActivity(intent);
            }
        });
    }
}
