package com.telmera.java.itraffic.views.mvp.activity.clip;

import com.kevin.crop.UCropActivity;

/**
 * 头像裁剪页面: the crop screen that the Mine tab opens for the head photo.
 */
public class CropActivity extends UCropActivity {
}
