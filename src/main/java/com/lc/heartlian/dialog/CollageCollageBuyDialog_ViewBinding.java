/*
 * Connects CollageCollageBuyDialog's annotated fields to the views of its layout and routes clicks
 * to its onClick. The constructor finds each required view by id in a source view, casts it to the
 * field's type and stores it on the target. The close, calculate and confirm views also get a
 * DebouncingOnClickListener that forwards to target.onClick. unbind clears every field and
 * listener and can run only once.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CalculateView;
import com.fenrilio.helper.view.AppAdaptList;

public class CollageCollageBuyDialog_ViewBinding implements Unbinder {
  private CollageCollageBuyDialog target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View closeView;

  private View calculateView;

  private View confirmView;

  @UiThread
  public CollageCollageBuyDialog_ViewBinding(CollageCollageBuyDialog target) {
    // Uses the dialog's decor view as the search root, so the dialog's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageCollageBuyDialog_ViewBinding(final CollageCollageBuyDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so the error raised for a missing id
    // points to what needed it.
    view = Utils.findRequiredView(source, R.id.collage_collage_close, "field 'mGoodAttributeClose' and method 'onClick'");
    target.mGoodAttributeClose = Utils.castView(view, R.id.collage_collage_close, "field 'mGoodAttributeClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener forwards the click to the dialog's onClick, whose switch picks the
    // action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.collage_collage_image, "field 'mGoodAttributeImage'", ImageView.class);
    target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.collage_collage_price, "field 'mGoodAttributePrice'", TextView.class);
    target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.collage_collage_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
    target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.collage_collage_kucun, "field 'mGoodAttributeKucun'", TextView.class);
    target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.collage_collage_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
    // The counter view also forwards plain clicks, but onClick has no case for its id, so such
    // clicks take no action there.
    view = Utils.findRequiredView(source, R.id.collage_collage_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
    target.mGoodAttributeCalculate = Utils.castView(view, R.id.collage_collage_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
    calculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.collage_collage_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
    target.ren = Utils.findRequiredViewAsType(source, R.id.collage_collage_ren, "field 'ren'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.collage_collage_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
    target.mGoodAttributeConfirm = Utils.castView(view, R.id.collage_collage_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageCollageBuyDialog target = this.target;
    // A second unbind call fails here, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodAttributeClose = null;
    target.mGoodAttributeImage = null;
    target.mGoodAttributePrice = null;
    target.mGoodAttributeAttribute = null;
    target.mGoodAttributeKucun = null;
    target.mGoodAttributeListView = null;
    target.mGoodAttributeCalculate = null;
    target.mGoodAttributeCalculateLayout = null;
    target.ren = null;
    target.mGoodAttributeConfirm = null;

    // Removing the listeners stops the views from keeping a reference to the dialog after
    // unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    calculateView.setOnClickListener(null);
    calculateView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
