// Stands in for AMap location's AMapLocation: one position fix with the place names around it.
package com.amap.api.location;

/**
 * Unlike AMap's class, which reports real failures, this stub always reports success: code 0 and
 * empty error text.
 */
public class AMapLocation {
    public static final int LOCATION_SUCCESS = 0;
    private final double latitude, longitude;
    private final long time = System.currentTimeMillis();
    String country = "", province = "", city = "", district = "";

    AMapLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getErrorCode() { return LOCATION_SUCCESS; }

    public String getErrorInfo() { return ""; }

    /** 1: a satellite fix. */
    public int getLocationType() { return 1; }

    public long getTime() { return time; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public String getCountry() { return country; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }
}
