package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 获取图片动态码
 */
public class ImgcodeBody {
}
