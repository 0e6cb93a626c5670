package com.telmera.java.itraffic;

/**
 * Registered in the schema only; no code reads or writes it.
 */
public class VehicleVioMultiple {

    private Long id;

    /**
     * id may be null for a new row; the DAO writes the assigned row id back after insert.
     */
    public VehicleVioMultiple(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
