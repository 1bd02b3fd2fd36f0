// Not part of the AMap location SDK: stands in for the device's position, one fix read from the system property
// heartlian.location ("lat,lng" or "lat,lng,province,city,district"), by default a point in Shanghai's Pudong.
package com.amap.api.location;

public final class DevicePosition {
    static final String DEFAULT = "31.2304,121.5537,上海市,上海市,浦东新区";

    /** The position now, with its place names when needAddress. */
    public static AMapLocation fix(boolean needAddress) {
        String[] p = System.getProperty("heartlian.location", DEFAULT).split(",");
        String[] region = p.length >= 5 ? p : DEFAULT.split(",");
        AMapLocation l = new AMapLocation(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()));
        if (needAddress) {
            l.country = "中国";
            l.province = region[2].trim();
            l.city = region[3].trim();
            l.district = region[4].trim();
        }
        return l;
    }
}
