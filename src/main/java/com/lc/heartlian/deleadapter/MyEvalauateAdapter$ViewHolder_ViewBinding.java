/*
 * Fills each view field of the evaluation row's ViewHolder by looking up a child of the inflated
 * row by resource id, and nulls those fields again on unbind. The constructor runs eleven
 * findRequiredViewAsType lookups, which throw if the id is absent or the view has another type.
 * unbind may succeed only once per binding.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;

public class MyEvalauateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, and that null is what marks the
   * binding as already cleared.
   */
  private MyEvalauateAdapter.ViewHolder target;

  @UiThread
  public MyEvalauateAdapter$ViewHolder_ViewBinding(MyEvalauateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the view cannot be found or
    // cast.
    target.time = Utils.findRequiredViewAsType(source, R.id.my_evaluate_time, "field 'time'", TextView.class);
    target.evaluate = Utils.findRequiredViewAsType(source, R.id.my_evaluate_evaluate, "field 'evaluate'", TextView.class);
    target.appAdaptGrid = Utils.findRequiredViewAsType(source, R.id.my_evaluate_rec, "field 'appAdaptGrid'", MyRecyclerview.class);
    target.rl_single = Utils.findRequiredViewAsType(source, R.id.rl_single, "field 'rl_single'", RelativeLayout.class);
    target.iv_single = Utils.findRequiredViewAsType(source, R.id.my_evaluate_singleimage, "field 'iv_single'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.thumb = Utils.findRequiredViewAsType(source, R.id.my_evaluate_good_thumb, "field 'thumb'", ImageView.class);
    target.good_bg = Utils.findRequiredViewAsType(source, R.id.my_evaluate_good_bg, "field 'good_bg'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.my_evaluate_good_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.my_evaluate_good_price, "field 'price'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.my_evaluate_good_star, "field 'star'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvalauateAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even the first unbind leaves this
    // binding holding nothing.
    this.target = null;

    target.time = null;
    target.evaluate = null;
    target.appAdaptGrid = null;
    target.rl_single = null;
    target.iv_single = null;
    target.iv_play = null;
    target.thumb = null;
    target.good_bg = null;
    target.title = null;
    target.price = null;
    target.star = null;
  }
}
