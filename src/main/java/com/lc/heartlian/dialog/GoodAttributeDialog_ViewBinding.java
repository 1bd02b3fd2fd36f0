/*
 * Connects a GoodAttributeDialog's views to its fields. The constructor looks up fourteen views by
 * id in the given source; each one is required and type-checked, and each is assigned to a field
 * of the dialog. Seven of them get a debouncing click listener that forwards to the dialog's
 * onClick. unbind reverses this: it clears the fields, removes those listeners and drops the
 * target, so a second unbind throws.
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

public class GoodAttributeDialog_ViewBinding implements Unbinder {
    private GoodAttributeDialog target;

    private View[] clickViews;

    @UiThread
    public GoodAttributeDialog_ViewBinding(GoodAttributeDialog target) {
        // Uses the dialog window's decor view as the source, so the window must exist and the
        // views must be inside the dialog's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodAttributeDialog_ViewBinding(final GoodAttributeDialog target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException if the id is missing or the view has another
        // type, and the quoted text names the field in that message.
        target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.good_attribute_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
        target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.good_attribute_image, "field 'mGoodAttributeImage'", ImageView.class);
        target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.good_attribute_price, "field 'mGoodAttributePrice'", TextView.class);
        target.mGoodAttributeAddCar = Utils.findRequiredViewAsType(source, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar' and method 'onClick'", TextView.class);
        target.mGoodAttributeBuy = Utils.findRequiredViewAsType(source, R.id.good_attribute_buy, "field 'mGoodAttributeBuy' and method 'onClick'", TextView.class);
        target.mGoodAttributeCalculate = Utils.findRequiredViewAsType(source, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
        target.mGoodAttributeClose = Utils.findRequiredViewAsType(source, R.id.good_attribute_close, "field 'mGoodAttributeClose' and method 'onClick'", ImageView.class);
        target.mGoodAttributeConfirm = Utils.findRequiredViewAsType(source, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'", TextView.class);
        target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.good_attribute_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
        target.mGoodAttributeRush = Utils.findRequiredViewAsType(source, R.id.good_attribute_rush, "field 'mGoodAttributeRush' and method 'onClick'", TextView.class);
        target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.good_attribute_kucun, "field 'mGoodAttributeKucun'", TextView.class);
        target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.good_attribute_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
        target.cutconfirm = Utils.findRequiredViewAsType(source, R.id.good_attribute_cutconfirm, "field 'cutconfirm' and method 'onClick'", TextView.class);
        target.listaddcar = Utils.findRequiredViewAsType(source, R.id.good_attribute_listaddcar, "field 'listaddcar' and method 'onClick'", TextView.class);
        // The seven clickable views are kept together so unbind can remove exactly the listeners
        // added here.
        clickViews = new View[]{target.listaddcar, target.cutconfirm, target.mGoodAttributeClose, target.mGoodAttributeConfirm,
                target.mGoodAttributeAddCar, target.mGoodAttributeBuy, target.mGoodAttributeRush};
        for (View view : clickViews) {
            // Once a click is handled, this listener drops further clicks until the main thread
            // has processed the first one. That block is shared by all such listeners, so taps
            // landing close together on two buttons are also dropped.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // All seven views call the same onClick, so the dialog tells them apart by the
                    // View it receives.
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodAttributeDialog target = this.target;
        // target becomes null after the first unbind, so a second call fails here rather than
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoodAttributeListView = null;
        target.mGoodAttributeImage = null;
        target.mGoodAttributePrice = null;
        target.mGoodAttributeAddCar = null;
        target.mGoodAttributeBuy = null;
        target.mGoodAttributeCalculate = null;
        target.mGoodAttributeClose = null;
        target.mGoodAttributeConfirm = null;
        target.mGoodAttributeAttribute = null;
        target.mGoodAttributeRush = null;
        target.mGoodAttributeKucun = null;
        target.mGoodAttributeCalculateLayout = null;
        target.cutconfirm = null;
        target.listaddcar = null;

        // Removing the listeners stops the views from calling into the dialog after unbind.
        for (View view : clickViews) view.setOnClickListener(null);
        clickViews = null;
    }
}
