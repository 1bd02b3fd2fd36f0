// Stands in for AMap search's PoiSearch: answers a query, later on the main thread with code 1000, with the places
// its keyword names (or, with no keyword, its city) around the bound's centre, or around the device's position.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;

/**
 * Answers from the local Places list, paged by pageNum and pageSize, and posts the result with
 * code 1000; unlike AMap's PoiSearch, it sends no request and ignores ctgr.
 */
public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        String text = query.query.trim().isEmpty() ? query.city : query.query;
        ArrayList<PoiItem> all = bound == null ? Places.named(text, null, Integer.MAX_VALUE) : Places.named(text, bound.centre, bound.radius);
        int from = Math.min(all.size(), (query.pageNum - 1) * query.pageSize);
        PoiResult result = new PoiResult(new ArrayList<>(all.subList(from, Math.min(all.size(), from + query.pageSize))));
        OnPoiSearchListener to = listener;
        if (to != null) handler.post(() -> to.onPoiSearched(result, 1000));
    }

    public static class Query {
        final String query, city;
        int pageSize = 20, pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint centre;
        final int radius;

        public SearchBound(LatLonPoint centre, int radiusInMeters) {
            this.centre = centre;
            this.radius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
