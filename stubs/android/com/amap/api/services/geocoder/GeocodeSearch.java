// Stands in for AMap search's GeocodeSearch: finds a name, later on the main thread with code 1000, at the point of
// the place the search stand-in names by it near the device's position.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<>();
        List<PoiItem> places = Places.named(query.locationName, null, Integer.MAX_VALUE);
        if (!places.isEmpty()) {
            PoiItem p = places.get(0);
            found.add(new GeocodeAddress(p.getLatLonPoint(), p.getProvinceName() + p.getCityName() + p.getAdName() + p.getTitle()));
        }
        OnGeocodeSearchListener to = listener;
        if (to != null) handler.post(() -> to.onGeocodeSearched(new GeocodeResult(found), 1000));
    }

    public interface OnGeocodeSearchListener {
        void onGeocodeSearched(GeocodeResult result, int rCode);

        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }
}
