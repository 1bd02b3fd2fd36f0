/*
 * Connects a NewShopCarDialog to the views in its layout. Each annotated field of the dialog is
 * looked up by id in a source view and cast to its declared widget type. Three of those views also
 * get click listeners that forward to the dialog's single onClick method. The one-argument
 * constructor uses the dialog window's decor view as the source, so it only works after the
 * dialog's content view has been set. unbind reverses the work by nulling every bound field and
 * detaching the three listeners, and it may run only once per binding.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CheckView;
import com.lc.heartlian.view.MyRecyclerview;

public class NewShopCarDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and it also serves as the flag that tells unbind whether the bindings
   * are still live.
   */
  private NewShopCarDialog target;

  /**
   * The three clickable views are kept apart from the dialog's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View shopCarLayoutView;
  private View shopCarAllclearView;
  private View shopCarBottomCommentView;

  @UiThread
  public NewShopCarDialog_ViewBinding(NewShopCarDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShopCarDialog_ViewBinding(final NewShopCarDialog target, View source) {
    this.target = target;

    // findRequiredView and its typed form throw if the id is absent from source, and the
    // description string names the field in that error. A layout change that drops an id therefore
    // fails here, not later as a null field.
    target.mShopCarCheckall = Utils.findRequiredViewAsType(source, R.id.shop_car_checkall, "field 'mShopCarCheckall'", CheckView.class);
    View view = Utils.findRequiredView(source, R.id.shop_car_layout, "field 'mShopCarLayout' and method 'onClick'");
    target.mShopCarLayout = Utils.castView(view, R.id.shop_car_layout, "field 'mShopCarLayout'", LinearLayout.class);
    shopCarLayoutView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap calls target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShopCarAllnumber = Utils.findRequiredViewAsType(source, R.id.shop_car_allnumber, "field 'mShopCarAllnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_car_allclear, "field 'mShopCarAllclear' and method 'onClick'");
    target.mShopCarAllclear = Utils.castView(view, R.id.shop_car_allclear, "field 'mShopCarAllclear'", LinearLayout.class);
    shopCarAllclearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShopCarRec = Utils.findRequiredViewAsType(source, R.id.shop_car_rec, "field 'mShopCarRec'", MyRecyclerview.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_number, "field 'number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_car_bottom_comment, "field 'mShopCarBottomComment' and method 'onClick'");
    target.mShopCarBottomComment = Utils.castView(view, R.id.shop_car_bottom_comment, "field 'mShopCarBottomComment'", TextView.class);
    shopCarBottomCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.numbercar = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_numbercar, "field 'numbercar'", ImageView.class);
    target.numberbg = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_numberbg, "field 'numberbg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any other work, so a second call fails fast
    // with the IllegalStateException.
    NewShopCarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopCarCheckall = null;
    target.mShopCarLayout = null;
    target.mShopCarAllnumber = null;
    target.mShopCarAllclear = null;
    target.mShopCarRec = null;
    target.number = null;
    target.price = null;
    target.mShopCarBottomComment = null;
    target.numbercar = null;
    target.numberbg = null;

    shopCarLayoutView.setOnClickListener(null);
    shopCarLayoutView = null;
    shopCarAllclearView.setOnClickListener(null);
    shopCarAllclearView = null;
    shopCarBottomCommentView.setOnClickListener(null);
    shopCarBottomCommentView = null;
  }
}
