/*
 * Maps the two-column code/info entity to the VEHICLE_NUMBER_TYPE SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues writes an entity into an
 * insert or update statement, and the two readEntity methods turn a cursor row back into an
 * object. The table has no key column, so the Void key type makes every key method return null.
 */
package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "VEHICLE_NUMBER_TYPE".
 */
public class VehicleNumberTypeDao extends AbstractDao<VehicleNumberType, Void> {

    public static final String TABLENAME = "VEHICLE_NUMBER_TYPE";

    /**
     * Properties of entity VehicleNumberType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the column order in createTable, the bind index minus one in
         * bindValues, and the amount added to offset in readEntity. Changing one of these without
         * the others shifts values into the wrong column.
         */
        public final static Property code = new Property(0, String.class, "code", false, "CODE");
        public final static Property info = new Property(1, String.class, "info", false, "INFO");
    }


    public VehicleNumberTypeDao(DaoConfig config) {
        super(config);
    }

    public VehicleNumberTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already holds the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'VEHICLE_NUMBER_TYPE' (" +
                "'CODE' TEXT," + // 0: code
                "'INFO' TEXT);"); // 1: info
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'VEHICLE_NUMBER_TYPE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, VehicleNumberType entity) {
        // Clearing first leaves every parameter NULL. A null code or info skipped below is then
        // stored as NULL rather than keeping a value bound for an earlier entity.
        stmt.clearBindings();

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }

        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(2, info);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No column serves as key, so there is nothing to read.
        return null;
    }

    /** @inheritdoc */
    @Override
    public VehicleNumberType readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 3, code comes
        // from column 3 and info from column 4, and isNull keeps SQL NULL as Java null.
        VehicleNumberType entity = new VehicleNumberType(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // code
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // info
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VehicleNumberType entity, int offset) {
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInfo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(VehicleNumberType entity, long rowId) {
        // The row id SQLite assigns is dropped because the entity has no field to hold it.
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(VehicleNumberType entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
