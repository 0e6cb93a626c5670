/*
 * Plain record of one entry: int id and accidentNumber, strings for road name, ranking and
 * district name, and a long collectionTime, with getters and setters and no toString override.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

/**
 * 道路交通事故列表
 * "id":1行政区域“行政区域名称”，"roadName":"道路名称”，"accidentNumber":”交通事故次数”，"collectionTime":"时间戳"
 */
public class RoadAccidentInfo {

    /**
     * id : 1
     * roadName : 沈阳四号线
     * accidentNumber : 222
     * ranking : 1 // 1分排名  2分排名  10分排名
     * collectionTime : 1407329259000
     * districtName: 行政区域名称
     */

    private int id;
    private String roadName;
    /**
     * Reads 0 when absent, so a missing count looks the same as a count of zero.
     */
    private int accidentNumber;
    /**
     * Stored as text, so the 1, 2 or 10 noted in the sample is not checked here.
     */
    private String ranking;
    /**
     * long, since the sample value 1407329259000 is larger than any int.
     */
    private long collectionTime;
    private String districtName;

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getAccidentNumber() {
        return accidentNumber;
    }

    public void setAccidentNumber(int accidentNumber) {
        this.accidentNumber = accidentNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public long getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }
}
