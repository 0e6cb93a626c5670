/*
 * Plain entity for one driver licence record. It holds a database id, identity, validity and
 * address fields, and a Boolean flag for point-update reminders; date-like fields are stored as
 * Long and points as Double. The all-field constructor lists every field in declaration order, so
 * a new field must be added there and in toString. Identity rests on three fields: isValid
 * requires dabh, sfzmhm and xm to be non-empty, and equals and hashCode compare only those three,
 * ignoring id and every other field.
 */
package com.telmera.java.itraffic;

import android.util.Log;

import com.telmera.java.itraffic.utils.StringUtils;

public class DriverLicense {

  /**
   * The no-argument and four-argument constructors leave this null. It is not part of equals or
   * hashCode.
   */
  private Long id;

  /** 档案编号 */
  private String dabh;

  /** 身份证明号码 */
  private String sfzmhm;

  /** 准驾车型 */
  private String zjcx;

  private Long syrq;

  private Long cclzrq;

  /** 有效起始日期 */
  private Long yxqs;

  /** 有效结束日期 */
  private Long yxqz;

  /** 累积记分(扣除) */
  private Double ljjf;

  /** 状态 */
  private String zt;

  /** 行政区划 */
  private String xzqh;

  /** 发证机构 */
  private String fzjg;

  /** 更新时间 */
  private Long gxsj;

  private String zxbh;

  /** 身份证明名称 */
  private String sfzmmc;

  private String hmcd;

  /** 姓名 */
  private String xm;

  /** 性别 */
  private String xb;

  /** 出生日期 */
  private Long csrq;

  /** 国籍 */
  private String gj;

  /** 登记住所行政区划 */
  private String djzsxzqh;

  /** 登记住所详细地址 */
  private String djzsxxdz;

  /** 联系住所行政区划 */
  private String lxzsxzqh;

  /** 联系住所详细地址 */
  private String lxzsxxdz;

  /** 联系住所邮政编码 */
  private String lxzsyzbm;

  /** 联系电话 */
  private String lxdh;

  /** 手机号码 */
  private String sjhm;

  /** 电子邮箱 */
  private String dzyx;

  private String zzzm;

  /**
   * Boxed, so it stays null when a record is built by the no-argument or id-only constructor.
   */
  private Boolean remindPointUpdate;

  /**
   * Builds a minimal record from the three fields isValid checks. The argument order here is
   * sfzmhm, dabh, xm, which differs from the field order.
   */
  public DriverLicense(String sfzmhm, String dabh, String xm, Boolean remindPointUpdate) {
    this.sfzmhm = sfzmhm;
    this.dabh = dabh;
    this.xm = xm;
    this.remindPointUpdate = remindPointUpdate;
  }

  public DriverLicense() {
  }

  public DriverLicense(Long id) {
    this.id = id;
  }

  /**
   * Parameters follow field declaration order. Many neighbours share a type, so swapping two
   * String or Long arguments still compiles.
   */
  public DriverLicense(Long id, String dabh, String sfzmhm, String zjcx, Long syrq, Long cclzrq, Long yxqs, Long yxqz, Double ljjf, String zt,
    String xzqh, String fzjg, Long gxsj, String zxbh, String sfzmmc, String hmcd, String xm, String xb, Long csrq, String gj, String djzsxzqh, String djzsxxdz,
    String lxzsxzqh, String lxzsxxdz, String lxzsyzbm, String lxdh, String sjhm, String dzyx, String zzzm, Boolean remindPointUpdate) {
    this.id = id;
    this.dabh = dabh;
    this.sfzmhm = sfzmhm;
    this.zjcx = zjcx;
    this.syrq = syrq;
    this.cclzrq = cclzrq;
    this.yxqs = yxqs;
    this.yxqz = yxqz;
    this.ljjf = ljjf;
    this.zt = zt;
    this.xzqh = xzqh;
    this.fzjg = fzjg;
    this.gxsj = gxsj;
    this.zxbh = zxbh;
    this.sfzmmc = sfzmmc;
    this.hmcd = hmcd;
    this.xm = xm;
    this.xb = xb;
    this.csrq = csrq;
    this.gj = gj;
    this.djzsxzqh = djzsxzqh;
    this.djzsxxdz = djzsxxdz;
    this.lxzsxzqh = lxzsxzqh;
    this.lxzsxxdz = lxzsxxdz;
    this.lxzsyzbm = lxzsyzbm;
    this.lxdh = lxdh;
    this.sjhm = sjhm;
    this.dzyx = dzyx;
    this.zzzm = zzzm;
    this.remindPointUpdate = remindPointUpdate;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getDabh() {
    return dabh;
  }

  public void setDabh(String dabh) {
    this.dabh = dabh;
  }

  public String getSfzmhm() {
    return sfzmhm;
  }

  public void setSfzmhm(String sfzmhm) {
    this.sfzmhm = sfzmhm;
  }

  public String getZjcx() {
    return zjcx;
  }

  public void setZjcx(String zjcx) {
    this.zjcx = zjcx;
  }

  public Long getSyrq() {
    return syrq;
  }

  public void setSyrq(Long syrq) {
    this.syrq = syrq;
  }

  public Long getCclzrq() {
    return cclzrq;
  }

  public void setCclzrq(Long cclzrq) {
    this.cclzrq = cclzrq;
  }

  public Long getYxqs() {
    return yxqs;
  }

  public void setYxqs(Long yxqs) {
    this.yxqs = yxqs;
  }

  public Long getYxqz() {
    return yxqz;
  }

  public void setYxqz(Long yxqz) {
    this.yxqz = yxqz;
  }

  public Double getLjjf() {
    return ljjf;
  }

  public void setLjjf(Double ljjf) {
    this.ljjf = ljjf;
  }

  public String getZt() {
    return zt;
  }

  public void setZt(String zt) {
    this.zt = zt;
  }

  public String getXzqh() {
    return xzqh;
  }

  public void setXzqh(String xzqh) {
    this.xzqh = xzqh;
  }

  public String getFzjg() {
    return fzjg;
  }

  public void setFzjg(String fzjg) {
    this.fzjg = fzjg;
  }

  public Long getGxsj() {
    return gxsj;
  }

  public void setGxsj(Long gxsj) {
    this.gxsj = gxsj;
  }

  public String getZxbh() {
    return zxbh;
  }

  public void setZxbh(String zxbh) {
    this.zxbh = zxbh;
  }

  public String getSfzmmc() {
    return sfzmmc;
  }

  public void setSfzmmc(String sfzmmc) {
    this.sfzmmc = sfzmmc;
  }

  public String getHmcd() {
    return hmcd;
  }

  public void setHmcd(String hmcd) {
    this.hmcd = hmcd;
  }

  public String getXm() {
    return xm;
  }

  public void setXm(String xm) {
    this.xm = xm;
  }

  public String getXb() {
    return xb;
  }

  public void setXb(String xb) {
    this.xb = xb;
  }

  public Long getCsrq() {
    return csrq;
  }

  public void setCsrq(Long csrq) {
    this.csrq = csrq;
  }

  public String getGj() {
    return gj;
  }

  public void setGj(String gj) {
    this.gj = gj;
  }

  public String getDjzsxzqh() {
    return djzsxzqh;
  }

  public void setDjzsxzqh(String djzsxzqh) {
    this.djzsxzqh = djzsxzqh;
  }

  public String getDjzsxxdz() {
    return djzsxxdz;
  }

  public void setDjzsxxdz(String djzsxxdz) {
    this.djzsxxdz = djzsxxdz;
  }

  public String getLxzsxzqh() {
    return lxzsxzqh;
  }

  public void setLxzsxzqh(String lxzsxzqh) {
    this.lxzsxzqh = lxzsxzqh;
  }

  public String getLxzsxxdz() {
    return lxzsxxdz;
  }

  public void setLxzsxxdz(String lxzsxxdz) {
    this.lxzsxxdz = lxzsxxdz;
  }

  public String getLxzsyzbm() {
    return lxzsyzbm;
  }

  public void setLxzsyzbm(String lxzsyzbm) {
    this.lxzsyzbm = lxzsyzbm;
  }

  public String getLxdh() {
    return lxdh;
  }

  public void setLxdh(String lxdh) {
    this.lxdh = lxdh;
  }

  public String getSjhm() {
    return sjhm;
  }

  public void setSjhm(String sjhm) {
    this.sjhm = sjhm;
  }

  public String getDzyx() {
    return dzyx;
  }

  public void setDzyx(String dzyx) {
    this.dzyx = dzyx;
  }

  public String getZzzm() {
    return zzzm;
  }

  public void setZzzm(String zzzm) {
    this.zzzm = zzzm;
  }

  public Boolean getRemindPointUpdate() {
    return remindPointUpdate;
  }

  public void setRemindPointUpdate(Boolean remindPointUpdate) {
    this.remindPointUpdate = remindPointUpdate;
  }

  /**
   * Logs the three key fields, then returns true only when StringUtils.isEmpty reports none of
   * sfzmhm, dabh and xm as empty; for example, a record with a name but no dabh fails.
   */
  public boolean isValid(){
    Log.i("DriverLicense", "sfzmhm="+sfzmhm);
    Log.i("DriverLicense", "dabh="+dabh);
    Log.i("DriverLicense", "xm="+xm);

    Log.i("DriverLicense", "sfzmhm="+getSfzmhm());
    Log.i("DriverLicense", "dabh="+getDabh());
    Log.i("DriverLicense", "xm="+getXm());

    return !StringUtils.isEmpty(sfzmhm) && !StringUtils.isEmpty(dabh) && !StringUtils.isEmpty(xm);
  }

  @Override
  public String toString() {
    // Prints every field and quotes the strings, so a null String shows as dabh='null' while a
    // null Long shows unquoted as syrq=null.
    return "DriverLicense{" +
      "id=" + id +
      ", dabh='" + dabh + '\'' +
      ", sfzmhm='" + sfzmhm + '\'' +
      ", zjcx='" + zjcx + '\'' +
      ", syrq=" + syrq +
      ", cclzrq=" + cclzrq +
      ", yxqs=" + yxqs +
      ", yxqz=" + yxqz +
      ", ljjf=" + ljjf +
      ", zt='" + zt + '\'' +
      ", xzqh='" + xzqh + '\'' +
      ", fzjg='" + fzjg + '\'' +
      ", gxsj=" + gxsj +
      ", zxbh='" + zxbh + '\'' +
      ", sfzmmc='" + sfzmmc + '\'' +
      ", hmcd='" + hmcd + '\'' +
      ", xm='" + xm + '\'' +
      ", xb='" + xb + '\'' +
      ", csrq=" + csrq +
      ", gj='" + gj + '\'' +
      ", djzsxzqh='" + djzsxzqh + '\'' +
      ", djzsxxdz='" + djzsxxdz + '\'' +
      ", lxzsxzqh='" + lxzsxzqh + '\'' +
      ", lxzsxxdz='" + lxzsxxdz + '\'' +
      ", lxzsyzbm='" + lxzsyzbm + '\'' +
      ", lxdh='" + lxdh + '\'' +
      ", sjhm='" + sjhm + '\'' +
      ", dzyx='" + dzyx + '\'' +
      ", zzzm='" + zzzm + '\'' +
      ", remindPointUpdate=" + remindPointUpdate +
      '}';
  }

  /**
   * Two licences are equal when dabh, sfzmhm and xm all match, whatever their id or points. These
   * fields are dereferenced directly, so call this only on records whose three key fields are
   * non-null.
   */
  @Override public boolean equals(Object o) {
    if (this == o)
      return true;
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // DriverLicense.
    if (o == null || getClass() != o.getClass())
      return false;

    DriverLicense that = (DriverLicense) o;

    // The fields are compared in the order dabh, sfzmhm, xm, and the first mismatch returns false.
    if (!dabh.equals(that.dabh))
      return false;
    if (!sfzmhm.equals(that.sfzmhm))
      return false;
    return xm.equals(that.xm);

  }

  @Override public int hashCode() {
    // Combines the same three fields as equals, so equal objects always hash alike. With field
    // hashes 1, 2 and 3 the result is 31*(31*1+2)+3 = 1026, and larger values wrap silently in int
    // arithmetic.
    int result = dabh.hashCode();
    result = 31 * result + sfzmhm.hashCode();
    result = 31 * result + xm.hashCode();
    return result;
  }
}
