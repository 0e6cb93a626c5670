/*
 * Process-wide singleton that implements the navigation listener but reacts only to
 * onGetNavigationText, queuing each text on a TextToSpeech engine; every other callback is empty.
 * The lifecycle is getInstance, then init to create the engine, then destroy to shut it down and
 * drop the singleton, and texts arriving before init or after destroy are ignored.
 */
package com.telmera.java.itraffic.views.widgets;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.amap.api.navi.AMapNaviListener;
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
import com.autonavi.tbt.TrafficFacilityInfo;

/**
 * Voice guidance: listens to the navigation and speaks its texts through the system's
 * text-to-speech engine.
 */
public class TTSController implements AMapNaviListener {

    /**
     * Shared by every getInstance caller until destroy resets it to null.
     */
    private static TTSController instance;
    private final Context context;
    private TextToSpeech tts;

    private TTSController(Context context) {
        this.context = context;
    }

    public static synchronized TTSController getInstance(Context context) {
        if (instance == null) {
            // Stores the application context, so holding the singleton does not keep an Activity
            // alive.
            instance = new TTSController(context.getApplicationContext());
        }
        return instance;
    }

    public void init() {
        if (tts == null) {
            // No init listener is passed and the engine starts asynchronously, so speech requested
            // before it is ready may not play; repeat calls keep the existing engine.
            tts = new TextToSpeech(context, null);
        }
    }

    public void stopSpeaking() {
        if (tts != null) {
            // Drops the current utterance and anything queued, but keeps the engine for later
            // texts.
            tts.stop();
        }
    }

    public void destroy() {
        if (tts != null) {
            tts.shutdown();
            // Nulling tts turns later speak and stop calls into no-ops; nulling instance makes the
            // next getInstance build a fresh controller that needs init again.
            tts = null;
        }
        instance = null;
    }

    @Override
    public void onGetNavigationText(int type, String text) {
        if (tts != null) {
            // QUEUE_ADD appends behind any utterance still playing, so consecutive prompts play in
            // order instead of cutting each other off; the type argument is ignored.
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
        }
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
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
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onCalculateRouteSuccess() {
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
    public void onNaviInfoUpdated(AMapNaviInfo naviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] infos) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo info) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {
    }

    @Override
    public void showCross(AMapNaviCross cross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void onCalculateMultipleRoutesSuccess(int[] routeIds) {
    }

    @Override
    public void notifyParallelRoad(int parallelRoadType) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat stat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {
    }

    @Override
    public void onPlayRing(int type) {
    }
}
