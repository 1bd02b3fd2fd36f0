/*
 * Wires FrightDialog's annotated fields and its click handler to views in the dialog's layout. The
 * constructor looks each view up by id with required lookups that throw if a view is missing or of
 * the wrong type, and stores each view in the dialog's fields. Clicks on the close button and the
 * four header rows are routed to FrightDialog.onClick through a debouncing listener. unbind
 * reverses this by nulling the dialog's view fields and detaching the listeners, and it can run
 * only once.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;

public class FrightDialog_ViewBinding implements Unbinder {
  private FrightDialog target;

  /**
   * Each clickable view is kept here so that unbind can remove the listener set on it.
   */
  private View closeButton;
  private View provinceButton;
  private View cityButton;
  private View areaButton;
  private View streetButton;

  @UiThread
  public FrightDialog_ViewBinding(FrightDialog target) {
    // Uses the dialog's decor view as the root for lookups, so the dialog's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrightDialog_ViewBinding(final FrightDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.good_fright_close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.good_fright_close, "field 'close'", ImageView.class);
    closeButton = view;
    // The debouncing wrapper filters rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.provincelist = Utils.findRequiredViewAsType(source, R.id.good_fright_provincelist, "field 'provincelist'", MyRecyclerview.class);
    target.citylist = Utils.findRequiredViewAsType(source, R.id.good_fright_citylist, "field 'citylist'", MyRecyclerview.class);
    target.arealist = Utils.findRequiredViewAsType(source, R.id.good_fright_arealist, "field 'arealist'", MyRecyclerview.class);
    target.streetlist = Utils.findRequiredViewAsType(source, R.id.good_fright_streetlist, "field 'streetlist'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.good_fright_express_province, "field 'mGoodFrightExpressProvince' and method 'onClick'");
    target.mGoodFrightExpressProvince = Utils.castView(view, R.id.good_fright_express_province, "field 'mGoodFrightExpressProvince'", LinearLayout.class);
    provinceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_fright_express_city, "field 'mGoodFrightExpressCity' and method 'onClick'");
    target.mGoodFrightExpressCity = Utils.castView(view, R.id.good_fright_express_city, "field 'mGoodFrightExpressCity'", LinearLayout.class);
    cityButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_fright_express_area, "field 'mGoodFrightExpressArea' and method 'onClick'");
    target.mGoodFrightExpressArea = Utils.castView(view, R.id.good_fright_express_area, "field 'mGoodFrightExpressArea'", LinearLayout.class);
    areaButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_fright_express_street, "field 'mGoodFrightExpressStreet' and method 'onClick'");
    target.mGoodFrightExpressStreet = Utils.castView(view, R.id.good_fright_express_street, "field 'mGoodFrightExpressStreet'", LinearLayout.class);
    streetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrightDialog target = this.target;
    // A second call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.provincelist = null;
    target.citylist = null;
    target.arealist = null;
    target.streetlist = null;
    target.mGoodFrightExpressProvince = null;
    target.mGoodFrightExpressCity = null;
    target.mGoodFrightExpressArea = null;
    target.mGoodFrightExpressStreet = null;

    // Detaching the listeners drops their references to the dialog.
    closeButton.setOnClickListener(null);
    closeButton = null;
    provinceButton.setOnClickListener(null);
    provinceButton = null;
    cityButton.setOnClickListener(null);
    cityButton = null;
    areaButton.setOnClickListener(null);
    areaButton = null;
    streetButton.setOnClickListener(null);
    streetButton = null;
  }
}
