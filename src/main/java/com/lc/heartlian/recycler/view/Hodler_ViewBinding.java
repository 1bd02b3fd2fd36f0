/*
 * Finds share_image and share_name in the item view and stores them in Hodler's image and name
 * fields; unbind drops both references and may be called only once per binding.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class Hodler_ViewBinding implements Unbinder {
  private Hodler target;

  @UiThread
  public Hodler_ViewBinding(Hodler target, View source) {
    this.target = target;

    // Throws, naming the field, if either id is missing or its view has another type.
    target.image = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.share_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Hodler target = this.target;
    // After the first unbind target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
