/*
 * Binds the eleven views of an exchange-record row to the fields of
 * ExchangeRecordGoodAdapter.ViewHolder and clears them again. The constructor looks up each view
 * by id in source and casts it to the field's type. unbind sets every field back to null, so the
 * holder no longer refers to the row's views. unbind can run once per binding: a second call finds
 * target null and throws.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ExchangeRecordGoodAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ExchangeRecordGoodAdapter.ViewHolder target;

    @UiThread
    public ExchangeRecordGoodAdapter$ViewHolder_ViewBinding(ExchangeRecordGoodAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has the wrong type. A layout change therefore fails at bind time instead of showing
        // up later as a null.
        target.mRecordGoodPic = Utils.findRequiredViewAsType(source, R.id.record_good_pic, "field 'mRecordGoodPic'", ImageView.class);
        target.mRecordGoodGooddes = Utils.findRequiredViewAsType(source, R.id.record_good_gooddes, "field 'mRecordGoodGooddes'", TextView.class);
        target.mRecordGoodType = Utils.findRequiredViewAsType(source, R.id.record_good_type, "field 'mRecordGoodType'", TextView.class);
        target.mRecordGoodAttr = Utils.findRequiredViewAsType(source, R.id.record_good_attr, "field 'mRecordGoodAttr'", TextView.class);
        target.mRecordGoodIntegral = Utils.findRequiredViewAsType(source, R.id.record_good_integral, "field 'mRecordGoodIntegral'", TextView.class);
        target.mRecordGoodAdd = Utils.findRequiredViewAsType(source, R.id.record_good_add, "field 'mRecordGoodAdd'", TextView.class);
        target.mRecordGoodMoney = Utils.findRequiredViewAsType(source, R.id.record_good_money, "field 'mRecordGoodMoney'", TextView.class);
        target.qrsh = Utils.findRequiredViewAsType(source, R.id.record_good_qrsh, "field 'qrsh'", TextView.class);
        target.ckwl = Utils.findRequiredViewAsType(source, R.id.record_good_ckwl, "field 'ckwl'", TextView.class);
        target.scdd = Utils.findRequiredViewAsType(source, R.id.record_good_scdd, "field 'scdd'", TextView.class);
        target.bottom = Utils.findRequiredViewAsType(source, R.id.record_good_bottom, "field 'bottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the field be cleared first, so any repeat call hits the
        // null check.
        ExchangeRecordGoodAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled here, so a new @BindView field needs a line
        // in both places.
        target.mRecordGoodPic = null;
        target.mRecordGoodGooddes = null;
        target.mRecordGoodType = null;
        target.mRecordGoodAttr = null;
        target.mRecordGoodIntegral = null;
        target.mRecordGoodAdd = null;
        target.mRecordGoodMoney = null;
        target.qrsh = null;
        target.ckwl = null;
        target.scdd = null;
        target.bottom = null;
    }
}
