/*
 * Lists the share targets returned by ShareItem2.GetList() as Hodler rows, loading them once in
 * the constructor.
 */
package com.lc.heartlian.adapter;

import android.content.Context;

import com.lc.heartlian.recycler.item.ShareItem2;
import com.lc.heartlian.recycler.view.Hodler;
import com.fenrilio.helper.adapter.SimpleListAdapter;

public class CollageSuccessShareAdapter extends SimpleListAdapter<ShareItem2, Hodler> {
    public CollageSuccessShareAdapter(Context context) {
        super(context);
        setItems(ShareItem2.GetList());
    }

}
