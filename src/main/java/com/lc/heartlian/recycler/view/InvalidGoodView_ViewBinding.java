/*
 * Assigns InvalidGoodView's imageView and title from invalid_good_image and invalid_good_title in
 * the row view, and unbind returns both to null; a binding serves one holder and is unbound once.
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

public class InvalidGoodView_ViewBinding implements Unbinder {
  private InvalidGoodView target;

  @UiThread
  public InvalidGoodView_ViewBinding(InvalidGoodView target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is absent or its view is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.invalid_good_image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.invalid_good_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvalidGoodView target = this.target;
    // A second unbind throws here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
  }
}
