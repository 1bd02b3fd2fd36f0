/*
 * Binds the exchange and purchase tab TextViews of an InteDuTypeAdapter.ViewHolder from its item
 * view and releases them again on unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InteDuTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InteDuTypeAdapter.ViewHolder target;

    @UiThread
    public InteDuTypeAdapter$ViewHolder_ViewBinding(InteDuTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id or the view is not
        // a TextView, so the holder never starts with a null tab.
        target.exchangeTab = Utils.findRequiredViewAsType(source, R.id.type_choose_jfdh, "field 'jfdh'", TextView.class);
        target.purchaseTab = Utils.findRequiredViewAsType(source, R.id.type_choose_jfhg, "field 'jfhg'", TextView.class);
        }

@Override
@CallSuper
public void unbind() {
        InteDuTypeAdapter.ViewHolder target = this.target;
        // target is cleared just below, so a second unbind call ends here with an exception
        // instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exchangeTab = null;
        target.purchaseTab = null;
        }
        }
