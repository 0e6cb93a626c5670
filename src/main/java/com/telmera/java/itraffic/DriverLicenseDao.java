/*
 * Maps DriverLicense entities to the 30-column DRIVER_LICENSE SQLite table for greenDAO's
 * AbstractDao, with a Long key held in the _id column. Each column has one fixed ordinal that
 * every method uses: Properties lists it, createTable declares columns in that order, bindValues
 * writes field n to statement parameter n + 1, and both readEntity forms read it from cursor
 * column offset + n. Nullable wrapper fields map to SQL NULL in both directions, and the Boolean
 * flag is stored as INTEGER 1 or 0. After an insert, updateKeyAfterInsert copies the new row id
 * back into the entity so later getKey calls return it.
 */
package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DRIVER_LICENSE".
 */
public class DriverLicenseDao extends AbstractDao<DriverLicense, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out itself instead of reading the
     * constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "DRIVER_LICENSE";

    /**
     * Properties of entity DriverLicense.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal must equal the column's position in createTable and the cursor offset used in
         * readEntity. Id is the only property flagged as primary key, and its column _id does not
         * follow the field-name pattern the others use.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Dabh = new Property(1, String.class, "dabh", false, "DABH");
        public final static Property Sfzmhm = new Property(2, String.class, "sfzmhm", false, "SFZMHM");
        public final static Property Zjcx = new Property(3, String.class, "zjcx", false, "ZJCX");
        /**
         * Long properties such as this one are stored in INTEGER columns, bound with bindLong and
         * read with getLong.
         */
        public final static Property Syrq = new Property(4, Long.class, "syrq", false, "SYRQ");
        public final static Property Cclzrq = new Property(5, Long.class, "cclzrq", false, "CCLZRQ");
        public final static Property Yxqs = new Property(6, Long.class, "yxqs", false, "YXQS");
        public final static Property Yxqz = new Property(7, Long.class, "yxqz", false, "YXQZ");
        /**
         * This is the only floating-point property: it is declared REAL, bound with bindDouble and
         * read with getDouble, so a change of its Java type must touch all three places.
         */
        public final static Property Ljjf = new Property(8, Double.class, "ljjf", false, "LJJF");
        public final static Property Zt = new Property(9, String.class, "zt", false, "ZT");
        public final static Property Xzqh = new Property(10, String.class, "xzqh", false, "XZQH");
        public final static Property Fzjg = new Property(11, String.class, "fzjg", false, "FZJG");
        public final static Property Gxsj = new Property(12, Long.class, "gxsj", false, "GXSJ");
        public final static Property Zxbh = new Property(13, String.class, "zxbh", false, "ZXBH");
        public final static Property Sfzmmc = new Property(14, String.class, "sfzmmc", false, "SFZMMC");
        public final static Property Hmcd = new Property(15, String.class, "hmcd", false, "HMCD");
        public final static Property Xm = new Property(16, String.class, "xm", false, "XM");
        public final static Property Xb = new Property(17, String.class, "xb", false, "XB");
        public final static Property Csrq = new Property(18, Long.class, "csrq", false, "CSRQ");
        public final static Property Gj = new Property(19, String.class, "gj", false, "GJ");
        public final static Property Djzsxzqh = new Property(20, String.class, "djzsxzqh", false, "DJZSXZQH");
        public final static Property Djzsxxdz = new Property(21, String.class, "djzsxxdz", false, "DJZSXXDZ");
        public final static Property Lxzsxzqh = new Property(22, String.class, "lxzsxzqh", false, "LXZSXZQH");
        public final static Property Lxzsxxdz = new Property(23, String.class, "lxzsxxdz", false, "LXZSXXDZ");
        public final static Property Lxzsyzbm = new Property(24, String.class, "lxzsyzbm", false, "LXZSYZBM");
        public final static Property Lxdh = new Property(25, String.class, "lxdh", false, "LXDH");
        public final static Property Sjhm = new Property(26, String.class, "sjhm", false, "SJHM");
        public final static Property Dzyx = new Property(27, String.class, "dzyx", false, "DZYX");
        public final static Property Zzzm = new Property(28, String.class, "zzzm", false, "ZZZM");
        /**
         * SQLite has no boolean type, so this flag lives in an INTEGER column as 1 for true and 0
         * for false, and NULL stands for an unset value.
         */
        public final static Property RemindPointUpdate = new Property(29, Boolean.class, "remindPointUpdate", false, "REMIND_POINT_UPDATE");
    }


    /**
     * DaoConfig carries the table and column metadata AbstractDao needs; this form passes no
     * DaoSession.
     */
    public DriverLicenseDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument form, but also hands the owning DaoSession to AbstractDao.
     */
    public DriverLicenseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are declared in ordinal order, 0 to 29, matching Properties and the read
        // offsets. Because _id is INTEGER PRIMARY KEY it aliases SQLite's row id, and
        // AUTOINCREMENT keeps an id from being handed out again after its row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "'DRIVER_LICENSE' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'DABH' TEXT," + // 1: dabh
                "'SFZMHM' TEXT," + // 2: sfzmhm
                "'ZJCX' TEXT," + // 3: zjcx
                "'SYRQ' INTEGER," + // 4: syrq
                "'CCLZRQ' INTEGER," + // 5: cclzrq
                "'YXQS' INTEGER," + // 6: yxqs
                "'YXQZ' INTEGER," + // 7: yxqz
                "'LJJF' REAL," + // 8: ljjf
                "'ZT' TEXT," + // 9: zt
                "'XZQH' TEXT," + // 10: xzqh
                "'FZJG' TEXT," + // 11: fzjg
                "'GXSJ' INTEGER," + // 12: gxsj
                "'ZXBH' TEXT," + // 13: zxbh
                "'SFZMMC' TEXT," + // 14: sfzmmc
                "'HMCD' TEXT," + // 15: hmcd
                "'XM' TEXT," + // 16: xm
                "'XB' TEXT," + // 17: xb
                "'CSRQ' INTEGER," + // 18: csrq
                "'GJ' TEXT," + // 19: gj
                "'DJZSXZQH' TEXT," + // 20: djzsxzqh
                "'DJZSXXDZ' TEXT," + // 21: djzsxxdz
                "'LXZSXZQH' TEXT," + // 22: lxzsxzqh
                "'LXZSXXDZ' TEXT," + // 23: lxzsxxdz
                "'LXZSYZBM' TEXT," + // 24: lxzsyzbm
                "'LXDH' TEXT," + // 25: lxdh
                "'SJHM' TEXT," + // 26: sjhm
                "'DZYX' TEXT," + // 27: dzyx
                "'ZZZM' TEXT," + // 28: zzzm
                "'REMIND_POINT_UPDATE' INTEGER);"); // 29: remindPointUpdate
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there raises no error; the
        // quoted name matches the one createTable uses.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DRIVER_LICENSE'";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, DriverLicense entity) {
        // The statement may be reused across entities, and a null field below is skipped rather
        // than bound. Clearing first makes every skipped parameter NULL instead of leaving the
        // previous entity's value in place.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so SQLite assigns a fresh _id on insert;
        // updateKeyAfterInsert then stores that value back on the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // SQLite parameters count from 1 while ordinals count from 0, so each field binds to its
        // ordinal plus one: dabh, ordinal 1, goes to parameter 2.
        String dabh = entity.getDabh();
        if (dabh != null) {
            stmt.bindString(2, dabh);
        }

        String sfzmhm = entity.getSfzmhm();
        if (sfzmhm != null) {
            stmt.bindString(3, sfzmhm);
        }

        String zjcx = entity.getZjcx();
        if (zjcx != null) {
            stmt.bindString(4, zjcx);
        }

        Long syrq = entity.getSyrq();
        if (syrq != null) {
            stmt.bindLong(5, syrq);
        }

        Long cclzrq = entity.getCclzrq();
        if (cclzrq != null) {
            stmt.bindLong(6, cclzrq);
        }

        Long yxqs = entity.getYxqs();
        if (yxqs != null) {
            stmt.bindLong(7, yxqs);
        }

        Long yxqz = entity.getYxqz();
        if (yxqz != null) {
            stmt.bindLong(8, yxqz);
        }

        Double ljjf = entity.getLjjf();
        if (ljjf != null) {
            // bindDouble matches the REAL column; for example, a ljjf of 6.0 is stored as 6.0 and
            // read back by getDouble at offset + 8.
            stmt.bindDouble(9, ljjf);
        }

        String zt = entity.getZt();
        if (zt != null) {
            stmt.bindString(10, zt);
        }

        String xzqh = entity.getXzqh();
        if (xzqh != null) {
            stmt.bindString(11, xzqh);
        }

        String fzjg = entity.getFzjg();
        if (fzjg != null) {
            stmt.bindString(12, fzjg);
        }

        Long gxsj = entity.getGxsj();
        if (gxsj != null) {
            stmt.bindLong(13, gxsj);
        }

        String zxbh = entity.getZxbh();
        if (zxbh != null) {
            stmt.bindString(14, zxbh);
        }

        String sfzmmc = entity.getSfzmmc();
        if (sfzmmc != null) {
            stmt.bindString(15, sfzmmc);
        }

        String hmcd = entity.getHmcd();
        if (hmcd != null) {
            stmt.bindString(16, hmcd);
        }

        String xm = entity.getXm();
        if (xm != null) {
            stmt.bindString(17, xm);
        }

        String xb = entity.getXb();
        if (xb != null) {
            stmt.bindString(18, xb);
        }

        Long csrq = entity.getCsrq();
        if (csrq != null) {
            stmt.bindLong(19, csrq);
        }

        String gj = entity.getGj();
        if (gj != null) {
            stmt.bindString(20, gj);
        }

        String djzsxzqh = entity.getDjzsxzqh();
        if (djzsxzqh != null) {
            stmt.bindString(21, djzsxzqh);
        }

        String djzsxxdz = entity.getDjzsxxdz();
        if (djzsxxdz != null) {
            stmt.bindString(22, djzsxxdz);
        }

        String lxzsxzqh = entity.getLxzsxzqh();
        if (lxzsxzqh != null) {
            stmt.bindString(23, lxzsxzqh);
        }

        String lxzsxxdz = entity.getLxzsxxdz();
        if (lxzsxxdz != null) {
            stmt.bindString(24, lxzsxxdz);
        }

        String lxzsyzbm = entity.getLxzsyzbm();
        if (lxzsyzbm != null) {
            stmt.bindString(25, lxzsyzbm);
        }

        String lxdh = entity.getLxdh();
        if (lxdh != null) {
            stmt.bindString(26, lxdh);
        }

        String sjhm = entity.getSjhm();
        if (sjhm != null) {
            stmt.bindString(27, sjhm);
        }

        String dzyx = entity.getDzyx();
        if (dzyx != null) {
            stmt.bindString(28, dzyx);
        }

        String zzzm = entity.getZzzm();
        if (zzzm != null) {
            stmt.bindString(29, zzzm);
        }

        Boolean remindPointUpdate = entity.getRemindPointUpdate();
        if (remindPointUpdate != null) {
            // Unboxing happens only after the null check above; true is written as 1 and false as
            // 0, the values readEntity turns back into a Boolean.
            stmt.bindLong(30, remindPointUpdate ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset + 0 and returns null when it holds SQL NULL, so a
        // missing id is not reported as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public DriverLicense readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose argument order must follow
        // the ordinals. Each column is tested with isNull first, so an SQL NULL becomes a Java
        // null instead of a getter default such as 0.
        DriverLicense entity = new DriverLicense(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dabh
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sfzmhm
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // zjcx
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // syrq
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // cclzrq
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // yxqs
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // yxqz
                cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // ljjf
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // zt
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // xzqh
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fzjg
                cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // gxsj
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // zxbh
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sfzmmc
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // hmcd
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // xm
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // xb
                cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // csrq
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // gj
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // djzsxzqh
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // djzsxxdz
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // lxzsxzqh
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // lxzsxxdz
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // lxzsyzbm
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // lxdh
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // sjhm
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // dzyx
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // zzzm
                cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0 // remindPointUpdate
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DriverLicense entity, int offset) {
        // Refills an existing instance in place, column by column, and overwrites every field
        // including id; a NULL column sets the field to null rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDabh(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSfzmhm(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZjcx(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSyrq(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCclzrq(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setYxqs(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setYxqz(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setLjjf(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setZt(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setXzqh(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFzjg(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGxsj(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setZxbh(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSfzmmc(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHmcd(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setXm(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setXb(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCsrq(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setGj(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDjzsxzqh(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDjzsxxdz(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLxzsxzqh(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLxzsxxdz(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLxzsyzbm(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLxdh(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSjhm(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setDzyx(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setZzzm(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and NULL gives
        // null.
        entity.setRemindPointUpdate(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DriverLicense entity, long rowId) {
        // rowId is the row id returned by the insert, which equals _id because that column aliases
        // the row id; writing it to the entity lets getKey find the new row afterwards.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DriverLicense entity) {
        // A null entity yields a null key instead of a NullPointerException; an entity not yet
        // inserted also yields null unless its id was set by hand.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true reports to AbstractDao that DriverLicense objects can be changed after
        // creation, which setId in updateKeyAfterInsert relies on.
        return true;
    }

}
