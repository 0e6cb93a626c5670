/*
 * Text alignment for dialog title and message, applied by AttrSettingUtils.setGravity.
 */
package com.yy.somepop.enums;

/**
 * 对话框标题和内容文字的对齐方式
 */
public enum Align {
    LEFT, CENTER, RIGHT
}
