/*
 * Sets up the greenDAO schema. Static helpers create or drop the tables of all seventeen entity
 * DAOs. The OpenHelper classes connect those helpers to Android's SQLiteOpenHelper lifecycle. A
 * DaoMaster instance registers each DAO class so it can hand out DaoSession objects. A database
 * opened through DevOpenHelper gets its tables and seed rows on first creation; on any version
 * upgrade it loses everything and is rebuilt. The DAO list appears in createAllTables,
 * dropAllTables, the constructor and DaoSession, so adding an entity means editing all four
 * together.
 */
package com.telmera.java.itraffic;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telmera.java.itraffic.managers.MyApp;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.DbUtils;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Handed to SQLiteOpenHelper as the database version. Raising it makes Android call onUpgrade
     * on an existing database whose stored version is lower, and under DevOpenHelper that wipes
     * and reseeds it.
     */
    public static final int SCHEMA_VERSION = 1012;
    /**
     * Log tag used only for the seed-script failure in DevOpenHelper; the other messages use the
     * fixed tag greenDAO.
     */
    private static final String TAG = DaoMaster.class.getSimpleName();

    /**
     * With ifNotExists false, each CREATE fails if the table already exists, so false only suits a
     * brand-new database file, as in onCreate.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
        AdvertisementDao.createTable(db, ifNotExists);
        TrafficAccidentsDao.createTable(db, ifNotExists);
        LitigantMessageDao.createTable(db, ifNotExists);
        CodeTypeDao.createTable(db, ifNotExists);
        CodeInfoDao.createTable(db, ifNotExists);
        InsuranceCompanyDao.createTable(db, ifNotExists);
        CityDao.createTable(db, ifNotExists);
        VehicleVioSurveilDao.createTable(db, ifNotExists);
        VehicleVioMultipleDao.createTable(db, ifNotExists);
        VehicleDao.createTable(db, ifNotExists);
        VehicleBrandDao.createTable(db, ifNotExists);
        VehicleNumberTypeDao.createTable(db, ifNotExists);
        ProvinceDao.createTable(db, ifNotExists);
        VehicleVioSurveilInfoDao.createTable(db, ifNotExists);
        WeatherDao.createTable(db, ifNotExists);
        DriverLicenseDao.createTable(db, ifNotExists);
    }

    /**
     * Passing ifExists true, as onUpgrade does, lets the drop pass over tables that were never
     * created instead of failing part way through.
     */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
        AdvertisementDao.dropTable(db, ifExists);
        TrafficAccidentsDao.dropTable(db, ifExists);
        LitigantMessageDao.dropTable(db, ifExists);
        CodeTypeDao.dropTable(db, ifExists);
        CodeInfoDao.dropTable(db, ifExists);
        InsuranceCompanyDao.dropTable(db, ifExists);
        CityDao.dropTable(db, ifExists);
        VehicleVioSurveilDao.dropTable(db, ifExists);
        VehicleVioMultipleDao.dropTable(db, ifExists);
        VehicleDao.dropTable(db, ifExists);
        VehicleBrandDao.dropTable(db, ifExists);
        VehicleNumberTypeDao.dropTable(db, ifExists);
        ProvinceDao.dropTable(db, ifExists);
        VehicleVioSurveilInfoDao.dropTable(db, ifExists);
        WeatherDao.dropTable(db, ifExists);
        DriverLicenseDao.dropTable(db, ifExists);
    }

    /**
     * Leaves onUpgrade abstract, so each concrete helper must decide what happens to an older
     * stored schema.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /**
     * Concrete helper that seeds reference data when the database is first created and rebuilds
     * the whole database on any upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The tables must exist before the seed scripts below insert into them, so the parent
            // call has to come first.
            super.onCreate(db);

            // 增加默认 数据

            try {
                // The scripts are read from the assets of the context returned by MyApp.getInst()
                // and run in this fixed order. One try block wraps them all, so a failure in any
                // script skips every later script.
                Log.i("greenDAO", "onCreate->applySQLs(db, R.assets.table_data_city)");
                DbUtils.executeSqlScript(MyApp.getInst(), db, "table_data_city.sql");

                Log.i("greenDAO", "onCreate->applySQLs(db, R.assets.table_data_province)");
                DbUtils.executeSqlScript(MyApp.getInst(), db, "table_data_province.sql");

                Log.i("greenDAO", "onCreate->applySQLs(db, R.assets.table_data_vehicle_brand)");
                DbUtils.executeSqlScript(MyApp.getInst(), db, "table_data_vehicle_brand.sql");

                Log.i("greenDAO", "onCreate->applySQLs(db, R.assets.table_data_common)");
                DbUtils.executeSqlScript(MyApp.getInst(), db, "table_data_common.sql");

                Log.i("greenDAO", "onCreate->applySQLs(db, table_code_init.sql)");
                DbUtils.executeSqlScript(MyApp.getInst(), db, "table_code_init.sql");

                Log.i("greenDAO", "onCreate->applySQLs(db, table_insurance_company_init.sql)");
                DbUtils.executeSqlScript(MyApp.getInst(), db, "table_insurance_company_init.sql");

            } catch (Exception e) {
                // Swallowing the exception lets onCreate return normally. SQLiteOpenHelper then
                // commits the earlier inserts and records the schema version, so seeding is not
                // retried on the next open.
                Log.e(TAG, e.getMessage());
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The version numbers are only logged and never compared. Every table is dropped, and
            // onCreate rebuilds it with only the seed data, so all other stored rows are lost.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Registering a DAO class has the base class build its DaoConfig into daoConfigMap, which
     * every session later copies. Each class that DaoSession looks up must be registered here.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserDao.class);
        registerDaoClass(AdvertisementDao.class);
        registerDaoClass(TrafficAccidentsDao.class);
        registerDaoClass(LitigantMessageDao.class);
        registerDaoClass(CodeTypeDao.class);
        registerDaoClass(CodeInfoDao.class);
        registerDaoClass(InsuranceCompanyDao.class);
        registerDaoClass(CityDao.class);
        registerDaoClass(VehicleVioSurveilDao.class);
        registerDaoClass(VehicleVioMultipleDao.class);
        registerDaoClass(VehicleDao.class);
        registerDaoClass(VehicleBrandDao.class);
        registerDaoClass(VehicleNumberTypeDao.class);
        registerDaoClass(ProvinceDao.class);
        registerDaoClass(VehicleVioSurveilInfoDao.class);
        registerDaoClass(WeatherDao.class);
        registerDaoClass(DriverLicenseDao.class);
    }

    /**
     * Session scope gives each session its own entity cache, so loading the same key twice within
     * one session yields the same object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick the cache policy. Sessions from one master share its database handle
     * and its config map.
     */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
