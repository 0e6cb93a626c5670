/*
 * Plain record of one item with an int id, three descriptive strings, a long collectionTime and
 * collectionOrg, exposed through getters and setters and printed by toString. Unlike
 * IllegalCrossingInfo it carries collectionOrg but has no illegalNumber.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

/**
 * 路口交通违法详情
 * "id":1,"illegalSites":"长江路口-黄河路口","illegalReason":"闯红灯","ranking":"1分排名","collectionTime":1407329259000
 */

public class IllegalCrossingDetail {

    private int id;//地区id
    private String illegalSites;//违法地点
    private String illegalReason;//违法原因
    /**
     * A String rather than a number, so whatever text arrives is stored unparsed and unchecked.
     */
    private String ranking;//排名
    /**
     * Kept as long: the sample value 1407329259000 is larger than the int maximum of 2147483647,
     * so an int field could not hold it.
     */
    private long collectionTime;//采集时间
    private String collectionOrg;//采集机构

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

    public String getCollectionOrg() {
        return collectionOrg;
    }

    public void setCollectionOrg(String collectionOrg) {
        this.collectionOrg = collectionOrg;
    }

    /**
     * Puts the string fields in single quotes but leaves id and collectionTime bare, so an unset
     * string prints as 'null'.
     */
    @Override
    public String toString() {
        return "IllegalCrossingDetail{" +
                "id=" + id +
                ", illegalSites='" + illegalSites + '\'' +
                ", illegalReason='" + illegalReason + '\'' +
                ", ranking='" + ranking + '\'' +
                ", collectionTime=" + collectionTime +
                ", collectionOrg='" + collectionOrg + '\'' +
                '}';
    }
}
