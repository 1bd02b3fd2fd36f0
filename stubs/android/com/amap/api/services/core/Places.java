// Not part of the AMap search SDK: the places the search stand-ins know. A text names a few places around a point:
// the text's last word (the words before it name the region) and that word with a kind of building after it.
package com.amap.api.services.core;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.DevicePosition;

import java.util.ArrayList;

public final class Places {
    private static final String[] KINDS = {"", "大厦", "小区", "广场", "商务中心"};
    private static final double METRES_PER_DEGREE = 111_320;

    /** The places the text names within radius metres of the centre (the device's position when null), nearest first. */
    public static ArrayList<PoiItem> named(String text, LatLonPoint centre, int radius) {
        AMapLocation here = DevicePosition.fix(true);
        if (centre == null) centre = new LatLonPoint(here.getLatitude(), here.getLongitude());
        String[] words = text.trim().split("\\s+");
        String name = words[words.length - 1];
        ArrayList<PoiItem> out = new ArrayList<>();
        if (name.isEmpty()) return out;
        for (int i = 0; i < KINDS.length; i++) {
            double metres = Math.min(150 * i, radius), bearing = Math.toRadians(72 * i);
            double lat = centre.getLatitude() + metres * Math.cos(bearing) / METRES_PER_DEGREE;
            double lng = centre.getLongitude() + metres * Math.sin(bearing) / (METRES_PER_DEGREE * Math.cos(Math.toRadians(centre.getLatitude())));
            out.add(new PoiItem(name + KINDS[i], name + (10 * i + 8) + "号", new LatLonPoint(lat, lng),
                    here.getProvince(), here.getCity(), here.getDistrict()));
        }
        return out;
    }
}
