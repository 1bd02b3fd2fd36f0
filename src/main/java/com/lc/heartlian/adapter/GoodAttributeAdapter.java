/*
 * Generic SimpleListAdapter that adds only notifyAttributesChanged, an empty method that
 * subclasses can override.
 */
package com.lc.heartlian.adapter;

import android.content.Context;

import com.fenrilio.helper.adapter.SimpleListAdapter;

public class GoodAttributeAdapter<T, H extends SimpleListAdapter.ItemHolder<T>> extends SimpleListAdapter<T, H> {

    public GoodAttributeAdapter(Context context) {
        super(context);
    }

    public void notifyAttributesChanged() {
    }

}
