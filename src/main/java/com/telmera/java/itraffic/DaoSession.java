/*
 * Groups one data-access object per entity for a unit of work on the database that DaoMaster
 * opened. For each entity, the constructor copies the config from the master's shared map and
 * gives the copy a fresh identity scope of the requested type. It then builds the DAO on that copy
 * and registers the DAO under its entity class, so the base session's generic methods can route
 * objects by class. Because the scopes live in the copies, entity caches belong to one session,
 * and clear() empties exactly those caches. Callers reach a DAO through its getter and reuse it
 * for the session's lifetime.
 */
package com.telmera.java.itraffic;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs. Each copy carries this session's identity scope,
     * which clear() later empties.
     */
    private final DaoConfig userConfig;
    private final DaoConfig advertisementConfig;
    private final DaoConfig trafficAccidentsConfig;
    private final DaoConfig litigantMessageConfig;
    private final DaoConfig codeTypeConfig;
    private final DaoConfig codeInfoConfig;
    private final DaoConfig insuranceCompanyConfig;
    private final DaoConfig cityConfig;
    private final DaoConfig vehicleVioSurveilConfig;
    private final DaoConfig vehicleVioMultipleConfig;
    private final DaoConfig vehicleConfig;
    private final DaoConfig vehicleBrandConfig;
    private final DaoConfig vehicleNumberTypeConfig;
    private final DaoConfig provinceConfig;
    private final DaoConfig vehicleVioSurveilInfoConfig;
    private final DaoConfig weatherConfig;
    private final DaoConfig driverLicenseConfig;

    /**
     * Each DAO is built on the matching config above and holds a reference back to this session.
     */
    private final UserDao userDao;
    private final AdvertisementDao advertisementDao;
    private final TrafficAccidentsDao trafficAccidentsDao;
    private final LitigantMessageDao litigantMessageDao;
    private final CodeTypeDao codeTypeDao;
    private final CodeInfoDao codeInfoDao;
    private final InsuranceCompanyDao insuranceCompanyDao;
    private final CityDao cityDao;
    private final VehicleVioSurveilDao vehicleVioSurveilDao;
    private final VehicleVioMultipleDao vehicleVioMultipleDao;
    private final VehicleDao vehicleDao;
    private final VehicleBrandDao vehicleBrandDao;
    private final VehicleNumberTypeDao vehicleNumberTypeDao;
    private final ProvinceDao provinceDao;
    private final VehicleVioSurveilInfoDao vehicleVioSurveilInfoDao;
    private final WeatherDao weatherDao;
    private final DriverLicenseDao driverLicenseDao;

    /**
     * Expects the map to hold an entry for each of the seventeen DAO classes, as DaoMaster's
     * constructor registers them. A missing entry makes get return null, and the clone call then
     * throws.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db, so every operation routed through this session runs on the
        // master's connection.
        super(db);

        // The clone, not the master's shared config, receives the identity scope, so the scope
        // created here stays with this session and later sessions start from the untouched
        // original.
        userConfig = daoConfigMap.get(UserDao.class).clone();
        userConfig.initIdentityScope(type);

        advertisementConfig = daoConfigMap.get(AdvertisementDao.class).clone();
        advertisementConfig.initIdentityScope(type);

        trafficAccidentsConfig = daoConfigMap.get(TrafficAccidentsDao.class).clone();
        trafficAccidentsConfig.initIdentityScope(type);

        litigantMessageConfig = daoConfigMap.get(LitigantMessageDao.class).clone();
        litigantMessageConfig.initIdentityScope(type);

        codeTypeConfig = daoConfigMap.get(CodeTypeDao.class).clone();
        codeTypeConfig.initIdentityScope(type);

        codeInfoConfig = daoConfigMap.get(CodeInfoDao.class).clone();
        codeInfoConfig.initIdentityScope(type);

        insuranceCompanyConfig = daoConfigMap.get(InsuranceCompanyDao.class).clone();
        insuranceCompanyConfig.initIdentityScope(type);

        cityConfig = daoConfigMap.get(CityDao.class).clone();
        cityConfig.initIdentityScope(type);

        vehicleVioSurveilConfig = daoConfigMap.get(VehicleVioSurveilDao.class).clone();
        vehicleVioSurveilConfig.initIdentityScope(type);

        vehicleVioMultipleConfig = daoConfigMap.get(VehicleVioMultipleDao.class).clone();
        vehicleVioMultipleConfig.initIdentityScope(type);

        vehicleConfig = daoConfigMap.get(VehicleDao.class).clone();
        vehicleConfig.initIdentityScope(type);

        vehicleBrandConfig = daoConfigMap.get(VehicleBrandDao.class).clone();
        vehicleBrandConfig.initIdentityScope(type);

        vehicleNumberTypeConfig = daoConfigMap.get(VehicleNumberTypeDao.class).clone();
        vehicleNumberTypeConfig.initIdentityScope(type);

        provinceConfig = daoConfigMap.get(ProvinceDao.class).clone();
        provinceConfig.initIdentityScope(type);

        vehicleVioSurveilInfoConfig = daoConfigMap.get(VehicleVioSurveilInfoDao.class).clone();
        vehicleVioSurveilInfoConfig.initIdentityScope(type);

        weatherConfig = daoConfigMap.get(WeatherDao.class).clone();
        weatherConfig.initIdentityScope(type);

        driverLicenseConfig = daoConfigMap.get(DriverLicenseDao.class).clone();
        driverLicenseConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because a greenDAO DAO takes
        // the identity scope from its config when it is constructed.
        userDao = new UserDao(userConfig, this);
        advertisementDao = new AdvertisementDao(advertisementConfig, this);
        trafficAccidentsDao = new TrafficAccidentsDao(trafficAccidentsConfig, this);
        litigantMessageDao = new LitigantMessageDao(litigantMessageConfig, this);
        codeTypeDao = new CodeTypeDao(codeTypeConfig, this);
        codeInfoDao = new CodeInfoDao(codeInfoConfig, this);
        insuranceCompanyDao = new InsuranceCompanyDao(insuranceCompanyConfig, this);
        cityDao = new CityDao(cityConfig, this);
        vehicleVioSurveilDao = new VehicleVioSurveilDao(vehicleVioSurveilConfig, this);
        vehicleVioMultipleDao = new VehicleVioMultipleDao(vehicleVioMultipleConfig, this);
        vehicleDao = new VehicleDao(vehicleConfig, this);
        vehicleBrandDao = new VehicleBrandDao(vehicleBrandConfig, this);
        vehicleNumberTypeDao = new VehicleNumberTypeDao(vehicleNumberTypeConfig, this);
        provinceDao = new ProvinceDao(provinceConfig, this);
        vehicleVioSurveilInfoDao = new VehicleVioSurveilInfoDao(vehicleVioSurveilInfoConfig, this);
        weatherDao = new WeatherDao(weatherConfig, this);
        driverLicenseDao = new DriverLicenseDao(driverLicenseConfig, this);

        // Maps each entity class to its DAO, so base-class calls such as insert(entity) or
        // load(Class, key) find the right DAO from the object's class. The class and DAO in each
        // pair must match, or those calls reach the wrong table.
        registerDao(User.class, userDao);
        registerDao(Advertisement.class, advertisementDao);
        registerDao(TrafficAccidents.class, trafficAccidentsDao);
        registerDao(LitigantMessage.class, litigantMessageDao);
        registerDao(CodeType.class, codeTypeDao);
        registerDao(CodeInfo.class, codeInfoDao);
        registerDao(InsuranceCompany.class, insuranceCompanyDao);
        registerDao(City.class, cityDao);
        registerDao(VehicleVioSurveil.class, vehicleVioSurveilDao);
        registerDao(VehicleVioMultiple.class, vehicleVioMultipleDao);
        registerDao(Vehicle.class, vehicleDao);
        registerDao(VehicleBrand.class, vehicleBrandDao);
        registerDao(VehicleNumberType.class, vehicleNumberTypeDao);
        registerDao(Province.class, provinceDao);
        registerDao(VehicleVioSurveilInfo.class, vehicleVioSurveilInfoDao);
        registerDao(Weather.class, weatherDao);
        registerDao(DriverLicense.class, driverLicenseDao);
    }
    
    /**
     * Only the in-memory caches are emptied and no rows change. Later loads build fresh objects
     * from the database, so objects fetched before the clear are not the same instances as new
     * loads of the same keys.
     */
    public void clear() {
        userConfig.getIdentityScope().clear();
        advertisementConfig.getIdentityScope().clear();
        trafficAccidentsConfig.getIdentityScope().clear();
        litigantMessageConfig.getIdentityScope().clear();
        codeTypeConfig.getIdentityScope().clear();
        codeInfoConfig.getIdentityScope().clear();
        insuranceCompanyConfig.getIdentityScope().clear();
        cityConfig.getIdentityScope().clear();
        vehicleVioSurveilConfig.getIdentityScope().clear();
        vehicleVioMultipleConfig.getIdentityScope().clear();
        vehicleConfig.getIdentityScope().clear();
        vehicleBrandConfig.getIdentityScope().clear();
        vehicleNumberTypeConfig.getIdentityScope().clear();
        provinceConfig.getIdentityScope().clear();
        vehicleVioSurveilInfoConfig.getIdentityScope().clear();
        weatherConfig.getIdentityScope().clear();
        driverLicenseConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the instance built in the constructor, so repeated calls within one
     * session share one DAO and its cache.
     */
    public UserDao getUserDao() {
        return userDao;
    }

    public AdvertisementDao getAdvertisementDao() {
        return advertisementDao;
    }

    public TrafficAccidentsDao getTrafficAccidentsDao() {
        return trafficAccidentsDao;
    }

    public LitigantMessageDao getLitigantMessageDao() {
        return litigantMessageDao;
    }

    public CodeTypeDao getCodeTypeDao() {
        return codeTypeDao;
    }

    public CodeInfoDao getCodeInfoDao() {
        return codeInfoDao;
    }

    public InsuranceCompanyDao getInsuranceCompanyDao() {
        return insuranceCompanyDao;
    }

    public CityDao getCityDao() {
        return cityDao;
    }

    public VehicleVioSurveilDao getVehicleVioSurveilDao() {
        return vehicleVioSurveilDao;
    }

    public VehicleVioMultipleDao getVehicleVioMultipleDao() {
        return vehicleVioMultipleDao;
    }

    public VehicleDao getVehicleDao() {
        return vehicleDao;
    }

    public VehicleBrandDao getVehicleBrandDao() {
        return vehicleBrandDao;
    }

    public VehicleNumberTypeDao getVehicleNumberTypeDao() {
        return vehicleNumberTypeDao;
    }

    public ProvinceDao getProvinceDao() {
        return provinceDao;
    }

    public VehicleVioSurveilInfoDao getVehicleVioSurveilInfoDao() {
        return vehicleVioSurveilInfoDao;
    }

    public WeatherDao getWeatherDao() {
        return weatherDao;
    }

    public DriverLicenseDao getDriverLicenseDao() {
        return driverLicenseDao;
    }

}
