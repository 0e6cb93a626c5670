/*
 * Persists VehicleVioSurveil records in VEHICLE_VIO_SURVEIL through greenDAO, with one TEXT or
 * INTEGER column per entity field. Properties, createTable, bindValues and both readEntity methods
 * share one sixteen-column order: the value at ordinal n is bound as parameter n+1 and read from
 * cursor column offset+n. The table has no primary key, so the Void key type makes readKey, getKey
 * and updateKeyAfterInsert return null. Rows are selected by conditions on the Properties columns
 * instead.
 */
package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "VEHICLE_VIO_SURVEIL".
 */
public class VehicleVioSurveilDao extends AbstractDao<VehicleVioSurveil, Void> {

    /**
     * Same name as in the CREATE and DROP statements below; queries built from Properties run
     * against this table.
     */
    public static final String TABLENAME = "VEHICLE_VIO_SURVEIL";

    /**
     * Properties of entity VehicleVioSurveil.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * None of the sixteen properties is flagged as a primary key; the fourth argument is false
         * throughout.
         */
        public final static Property xh = new Property(0, String.class, "xh", false, "XH");
        public final static Property hphm = new Property(1, String.class, "hphm", false, "HPHM");
        public final static Property hpzl = new Property(2, String.class, "hpzl", false, "HPZL");
        public final static Property wfbh = new Property(3, String.class, "wfbh", false, "WFBH");
        /**
         * wfsj and clsj are Long and stored as INTEGER. They are bound with bindLong and read with
         * getLong, so the full 64-bit value is kept.
         */
        public final static Property wfsj = new Property(4, Long.class, "wfsj", false, "WFSJ");
        public final static Property wfdz = new Property(5, String.class, "wfdz", false, "WFDZ");
        public final static Property wfxw = new Property(6, String.class, "wfxw", false, "WFXW");
        /**
         * wfjfs, fkje and sjly are Integer. They share the INTEGER column type with the Long
         * fields but are read back with getInt to match their field type.
         */
        public final static Property wfjfs = new Property(7, Integer.class, "wfjfs", false, "WFJFS");
        public final static Property fkje = new Property(8, Integer.class, "fkje", false, "FKJE");
        public final static Property clbj = new Property(9, String.class, "clbj", false, "CLBJ");
        public final static Property jkbj = new Property(10, String.class, "jkbj", false, "JKBJ");
        public final static Property clsj = new Property(11, Long.class, "clsj", false, "CLSJ");
        public final static Property cjjg = new Property(12, String.class, "cjjg", false, "CJJG");
        public final static Property jdsbh = new Property(13, String.class, "jdsbh", false, "JDSBH");
        public final static Property tzsh = new Property(14, String.class, "tzsh", false, "TZSH");
        public final static Property sjly = new Property(15, Integer.class, "sjly", false, "SJLY");
    }


    public VehicleVioSurveilDao(DaoConfig config) {
        super(config);
    }

    public VehicleVioSurveilDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The table has no primary key or UNIQUE constraint, so inserting the same record twice
        // stores two identical rows; nothing here removes the earlier copy.
        db.execSQL("CREATE TABLE " + constraint + "'VEHICLE_VIO_SURVEIL' (" +
                "'XH' TEXT," + // 0: xh
                "'HPHM' TEXT," + // 1: hphm
                "'HPZL' TEXT," + // 2: hpzl
                "'WFBH' TEXT," + // 3: wfbh
                "'WFSJ' INTEGER," + // 4: wfsj
                "'WFDZ' TEXT," + // 5: wfdz
                "'WFXW' TEXT," + // 6: wfxw
                "'WFJFS' INTEGER," + // 7: wfjfs
                "'FKJE' INTEGER," + // 8: fkje
                "'CLBJ' TEXT," + // 9: clbj
                "'JKBJ' TEXT," + // 10: jkbj
                "'CLSJ' INTEGER," + // 11: clsj
                "'CJJG' TEXT," + // 12: cjjg
                "'JDSBH' TEXT," + // 13: jdsbh
                "'TZSH' TEXT," + // 14: tzsh
                "'SJLY' INTEGER);"); // 15: sjly
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op instead of an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'VEHICLE_VIO_SURVEIL'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, VehicleVioSurveil entity) {
        // Parameters left unbound below stay NULL after this call, which is how a null field
        // becomes a NULL column.
        stmt.clearBindings();

        String xh = entity.getXh();
        if (xh != null) {
            stmt.bindString(1, xh);
        }

        String hphm = entity.getHphm();
        if (hphm != null) {
            stmt.bindString(2, hphm);
        }

        String hpzl = entity.getHpzl();
        if (hpzl != null) {
            stmt.bindString(3, hpzl);
        }

        String wfbh = entity.getWfbh();
        if (wfbh != null) {
            stmt.bindString(4, wfbh);
        }

        Long wfsj = entity.getWfsj();
        if (wfsj != null) {
            stmt.bindLong(5, wfsj);
        }

        String wfdz = entity.getWfdz();
        if (wfdz != null) {
            stmt.bindString(6, wfdz);
        }

        String wfxw = entity.getWfxw();
        if (wfxw != null) {
            stmt.bindString(7, wfxw);
        }

        Integer wfjfs = entity.getWfjfs();
        if (wfjfs != null) {
            // The Integer is unboxed and widened to long for bindLong, so a record of 3 points is
            // stored as the INTEGER 3.
            stmt.bindLong(8, wfjfs);
        }

        Integer fkje = entity.getFkje();
        if (fkje != null) {
            // Example: an fkje of 200 is bound as 200L at parameter 9, matching ordinal 8 in
            // Properties.
            stmt.bindLong(9, fkje);
        }

        String clbj = entity.getClbj();
        if (clbj != null) {
            stmt.bindString(10, clbj);
        }

        String jkbj = entity.getJkbj();
        if (jkbj != null) {
            stmt.bindString(11, jkbj);
        }

        Long clsj = entity.getClsj();
        if (clsj != null) {
            stmt.bindLong(12, clsj);
        }

        String cjjg = entity.getCjjg();
        if (cjjg != null) {
            stmt.bindString(13, cjjg);
        }

        String jdsbh = entity.getJdsbh();
        if (jdsbh != null) {
            stmt.bindString(14, jdsbh);
        }

        String tzsh = entity.getTzsh();
        if (tzsh != null) {
            stmt.bindString(15, tzsh);
        }

        Integer sjly = entity.getSjly();
        if (sjly != null) {
            // sjly is the last field at parameter 16, the same count as the columns in
            // createTable.
            stmt.bindLong(16, sjly);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so no key can be read.
        return null;
    }

    /** @inheritdoc */
    @Override
    public VehicleVioSurveil readEntity(Cursor cursor, int offset) {
        // offset lets this entity's columns start at any cursor column. The numeric getters return
        // primitives, so without the isNull checks a NULL fine could not come back as null.
        VehicleVioSurveil entity = new VehicleVioSurveil(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // xh
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // hphm
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // hpzl
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // wfbh
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // wfsj
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // wfdz
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // wfxw
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // wfjfs
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // fkje
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // clbj
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // jkbj
                cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // clsj
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cjjg
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // jdsbh
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // tzsh
                cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15) // sjly
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VehicleVioSurveil entity, int offset) {
        // Uses the same mapping as the constructor-based version but writes into an existing
        // instance. Every field is overwritten, and a NULL column sets its field to null.
        entity.setXh(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setHphm(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHpzl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWfbh(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWfsj(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setWfdz(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWfxw(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWfjfs(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setFkje(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setClbj(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setJkbj(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setClsj(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setCjjg(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setJdsbh(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTzsh(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSjly(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(VehicleVioSurveil entity, long rowId) {
        // The insert's row id is ignored because the entity has no field for it.
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(VehicleVioSurveil entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true relies on the entity's setters, which the in-place readEntity above uses.
        return true;
    }

}
