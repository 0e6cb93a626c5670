// Part of the stand-in for AMap's location SDK (old 1.x API: no served artifact has it; AMap's servers and
// the device's GPS are not here): the device's position, as the location, map and navigation stand-ins
// report it. Set by the system property amap.location:
//   "lat,lng" or "lat,lng,province,city,district,street,cityCode,adCode" (missing names keep the default's),
//   "off" for no fix; default: the city centre of Shenyang.
package com.amap.api.location;

public final class DeviceLocation {

    public static final String PROPERTY = "amap.location";
    private static final String[] DEFAULT =
            "41.8057,123.4315,辽宁省,沈阳市,沈河区,市府大路,024,210103".split(",");

    public final double latitude;
    public final double longitude;
    public final String province;
    public final String city;
    public final String district;
    public final String street;
    public final String cityCode;
    public final String adCode;

    private DeviceLocation(String[] parts) {
        String[] all = DEFAULT.clone();
        for (int i = 0; i < parts.length && i < all.length; i++) {
            if (!parts[i].trim().isEmpty()) {
                all[i] = parts[i].trim();
            }
        }
        latitude = Double.parseDouble(all[0]);
        longitude = Double.parseDouble(all[1]);
        province = all[2];
        city = all[3];
        district = all[4];
        street = all[5];
        cityCode = all[6];
        adCode = all[7];
    }

    /** The current fix, or null while positioning is off. */
    public static DeviceLocation current() {
        String value = System.getProperty(PROPERTY, "").trim();
        if (value.equalsIgnoreCase("off")) {
            return null;
        }
        return new DeviceLocation(value.isEmpty() ? new String[0] : value.split(","));
    }

    public String address() {
        return province + city + district + street;
    }
}
