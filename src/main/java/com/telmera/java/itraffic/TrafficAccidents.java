/*
 * Holds one traffic accident record as a persistence entity: location coordinates, type, picture
 * and person ids, review and processing status, timestamps, and province and city.
 * TrafficAccidentsDao fills it from cursor rows, either through the full constructor or through
 * the setters, and it binds the record back through the getters. Once the DAO attaches a session,
 * the entity can delete, update or refresh itself. It can also lazily load its LitigantMessage
 * through litigantId. The field litigantMessageKey remembers which litigantId the cached
 * LitigantMessage belongs to, so changing the id causes a fresh load on the next access.
 */
package com.telmera.java.itraffic;

import de.greenrobot.dao.DaoException;

public class TrafficAccidents {

    /**
     * Primary key, stored in the TEXT NOT NULL column ACCIDENT_ID. The DAO binds and reads it
     * without a null check, so it must be set before the entity is written.
     */
    private String accidentId;

    private String accidentAddress;
    /**
     * Stored in REAL columns; a null value becomes SQL NULL and reads back as null.
     */
    private Double locationX;
    private Double locationY;
    private String accidentType;
    private String accidentTypeName;

    private Long accidentPicId;

    private Long litigantPicId;

    private String userName;

    private Long reviewerId;

    private String approvalStatus;
    private Long addTime;
    private Long checkTime;

    private String processStatus;

    private String reason;

    private Long updateTime;

    private String accidentProvince;

    private String accidentCity;

    /**
     * Foreign key that both the lazy relation and the DAO's deep join match against the ID column
     * of LITIGANT_MESSAGE.
     */
    private Long litigantId;

    /**
     * Cached related object; it counts as current only while litigantMessageKey equals litigantId.
     */
    private LitigantMessage litigantMessage;

    /**
     * These transient fields are skipped by Java serialization, together with daoSession. A
     * deserialized copy is therefore detached until a DAO attaches it again.
     */
    private transient Long litigantMessageKey;
    private transient TrafficAccidentsDao trafficAccidentsDao;

    public TrafficAccidents() {

    }

    public TrafficAccidents(String accidentId) {
        this.accidentId = accidentId;
    }

    /**
     * The argument order matches column order 0 to 18, which is the order readEntity passes values
     * in.
     */
    public TrafficAccidents(String accidentId, String accidentAddress,
                            Double locationX, Double locationY, String accidentType,
                            String accidentTypeName, Long accidentPicId, Long litigantPicId,
                            String userName, Long reviewerId, String approvalStatus,
                            Long addTime, Long checkTime, String processStatus,
                            String reason, Long updateTime, String accidentProvince,
                            String accidentCity, Long litigantId) {
        this.accidentId = accidentId;
        this.accidentAddress = accidentAddress;
        this.locationX = locationX;
        this.locationY = locationY;
        this.accidentType = accidentType;
        this.accidentTypeName = accidentTypeName;
        this.accidentPicId = accidentPicId;
        this.litigantPicId = litigantPicId;
        this.userName = userName;
        this.reviewerId = reviewerId;
        this.approvalStatus = approvalStatus;
        this.addTime = addTime;
        this.checkTime = checkTime;
        this.processStatus = processStatus;
        this.reason = reason;
        this.updateTime = updateTime;
        this.accidentProvince = accidentProvince;
        this.accidentCity = accidentCity;
        this.litigantId = litigantId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Also caches this entity's own DAO. A null session leaves both fields null, so delete,
        // update and refresh throw DaoException, and so does a relation load that is not already
        // cached.
        this.daoSession = daoSession;
        trafficAccidentsDao = daoSession != null ? daoSession.getTrafficAccidentsDao() : null;
    }

    public String getAccidentId() {
        return accidentId;
    }

    public void setAccidentId(String accidentId) {
        this.accidentId = accidentId;
    }

    public String getAccidentAddress() {
        return accidentAddress;
    }

    public void setAccidentAddress(String accidentAddress) {
        this.accidentAddress = accidentAddress;
    }

    public Double getLocationX() {
        return locationX;
    }

    public void setLocationX(Double locationX) {
        this.locationX = locationX;
    }

    public Double getLocationY() {
        return locationY;
    }

    public void setLocationY(Double locationY) {
        this.locationY = locationY;
    }

    public String getAccidentType() {
        return accidentType;
    }

    public void setAccidentType(String accidentType) {
        this.accidentType = accidentType;
    }

    public String getAccidentTypeName() {
        return accidentTypeName;
    }

    public void setAccidentTypeName(String accidentTypeName) {
        this.accidentTypeName = accidentTypeName;
    }

    public Long getAccidentPicId() {
        return accidentPicId;
    }

    public void setAccidentPicId(Long accidentPicId) {
        this.accidentPicId = accidentPicId;
    }

    public Long getLitigantPicId() {
        return litigantPicId;
    }

    public void setLitigantPicId(Long litigantPicId) {
        this.litigantPicId = litigantPicId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getReviewerId() {
        return reviewerId;
    }

    public void setReviewerId(Long reviewerId) {
        this.reviewerId = reviewerId;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public Long getAddTime() {
        return addTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public Long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getAccidentProvince() {
        return accidentProvince;
    }

    public void setAccidentProvince(String accidentProvince) {
        this.accidentProvince = accidentProvince;
    }

    public String getAccidentCity() {
        return accidentCity;
    }

    public void setAccidentCity(String accidentCity) {
        this.accidentCity = accidentCity;
    }

    public Long getLitigantId() {
        return litigantId;
    }

    public void setLitigantId(Long litigantId) {
        this.litigantId = litigantId;
    }

    /** To-one relationship, resolved on first access. */
    public LitigantMessage getLitigantMessage() {
        // Copies the key into a local so the comparison and the load see the same value. A reload
        // happens when nothing is cached yet or when the id has changed. For example, if the
        // cached key is 5 and litigantId is now 7, the object for 7 is loaded.
        Long __key = this.litigantId;
        if (litigantMessageKey == null || !litigantMessageKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            // Reached only on a reload; a cached relation is returned even without a session.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LitigantMessageDao targetDao = daoSession.getLitigantMessageDao();
            // The database load runs outside the lock. Only the two assignments are synchronized,
            // so the object and its key always change together.
            LitigantMessage litigantMessageNew = targetDao.load(__key);
            synchronized (this) {
                litigantMessage = litigantMessageNew;
                litigantMessageKey = __key;
            }
        }
        return litigantMessage;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setLitigantMessage(LitigantMessage litigantMessage) {
        // Setting the object also rewrites litigantId from its id (or to null) and marks the key
        // as matching. The next getLitigantMessage then returns this object without querying.
        synchronized (this) {
            this.litigantMessage = litigantMessage;
            litigantId = litigantMessage == null ? null : Long.valueOf(litigantMessage.getId());
            litigantMessageKey = litigantId;
        }
    }


    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // The DAO is present only after __setDaoSession received a non-null session.
        if (trafficAccidentsDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        trafficAccidentsDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (trafficAccidentsDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes every column of this entity to the row whose key is accidentId.
        trafficAccidentsDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (trafficAccidentsDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites this instance's fields with the row stored under the same key.
        trafficAccidentsDao.refresh(this);
    }

    /**
     * Set by __setDaoSession and read by getLitigantMessage to reach the LitigantMessage DAO.
     */
    private transient DaoSession daoSession;

}
