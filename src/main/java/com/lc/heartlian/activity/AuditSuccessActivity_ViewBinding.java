/*
 * Connects AuditSuccessActivity's five annotated views, found by id under a source view, and makes
 * taps on copy_tv call onViewClicked through a debouncing listener. unbind nulls those fields and
 * detaches the listener, and it works only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class AuditSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null signals that the bindings are already cleared.
   */
  private AuditSuccessActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View copyTvView;

  @UiThread
  public AuditSuccessActivity_ViewBinding(AuditSuccessActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditSuccessActivity_ViewBinding(final AuditSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is absent or the view is not the expected
    // type.
    target.shopTv = Utils.findRequiredViewAsType(source, R.id.success_shop_tv, "field 'shopTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.success_message_tv, "field 'messageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_tv, "field 'copyTv' and method 'onViewClicked'");
    target.copyTv = Utils.castView(view, R.id.copy_tv, "field 'copyTv'", TextView.class);
    copyTvView = view;
    // A repeat tap made before the first click has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.message2Tv = Utils.findRequiredViewAsType(source, R.id.success_message2_tv, "field 'message2Tv'", TextView.class);
    target.topBgImg = Utils.findRequiredViewAsType(source, R.id.top_bg_img, "field 'topBgImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditSuccessActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopTv = null;
    target.messageTv = null;
    target.copyTv = null;
    target.message2Tv = null;
    target.topBgImg = null;

    copyTvView.setOnClickListener(null);
    copyTvView = null;
  }
}
