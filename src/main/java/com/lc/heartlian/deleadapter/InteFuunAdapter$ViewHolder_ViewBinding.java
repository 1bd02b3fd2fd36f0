/*
 * Binds the four LinearLayout entries of an InteFuunAdapter.ViewHolder from the inflated item view
 * and nulls them on unbind. The order in which fields are looked up has no effect, because each
 * lookup reads its own id.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InteFuunAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InteFuunAdapter.ViewHolder target;

    @UiThread
    public InteFuunAdapter$ViewHolder_ViewBinding(InteFuunAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view that is not a LinearLayout, makes this lookup throw during
        // holder creation, so the four entry fields are never null while bound.
        target.mInteFourWyx = Utils.findRequiredViewAsType(source, R.id.inte_four_wyx, "field 'mInteFourWyx'", LinearLayout.class);
        target.mInteFourZjf = Utils.findRequiredViewAsType(source, R.id.inte_four_zjf, "field 'mInteFourZjf'", LinearLayout.class);
        target.mInteFourHhj = Utils.findRequiredViewAsType(source, R.id.inte_four_hhj, "field 'mInteFourHhj'", LinearLayout.class);
        target.mInteFourDhjl = Utils.findRequiredViewAsType(source, R.id.inte_four_dhjl, "field 'mInteFourDhjl'", LinearLayout.class);
        }

@Override
@CallSuper
public void unbind() {
        InteFuunAdapter.ViewHolder target = this.target;
        // target is nulled next, so calling unbind twice fails here instead of clearing fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInteFourWyx = null;
        target.mInteFourZjf = null;
        target.mInteFourHhj = null;
        target.mInteFourDhjl = null;
        }
        }
