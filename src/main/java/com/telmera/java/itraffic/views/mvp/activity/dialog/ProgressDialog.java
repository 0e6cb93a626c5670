/*
 * Dialog showing a loading layout with one text line whose message setTextView can change. The
 * layout is set once in the constructor, and the public setContentView overloads are no-ops so it
 * cannot be replaced.
 */
package com.telmera.java.itraffic.views.mvp.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

public class ProgressDialog extends Dialog {

    private TextView tvProgressText;

    public ProgressDialog(Context ctx, int themeResId) {
        super(ctx, themeResId);
        initView();
    }

    private void initView() {
        //加载布局
        View loadindView = LayoutInflater.from(getContext()).inflate(R.layout.loading,null);
        // Calls super directly, since the overrides below discard any content.
        super.setContentView(loadindView);
        tvProgressText = (TextView) loadindView.findViewById(R.id.loading_progress_text);
    }

    @Override
    public void setContentView(int layoutResID) {
        // no call
    }

    @Override
    public void setContentView(View view) {
        // no call
    }

    public void setTextView(String text) {
        tvProgressText.setText(text);
    }
}
