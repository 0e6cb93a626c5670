/*
 * Maps User entities to the USER table, which has an autoincrement _id and six text columns. The
 * seven Properties ordinals follow the column order of createTable, and so do the bind indexes in
 * bindValues (ordinal plus one) and the cursor offsets in both readEntity methods. Adding or
 * moving a column therefore means changing all of them together. After an insert,
 * updateKeyAfterInsert writes the generated row id back into the entity, and getKey later returns
 * that id.
 */
package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "USER".
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as the primary key (fourth argument true), and it maps to the _id
         * column rather than to a name derived from the field.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property Nick = new Property(3, String.class, "nick", false, "NICK");
        public final static Property Sex = new Property(4, String.class, "sex", false, "SEX");
        public final static Property Signature = new Property(5, String.class, "signature", false, "SIGNATURE");
        public final static Property HeadPhotoUrl = new Property(6, String.class, "headPhotoUrl", false, "HEAD_PHOTO_URL");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // All non-key columns are TEXT with no NOT NULL or UNIQUE constraint, so duplicate user
        // names and null fields are stored exactly as given.
        db.execSQL("CREATE TABLE " + constraint + "'USER' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'USER_NAME' TEXT," + // 1: userName
                "'PASSWORD' TEXT," + // 2: password
                "'NICK' TEXT," + // 3: nick
                "'SEX' TEXT," + // 4: sex
                "'SIGNATURE' TEXT," + // 5: signature
                "'HEAD_PHOTO_URL' TEXT);"); // 6: headPhotoUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'USER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        // Clears the bindings so that a skipped null field below is stored as NULL instead of a
        // value bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // With a null id, parameter 1 stays unbound and SQLite generates the _id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(5, sex);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(6, signature);
        }

        String headPhotoUrl = entity.getHeadPhotoUrl();
        if (headPhotoUrl != null) {
            // Index 7 is the HeadPhotoUrl ordinal 6 plus one, because statement parameters are
            // 1-based while cursor offsets are 0-based.
            stmt.bindString(7, headPhotoUrl);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset+0, the same column that readEntity passes as the first constructor
        // argument.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // The constructor takes the seven values in column order, and each isNull check maps SQL
        // NULL to a null field.
        User entity = new User(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nick
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sex
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // signature
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // headPhotoUrl
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites every field of the given entity, including fields whose column is NULL in the
        // row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNick(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSex(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSignature(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeadPhotoUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(User entity, long rowId) {
        // Example: a User inserted with a null id and stored as row 12 gets id 12, and 12 is
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(User entity) {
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
