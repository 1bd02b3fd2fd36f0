/*
 * Binds the six views of a rush grid row into a HomeRushGridAdapter.RushGridViewHolder and later
 * releases them. The constructor looks each view up by id inside the row, and unbind clears the
 * same fields again.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.timer.HomeRushTimerView;

public class HomeRushGridAdapter$RushGridViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. Set to null on unbind, which marks the binding as released.
   */
  private HomeRushGridAdapter.RushGridViewHolder target;

  @UiThread
  public HomeRushGridAdapter$RushGridViewHolder_ViewBinding(
      HomeRushGridAdapter.RushGridViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has a different type, so
    // layout and holder must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rushview = Utils.findRequiredViewAsType(source, R.id.rushview, "field 'rushview'", HomeRushTimerView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRushGridAdapter.RushGridViewHolder target = this.target;
    // A second unbind call throws rather than passing silently, because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the holder from holding on to the row's views after
    // release.
    target.tvTitle = null;
    target.rushview = null;
    target.ivLabel = null;
    target.tvDes = null;
    target.ivOne = null;
    target.ivTwo = null;
  }
}
