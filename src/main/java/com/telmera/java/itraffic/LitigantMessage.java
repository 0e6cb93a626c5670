/*
 * Holds one record in two parallel groups of fields, prefixed own and to. Each group has a name,
 * phone, driver license, car area id and name, car license, insurance id and name, collision site
 * and its name, and blame type and its name, plus a shared long id and an addTime. It is a plain
 * mutable holder: every getter returns its field unchanged and every setter overwrites it with no
 * checks, so fields can be set in any order, and any field that holds an object may be null.
 */
package com.telmera.java.itraffic;

public class LitigantMessage {
    /**
     * Primitive long, so it defaults to 0 and can never be null, unlike the Long fields below.
     */
    private long id;
    private String ownName;
    private String ownPhone;
    private String ownDriverLicense;
    /**
     * Like the insurance, collision site and blame type fields, this id is paired with a separate
     * name field that the class never derives from it, so callers must set both to keep them
     * consistent.
     */
    private String ownCarAreaId;
    private String ownCarAreaName;
    private String ownCarLicense;
    /**
     * Boxed Long, so null is a possible value; callers that unbox it must check first.
     */
    private Long ownInsuranceId;
    private String ownInsuranceName;
    private String ownCollisionSite;
    private String ownCollisionSiteName;
    private String ownBlameType;
    private String ownBlameTypeName;
    /**
     * The to group mirrors the own group field for field, with the same types in the same order.
     */
    private String toName;
    private String toPhone;
    private String toDriverLicense;
    private String toCarAreaId;
    private String toCarAreaName;
    private String toCarLicense;
    private Long toInsuranceId;
    private String toInsuranceName;
    private String toCollisionSite;
    private String toCollisionSiteName;
    private String toBlameType;
    private String toBlameTypeName;
    /**
     * Boxed Long that stays null until it is set; the class never fills it itself.
     */
    private Long addTime;

    /**
     * Leaves id at 0 and every other field null.
     */
    public LitigantMessage() {

    }

    /**
     * Sets only id; all other fields stay null.
     */
    public LitigantMessage(long id) {
        this.id = id;
    }

    /**
     * Arguments follow the field declaration order, with the own group first, the to group second
     * and addTime last. Since most of them are Strings, swapping two still compiles, so check the
     * order at each call.
     */
    public LitigantMessage(long id, String ownName, String ownPhone, String ownDriverLicense,
                           String ownCarAreaId, String ownCarAreaName, String ownCarLicense,
                           Long ownInsuranceId, String ownInsuranceName, String ownCollisionSite, String ownCollisionSiteName,
                           String ownBlameType, String ownBlameTypeName, String toName, String toPhone, String toDriverLicense,
                           String toCarAreaId, String toCarAreaName, String toCarLicense, Long toInsuranceId, String toInsuranceName,
                           String toCollisionSite, String toCollisionSiteName, String toBlameType, String toBlameTypeName, Long addTime) {
        this.id = id;
        this.ownName = ownName;
        this.ownPhone = ownPhone;
        this.ownDriverLicense = ownDriverLicense;
        this.ownCarAreaId = ownCarAreaId;
        this.ownCarAreaName = ownCarAreaName;
        this.ownCarLicense = ownCarLicense;
        this.ownInsuranceId = ownInsuranceId;
        this.ownInsuranceName = ownInsuranceName;
        this.ownCollisionSite = ownCollisionSite;
        this.ownCollisionSiteName = ownCollisionSiteName;
        this.ownBlameType = ownBlameType;
        this.ownBlameTypeName = ownBlameTypeName;
        this.toName = toName;
        this.toPhone = toPhone;
        this.toDriverLicense = toDriverLicense;
        this.toCarAreaId = toCarAreaId;
        this.toCarAreaName = toCarAreaName;
        this.toCarLicense = toCarLicense;
        this.toInsuranceId = toInsuranceId;
        this.toInsuranceName = toInsuranceName;
        this.toCollisionSite = toCollisionSite;
        this.toCollisionSiteName = toCollisionSiteName;
        this.toBlameType = toBlameType;
        this.toBlameTypeName = toBlameTypeName;
        this.addTime = addTime;
    }

    /**
     * Returns the primitive, so a record that was never given an id reports 0.
     */
    public long getId() {
        return id;
    }

    /**
     * Takes a primitive, so the only way to mark the id as unset is to store 0.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getOwnName() {
        return ownName;
    }

    public void setOwnName(String ownName) {
        this.ownName = ownName;
    }

    public String getOwnPhone() {
        return ownPhone;
    }

    public void setOwnPhone(String ownPhone) {
        this.ownPhone = ownPhone;
    }

    public String getOwnDriverLicense() {
        return ownDriverLicense;
    }

    public void setOwnDriverLicense(String ownDriverLicense) {
        this.ownDriverLicense = ownDriverLicense;
    }

    public String getOwnCarAreaId() {
        return ownCarAreaId;
    }

    public void setOwnCarAreaId(String ownCarAreaId) {
        this.ownCarAreaId = ownCarAreaId;
    }

    public String getOwnCarAreaName() {
        return ownCarAreaName;
    }

    public void setOwnCarAreaName(String ownCarAreaName) {
        this.ownCarAreaName = ownCarAreaName;
    }

    public String getOwnCarLicense() {
        return ownCarLicense;
    }

    public void setOwnCarLicense(String ownCarLicense) {
        this.ownCarLicense = ownCarLicense;
    }

    /**
     * May return null; unboxing the result to long without a check throws NullPointerException.
     */
    public Long getOwnInsuranceId() {
        return ownInsuranceId;
    }

    /**
     * Accepts null, and no check ties the value to ownInsuranceName.
     */
    public void setOwnInsuranceId(Long ownInsuranceId) {
        this.ownInsuranceId = ownInsuranceId;
    }

    public String getOwnInsuranceName() {
        return ownInsuranceName;
    }

    public void setOwnInsuranceName(String ownInsuranceName) {
        this.ownInsuranceName = ownInsuranceName;
    }

    public String getOwnCollisionSite() {
        return ownCollisionSite;
    }

    public void setOwnCollisionSite(String ownCollisionSite) {
        this.ownCollisionSite = ownCollisionSite;
    }

    public String getOwnCollisionSiteName() {
        return ownCollisionSiteName;
    }

    public void setOwnCollisionSiteName(String ownCollisionSiteName) {
        this.ownCollisionSiteName = ownCollisionSiteName;
    }

    public String getOwnBlameType() {
        return ownBlameType;
    }

    public void setOwnBlameType(String ownBlameType) {
        this.ownBlameType = ownBlameType;
    }

    public String getOwnBlameTypeName() {
        return ownBlameTypeName;
    }

    public void setOwnBlameTypeName(String ownBlameTypeName) {
        this.ownBlameTypeName = ownBlameTypeName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToPhone() {
        return toPhone;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }

    public String getToDriverLicense() {
        return toDriverLicense;
    }

    public void setToDriverLicense(String toDriverLicense) {
        this.toDriverLicense = toDriverLicense;
    }

    public String getToCarAreaId() {
        return toCarAreaId;
    }

    public void setToCarAreaId(String toCarAreaId) {
        this.toCarAreaId = toCarAreaId;
    }

    public String getToCarAreaName() {
        return toCarAreaName;
    }

    public void setToCarAreaName(String toCarAreaName) {
        this.toCarAreaName = toCarAreaName;
    }

    public String getToCarLicense() {
        return toCarLicense;
    }

    public void setToCarLicense(String toCarLicense) {
        this.toCarLicense = toCarLicense;
    }

    /**
     * Returns null when unset, just as its own-group counterpart does.
     */
    public Long getToInsuranceId() {
        return toInsuranceId;
    }

    public void setToInsuranceId(Long toInsuranceId) {
        this.toInsuranceId = toInsuranceId;
    }

    public String getToInsuranceName() {
        return toInsuranceName;
    }

    public void setToInsuranceName(String toInsuranceName) {
        this.toInsuranceName = toInsuranceName;
    }

    public String getToCollisionSite() {
        return toCollisionSite;
    }

    public void setToCollisionSite(String toCollisionSite) {
        this.toCollisionSite = toCollisionSite;
    }

    public String getToCollisionSiteName() {
        return toCollisionSiteName;
    }

    public void setToCollisionSiteName(String toCollisionSiteName) {
        this.toCollisionSiteName = toCollisionSiteName;
    }

    public String getToBlameType() {
        return toBlameType;
    }

    public void setToBlameType(String toBlameType) {
        this.toBlameType = toBlameType;
    }

    public String getToBlameTypeName() {
        return toBlameTypeName;
    }

    /**
     * Changing the name does not touch toBlameType; only callers keep the two in step.
     */
    public void setToBlameTypeName(String toBlameTypeName) {
        this.toBlameTypeName = toBlameTypeName;
    }

    /**
     * Returns null if neither the full constructor nor setAddTime supplied a value.
     */
    public Long getAddTime() {
        return addTime;
    }

    /**
     * Accepts null, which clears the stored value.
     */
    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }
}
