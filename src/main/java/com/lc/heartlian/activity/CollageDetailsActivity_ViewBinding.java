/*
 * Binds CollageDetailsActivity's views. It finds the recycler view and the two clickable
 * RelativeLayouts by id in the given root and casts them into the activity's fields. Clicks on
 * both layouts, with debouncing, go to the activity's onClick. unbind can run once: it clears the
 * three fields and detaches both listeners, and a second call throws.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;

public class CollageDetailsActivity_ViewBinding implements Unbinder {
  private CollageDetailsActivity target;

  private View shareView;
  private View moreView;

  @UiThread
  public CollageDetailsActivity_ViewBinding(CollageDetailsActivity target) {
    // The decor view serves as the root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageDetailsActivity_ViewBinding(final CollageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A single call finds the required view and casts it to MyRecyclerview, and it throws if the
    // id is missing or the type does not match.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.collage_details_rec, "field 'xRecyclerView'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.pgxq_rl_share, "field 'mPgxqRlShare' and method 'onClick'");
    target.mPgxqRlShare = Utils.castView(view, R.id.pgxq_rl_share, "field 'mPgxqRlShare'", RelativeLayout.class);
    shareView = view;
    // Both layouts share one onClick target, so the method has to tell the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pgxq_rl_more, "field 'mPgxqRlMore' and method 'onClick'");
    target.mPgxqRlMore = Utils.castView(view, R.id.pgxq_rl_more, "field 'mPgxqRlMore'", RelativeLayout.class);
    moreView = view;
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
    CollageDetailsActivity target = this.target;
    // Nulling target first makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.mPgxqRlShare = null;
    target.mPgxqRlMore = null;

    // The separately held view references let the listeners be detached after the activity's
    // fields are already cleared.
    shareView.setOnClickListener(null);
    shareView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
