/*
 * Persists Weather snapshots in the WEATHER table through greenDAO. The Long id is the primary key
 * in column _id, and the other seven fields are TEXT columns. Properties, bindValues and both
 * readEntity methods use these columns in the same order. After an insert, updateKeyAfterInsert
 * writes the SQLite row id into the entity, and getKey and readKey give greenDAO that id for
 * key-based loads, updates and deletes.
 */
package com.telmera.java.itraffic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "WEATHER".
 */
public class WeatherDao extends AbstractDao<Weather, Long> {

    public static final String TABLENAME = "WEATHER";

    /**
     * Properties of entity Weather.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key. City through ReportTime take ordinals 1 to 7, which become bind
         * parameters 2 to 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property City = new Property(1, String.class, "city", false, "CITY");
        /**
         * This field has the same name as the entity class; outside code reaches it as
         * Properties.Weather.
         */
        public final static Property Weather = new Property(2, String.class, "weather", false, "WEATHER");
        /**
         * Temperature and humidity are stored as text, so SQL sorts them as strings: ordering by
         * TEMPERATURE puts "9" after "10".
         */
        public final static Property Temperature = new Property(3, String.class, "temperature", false, "TEMPERATURE");
        public final static Property WindDir = new Property(4, String.class, "windDir", false, "WIND_DIR");
        public final static Property WindPower = new Property(5, String.class, "windPower", false, "WIND_POWER");
        public final static Property Humidity = new Property(6, String.class, "humidity", false, "HUMIDITY");
        public final static Property ReportTime = new Property(7, String.class, "reportTime", false, "REPORT_TIME");
    }


    public WeatherDao(DaoConfig config) {
        super(config);
    }

    public WeatherDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, so new ids keep
        // growing.
        db.execSQL("CREATE TABLE " + constraint + "'WEATHER' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'CITY' TEXT," + // 1: city
                "'WEATHER' TEXT," + // 2: weather
                "'TEMPERATURE' TEXT," + // 3: temperature
                "'WIND_DIR' TEXT," + // 4: windDir
                "'WIND_POWER' TEXT," + // 5: windPower
                "'HUMIDITY' TEXT," + // 6: humidity
                "'REPORT_TIME' TEXT);"); // 7: reportTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'WEATHER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Weather entity) {
        // Parameters left unbound below stay NULL, which is how a null field becomes a NULL
        // column.
        stmt.clearBindings();

        Long id = entity.getId();
        // When id is null, parameter 1 stays NULL and SQLite assigns the next id. A set id is
        // written as given, so inserting with an id that already exists fails on the primary key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(2, city);
        }

        String weather = entity.getWeather();
        if (weather != null) {
            stmt.bindString(3, weather);
        }

        String temperature = entity.getTemperature();
        if (temperature != null) {
            stmt.bindString(4, temperature);
        }

        String windDir = entity.getWindDir();
        if (windDir != null) {
            stmt.bindString(5, windDir);
        }

        String windPower = entity.getWindPower();
        if (windPower != null) {
            stmt.bindString(6, windPower);
        }

        String humidity = entity.getHumidity();
        if (humidity != null) {
            stmt.bindString(7, humidity);
        }

        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(8, reportTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block, the same column readEntity
        // uses for id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Weather readEntity(Cursor cursor, int offset) {
        // Example: with offset 0, a row whose _id is 5 and whose CITY is NULL gives a Weather with
        // id 5 and city null, not an empty string.
        Weather entity = new Weather(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // city
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // weather
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // temperature
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // windDir
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // windPower
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // humidity
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // reportTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Weather entity, int offset) {
        // Overwrites all eight fields of the given instance, so any column the row holds as NULL
        // sets its field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCity(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeather(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTemperature(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWindDir(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWindPower(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHumidity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReportTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Weather entity, long rowId) {
        // Example: inserting a Weather with a null id into a table whose ids reached 3 stores row
        // 4 and sets the entity's id to 4. A later update by key then reaches that row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Weather entity) {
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
