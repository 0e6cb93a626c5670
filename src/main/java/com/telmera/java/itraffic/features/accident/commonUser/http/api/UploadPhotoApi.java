/*
 * Uploads accident scene photos together with where and in what conditions the accident happened.
 * The caller sets the accident id, coordinates, district, street, address, weather, isHighSpeed
 * and a files array of paths. getObservable signs with the current time, builds one binary part
 * per non-blank path and sends it all through Server.upLoadAccidentPhoto with deviceType android.
 */
package com.telmera.java.itraffic.features.accident.commonUser.http.api;

import com.telmera.java.itraffic.features.accident.commonUser.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.StringUtils;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class UploadPhotoApi extends BaseApi {
    private long userId;
    private String accidentId;
    private double locationX;
    private double locationY;
    private String accidentDistrict;
    private String accidentStreet;
    private String accidentAddress;
    private String weather;
    private int isHighSpeed;
    /**
     * Must be set before getObservable, because a null array throws NullPointerException at
     * files.length.
     */
    private String[] files;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccidentId() {
        return accidentId;
    }

    public void setAccidentId(String accidentId) {
        this.accidentId = accidentId;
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

    public String getAccidentDistrict() {
        return accidentDistrict;
    }

    public void setAccidentDistrict(String accidentDistrict) {
        this.accidentDistrict = accidentDistrict;
    }

    public String getAccidentStreet() {
        return accidentStreet;
    }

    public void setAccidentStreet(String accidentStreet) {
        this.accidentStreet = accidentStreet;
    }

    public String getAccidentAddress() {
        return accidentAddress;
    }

    public void setAccidentAddress(String accidentAddress) {
        this.accidentAddress = accidentAddress;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public int getIsHighSpeed() {
        return isHighSpeed;
    }

    public void setIsHighSpeed(int isHighSpeed) {
        this.isHighSpeed = isHighSpeed;
    }

    public String[] getFiles() {
        return files;
    }

    public void setFiles(String[] files) {
        this.files = files;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server accidentServer=retrofit.create(Server.class);
        long timestamp = System.currentTimeMillis();
        String sign = MySecret.getSign(timestamp);
        final Map<String,RequestBody> imageMap = new LinkedHashMap<>();
        // Part names use the array index rather than the real file name, so every upload is
        // labelled .jpg and skipped blanks leave gaps. For example, {"a.png", "", "b.png"} yields
        // 0.jpg and 2.jpg. Indexes are unique, so no entry can overwrite another.
        for (int i = 0; i < files.length; i++) {
            if(StringUtils.isNotBlank(files[i])){
                File file=new File(files[i]);
                RequestBody requestBody=RequestBody.create(MediaType.parse("application/octet-stream"), file);
                // the part name smuggles a filename into the Content-Disposition header
                imageMap.put("files\";filename=\""+i+".jpg",requestBody);
            }
        }

        // timestamp+"" sends the millisecond count in decimal. locationX and locationY go out as
        // doubles and isHighSpeed as an int, with no range checks on any of them.
        return accidentServer.upLoadAccidentPhoto(userId,"YOUR_APP_KEY",sign,timestamp+"",accidentId,locationX,locationY,accidentDistrict,accidentStreet,accidentAddress,weather,
                isHighSpeed,"android",imageMap);
    }
}
