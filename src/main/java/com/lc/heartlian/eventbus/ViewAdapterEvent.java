/*
 * Bundles a View, an int position and a MultiTypeAdapter in public fields set together by the
 * constructor, so a receiver gets all three from one object.
 */
package com.lc.heartlian.eventbus;

import android.view.View;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

public class ViewAdapterEvent {
    public View view;
    public int position;
    public MultiTypeAdapter adapter;

    public ViewAdapterEvent(View view, int position, MultiTypeAdapter adapter) {
        this.view = view;
        this.position = position;
        this.adapter = adapter;
    }
}
