/*
 * Runs turn-by-turn navigation full screen over the route already planned on the shared AMapNavi
 * instance. Creation starts navigation, a failure closes the screen with a toast, and destruction
 * stops navigation. The navi view follows the activity lifecycle. Its listener callbacks close the
 * screen on cancel or back, and the others are empty.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.enums.NaviType;
import com.telmera.java.itraffic.R;

/**
 * Full-screen navigation along the route that the calling screen has already calculated on
 * AMapNavi; the "gps" extra chooses real GPS navigation over the emulated one.
 */
public class RouteNaviActivity extends Activity implements AMapNaviViewListener {

    AMapNaviView naviView;
    AMapNavi naviManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_basic_navi);
        naviView = (AMapNaviView) findViewById(R.id.navi_view);
        naviView.onCreate(savedInstanceState);
        naviView.setAMapNaviViewListener(this);

        naviManager = AMapNavi.getInstance(getApplicationContext());
        boolean gps = getIntent().getBooleanExtra("gps", false);
        // When startNavi returns false, the screen shows 路线规划失败 (route planning failed) and closes
        // at once.
        if (!naviManager.startNavi(gps ? NaviType.GPS : NaviType.EMULATOR)) {
            Toast.makeText(this, "路线规划失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        naviView.onDestroy();
        // Stops navigation on the shared instance, so guidance does not keep running after this
        // screen is gone.
        naviManager.stopNavi();
    }

    @Override
    public void onNaviSetting() {
    }

    @Override
    public void onNaviCancel() {
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        finish();
        return false;
    }

    @Override
    public void onNaviMapMode(int mode) {
    }

    @Override
    public void onNaviTurnClick() {
    }

    @Override
    public void onNextRoadClick() {
    }

    @Override
    public void onScanViewButtonClick() {
    }

    @Override
    public void onLockMap(boolean locked) {
    }

    @Override
    public void onNaviViewLoaded() {
    }
}
