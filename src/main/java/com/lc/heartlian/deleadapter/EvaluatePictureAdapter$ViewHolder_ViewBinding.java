/*
 * Binds the seven views of one EvaluatePictureAdapter row into its ViewHolder's fields and clears
 * them again on unbind. The constructor looks up each id inside the row's root view and casts it
 * to the declared type. ButterKnife's required lookup fails at bind time if an id is missing from
 * the inflated layout.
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

public class EvaluatePictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as released.
   */
  private EvaluatePictureAdapter.ViewHolder target;

  @UiThread
  public EvaluatePictureAdapter$ViewHolder_ViewBinding(EvaluatePictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.bottom_phone, "field 'phone'", ImageView.class);
    target.ss = Utils.findRequiredViewAsType(source, R.id.bottom_phone_ss, "field 'ss'", ImageView.class);
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.item_evaluate_video, "field 'viewGroup'", ViewGroup.class);
    target.nophone = Utils.findRequiredViewAsType(source, R.id.item_evaluate_nophone, "field 'nophone'", ViewGroup.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.evaluate_image, "field 'image'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.evaluate_delete, "field 'delete'", ImageView.class);
    target.yesphone = Utils.findRequiredViewAsType(source, R.id.item_evaluate_yesphone, "field 'yesphone'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluatePictureAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently nulling fields on a holder that may
    // already be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.ss = null;
    target.viewGroup = null;
    target.nophone = null;
    target.image = null;
    target.delete = null;
    target.yesphone = null;
  }
}
