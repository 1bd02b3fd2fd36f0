/*
 * Connects the five TextViews of SelfLiftingAdapter.ViewHolder (name, phone, time, distance and
 * address) to views under the row root, and clears them in unbind. The holder's constructor
 * reaches this class through ButterKnife.bind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class SelfLiftingAdapter$ViewHolder_ViewBinding    implements Unbinder {
  private SelfLiftingAdapter.ViewHolder holder;

  @UiThread
  public SelfLiftingAdapter$ViewHolder_ViewBinding(SelfLiftingAdapter.ViewHolder holder,
                                                                                   View source) {
    this.holder = holder;

    // Each lookup throws, naming the field, when its id is missing or the view is not a TextView,
    // so a mismatch in self_lelting_item shows up as soon as the first row is created.
    holder.mSelfLeftingName = Utils.findRequiredViewAsType(source, R.id.self_lefting_name, "field 'mSelfLeftingName'", TextView.class);
    holder.mSelfLeftingPhone = Utils.findRequiredViewAsType(source, R.id.self_lefting_phone, "field 'mSelfLeftingPhone'", TextView.class);
    holder.mSelfLeftingTime = Utils.findRequiredViewAsType(source, R.id.self_lefting_time, "field 'mSelfLeftingTime'", TextView.class);
    holder.mSelfLeftingDistance = Utils.findRequiredViewAsType(source, R.id.self_lefting_distance, "field 'mSelfLeftingDistance'", TextView.class);
    holder.mSelfLeftingAddress = Utils.findRequiredViewAsType(source, R.id.self_lefting_address, "field 'mSelfLeftingAddress'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SelfLiftingAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because the first one already cleared holder and set the five fields
    // to null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mSelfLeftingName = null;
    holder.mSelfLeftingPhone = null;
    holder.mSelfLeftingTime = null;
    holder.mSelfLeftingDistance = null;
    holder.mSelfLeftingAddress = null;
  }
}
