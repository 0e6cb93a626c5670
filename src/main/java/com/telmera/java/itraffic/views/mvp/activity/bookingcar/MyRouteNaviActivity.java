/*
 * Runs turn-by-turn GPS driving navigation from a given position to a destination read from a
 * Statebean. onCreate builds one start point and one end point from the intent extras, sets up
 * text-to-speech, and registers this activity and the speech controller as navigation listeners.
 * The navigation SDK then drives the flow: onInitNaviSuccess requests a drive route, and
 * onCalculateRouteSuccess starts GPS navigation on it. The map view's lifecycle calls are
 * forwarded from the activity's own, and onDestroy tears down the navigator and the speech
 * controller.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.widgets.TTSController;

import java.util.ArrayList;
import java.util.List;

public class MyRouteNaviActivity extends Activity implements AMapNaviListener, AMapNaviViewListener {

    /**
     * Route calculation takes lists of points; here each list holds the single point added in
     * onCreate.
     */
    protected final List<NaviLatLng> startPoints = new ArrayList<NaviLatLng>();
    protected final List<NaviLatLng> endPoints = new ArrayList<NaviLatLng>();

    private Statebean stateBean;
    private double longitude;
    private double latitude;
    protected NaviLatLng endPoint;
    protected NaviLatLng startPoint;

    AMapNaviView naviView;
    AMapNavi naviManager;
    TTSController ttsController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Comes after requestWindowFeature, which Android requires to be called before any content
        // is set.
        setContentView(R.layout.activity_basic_navi);
        // The destination comes from the serialized "bean" extra, whose lat and lon strings are
        // parsed as doubles; a missing bean or a non-numeric coordinate makes onCreate throw.
        stateBean = ( Statebean) getIntent().getSerializableExtra("bean");
        // The start point falls back to 0.0, 0.0 when the caller supplies no longitude or
        // latitude.
        longitude = getIntent().getDoubleExtra("longitude", 0.0);
        latitude = getIntent().getDoubleExtra("latitude", 0.0);
        endPoint = new NaviLatLng(Double.parseDouble(stateBean.getLat()),Double.parseDouble(stateBean.getLon()));
        startPoint = new NaviLatLng(latitude, longitude);
        startPoints.add(startPoint);
        endPoints.add(endPoint);

        ttsController = TTSController.getInstance(getApplicationContext());
        ttsController.init();
        // 获取 AMapNaviView 实例
        naviView = (AMapNaviView) findViewById(R.id.navi_view);

        // The map view must receive the activity's saved state here, and its later lifecycle calls
        // in onResume, onPause and onDestroy.
        naviView.onCreate(savedInstanceState);
        naviView.setAMapNaviViewListener(this);
        // 获取AMapNavi实例
        naviManager = AMapNavi.getInstance(getApplicationContext());
        // 注册监听
        naviManager.addAMapNaviListener(this);
        // The speech controller is registered as a second listener, so it receives the same
        // navigation events as this activity.
        naviManager.addAMapNaviListener(ttsController);
        naviManager.setEmulatorNaviSpeed(60);

        boolean gps = getIntent().getBooleanExtra("gps", false);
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
        // Speech stops whenever the screen leaves the foreground.
        ttsController.stopSpeaking();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        naviView.onDestroy();
        // 结束导航要销毁实例
        naviManager.stopNavi();
        // Navigation is stopped first, then the navigator instance and the speech controller are
        // destroyed.
        naviManager.destroy();
        ttsController.destroy();
    }

    @Override
    public void onInitNaviFailure() {
        // Initialization failure only shows a toast; the screen stays open with no route.
        Toast.makeText(this, "init navi Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInitNaviSuccess() {
        // 初始化成功
        int strategy = 0;
        try {
            // If the conversion throws, strategy keeps its value of 0 and the route is still
            // calculated with it.
            strategy=naviManager.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The outcome arrives through onCalculateRouteSuccess or onCalculateRouteFailure, not as a
        // return value.
        naviManager.calculateDriveRoute(startPoints, endPoints, null, strategy);
    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteSuccess() {
        // 路径规划成功, 开始 GPS 导航
        naviManager.startNavi(NaviType.GPS);
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int wayID) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviMapMode(int isLock) {

    }

    @Override
    public void onNaviCancel() {
        // Cancelling from the navigation view closes the screen, which runs the cleanup in
        // onDestroy.
        finish();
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
    @Deprecated
    public void onNaviInfoUpdated(AMapNaviInfo naviinfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfo) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }


    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] background, byte[] recommended) {

    }


    @Override
    public void hideLaneInfo() {

    }


    @Override
    public void onCalculateMultipleRoutesSuccess(int[] routeIds) {

    }


    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onLockMap(boolean isLock) {

    }

    @Override
    public void onNaviViewLoaded() {

    }
    @Override
    public boolean onNaviBackClick() {
        // Closes the screen when the view's back button is pressed, then returns false.
        finish();
        return false;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
