/*
 * Sets the picture and name views of a ClasifyThreeAdapter.ViewHolder from its row view when
 * ButterKnife.bind runs, and nulls them again in unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ClasifyThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClasifyThreeAdapter.ViewHolder target;

  @UiThread
  public ClasifyThreeAdapter$ViewHolder_ViewBinding(ClasifyThreeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is absent from the row layout or belongs to another widget
    // type.
    target.pic = Utils.findRequiredViewAsType(source, R.id.classfy_three_item_pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.classfy_three_item_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClasifyThreeAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.name = null;
  }
}
