/*
 * Plain mutable holder for an insurance company's id, name, phone and firstLetter, all Strings
 * that default to null; InsuranceCompanyDao builds it with the four-argument constructor and
 * refills it through the setters.
 */
package com.telmera.java.itraffic;

public class InsuranceCompany {
    private String id;
    private String name;
    private String phone;
    private String firstLetter;

    public InsuranceCompany() {
    }

    /**
     * Argument order matches the columns InsuranceCompanyDao reads from offset + 0 to offset + 3.
     */
    public InsuranceCompany(String id, String name, String phone, String firstLetter) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.firstLetter = firstLetter;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
