/*
 * Looks up the five views of a CollageBroView.ViewHolder by id on construction, casting each to
 * its declared type and throwing if any is missing. unbind nulls them all. The target reference
 * doubles as a cleared flag, so unbind succeeds only once.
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
import com.lc.heartlian.view.UPMarqueeView;

public class CollageBroView$ViewHolder_ViewBinding implements Unbinder {
  private CollageBroView.ViewHolder target;

  @UiThread
  public CollageBroView$ViewHolder_ViewBinding(CollageBroView.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.collage_bro_iv, "field 'imageView'", ImageView.class);
    target.numner = Utils.findRequiredViewAsType(source, R.id.collage_bro_tv, "field 'numner'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.collage_bro_bg, "field 'bg'", LinearLayout.class);
    // Both marquee fields share the UPMarqueeView type but are found under separate ids, so they
    // are two distinct views.
    target.upone = Utils.findRequiredViewAsType(source, R.id.collage_bro_upone, "field 'upone'", UPMarqueeView.class);
    target.upmarquueview = Utils.findRequiredViewAsType(source, R.id.collage_bro_upmarquueview, "field 'upmarquueview'", UPMarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageBroView.ViewHolder target = this.target;
    // Calling unbind twice throws rather than nulling fields of an already-released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.numner = null;
    target.bg = null;
    target.upone = null;
    target.upmarquueview = null;
  }
}
