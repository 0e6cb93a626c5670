package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 跑马灯
 */
public class PamadengBody {
}
