package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "VEHICLE_VIO_SURVEIL_INFO".
 */
public class VehicleVioSurveilInfoDao extends AbstractDao<VehicleVioSurveilInfo, Long> {

    public static final String TABLENAME = "VEHICLE_VIO_SURVEIL_INFO";

    /**
     * Properties of entity VehicleVioSurveilInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public VehicleVioSurveilInfoDao(DaoConfig config) {
        super(config);
    }

    public VehicleVioSurveilInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row; _id is the column name
        // Android's CursorAdapter requires.
        db.execSQL("CREATE TABLE " + constraint + "'VEHICLE_VIO_SURVEIL_INFO' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'VEHICLE_VIO_SURVEIL_INFO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, VehicleVioSurveilInfo entity) {
        // Cleared because the statement is reused and a null id binds nothing; a stale id would
        // otherwise be inserted again.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves the parameter NULL, so SQLite assigns the next id; a set id inserts
        // with that id and fails if that row exists.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public VehicleVioSurveilInfo readEntity(Cursor cursor, int offset) {
        VehicleVioSurveilInfo entity = new VehicleVioSurveilInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VehicleVioSurveilInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(VehicleVioSurveilInfo entity, long rowId) {
        // Writes the assigned row id into the entity so later updates and deletes by key reach
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(VehicleVioSurveilInfo entity) {
        // A null entity gives a null key instead of throwing.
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
