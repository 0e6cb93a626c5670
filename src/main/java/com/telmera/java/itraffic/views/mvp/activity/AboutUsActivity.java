/*
 * Shows a simple about screen with a fixed title, a version line and a back button that closes it.
 * onCreate inflates the layout before injection, so the annotated fields can be filled. getVersion
 * reads the installed package's version name.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class AboutUsActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.tv_about_version)
    TextView tvVersionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        // This must follow setContentView, because the injector looks the views up in the layout
        // that was just set.
        ButterKnife.inject(this);
        tvTitle.setText(R.string.settings_me);
        tvVersionName.setText("当前版本V1.2.3");
    }

    @OnClick(R.id.ibtn_title_left) public void onPageBack() {
        finish();
    }

    /**
     * Asks the package manager about this app's own package; if the lookup throws, the trace is
     * printed and the starting empty string is returned.
     */
    public String getVersion() {
        String version = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }
}
