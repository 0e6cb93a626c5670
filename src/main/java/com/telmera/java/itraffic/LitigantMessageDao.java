/*
 * Maps LitigantMessage objects to rows of the LITIGANT_MESSAGE SQLite table for greenDAO's
 * AbstractDao, which calls the overridden methods here when it inserts, loads and refreshes
 * entities. Four places describe the same 26 columns and must stay in step: the Properties
 * ordinals, the CREATE TABLE column order, the 1-based bind indexes in bindValues and the cursor
 * offsets in both readEntity methods. Column n is Property n, bind index n+1 and cursor position
 * offset+n. Every column except ID may be NULL: bindValues leaves null fields unbound, and the
 * readers turn NULL back into null. The ID is taken from the entity on insert and copied back from
 * the row id afterwards.
 */
package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "LITIGANT_MESSAGE".
*/
public class LitigantMessageDao extends AbstractDao<LitigantMessage, Long> {

    /**
     * Table name for callers; createTable and dropTable spell the name out again in their SQL
     * rather than reading this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "LITIGANT_MESSAGE";

    /**
     * Properties of entity LitigantMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its column ordinal, Java type, field name, primary-key flag and
         * column name. Id alone is the key, and it is typed as primitive long to match the NOT
         * NULL key column.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "ID");
        public final static Property ownName = new Property(1, String.class, "ownName", false, "OWN_NAME");
        public final static Property ownPhone = new Property(2, String.class, "ownPhone", false, "OWN_PHONE");
        public final static Property ownDriverLicense = new Property(3, String.class, "ownDriverLicense", false, "OWN_DRIVER_LICENSE");
        public final static Property ownCarAreaId = new Property(4, String.class, "ownCarAreaId", false, "OWN_CAR_AREA_ID");
        public final static Property ownCarAreaName = new Property(5, String.class, "ownCarAreaName", false, "OWN_CAR_AREA_NAME");
        public final static Property ownCarLicense = new Property(6, String.class, "ownCarLicense", false, "OWN_CAR_LICENSE");
        /**
         * ownInsuranceId, toInsuranceId (ordinal 19) and addTime (ordinal 25) are the only numeric
         * non-key columns. They are bound with bindLong and read with getLong; every other non-key
         * column is handled as a string.
         */
        public final static Property ownInsuranceId = new Property(7, Long.class, "ownInsuranceId", false, "OWN_INSURANCE_ID");
        public final static Property ownInsuranceName = new Property(8, String.class, "ownInsuranceName", false, "OWN_INSURANCE_NAME");
        public final static Property ownCollisionSite = new Property(9, String.class, "ownCollisionSite", false, "OWN_COLLISION_SITE");
        public final static Property ownCollisionSiteName = new Property(10, String.class, "ownCollisionSiteName", false, "OWN_COLLISION_SITE_NAME");
        public final static Property ownBlameType = new Property(11, String.class, "ownBlameType", false, "OWN_BLAME_TYPE");
        public final static Property ownBlameTypeName = new Property(12, String.class, "ownBlameTypeName", false, "OWN_BLAME_TYPE_NAME");
        public final static Property toName = new Property(13, String.class, "toName", false, "TO_NAME");
        public final static Property toPhone = new Property(14, String.class, "toPhone", false, "TO_PHONE");
        public final static Property toDriverLicense = new Property(15, String.class, "toDriverLicense", false, "TO_DRIVER_LICENSE");
        public final static Property toCarAreaId = new Property(16, String.class, "toCarAreaId", false, "TO_CAR_AREA_ID");
        public final static Property toCarAreaName = new Property(17, String.class, "toCarAreaName", false, "TO_CAR_AREA_NAME");
        public final static Property toCarLicense = new Property(18, String.class, "toCarLicense", false, "TO_CAR_LICENSE");
        public final static Property toInsuranceId = new Property(19, Long.class, "toInsuranceId", false, "TO_INSURANCE_ID");
        public final static Property toInsuranceName = new Property(20, String.class, "toInsuranceName", false, "TO_INSURANCE_NAME");
        public final static Property toCollisionSite = new Property(21, String.class, "toCollisionSite", false, "TO_COLLISION_SITE");
        public final static Property toCollisionSiteName = new Property(22, String.class, "toCollisionSiteName", false, "TO_COLLISION_SITE_NAME");
        public final static Property toBlameType = new Property(23, String.class, "toBlameType", false, "TO_BLAME_TYPE");
        public final static Property toBlameTypeName = new Property(24, String.class, "toBlameTypeName", false, "TO_BLAME_TYPE_NAME");
        public final static Property addTime = new Property(25, Long.class, "addTime", false, "ADD_TIME");
    };


    /**
     * Builds the DAO from its table configuration alone, with no session attached.
     */
    public LitigantMessageDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above but also hands the DaoSession to AbstractDao, which links this DAO to the
     * session that owns it.
     */
    public LitigantMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS
        // 'LITIGANT_MESSAGE' (", so running it against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, which in SQLite makes it the
        // row id itself. The trailing comment on each column gives its Property ordinal and field.
        db.execSQL("CREATE TABLE " + constraint + "'LITIGANT_MESSAGE' (" + //
                "'ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "'OWN_NAME' TEXT," + // 1: ownName
                "'OWN_PHONE' TEXT," + // 2: ownPhone
                "'OWN_DRIVER_LICENSE' TEXT," + // 3: ownDriverLicense
                "'OWN_CAR_AREA_ID' TEXT," + // 4: ownCarAreaId
                "'OWN_CAR_AREA_NAME' TEXT," + // 5: ownCarAreaName
                "'OWN_CAR_LICENSE' TEXT," + // 6: ownCarLicense
                "'OWN_INSURANCE_ID' INTEGER," + // 7: ownInsuranceId
                "'OWN_INSURANCE_NAME' TEXT," + // 8: ownInsuranceName
                "'OWN_COLLISION_SITE' TEXT," + // 9: ownCollisionSite
                "'OWN_COLLISION_SITE_NAME' TEXT," + // 10: ownCollisionSiteName
                "'OWN_BLAME_TYPE' TEXT," + // 11: ownBlameType
                "'OWN_BLAME_TYPE_NAME' TEXT," + // 12: ownBlameTypeName
                "'TO_NAME' TEXT," + // 13: toName
                "'TO_PHONE' TEXT," + // 14: toPhone
                "'TO_DRIVER_LICENSE' TEXT," + // 15: toDriverLicense
                "'TO_CAR_AREA_ID' TEXT," + // 16: toCarAreaId
                "'TO_CAR_AREA_NAME' TEXT," + // 17: toCarAreaName
                "'TO_CAR_LICENSE' TEXT," + // 18: toCarLicense
                "'TO_INSURANCE_ID' INTEGER," + // 19: toInsuranceId
                "'TO_INSURANCE_NAME' TEXT," + // 20: toInsuranceName
                "'TO_COLLISION_SITE' TEXT," + // 21: toCollisionSite
                "'TO_COLLISION_SITE_NAME' TEXT," + // 22: toCollisionSiteName
                "'TO_BLAME_TYPE' TEXT," + // 23: toBlameType
                "'TO_BLAME_TYPE_NAME' TEXT," + // 24: toBlameTypeName
                "'ADD_TIME' INTEGER);"); // 25: addTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error,
        // which execSQL raises as an exception.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LITIGANT_MESSAGE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LitigantMessage entity) {
        // The compiled statement is reused across entities. Clearing resets every parameter to
        // NULL, so a field skipped below because it is null does not keep the previous entity's
        // value.
        stmt.clearBindings();
        // The id is bound on every insert, so the row gets the entity's own id; an entity holding
        // 42 produces row 42 rather than a database-chosen key.
        stmt.bindLong(1, entity.getId());
 
        // The same pattern repeats for each nullable field: bind only when non-null so the cleared
        // slot stays NULL. The index is the Property ordinal plus one, so ownName, ordinal 1,
        // binds at 2.
        String ownName = entity.getOwnName();
        if (ownName != null) {
            stmt.bindString(2, ownName);
        }
 
        String ownPhone = entity.getOwnPhone();
        if (ownPhone != null) {
            stmt.bindString(3, ownPhone);
        }
 
        String ownDriverLicense = entity.getOwnDriverLicense();
        if (ownDriverLicense != null) {
            stmt.bindString(4, ownDriverLicense);
        }
 
        String ownCarAreaId = entity.getOwnCarAreaId();
        if (ownCarAreaId != null) {
            stmt.bindString(5, ownCarAreaId);
        }
 
        String ownCarAreaName = entity.getOwnCarAreaName();
        if (ownCarAreaName != null) {
            stmt.bindString(6, ownCarAreaName);
        }
 
        String ownCarLicense = entity.getOwnCarLicense();
        if (ownCarLicense != null) {
            stmt.bindString(7, ownCarLicense);
        }
 
        // The Long is unboxed into bindLong only after the null check, so a missing value stays
        // NULL rather than failing on unboxing.
        Long ownInsuranceId = entity.getOwnInsuranceId();
        if (ownInsuranceId != null) {
            stmt.bindLong(8, ownInsuranceId);
        }
 
        String ownInsuranceName = entity.getOwnInsuranceName();
        if (ownInsuranceName != null) {
            stmt.bindString(9, ownInsuranceName);
        }
 
        String ownCollisionSite = entity.getOwnCollisionSite();
        if (ownCollisionSite != null) {
            stmt.bindString(10, ownCollisionSite);
        }
 
        String ownCollisionSiteName = entity.getOwnCollisionSiteName();
        if (ownCollisionSiteName != null) {
            stmt.bindString(11, ownCollisionSiteName);
        }
 
        String ownBlameType = entity.getOwnBlameType();
        if (ownBlameType != null) {
            stmt.bindString(12, ownBlameType);
        }
 
        String ownBlameTypeName = entity.getOwnBlameTypeName();
        if (ownBlameTypeName != null) {
            stmt.bindString(13, ownBlameTypeName);
        }
 
        // The to-side fields (ordinals 13 to 24) mirror the own-side ones (1 to 12) in the same
        // order. Each to field therefore binds at its own-side counterpart's index plus 12, for
        // example ownName at 2 and toName at 14.
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(14, toName);
        }
 
        String toPhone = entity.getToPhone();
        if (toPhone != null) {
            stmt.bindString(15, toPhone);
        }
 
        String toDriverLicense = entity.getToDriverLicense();
        if (toDriverLicense != null) {
            stmt.bindString(16, toDriverLicense);
        }
 
        String toCarAreaId = entity.getToCarAreaId();
        if (toCarAreaId != null) {
            stmt.bindString(17, toCarAreaId);
        }
 
        String toCarAreaName = entity.getToCarAreaName();
        if (toCarAreaName != null) {
            stmt.bindString(18, toCarAreaName);
        }
 
        String toCarLicense = entity.getToCarLicense();
        if (toCarLicense != null) {
            stmt.bindString(19, toCarLicense);
        }
 
        Long toInsuranceId = entity.getToInsuranceId();
        if (toInsuranceId != null) {
            stmt.bindLong(20, toInsuranceId);
        }
 
        String toInsuranceName = entity.getToInsuranceName();
        if (toInsuranceName != null) {
            stmt.bindString(21, toInsuranceName);
        }
 
        String toCollisionSite = entity.getToCollisionSite();
        if (toCollisionSite != null) {
            stmt.bindString(22, toCollisionSite);
        }
 
        String toCollisionSiteName = entity.getToCollisionSiteName();
        if (toCollisionSiteName != null) {
            stmt.bindString(23, toCollisionSiteName);
        }
 
        String toBlameType = entity.getToBlameType();
        if (toBlameType != null) {
            stmt.bindString(24, toBlameType);
        }
 
        String toBlameTypeName = entity.getToBlameTypeName();
        if (toBlameTypeName != null) {
            stmt.bindString(25, toBlameTypeName);
        }
 
        // addTime is the last column, ordinal 25, so it takes the highest bind index, 26.
        Long addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(26, addTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads position offset+0 with no null check, since the ID column is declared NOT NULL and
        // always holds a value.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LitigantMessage readEntity(Cursor cursor, int offset) {
        // Passes the columns to the full constructor in column order. Each nullable column is
        // tested with isNull first, so NULL becomes null rather than whatever getString or getLong
        // yields for a NULL cell. offset lets the entity's columns start anywhere in the cursor
        // row.
        LitigantMessage entity = new LitigantMessage( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ownName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ownPhone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ownDriverLicense
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ownCarAreaId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ownCarAreaName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ownCarLicense
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // ownInsuranceId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ownInsuranceName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ownCollisionSite
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ownCollisionSiteName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ownBlameType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ownBlameTypeName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // toName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // toPhone
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // toDriverLicense
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // toCarAreaId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // toCarAreaName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // toCarLicense
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // toInsuranceId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // toInsuranceName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // toCollisionSite
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // toCollisionSiteName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // toBlameType
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // toBlameTypeName
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25) // addTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LitigantMessage entity, int offset) {
        // Fills an existing object from a row instead of creating one. It overwrites every field,
        // so a column that is now NULL clears the matching field.
        entity.setId(cursor.getLong(offset + 0));
        entity.setOwnName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOwnPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOwnDriverLicense(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOwnCarAreaId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOwnCarAreaName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOwnCarLicense(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOwnInsuranceId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setOwnInsuranceName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOwnCollisionSite(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOwnCollisionSiteName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOwnBlameType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOwnBlameTypeName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setToName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setToPhone(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setToDriverLicense(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setToCarAreaId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setToCarAreaName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setToCarLicense(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setToInsuranceId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setToInsuranceName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setToCollisionSite(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setToCollisionSiteName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setToBlameType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setToBlameTypeName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAddTime(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LitigantMessage entity, long rowId) {
        // Because ID is an INTEGER PRIMARY KEY, SQLite's rowId for the new row equals the bound
        // ID. For an entity inserted with id 42, rowId is 42 and the setter stores the same
        // number.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LitigantMessage entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports the entity as changeable after creation, which matches the setters that the
        // in-place readEntity and updateKeyAfterInsert rely on.
        return true;
    }
}
