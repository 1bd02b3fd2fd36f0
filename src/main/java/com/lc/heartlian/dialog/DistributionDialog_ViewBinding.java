/*
 * Connects a DistributionDialog to its layout by finding ten views and storing them in the
 * dialog's fields. The pickup row, the express row and the complete button each also get a
 * debouncing click listener that calls the dialog's onClick. unbind clears all ten fields and the
 * three listeners, and it may succeed only once per binding object.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class DistributionDialog_ViewBinding implements Unbinder {
  private DistributionDialog target;

  /**
   * Only the three clickable views are kept, because unbind needs them to detach their listeners.
   */
  private View viewMdzt;

  private View viewQgyj;

  private View viewComplete;

  @UiThread
  public DistributionDialog_ViewBinding(DistributionDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionDialog_ViewBinding(final DistributionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // description goes into that error.
    target.mIvTc = Utils.findRequiredViewAsType(source, R.id.dialog_dis_iv_tc, "field 'mIvTc'", ImageView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.dialog_dis_city, "field 'city'", RelativeLayout.class);
    target.mIvZt = Utils.findRequiredViewAsType(source, R.id.dialog_dis_iv_zt, "field 'mIvZt'", ImageView.class);
    // The clickable views are found once and then used both as the typed field and as the listener
    // target.
    view = Utils.findRequiredView(source, R.id.good_distribution_mdzt, "field 'mMdzt' and method 'onClick'");
    target.mMdzt = Utils.castView(view, R.id.good_distribution_mdzt, "field 'mMdzt'", RelativeLayout.class);
    viewMdzt = view;
    // Rapid repeated taps are filtered, so one quick double tap runs onClick and its dismiss once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_distribution_qgyj, "field 'mQgyj' and method 'onClick'");
    target.mQgyj = Utils.castView(view, R.id.good_distribution_qgyj, "field 'mQgyj'", RelativeLayout.class);
    viewQgyj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_distribution_complete, "field 'mComplete' and method 'onClick'");
    target.mComplete = Utils.castView(view, R.id.good_distribution_complete, "field 'mComplete'", TextView.class);
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining text views are display-only, so they get no listener and no saved reference.
    target.qgyj_area = Utils.findRequiredViewAsType(source, R.id.good_distribution_qgyj_area, "field 'qgyj_area'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.good_distribution_fright, "field 'fright'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_country_freight = Utils.findRequiredViewAsType(source, R.id.tv_country_freight, "field 'tv_country_freight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionDialog target = this.target;
    // A second unbind call fails because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTc = null;
    target.city = null;
    target.mIvZt = null;
    target.mMdzt = null;
    target.mQgyj = null;
    target.mComplete = null;
    target.qgyj_area = null;
    target.fright = null;
    target.tv_freight = null;
    target.tv_country_freight = null;

    // Detaching the listeners releases the anonymous classes that still capture the dialog.
    viewMdzt.setOnClickListener(null);
    viewMdzt = null;
    viewQgyj.setOnClickListener(null);
    viewQgyj = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
