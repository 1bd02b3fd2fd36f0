/*
 * Binds wv_detail of GoodsConfigFragment to the ItemWebView in its layout, throwing if the id is
 * missing or of another type; unbind nulls the field and throws if called twice.
 */
package com.lc.heartlian.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.ItemWebView;

public class GoodsConfigFragment_ViewBinding implements Unbinder {

    private GoodsConfigFragment target;

    @UiThread
    public GoodsConfigFragment_ViewBinding(GoodsConfigFragment target, View source) {
        this.target = target;
        target.wv_detail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wv_detail'", ItemWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsConfigFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.wv_detail = null;
    }
}
