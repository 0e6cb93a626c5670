/*
 * Maps Vehicle entities to the VEHICLE table. The table has an autoincrement _id, nine stored
 * fields, and an eleventh column HPHM_WITH_FZJG filled from the derived getHphmWithFzjg.
 * bindValues writes all eleven columns, but readKey and the readEntity methods read only the first
 * ten, because the combined value is recomputed from fzjg and hphm whenever it is asked for.
 * Properties ordinals, bind indexes (ordinal plus one) and cursor offsets must move together with
 * the column order of createTable.
 */
package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "VEHICLE".
 */
public class VehicleDao extends AbstractDao<Vehicle, Long> {

    public static final String TABLENAME = "VEHICLE";

    /**
     * Properties of entity Vehicle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property names here are the lowercase field names, and id is the only one marked as the
         * primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property hphm = new Property(1, String.class, "hphm", false, "HPHM");
        public final static Property hpzl = new Property(2, String.class, "hpzl", false, "HPZL");
        public final static Property fdjh = new Property(3, String.class, "fdjh", false, "FDJH");
        public final static Property fzjg = new Property(4, String.class, "fzjg", false, "FZJG");
        public final static Property city = new Property(5, String.class, "city", false, "CITY");
        public final static Property clpp1 = new Property(6, String.class, "clpp1", false, "CLPP1");
        /**
         * yxqz is a Long held in an INTEGER column, bound with bindLong and read back with
         * getLong.
         */
        public final static Property yxqz = new Property(7, Long.class, "yxqz", false, "YXQZ");
        public final static Property vehicleBrand = new Property(8, String.class, "vehicleBrand", false, "VEHICLE_BRAND");
        public final static Property vehicleRemark = new Property(9, String.class, "vehicleRemark", false, "VEHICLE_REMARK");
        /**
         * Lets queries filter on the stored combined value, which exists in the table but has no
         * field or setter on Vehicle.
         */
        public final static Property hphmWithFzjg = new Property(10, String.class, "hphmWithFzjg", false, "HPHM_WITH_FZJG");
    }


    public VehicleDao(DaoConfig config) {
        super(config);
    }

    public VehicleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // HPHM_WITH_FZJG comes last, so readEntity's offsets 0 to 9 cover every other column and
        // the derived column is simply not read.
        db.execSQL("CREATE TABLE " + constraint + "'VEHICLE' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'HPHM' TEXT," + // 1: hphm
                "'HPZL' TEXT," + // 2: hpzl
                "'FDJH' TEXT," + // 3: fdjh
                "'FZJG' TEXT," + // 4: fzjg
                "'CITY' TEXT," + // 5: city
                "'CLPP1' TEXT," + // 6: clpp1
                "'YXQZ' INTEGER," + // 7: yxqz
                "'VEHICLE_BRAND' TEXT," + // 8: vehicleBrand
                "'VEHICLE_REMARK' TEXT," + // 9: vehicleRemark
                "'HPHM_WITH_FZJG' TEXT);"); // 10: hphmWithFzjg
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'VEHICLE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Vehicle entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, and SQLite assigns the _id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String hphm = entity.getHphm();
        if (hphm != null) {
            stmt.bindString(2, hphm);
        }

        String hpzl = entity.getHpzl();
        if (hpzl != null) {
            stmt.bindString(3, hpzl);
        }

        String fdjh = entity.getFdjh();
        if (fdjh != null) {
            stmt.bindString(4, fdjh);
        }

        String fzjg = entity.getFzjg();
        if (fzjg != null) {
            stmt.bindString(5, fzjg);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(6, city);
        }

        String clpp1 = entity.getClpp1();
        if (clpp1 != null) {
            stmt.bindString(7, clpp1);
        }

        Long yxqz = entity.getYxqz();
        if (yxqz != null) {
            // A null yxqz leaves parameter 8 unbound and is stored as NULL; readEntity then
            // restores null because of its isNull check.
            stmt.bindLong(8, yxqz);
        }

        String vehicleBrand = entity.getVehicleBrand();
        if (vehicleBrand != null) {
            stmt.bindString(9, vehicleBrand);
        }

        String vehicleRemark = entity.getVehicleRemark();
        if (vehicleRemark != null) {
            stmt.bindString(10, vehicleRemark);
        }

        // getHphmWithFzjg joins fzjg and hphm: fzjg "A" with hphm "B1" binds "AB1". If only one of
        // them is null, the other is bound alone. If both are null, nothing is bound and the
        // column stays NULL.
        String hphmWithFzjg = entity.getHphmWithFzjg();
        if (hphmWithFzjg != null) {
            stmt.bindString(11, hphmWithFzjg);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Vehicle readEntity(Cursor cursor, int offset) {
        // Ten values are read from offsets 0 to 9; offset+10 holds HPHM_WITH_FZJG and is skipped,
        // because Vehicle derives that value from fzjg and hphm.
        Vehicle entity = new Vehicle(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // hphm
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // hpzl
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fdjh
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fzjg
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // city
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // clpp1
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // yxqz
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // vehicleBrand
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // vehicleRemark
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Vehicle entity, int offset) {
        // Refills an existing Vehicle from the same ten offsets; the fzjg and hphm set here also
        // change what getHphmWithFzjg returns afterwards.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHphm(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHpzl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFdjh(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFzjg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClpp1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYxqz(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setVehicleBrand(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVehicleRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Vehicle entity, long rowId) {
        // Example: a Vehicle inserted with a null id that becomes row 3 has its id set to 3, and 3
        // is returned.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Vehicle entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
