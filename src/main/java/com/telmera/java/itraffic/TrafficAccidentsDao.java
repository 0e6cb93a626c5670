/*
 * Maps TrafficAccidents objects to the TRAFFIC_ACCIDENTS SQLite table for the greenDAO base class,
 * keyed by the text accidentId. Properties fixes each field's ordinal and column name. The same
 * ordinals govern the CREATE TABLE column order, the 1-based positions in bindValues and the
 * cursor offsets in both readEntity overloads, so all four must change together. attachEntity
 * hands the session to every entity this DAO manages. The deep methods build one SELECT that
 * left-joins LITIGANT_MESSAGE on LITIGANT_ID, read the accident columns first and the litigant
 * columns right after them, and attach the joined LitigantMessage to each accident.
 */
package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for table "TRAFFIC_ACCIDENTS".
*/
public class TrafficAccidentsDao extends AbstractDao<TrafficAccidents, String> {

    /**
     * Table name, matching the literal used in createTable, dropTable and the deep select.
     */
    public static final String TABLENAME = "TRAFFIC_ACCIDENTS";

    /**
     * Properties of entity TrafficAccidents.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, Java type, field name, primary-key flag and column name.
         * Only AccidentId passes true for the key flag.
         */
        public final static Property AccidentId = new Property(0, String.class, "accidentId", true, "ACCIDENT_ID");
        public final static Property AccidentAddress = new Property(1, String.class, "accidentAddress", false, "ACCIDENT_ADDRESS");
        public final static Property LocationX = new Property(2, Double.class, "locationX", false, "LOCATION_X");
        public final static Property LocationY = new Property(3, Double.class, "locationY", false, "LOCATION_Y");
        public final static Property AccidentType = new Property(4, String.class, "accidentType", false, "ACCIDENT_TYPE");
        public final static Property AccidentTypeName = new Property(5, String.class, "accidentTypeName", false, "ACCIDENT_TYPE_NAME");
        public final static Property AccidentPicId = new Property(6, Long.class, "accidentPicId", false, "ACCIDENT_PIC_ID");
        public final static Property LitigantPicId = new Property(7, Long.class, "litigantPicId", false, "LITIGANT_PIC_ID");
        public final static Property UserName = new Property(8, String.class, "userName", false, "USER_NAME");
        public final static Property ReviewerId = new Property(9, Long.class, "reviewerId", false, "REVIEWER_ID");
        public final static Property ApprovalStatus = new Property(10, String.class, "approvalStatus", false, "APPROVAL_STATUS");
        public final static Property AddTime = new Property(11, Long.class, "addTime", false, "ADD_TIME");
        public final static Property CheckTime = new Property(12, Long.class, "checkTime", false, "CHECK_TIME");
        public final static Property ProcessStatus = new Property(13, String.class, "processStatus", false, "PROCESS_STATUS");
        public final static Property Reason = new Property(14, String.class, "reason", false, "REASON");
        public final static Property UpdateTime = new Property(15, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property AccidentProvince = new Property(16, String.class, "accidentProvince", false, "ACCIDENT_PROVINCE");
        public final static Property AccidentCity = new Property(17, String.class, "accidentCity", false, "ACCIDENT_CITY");
        /**
         * The highest ordinal is 18, so there are 19 columns. In the deep query the litigant
         * columns therefore start at cursor index 19.
         */
        public final static Property LitigantId = new Property(18, Long.class, "litigantId", false, "LITIGANT_ID");
    }

    /**
     * Set only by the two-argument constructor. attachEntity and all the deep-loading methods read
     * it.
     */
    private DaoSession daoSession;


    /**
     * This constructor leaves daoSession null.
     */
    public TrafficAccidentsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session locally as well as in the base class, because attachEntity and the deep
     * methods need it.
     */
    public TrafficAccidentsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, a call on an existing table does nothing. With false, it fails if
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'TRAFFIC_ACCIDENTS' (" + //
                "'ACCIDENT_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: accidentId
                "'ACCIDENT_ADDRESS' TEXT," + // 1: accidentAddress
                "'LOCATION_X' REAL," + // 2: locationX
                "'LOCATION_Y' REAL," + // 3: locationY
                "'ACCIDENT_TYPE' TEXT," + // 4: accidentType
                "'ACCIDENT_TYPE_NAME' TEXT," + // 5: accidentTypeName
                "'ACCIDENT_PIC_ID' INTEGER," + // 6: accidentPicId
                "'LITIGANT_PIC_ID' INTEGER," + // 7: litigantPicId
                "'USER_NAME' TEXT," + // 8: userName
                "'REVIEWER_ID' INTEGER," + // 9: reviewerId
                "'APPROVAL_STATUS' TEXT," + // 10: approvalStatus
                "'ADD_TIME' INTEGER," + // 11: addTime
                "'CHECK_TIME' INTEGER," + // 12: checkTime
                "'PROCESS_STATUS' TEXT," + // 13: processStatus
                "'REASON' TEXT," + // 14: reason
                "'UPDATE_TIME' INTEGER," + // 15: updateTime
                "'ACCIDENT_PROVINCE' TEXT," + // 16: accidentProvince
                "'ACCIDENT_CITY' TEXT," + // 17: accidentCity
                "'LITIGANT_ID' INTEGER);"); // 18: litigantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing; otherwise execSQL fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TRAFFIC_ACCIDENTS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TrafficAccidents entity) {
        // Null fields below are skipped rather than bound. Resetting every parameter to NULL first
        // means a reused statement cannot keep the previous entity's values.
        stmt.clearBindings();
 
        // SQLite parameters are 1-based, so each position is the property ordinal plus one; for
        // example, accidentId (ordinal 0) binds at position 1. The key is bound without a null
        // check.
        stmt.bindString(1, entity.getAccidentId());
 
        String accidentAddress = entity.getAccidentAddress();
        if (accidentAddress != null) {
            stmt.bindString(2, accidentAddress);
        }
 
        Double locationX = entity.getLocationX();
        if (locationX != null) {
            // The Double is unboxed only after the null check, so a null coordinate stays NULL.
            stmt.bindDouble(3, locationX);
        }
 
        Double locationY = entity.getLocationY();
        if (locationY != null) {
            stmt.bindDouble(4, locationY);
        }
 
        String accidentType = entity.getAccidentType();
        if (accidentType != null) {
            stmt.bindString(5, accidentType);
        }
 
        String accidentTypeName = entity.getAccidentTypeName();
        if (accidentTypeName != null) {
            stmt.bindString(6, accidentTypeName);
        }
 
        Long accidentPicId = entity.getAccidentPicId();
        if (accidentPicId != null) {
            stmt.bindLong(7, accidentPicId);
        }
 
        Long litigantPicId = entity.getLitigantPicId();
        if (litigantPicId != null) {
            stmt.bindLong(8, litigantPicId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(9, userName);
        }
 
        Long reviewerId = entity.getReviewerId();
        if (reviewerId != null) {
            stmt.bindLong(10, reviewerId);
        }
 
        String approvalStatus = entity.getApprovalStatus();
        if (approvalStatus != null) {
            stmt.bindString(11, approvalStatus);
        }
 
        Long addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(12, addTime);
        }
 
        Long checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindLong(13, checkTime);
        }
 
        String processStatus = entity.getProcessStatus();
        if (processStatus != null) {
            stmt.bindString(14, processStatus);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(15, reason);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(16, updateTime);
        }
 
        String accidentProvince = entity.getAccidentProvince();
        if (accidentProvince != null) {
            stmt.bindString(17, accidentProvince);
        }
 
        String accidentCity = entity.getAccidentCity();
        if (accidentCity != null) {
            stmt.bindString(18, accidentCity);
        }
 
        Long litigantId = entity.getLitigantId();
        if (litigantId != null) {
            // The last position is 19, for ordinal 18. Adding a column means extending this
            // method, readEntity and createTable in step.
            stmt.bindLong(19, litigantId);
        }
    }

    /** @inheritdoc */
    @Override
    protected void attachEntity(TrafficAccidents entity) {
        // Keeps the base-class handling first, then gives the entity the session it needs for
        // delete, update, refresh and the lazy relation.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key column is the first one at the given offset.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TrafficAccidents readEntity(Cursor cursor, int offset) {
        // The offset lets the same code read a row whose columns start later in a wider cursor.
        // Each nullable column is checked with isNull so it comes back as null rather than as a
        // number. Column 0 is read unchecked because it is NOT NULL.
        TrafficAccidents entity = new TrafficAccidents( //
            cursor.getString(offset + 0), // accidentId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accidentAddress
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // locationX
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // locationY
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // accidentType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // accidentTypeName
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // accidentPicId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // litigantPicId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userName
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // reviewerId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // approvalStatus
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // addTime
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // checkTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // processStatus
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // reason
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // updateTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // accidentProvince
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // accidentCity
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18) // litigantId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TrafficAccidents entity, int offset) {
        // Overwrites every field of an existing instance, setting absent columns to null. This
        // lets one object be refilled from a fresh row.
        entity.setAccidentId(cursor.getString(offset + 0));
        entity.setAccidentAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocationX(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setLocationY(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setAccidentType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAccidentTypeName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAccidentPicId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setLitigantPicId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setUserName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReviewerId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setApprovalStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAddTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setCheckTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setProcessStatus(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setReason(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUpdateTime(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setAccidentProvince(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAccidentCity(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLitigantId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(TrafficAccidents entity, long rowId) {
        // The rowId is ignored because the key is the text accidentId already on the entity, not
        // the SQLite rowid.
        return entity.getAccidentId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(TrafficAccidents entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getAccidentId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh existing entities of this type.
        return true;
    }
    
    /**
     * The deep SELECT prefix, built on first use and reused afterwards.
     */
    private String selectDeepSql;
    
    protected String selectDeepSql() {
        if (selectDeepSql == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Accident columns are qualified with T and litigant columns with T0. The comma joins
            // the two lists into a single select list.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getLitigantMessageDao().getAllColumns());
            builder.append(" FROM TRAFFIC_ACCIDENTS T");
            // A LEFT JOIN keeps accidents that have no matching litigant; their T0 columns come
            // back as NULL.
            builder.append(" LEFT JOIN LITIGANT_MESSAGE T0 ON T.'LITIGANT_ID'=T0.'ID'");
            // The trailing space lets callers append "WHERE ..." directly to this string.
            builder.append(' ');
            selectDeepSql = builder.toString();
        }
        return selectDeepSql;
    }
    
    protected TrafficAccidents loadCurrentDeep(Cursor cursor, boolean lock) {
        // The accident columns begin at cursor index 0. The lock flag is passed on so a caller
        // already holding the identity scope can skip locking.
        TrafficAccidents entity = loadCurrent(cursor, 0, lock);

        // Skips past the accident columns to read the joined litigant. With 19 properties, the
        // litigant columns begin at index 19.
        LitigantMessage litigantMessage = loadCurrentOther(daoSession.getLitigantMessageDao(), cursor, getAllColumns().length);
        // This also rewrites the entity's litigantId from the joined object and marks the relation
        // as cached, so no second query follows.
        entity.setLitigantMessage(litigantMessage);
        
        return entity;    
    }

    public TrafficAccidents loadDeep(Long key) {
        // Checks that the key is a single column, so one equality in the WHERE clause identifies a
        // row.
        assertSinglePk();
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }
        
        StringBuilder builder = new StringBuilder(selectDeepSql());
        builder.append("WHERE ");
        // Appends an equality with a ? placeholder for each key column on the T alias.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string selection argument that fills the placeholder.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No matching row returns null.
            if (!cursor.moveToFirst()) {
                return null;
            }

            // A second row means the key was not unique; this throws IllegalStateException and
            // reports the row count.
            if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }

            // Passes lock true because this single load does not already hold the identity scope.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including both returns and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new TrafficAccidents objects. */
    public List<TrafficAccidents> loadAllDeepFromCursor(Cursor cursor) {
        // The row count sizes the list and reserves room in the identity scope before loading.
        int count = cursor.getCount();
        List<TrafficAccidents> list = new ArrayList<TrafficAccidents>(count);
        
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole loop, which is why each row is loaded with
            // lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocks in finally so a failure partway through the rows cannot leave the scope
                // locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // An empty cursor yields an empty list and no lock is taken. This method leaves the cursor
        // open for the caller.
        return list;
    }
    
    /**
     * Same as loadAllDeepFromCursor, but closes the cursor even if loading throws.
     */
    protected List<TrafficAccidents> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<TrafficAccidents> queryDeep(String where, String... selectionArg) {
        // The where text is appended as-is after the trailing space, so it must supply its own
        // WHERE keyword. Columns should be qualified with T. or T0. when names appear in both
        // tables. Each ? is filled from selectionArg in order, and an empty where returns every
        // accident.
        Cursor cursor = db.rawQuery(selectDeepSql() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 

}
