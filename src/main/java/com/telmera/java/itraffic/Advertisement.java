package com.telmera.java.itraffic;

/**
 * An advertisement page of the home banner; the banner only counts them and reads nothing from
 * them.
 */
public class Advertisement {

    /**
     * Null until the row is inserted, when the DAO sets the new row id.
     */
    private Long id;

    public Advertisement(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
