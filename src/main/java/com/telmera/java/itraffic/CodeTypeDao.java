/*
 * Maps CodeType entities to the CODE_TYPE table, whose _id column is an autoincrement primary key.
 * bindValues writes id and codeType at indexes 1 and 2, and readKey and readEntity read them from
 * offsets 0 and 1. After an insert, updateKeyAfterInsert copies the new row id into the entity,
 * and getKey returns that id from then on.
 */
package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CODE_TYPE".
 */
public class CodeTypeDao extends AbstractDao<CodeType, Long> {

    public static final String TABLENAME = "CODE_TYPE";

    /**
     * Properties of entity CodeType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CodeType = new Property(1, String.class, "codeType", false, "CODE_TYPE");
    }


    public CodeTypeDao(DaoConfig config) {
        super(config);
    }

    public CodeTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With AUTOINCREMENT, SQLite assigns a new id that is never reused whenever the inserted
        // id is NULL.
        db.execSQL("CREATE TABLE " + constraint + "'CODE_TYPE' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'CODE_TYPE' TEXT);"); // 1: codeType
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CODE_TYPE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CodeType entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the insert gets a generated _id; an id that is
        // already set is written as it is.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String codeType = entity.getCodeType();
        if (codeType != null) {
            stmt.bindString(2, codeType);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset+0; a NULL there gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public CodeType readEntity(Cursor cursor, int offset) {
        CodeType entity = new CodeType(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // codeType
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CodeType entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCodeType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CodeType entity, long rowId) {
        // Example: inserting a CodeType with a null id that SQLite stores as row 5 sets its id to
        // 5 and returns 5.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(CodeType entity) {
        // A null entity yields a null key instead of a NullPointerException.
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
