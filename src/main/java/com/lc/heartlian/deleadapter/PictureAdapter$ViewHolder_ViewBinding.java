/*
 * Wires the four view fields of PictureAdapter.ViewHolder to views found by id in the row view,
 * and clears them again on unbind. The constructor fills the fields. unbind nulls its own target
 * reference and every field, so it must come after construction and can run only once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class PictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PictureAdapter.ViewHolder target;

  @UiThread
  public PictureAdapter$ViewHolder_ViewBinding(PictureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.evaluate_image, "field 'image'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.evaluate_delete, "field 'delete'", ImageView.class);
    target.nophone = Utils.findRequiredViewAsType(source, R.id.upload_phone_nophone, "field 'nophone'", ViewGroup.class);
    target.yesphone = Utils.findRequiredViewAsType(source, R.id.upload_phone_yesphone, "field 'yesphone'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.delete = null;
    target.nophone = null;
    target.yesphone = null;
  }
}
