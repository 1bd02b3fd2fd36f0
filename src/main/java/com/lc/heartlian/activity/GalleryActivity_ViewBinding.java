/*
 * Looks up the GalleryView of GalleryActivity by id and stores it in the activity's field; unbind
 * clears it again. No click handling is bound. A second unbind throws because target has already
 * been cleared.
 */
package com.lc.heartlian.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.GalleryView;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    // A missing view with this id throws, and the description names the field.
    target.galleryView = Utils.findRequiredViewAsType(source, R.id.gallery_gallery_view, "field 'galleryView'", GalleryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryView = null;
  }
}
