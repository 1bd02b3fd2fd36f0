/*
 * Binds the dialog's annotated view fields to views found in a source view, and attaches click
 * listeners that forward to the dialog's onClick. Close, calculate and confirm each get a
 * DebouncingOnClickListener and are kept in fields. unbind nulls every bound field, removes those
 * three listeners, and may be called only once.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CalculateView;
import com.fenrilio.helper.view.AppAdaptList;

public class CollageSingleBuyDialog_ViewBinding implements Unbinder {
    private CollageSingleBuyDialog target;

    private View closeView;
    private View calculateClickView;
    private View confirmView;

    @UiThread
    public CollageSingleBuyDialog_ViewBinding(CollageSingleBuyDialog target) {
        // Uses the dialog window's decor view as the source, so lookups search the whole dialog
        // layout; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageSingleBuyDialog_ViewBinding(final CollageSingleBuyDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent and puts this description in its message.
        // The same holds for each findRequired call below.
        view = Utils.findRequiredView(source, R.id.collage_single_close, "field 'mGoodAttributeClose' and method 'onClick'");
        target.mGoodAttributeClose = Utils.castView(view, R.id.collage_single_close, "field 'mGoodAttributeClose'", ImageView.class);
        // Kept so that unbind can detach the listener.
        closeView = view;
        // The debouncing listener lets one click through and drops clicks that arrive before it
        // re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.collage_single_image, "field 'mGoodAttributeImage'", ImageView.class);
        target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.collage_single_price, "field 'mGoodAttributePrice'", TextView.class);
        target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.collage_single_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
        target.dmj = Utils.findRequiredViewAsType(source, R.id.collage_single_dmj, "field 'dmj'", TextView.class);
        target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.collage_single_kucun, "field 'mGoodAttributeKucun'", TextView.class);
        target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.collage_single_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
        // The calculate view is bound both as a field and as a click source for onClick, where its
        // case does nothing.
        view = Utils.findRequiredView(source, R.id.collage_single_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
        target.mGoodAttributeCalculate = Utils.castView(view, R.id.collage_single_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
        calculateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.collage_single_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.collage_single_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
        target.mGoodAttributeConfirm = Utils.castView(view, R.id.collage_single_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollageSingleBuyDialog target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog holds no view references, and any use of these fields would see
        // null.
        target.mGoodAttributeClose = null;
        target.mGoodAttributeImage = null;
        target.mGoodAttributePrice = null;
        target.mGoodAttributeAttribute = null;
        target.dmj = null;
        target.mGoodAttributeKucun = null;
        target.mGoodAttributeListView = null;
        target.mGoodAttributeCalculate = null;
        target.mGoodAttributeCalculateLayout = null;
        target.mGoodAttributeConfirm = null;

        // Detaches the forwarding listeners so the views no longer call into the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
        calculateClickView.setOnClickListener(null);
        calculateClickView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
