/*
 * Plain record of one list entry: int id and illegalNumber, strings for sites, reason and ranking,
 * and a long collectionTime, each with a getter and setter. It has no collectionOrg, which
 * IllegalCrossingDetail adds.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

/**
 * 路口交通违法列表
 * "id":1,"illegalSites":"长江路口-黄河路口","illegalReason":"闯红灯","ranking":"1分排名","collectionTime":1407329259000,
 */

public class IllegalCrossingInfo {
    /**
     * id : 1
     * illegalNumber : 12
     * illegalSites : 黄河路口
     * illegalReason : 闯红灯
     * ranking : 1 //1分排名 2分排名 10分排名
     * collectionTime : 1409736130000
     */

    private int id;
    private String illegalSites;
    private String illegalReason;
    /**
     * Kept as a String, so no range check applies to the values the sample lists.
     */
    private String ranking;
    /**
     * long because sample values such as 1409736130000 are beyond the int range.
     */
    private long collectionTime;
    /**
     * Reads 0 when not set, the same as a real count of zero.
     */
    private int illegalNumber;

    public int getIllegalNumber() {
        return illegalNumber;
    }

    public void setIllegalNumber(int illegalNumber) {
        this.illegalNumber = illegalNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIllegalSites() {
        return illegalSites;
    }

    public void setIllegalSites(String illegalSites) {
        this.illegalSites = illegalSites;
    }

    public String getIllegalReason() {
        return illegalReason;
    }

    public void setIllegalReason(String illegalReason) {
        this.illegalReason = illegalReason;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public long getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    /**
     * Leaves illegalNumber out, so two entries that differ only in that count print identically.
     */
    @Override
    public String toString() {
        return "IllegalCrossingInfo [id=" + id + ", illegalSites=" + illegalSites + ", illegalReason=" + illegalReason + ", ranking=" + ranking + ", collectionTime=" + collectionTime + "]";
    }
}
