/*
 * Maps CodeInfo entities to and from the CODE_INFO table for greenDAO. bindValues writes the four
 * fields as statement parameters in the order createTable declares the columns, and both
 * readEntity methods read them back from a cursor in that same order. The Properties ordinals, the
 * bind indexes and the cursor offsets therefore have to be changed together. The table has no
 * primary key column, so every key method returns null.
 */
package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CODE_INFO".
 */
public class CodeInfoDao extends AbstractDao<CodeInfo, Void> {

    public static final String TABLENAME = "CODE_INFO";

    /**
     * Properties of entity CodeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 here is bind index 1 in bindValues and cursor offset+0 in readEntity; the last
         * argument is the column name used in the CREATE TABLE statement.
         */
        public final static Property CodeType = new Property(0, String.class, "codeType", false, "CODE_TYPE");
        public final static Property TypeValue = new Property(1, Integer.class, "typeValue", false, "TYPE_VALUE");
        public final static Property CodeValue = new Property(2, String.class, "codeValue", false, "CODE_VALUE");
        public final static Property CodeDesc = new Property(3, String.class, "codeDesc", false, "CODE_DESC");
    }


    public CodeInfoDao(DaoConfig config) {
        super(config);
    }

    public CodeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'CODE_INFO' (" +
                "'CODE_TYPE' TEXT," + // 0: codeType
                "'TYPE_VALUE' INTEGER," + // 1: typeValue
                "'CODE_VALUE' TEXT," + // 2: codeValue
                "'CODE_DESC' TEXT);"); // 3: codeDesc
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CODE_INFO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CodeInfo entity) {
        // Clears parameters left over from the previous entity, because a null field below is
        // skipped rather than bound, and a parameter left unbound is stored by SQLite as NULL.
        stmt.clearBindings();

        String codeType = entity.getCodeType();
        if (codeType != null) {
            stmt.bindString(1, codeType);
        }

        Integer typeValue = entity.getTypeValue();
        if (typeValue != null) {
            // bindLong widens the Integer to a long; readEntity reads it back with getInt.
            stmt.bindLong(2, typeValue);
        }

        String codeValue = entity.getCodeValue();
        if (codeValue != null) {
            stmt.bindString(3, codeValue);
        }

        String codeDesc = entity.getCodeDesc();
        if (codeDesc != null) {
            stmt.bindString(4, codeDesc);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is no key to read.
        return null;
    }

    /** @inheritdoc */
    @Override
    public CodeInfo readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull before it is read, so SQL NULL becomes a null field,
        // including for the Integer typeValue.
        CodeInfo entity = new CodeInfo(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // codeType
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // typeValue
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // codeValue
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // codeDesc
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CodeInfo entity, int offset) {
        // Refills an existing entity from the same offsets as the constructor form above, with one
        // setter per column.
        entity.setCodeType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTypeValue(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCodeValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCodeDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(CodeInfo entity, long rowId) {
        // The row id SQLite assigns on insert is dropped, because CodeInfo has no field to hold
        // it.
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(CodeInfo entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
