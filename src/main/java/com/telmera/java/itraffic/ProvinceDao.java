/*
 * Maps Province objects to the PROVINCE SQLite table for greenDAO. It follows the same rule as
 * LitigantMessageDao: column n is Property n, bind index n+1 and cursor position offset+n, here
 * over seven columns. Unlike LITIGANT_MESSAGE, the key column is named _id, is a nullable Long in
 * Java and is declared AUTOINCREMENT. A Province inserted with a null id therefore gets its key
 * from SQLite, and updateKeyAfterInsert copies it back. Every field, key included, is null-checked
 * both when binding and when reading.
 */
package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PROVINCE".
*/
public class ProvinceDao extends AbstractDao<Province, Long> {

    public static final String TABLENAME = "PROVINCE";

    /**
     * Properties of entity Province.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a nullable Long stored in column _id, unlike LitigantMessage's primitive ID
         * in column ID.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property code = new Property(1, Long.class, "code", false, "CODE");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        public final static Property namePinyin = new Property(3, String.class, "namePinyin", false, "NAME_PINYIN");
        /**
         * type is the only Integer property. It is bound with bindLong and read back with getInt.
         */
        public final static Property type = new Property(4, Integer.class, "type", false, "TYPE");
        public final static Property nationCode = new Property(5, Long.class, "nationCode", false, "NATION_CODE");
        public final static Property abbreviation = new Property(6, String.class, "abbreviation", false, "ABBREVIATION");
    };


    public ProvinceDao(DaoConfig config) {
        super(config);
    }
    
    public ProvinceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never hand out a row id again once used, even after that row
        // is deleted.
        db.execSQL("CREATE TABLE " + constraint + "'PROVINCE' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'CODE' INTEGER," + // 1: code
                "'NAME' TEXT," + // 2: name
                "'NAME_PINYIN' TEXT," + // 3: namePinyin
                "'TYPE' INTEGER," + // 4: type
                "'NATION_CODE' INTEGER," + // 5: nationCode
                "'ABBREVIATION' TEXT);"); // 6: abbreviation
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL raise an error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PROVINCE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Province entity) {
        // Clearing matters for the key too: a null id must leave slot 1 NULL so SQLite chooses the
        // key, rather than reusing the id bound for the previous entity.
        stmt.clearBindings();
 
        // When id is null, nothing is bound at index 1 and SQLite assigns the next key. If that
        // key is 8, updateKeyAfterInsert then sets id to 8 on the entity.
        Long id = entity.getId();
        if (id != null) {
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
 
        Integer type = entity.getType();
        if (type != null) {
            // The Integer is widened to long for bindLong; the column is declared INTEGER, so no
            // precision is lost.
            stmt.bindLong(5, type);
        }
 
        Long nationCode = entity.getNationCode();
        if (nationCode != null) {
            stmt.bindLong(6, nationCode);
        }
 
        String abbreviation = entity.getAbbreviation();
        if (abbreviation != null) {
            stmt.bindString(7, abbreviation);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Unlike LitigantMessageDao, checks for NULL before reading, matching the nullable Long
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Province readEntity(Cursor cursor, int offset) {
        // Builds the object through the seven-argument constructor in column order, turning each
        // NULL cell into null. offset lets the columns begin anywhere in the cursor row.
        Province entity = new Province( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // namePinyin
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // nationCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // abbreviation
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Province entity, int offset) {
        // Overwrites every field of an existing object, including the key; a NULL cell clears the
        // matching field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNamePinyin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setNationCode(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setAbbreviation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Province entity, long rowId) {
        // Stores the row id that SQLite gave the new row, which for this INTEGER PRIMARY KEY
        // column is the _id value itself.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Province entity) {
        // A null entity yields a null key; a saved entity yields its id, and an unsaved one yields
        // null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports the entity as changeable after creation, consistent with the setters used by
        // updateKeyAfterInsert and the in-place readEntity.
        return true;
    }
}
