/*
 * Shows nearby repair shops on a map. On create it starts a location lookup. On success it centres
 * the map at zoom 14 and sends a CarRepairListApi request with longitude as X, latitude as Y, and
 * the address. The reply reaches onNext, which redraws one marker per shop and indexes each shop's
 * JSON by name in shopsByName. Tapping a marker looks up the shop by the marker title and shows
 * its address and phone. The map view's lifecycle calls are forwarded from the activity's resume,
 * pause and destroy.
 */
package com.telmera.java.itraffic.features.carrepairs.activity;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityCarRepairsBinding;
import com.telmera.java.itraffic.features.carrepairs.http.api.CarRepairListApi;
import com.telmera.java.itraffic.models.MyLocation;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.model.ILocationModel;
import com.telmera.java.itraffic.views.mvp.model.impl.LocationModel;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆维修：在地图上标出当前位置附近的维修企业，点标记显示其地址和电话
 */
public class CarRepairsActivity extends BaseActivity<ActivityCarRepairsBinding> implements HttpOnNextListener, AMap.OnMarkerClickListener {
    ActivityCarRepairsBinding binding;
    private LocationModel locationModel = new LocationModel();
    /**
     * Keyed by shop name, which is also the marker title. If two shops share a name, only the last
     * one's JSON is kept, so tapping either marker shows the same details.
     */
    private Map<String, JSONObject> shopsByName = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_car_repairs);
        setTitle("车辆维修");
        // The map view gets onCreate with the saved state before getMap is used; its resume, pause
        // and destroy calls are forwarded further down.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMap().setOnMarkerClickListener(this);
        binding.addressView.setText("正在定位...");
        // Registered before the location callback can send a request, so the reply is delivered to
        // onNext.
        httpManager.setOnNextListener(this);
        locationModel.start(new ILocationModel.ILocationModelListener() {
            @Override
            public void sueecss(MyLocation location) {
                binding.addressView.setText("当前位置：" + location.getAddress());
                binding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(location.getLatitude(), location.getLongitude()), 14));
                CarRepairListApi api = new CarRepairListApi();
                // The API takes X as longitude and Y as latitude; onNext reads the shop
                // coordinates back the same way.
                api.setLocationX(location.getLongitude());
                api.setLocationY(location.getLatitude());
                api.setAddress(location.getAddress());
                httpManager.doHttpDeal(api);
            }

            @Override
            public void error(String message) {
                binding.addressView.setText("定位失败，请检查手机定位设置");
            }
        });
    }

    @Override
    public void onNext(String resulte, String method) {
        try {
            JSONObject json = new JSONObject(resulte);
            // Any status other than SUCCESS shows the reason and leaves the current markers and
            // shopsByName unchanged.
            if (!"SUCCESS".equals(json.getString("status"))) {
                ToastUtils.show(this, json.optString("reason"));
                return;
            }
            JSONArray shops = json.getJSONArray("result");
            // The map and the name index are both cleared before rebuilding. This keeps markers
            // from an earlier reply from lingering or resolving to stale data.
            binding.mapView.getMap().clear();
            shopsByName.clear();
            for (int i = 0; i < shops.length(); i++) {
                JSONObject shop = shops.getJSONObject(i);
                shopsByName.put(shop.getString("name"), shop);
                // LatLng takes latitude first, so locationY is passed before locationX.
                binding.mapView.getMap().addMarker(new MarkerOptions().title(shop.getString("name"))
                        .position(new LatLng(shop.getDouble("locationY"), shop.getDouble("locationX"))));
            }
            binding.repairsAddressView.setText("附近共有" + shops.length() + "家维修企业");
            binding.subInfoView.setText("");
        } catch (JSONException e) {
            // A malformed entry stops the loop part-way, so only the shops read before it stay on
            // the map and in shopsByName.
            ToastUtils.show(this, "维修企业获取失败");
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        ToastUtils.show(this, "维修企业获取失败");
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        JSONObject shop = shopsByName.get(marker.getTitle());
        if (shop != null) {
            binding.repairsAddressView.setText(shop.optString("name") + "：" + shop.optString("address"));
            binding.subInfoView.setText("联系电话：" + shop.optString("phone"));
        }
        // Returning true consumes the click, so the map skips its default marker handling.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        locationModel.onPause();
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
