/*
 * Assigns the nine view fields of a CollageOrderView row holder and nulls them all on unbind. Each
 * lookup casts the view to its field's type, and throws with the field name in the message if the
 * id is absent or the view has another type. unbind works once, because target is cleared first
 * and a later call throws IllegalStateException.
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

public class CollageOrderView$ViewHolder_ViewBinding implements Unbinder {
  private CollageOrderView.ViewHolder target;

  @UiThread
  public CollageOrderView$ViewHolder_ViewBinding(CollageOrderView.ViewHolder target, View source) {
    this.target = target;

    target.mMyCollagePic = Utils.findRequiredViewAsType(source, R.id.my_collage_pic, "field 'mMyCollagePic'", ImageView.class);
    target.mMyCollageGoodnname = Utils.findRequiredViewAsType(source, R.id.my_collage_goodnname, "field 'mMyCollageGoodnname'", TextView.class);
    target.mMyCollageReniv = Utils.findRequiredViewAsType(source, R.id.my_collage_reniv, "field 'mMyCollageReniv'", ImageView.class);
    target.mMyCollageRenname = Utils.findRequiredViewAsType(source, R.id.my_collage_renname, "field 'mMyCollageRenname'", TextView.class);
    target.mMyCollageRen = Utils.findRequiredViewAsType(source, R.id.my_collage_ren, "field 'mMyCollageRen'", LinearLayout.class);
    target.mMyCollagePrice = Utils.findRequiredViewAsType(source, R.id.my_collage_price, "field 'mMyCollagePrice'", TextView.class);
    target.mMyCollageIv = Utils.findRequiredViewAsType(source, R.id.my_collage_iv, "field 'mMyCollageIv'", ImageView.class);
    // mMyCollageDes is found through the id my_collage_orderdes, whose name differs from the
    // field. The holder's @BindView uses the same id.
    target.mMyCollageDes = Utils.findRequiredViewAsType(source, R.id.my_collage_orderdes, "field 'mMyCollageDes'", TextView.class);
    target.mMyCollagePgxq = Utils.findRequiredViewAsType(source, R.id.my_collage_pgxq, "field 'mMyCollagePgxq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageOrderView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes the check above fail on every later call.
    this.target = null;

    target.mMyCollagePic = null;
    target.mMyCollageGoodnname = null;
    target.mMyCollageReniv = null;
    target.mMyCollageRenname = null;
    target.mMyCollageRen = null;
    target.mMyCollagePrice = null;
    target.mMyCollageIv = null;
    target.mMyCollageDes = null;
    target.mMyCollagePgxq = null;
  }
}
