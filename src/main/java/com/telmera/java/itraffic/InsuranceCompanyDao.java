/*
 * Maps InsuranceCompany objects to the INSURANCE_COMPANY SQLite table without a primary key. The
 * key type is Void, so readKey, getKey and updateKeyAfterInsert all return null, and the row id of
 * an insert is not kept on the entity. bindValues writes the four string fields to statement
 * parameters 1 to 4, and both readEntity forms read the same fields back from cursor columns
 * offset to offset + 3.
 */
package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "INSURANCE_COMPANY".
 */
public class InsuranceCompanyDao extends AbstractDao<InsuranceCompany, Void> {

    public static final String TABLENAME = "INSURANCE_COMPANY";

    /**
     * Properties of entity InsuranceCompany.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property passes true for the primary-key flag, the fourth argument, which fits the
         * Void key type and a table declared without a PRIMARY KEY.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(2, String.class, "phone", false, "PHONE");
        public final static Property FirstLetter = new Property(3, String.class, "firstLetter", false, "FIRST_LETTER");
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
    }


    public InsuranceCompanyDao(DaoConfig config) {
        super(config);
    }

    public InsuranceCompanyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; without it, creating a table that
        // already exists fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'INSURANCE_COMPANY' (" +
                "'ID' TEXT," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'PHONE' TEXT," + // 2: phone
                "'FIRST_LETTER' TEXT," + // 3: firstLetter
                "'SORT' INTEGER);"); // 4: sort, filled by the seed script only
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'INSURANCE_COMPANY'";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, InsuranceCompany entity) {
        // Clears values left from an earlier use of the statement, so any field skipped below
        // because it is null is written as NULL.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }

        String firstLetter = entity.getFirstLetter();
        if (firstLetter != null) {
            stmt.bindString(4, firstLetter);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so this returns null whatever the cursor holds.
        return null;
    }

    /** @inheritdoc */
    @Override
    public InsuranceCompany readEntity(Cursor cursor, int offset) {
        // Uses the four-argument InsuranceCompany constructor, reading id, name, phone and
        // firstLetter from offset + 0 to offset + 3, with SQL NULL kept as null.
        InsuranceCompany entity = new InsuranceCompany(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phone
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // firstLetter
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InsuranceCompany entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirstLetter(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(InsuranceCompany entity, long rowId) {
        // The insert's rowId is ignored and the entity is left unchanged, because this DAO has no
        // key to set.
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(InsuranceCompany entity) {
        // Returns null for every entity, so no key is ever available for this type.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
