/*
 * Fills the three view fields of a ClasifyHotAdapter.ViewHolder from its row view and later clears
 * them; ButterKnife.bind in the holder's constructor finds this class by name and calls the
 * constructor, and unbind undoes that work.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ClasifyHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClasifyHotAdapter.ViewHolder target;

  @UiThread
  public ClasifyHotAdapter$ViewHolder_ViewBinding(ClasifyHotAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // quoted field name goes into that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.classfy_one_item_name, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.classfy_one_item_pic, "field 'pic'", ImageView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.classfy_one_item_view, "field 'view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClasifyHotAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pic = null;
    target.view = null;
  }
}
