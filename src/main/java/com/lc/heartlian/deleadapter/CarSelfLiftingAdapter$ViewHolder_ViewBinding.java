/*
 * Wires the seven views of a CarSelfLiftingAdapter row holder to their layout ids, and releases
 * them again in unbind. The constructor runs once per holder with the row's root view. unbind
 * works only once: it clears the stored target first, so a second call throws.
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

public class CarSelfLiftingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private CarSelfLiftingAdapter.ViewHolder target;

  @UiThread
  public CarSelfLiftingAdapter$ViewHolder_ViewBinding(CarSelfLiftingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. The quoted field
    // name only appears in the exception raised when the view is absent or of another type, so
    // every id must exist in the row layout.
    target.mSelfLeftingName = Utils.findRequiredViewAsType(source, R.id.car_self_lefting_name, "field 'mSelfLeftingName'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.car_self_lefting_image, "field 'image'", ImageView.class);
    target.selfbg = Utils.findRequiredViewAsType(source, R.id.car_self_bg, "field 'selfbg'", LinearLayout.class);
    target.mSelfLeftingPhone = Utils.findRequiredViewAsType(source, R.id.car_self_lefting_phone, "field 'mSelfLeftingPhone'", TextView.class);
    target.mSelfLeftingTime = Utils.findRequiredViewAsType(source, R.id.car_self_lefting_time, "field 'mSelfLeftingTime'", TextView.class);
    target.mSelfLeftingDistance = Utils.findRequiredViewAsType(source, R.id.car_self_lefting_distance, "field 'mSelfLeftingDistance'", TextView.class);
    target.mSelfLeftingAddress = Utils.findRequiredViewAsType(source, R.id.car_self_lefting_address, "field 'mSelfLeftingAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSelfLiftingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is forgotten first. Then each view field is nulled so the holder stops
    // referencing the row's views.
    this.target = null;

    target.mSelfLeftingName = null;
    target.image = null;
    target.selfbg = null;
    target.mSelfLeftingPhone = null;
    target.mSelfLeftingTime = null;
    target.mSelfLeftingDistance = null;
    target.mSelfLeftingAddress = null;
  }
}
