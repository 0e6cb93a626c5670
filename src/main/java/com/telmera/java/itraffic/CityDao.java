/*
 * A greenDAO data access object that maps City to the six-column CITY table. Each property's
 * ordinal is both its column offset in a cursor row and one less than its bind slot in an insert
 * statement. bindValues, both readEntity overloads and createTable must keep that same order. Null
 * fields are stored as SQL NULL and read back as null.
 */
package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CITY".
 */
public class CityDao extends AbstractDao<City, Long> {

    public static final String TABLENAME = "CITY";

    /**
     * Properties of entity City.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 give the column order. Bind slot = ordinal + 1, and cursor index =
         * offset + ordinal.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property code = new Property(1, Long.class, "code", false, "CODE");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        public final static Property namePinyin = new Property(3, String.class, "namePinyin", false, "NAME_PINYIN");
        public final static Property provinceCode = new Property(4, Long.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property fzjg = new Property(5, String.class, "fzjg", false, "FZJG");
    }


    public CityDao(DaoConfig config) {
        super(config);
    }

    public CityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id is constrained. The other columns accept NULL and duplicates.
        db.execSQL("CREATE TABLE " + constraint + "'CITY' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'CODE' INTEGER," + // 1: code
                "'NAME' TEXT," + // 2: name
                "'NAME_PINYIN' TEXT," + // 3: namePinyin
                "'PROVINCE_CODE' INTEGER," + // 4: provinceCode
                "'FZJG' TEXT);"); // 5: fzjg
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, City entity) {
        // Clearing the bindings first makes every null field that is skipped below stay NULL,
        // instead of keeping a value from the previous insert.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind slots are 1-based, so ordinal 0 goes into slot 1. This pattern holds through
            // fzjg in slot 6.
            stmt.bindLong(1, id);
        }

        Long code = entity.getCode();
        if (code != null) {
            stmt.bindLong(2, code);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String namePinyin = entity.getNamePinyin();
        if (namePinyin != null) {
            stmt.bindString(4, namePinyin);
        }

        Long provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindLong(5, provinceCode);
        }

        String fzjg = entity.getFzjg();
        if (fzjg != null) {
            stmt.bindString(6, fzjg);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public City readEntity(Cursor cursor, int offset) {
        // The cursor's columns offset through offset + 5 are read in constructor order, and each
        // SQL NULL becomes a null field.
        City entity = new City(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // code
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // namePinyin
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // provinceCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // fzjg
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, City entity, int offset) {
        // This overwrites every field of an existing entity from the row, including the key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNamePinyin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProvinceCode(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setFzjg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(City entity, long rowId) {
        // The rowId of the inserted row becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(City entity) {
        // A null entity yields a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true allows update calls on City rows.
        return true;
    }

}
