/*
 * Maps VehicleBrand entities to the VEHICLE_BRAND table, which has three text columns: code, name
 * and pic. createTable, bindValues and both readEntity methods all use that same column order. The
 * table has no primary key column, so the key type is Void, and readKey, getKey and
 * updateKeyAfterInsert all return null.
 */
package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "VEHICLE_BRAND".
 */
public class VehicleBrandDao extends AbstractDao<VehicleBrand, Void> {

    public static final String TABLENAME = "VEHICLE_BRAND";

    /**
     * Properties of entity VehicleBrand.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * These constants keep the entity's lowercase field names, unlike the capitalised names in
         * the other DAO Properties classes; code refers to the column CODE.
         */
        public final static Property code = new Property(0, String.class, "code", false, "CODE");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        public final static Property pic = new Property(2, String.class, "pic", false, "PIC");
    }


    public VehicleBrandDao(DaoConfig config) {
        super(config);
    }

    public VehicleBrandDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is declared unique, so the same code can be stored more than once.
        db.execSQL("CREATE TABLE " + constraint + "'VEHICLE_BRAND' (" +
                "'CODE' TEXT," + // 0: code
                "'NAME' TEXT," + // 1: name
                "'PIC' TEXT);"); // 2: pic
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'VEHICLE_BRAND'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, VehicleBrand entity) {
        // Clears the previous entity's values; a null code, name or pic is then skipped and stored
        // as NULL.
        stmt.clearBindings();

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(3, pic);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read.
        return null;
    }

    /** @inheritdoc */
    @Override
    public VehicleBrand readEntity(Cursor cursor, int offset) {
        // Columns are read at offset, offset+1 and offset+2, in the order createTable defines
        // them, and NULL becomes a null field.
        VehicleBrand entity = new VehicleBrand(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // code
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // pic
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VehicleBrand entity, int offset) {
        // Same mapping as above, but written into an existing entity.
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(VehicleBrand entity, long rowId) {
        // The SQLite row id of the new row is discarded, because VehicleBrand has no id field.
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(VehicleBrand entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
