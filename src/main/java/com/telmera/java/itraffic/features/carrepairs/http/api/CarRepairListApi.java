/*
 * Builds the request for the list of car repair shops within range of a map position. The caller
 * sets the position and address on this object, then getObservable copies them, along with the
 * stored user id and a signed timestamp, into a CarRepairListBody. That body is sent through the
 * Server interface, using the Retrofit instance that the caller passes in.
 */
package com.telmera.java.itraffic.features.carrepairs.http.api;

import com.telmera.java.itraffic.features.body.CarRepairListBody;
import com.telmera.java.itraffic.features.carrepairs.http.Server;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CarRepairListApi extends BaseApi {

    /**
     * 汽车送修 地图执行 获取范围内车店列表
     */
    String userId;
    double locationX;  // 经度
    double locationY;  // 纬度
    String address;

    public CarRepairListApi() {
        // The user id is read once, at construction, and turned into text by string concatenation,
        // so a later change to the stored id is only seen through setUserId.
        userId = "" + PreferencesUtils.getLong(MyApp.getInst(), "user_id");
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getLocationX() {
        return locationX;
    }

    public void setLocationX(double locationX) {
        this.locationX = locationX;
    }

    public double getLocationY() {
        return locationY;
    }

    public void setLocationY(double locationY) {
        this.locationY = locationY;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server httpService = retrofit.create(Server.class);
        CarRepairListBody body = new CarRepairListBody();
        body.setAppKey("YOUR_APP_KEY");
        // One timestamp feeds both the timestamp field and the sign, so the two always describe
        // the same millisecond in a request.
        long timestamp = System.currentTimeMillis();
        body.setTimestamp(timestamp);
        body.setSign(MySecret.getSign(timestamp));
        body.setUserId(userId);

        // Fields that were never set keep Java defaults: 0.0 for both coordinates and null for the
        // address.
        body.setLocationX(getLocationX());
        body.setLocationY(getLocationY());
        body.setAddress(getAddress());

        return httpService.getCarRepairEnterpriseList(body);
    }

}
