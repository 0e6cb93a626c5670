/*
 * Plain state read by the dialog_base binding through its getters. The button handlers route
 * through click, which calls the stored listener, if any, with the owning dialog and then
 * dismisses it. Style fields are ints that default to 0, meaning leave the layout's own style.
 * Title and message start as empty strings, not null.
 */
package com.yy.somepop.base;

import android.app.Dialog;

import com.yy.somepop.enums.Align;
import com.yy.somepop.framework.DefaultListener;

/**
 * 对话框外框（dialog_base）的数据：标题、内容、按钮文字和点击回调、是否显示按钮和标题下的分隔线。
 * 颜色、尺寸和背景存资源 id，为 0 时用布局里的样式。
 * 左右按钮默认都显示（“取消”“确定”），中间按钮只在设了它的回调时显示；点任何按钮先回调，再关闭对话框。
 */
public class BaseDialogModel {
    /**
     * The dialog handed to listeners and dismissed after every button click.
     */
    private Dialog dialog;

    private String title = "";
    private String message = "";
    /**
     * Both default to centered. No setters are defined here, so they stay centered unless changed
     * elsewhere.
     */
    private Align titleAlign = Align.CENTER;
    private Align messageAlign = Align.CENTER;
    private int titleSize;
    private int titleColor;
    private int titleBackground;
    private int messageSize;
    private int messageColor;
    private int defaultBackground;

    /**
     * Buttons start shown. The division line starts hidden, since a boolean field defaults to
     * false.
     */
    private boolean showBtn = true;
    private boolean showDivision;
    private int divisionColor;
    private int divisionSize;

    /**
     * Default button labels.
     */
    private String leftbtntext = "取消";
    private String centerbtntext = "确定";
    private String rightbtntext = "确定";
    private int leftBtnSize;
    private int leftBtnColor;
    private int centerBtnSize;
    private int centerBtnColor;
    private int rightBtnSize;
    private int rightBtnColor;
    private DefaultListener leftListener;
    private DefaultListener centerListener;
    private DefaultListener rightListener;

    public BaseDialogModel(Dialog dialog) {
        this.dialog = dialog;
    }

    public void onLeftListener() {
        click(leftListener);
    }

    public void onCenterListener() {
        click(centerListener);
    }

    public void onRightListener() {
        click(rightListener);
    }

    /**
     * The listener runs before dismiss, so it sees the dialog still showing. With no listener, the
     * button only closes the dialog.
     */
    private void click(DefaultListener listener) {
        if (listener != null) {
            listener.onClick(dialog);
        }
        dialog.dismiss();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Align getTitleAlign() {
        return titleAlign;
    }

    public Align getMessageAlign() {
        return messageAlign;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getTitleBackground() {
        return titleBackground;
    }

    public int getMessageSize() {
        return messageSize;
    }

    public int getMessageColor() {
        return messageColor;
    }

    public int getDefaultBackground() {
        return defaultBackground;
    }

    public boolean isShowBtn() {
        return showBtn;
    }

    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
    }

    public boolean isShowDivision() {
        return showDivision;
    }

    public void setShowDivision(boolean showDivision) {
        this.showDivision = showDivision;
    }

    public int getDivisionColor() {
        return divisionColor;
    }

    public int getDivisionSize() {
        return divisionSize;
    }

    public String getLeftbtntext() {
        return leftbtntext;
    }

    public String getCenterbtntext() {
        return centerbtntext;
    }

    public String getRightbtntext() {
        return rightbtntext;
    }

    public int getLeftBtnSize() {
        return leftBtnSize;
    }

    public int getLeftBtnColor() {
        return leftBtnColor;
    }

    public int getCenterBtnSize() {
        return centerBtnSize;
    }

    public int getCenterBtnColor() {
        return centerBtnColor;
    }

    public int getRightBtnSize() {
        return rightBtnSize;
    }

    public int getRightBtnColor() {
        return rightBtnColor;
    }

    public DefaultListener getLeftListener() {
        return leftListener;
    }

    public DefaultListener getCenterListener() {
        return centerListener;
    }

    public DefaultListener getRightListener() {
        return rightListener;
    }

    /**
     * Only the right button's listener has a setter here. BaseDialog.setRightListener calls it.
     */
    public void setRightListener(DefaultListener rightListener) {
        this.rightListener = rightListener;
    }
}
