/*
 * Shows a move-car notice screen whose tip text has a styled heading and body, and whose confirm
 * button opens TechnologicalProcessActivity. On creation it binds the views, writes "status" as
 * "2" into the "config" preferences, registers with ActivityManager and then fills the texts. The
 * back button only finishes this activity.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class MoveCarActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.tv_movecar_WXTS)
    TextView tvWXTS;
    @OnClick(R.id.ibtn_title_left)
    public void onGoBack(){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_move_car);
        ButterKnife.inject(this);
        // Mode 0 is Context.MODE_PRIVATE; commit writes synchronously, so the value is stored
        // before onCreate continues and is written again on every creation.
        SharedPreferences settings = getSharedPreferences("config", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("status", "2");
        editor.commit();
        ActivityManager.addActivity(this);
        setupWarningTexts();
    }

    private void setupWarningTexts() {
        tvTitle.setText("挪车提示");
        String wxtsText = getString(R.string.move_car_description1);
        // For a 30-character text the title style covers indices 0 to 4 and the content style
        // covers 5 to 29. A text shorter than five characters makes setSpan throw
        // IndexOutOfBoundsException.
        int wxtstab = wxtsText.length();
        SpannableString spWXTS = new SpannableString(wxtsText);
        // First five characters are the heading, the rest is content
        spWXTS.setSpan(new TextAppearanceSpan(this, R.style.safety_tips_title_style),
                0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spWXTS.setSpan(new TextAppearanceSpan(this, R.style.safety_tips_content_style),
                5, wxtstab, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvWXTS.setText(spWXTS);
    }


    @OnClick(R.id.move_car_btn)
    public void onIknow(View view){
        // The next activity is started without finishing this one, so pressing back there returns
        // to this screen.
        startActivity(new Intent(this, TechnologicalProcessActivity.class));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
