/*
 * Event carrying an int type and a latitude and longitude pair. All three are set at construction
 * but stay public and writable.
 */
package com.lc.heartlian.eventbus;

public class CartRefreshEvent2 {
    public int type;
    public double lat;
    public double lng;

    public CartRefreshEvent2(int type, double lat, double lng) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
    }
}
