/*
 * Binds the label, the check image and the clickable background of one MultipleAdapter row into
 * its ViewHolder, and nulls them on unbind. Each view is fetched by id and checked against its
 * expected class.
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

public class MultipleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; cleared in unbind() so that a second call can be detected.
   */
  private MultipleAdapter.ViewHolder target;

  @UiThread
  public MultipleAdapter$ViewHolder_ViewBinding(MultipleAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field name and the resource id differ; the message string names the field so that a
    // lookup failure points at the holder member.
    target.name = Utils.findRequiredViewAsType(source, R.id.multiple_itme_tv, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.multiple_itme_iv, "field 'pic'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.multiple_itme, "field 'bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleAdapter.ViewHolder target = this.target;
    // Repeated unbinding throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pic = null;
    target.bg = null;
  }
}
