/*
 * Dialog offering three actions (take a photo, pick from the album, or cancel), each bound to a
 * row of a fixed layout. The constructor inflates that layout and looks up the three rows, so the
 * listener setters can be called right after construction. The public setContentView overloads do
 * nothing, which keeps that layout in place.
 */
package com.telmera.java.itraffic.views.mvp.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

public class PersonalChooseBtnDialog extends Dialog {

    /** 拍照 */
    private TextView tv_take_photo;
    /** 从相册中选择 */
    private TextView tv_choose_from_album;
    /** 取消 */
    private TextView tv_cancel;

    public PersonalChooseBtnDialog(Context ctx, int themeResId) {
        super(ctx, themeResId);
        initView();
    }

    private void initView() {
        //加载布局
        View loadindView = LayoutInflater.from(getContext()).inflate(R.layout.personal_modify_photo_dialog,null);
        // Goes through super because this class's own setContentView overloads are no-ops.
        super.setContentView(loadindView);
        tv_take_photo = (TextView) loadindView.findViewById(R.id.tv_take_photo);
        tv_choose_from_album = (TextView) loadindView.findViewById(R.id.tv_choose_from_album);
        tv_cancel = (TextView) loadindView.findViewById(R.id.tv_cancel);

    }

    /**
     * Ignored so outside callers cannot swap out the inflated layout and leave the three row
     * fields pointing at views that are no longer shown.
     */
    @Override
    public void setContentView(int layoutResID) {
        // no call
    }

    @Override
    public void setContentView(View view) {
        // no call
    }

    /**
     * 拍照
     */
    public void setOnTakePhotoListener(View.OnClickListener onClickListener){
        tv_take_photo.setOnClickListener(onClickListener);
    }

    /**
     * 从相册中选择
     */
    public void setOnChooseFromAlbumListener(View.OnClickListener onClickListener){
        tv_choose_from_album.setOnClickListener(onClickListener);
    }

    /**
     * 取消
     */
    public void setOnNegativeListener(View.OnClickListener onClickListener){
        tv_cancel.setOnClickListener(onClickListener);
    }

}
