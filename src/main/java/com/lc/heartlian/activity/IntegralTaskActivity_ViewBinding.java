/*
 * Binds an IntegralTaskActivity to the views of its window. Each field the activity reads is
 * looked up by resource id and cast, and twelve views get a debounced click listener that forwards
 * to the activity's single onClick. The constructor must run once the layout is in place, because
 * every lookup is required and fails at once if a view is absent or has the wrong type. The View
 * fields keep the clickable views so unbind can later detach their listeners. unbind also clears
 * every field it set on the activity and can run only once.
 */
package com.lc.heartlian.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralTaskActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set in the constructor and nulled by unbind, which
   * uses that null to detect a second call.
   */
  private IntegralTaskActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view. Each of the following View
   * fields plays the same role for one clickable view.
   */
  private View headPicView;

  private View completeAccountView;

  private View wsgrxxView;

  private View bdsjhView;

  private View bddsfzhView;

  private View consumptionView;

  private View shoppingView;

  private View moreView;

  private View signView;

  private View commentView;

  private View shareView;

  private View browseView;

  @UiThread
  public IntegralTaskActivity_ViewBinding(IntegralTaskActivity target) {
    // Uses the window's decor view as the search root, so ids are resolved across the whole window
    // hierarchy. The activity must already have called setContentView, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralTaskActivity_ViewBinding(final IntegralTaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts it to the given class. A
    // missing view or a type mismatch throws an IllegalStateException whose message includes the
    // quoted description, so the failing field is named.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // Reused for every view that needs both a field and a click listener, since the raw View must
    // be kept in the listener fields below.
    View view;
    // findRequiredView returns the plain View, and castView then narrows it. Splitting the two
    // steps lets the untyped View be stored in headPicView and given the listener.
    view = Utils.findRequiredView(source, R.id.task_headpic, "field 'headPic' and method 'onClick'");
    target.headPic = Utils.castView(view, R.id.task_headpic, "field 'headPic'", ImageView.class);
    headPicView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread
    // re-enables clicks, and forwards the rest through doClick. The same pattern repeats for every
    // clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the activity's onClick has to tell the
        // tasks apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_complete_account, "field 'mTaskCompleteAccount' and method 'onClick'");
    target.mTaskCompleteAccount = Utils.castView(view, R.id.task_complete_account, "field 'mTaskCompleteAccount'", RelativeLayout.class);
    completeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The points and completion labels of a task are plain text fields with no listener, so they
    // are bound by type only and need no View field for unbind.
    target.mTaskWsgrxxJf = Utils.findRequiredViewAsType(source, R.id.task_wsgrxx_jf, "field 'mTaskWsgrxxJf'", TextView.class);
    target.mTaskWsgrxxComplete = Utils.findRequiredViewAsType(source, R.id.task_wsgrxx_complete, "field 'mTaskWsgrxxComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_wsgrxx, "field 'mTaskWsgrxx' and method 'onClick'");
    target.mTaskWsgrxx = Utils.castView(view, R.id.task_wsgrxx, "field 'mTaskWsgrxx'", RelativeLayout.class);
    wsgrxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskBdsjhJf = Utils.findRequiredViewAsType(source, R.id.task_bdsjh_jf, "field 'mTaskBdsjhJf'", TextView.class);
    target.mTaskBdsjhComplete = Utils.findRequiredViewAsType(source, R.id.task_bdsjh_complete, "field 'mTaskBdsjhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_bdsjh, "field 'mTaskBdsjh' and method 'onClick'");
    target.mTaskBdsjh = Utils.castView(view, R.id.task_bdsjh, "field 'mTaskBdsjh'", RelativeLayout.class);
    bdsjhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskBddsfzhJf = Utils.findRequiredViewAsType(source, R.id.task_bddsfzh_jf, "field 'mTaskBddsfzhJf'", TextView.class);
    target.mTaskBddsfzhComplete = Utils.findRequiredViewAsType(source, R.id.task_bddsfzh_complete, "field 'mTaskBddsfzhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_bddsfzh, "field 'mTaskBddsfzh' and method 'onClick'");
    target.mTaskBddsfzh = Utils.castView(view, R.id.task_bddsfzh, "field 'mTaskBddsfzh'", RelativeLayout.class);
    bddsfzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The consumption and more rows get a field and a listener, but no points or completion labels
    // are bound for them.
    view = Utils.findRequiredView(source, R.id.task_consumption, "field 'mTaskConsumption' and method 'onClick'");
    target.mTaskConsumption = Utils.castView(view, R.id.task_consumption, "field 'mTaskConsumption'", RelativeLayout.class);
    consumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskShoppingJf = Utils.findRequiredViewAsType(source, R.id.task_shopping_jf, "field 'mTaskShoppingJf'", TextView.class);
    target.mTaskShoppingComplete = Utils.findRequiredViewAsType(source, R.id.task_shopping_complete, "field 'mTaskShoppingComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_shopping, "field 'mTaskShopping' and method 'onClick'");
    target.mTaskShopping = Utils.castView(view, R.id.task_shopping, "field 'mTaskShopping'", RelativeLayout.class);
    shoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_more, "field 'mTaskMore' and method 'onClick'");
    target.mTaskMore = Utils.castView(view, R.id.task_more, "field 'mTaskMore'", RelativeLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskSignJf = Utils.findRequiredViewAsType(source, R.id.task_sign_jf, "field 'mTaskSignJf'", TextView.class);
    target.mTaskSignComplete = Utils.findRequiredViewAsType(source, R.id.task_sign_complete, "field 'mTaskSignComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_sign, "field 'mTaskSign' and method 'onClick'");
    target.mTaskSign = Utils.castView(view, R.id.task_sign, "field 'mTaskSign'", RelativeLayout.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskCommentJf = Utils.findRequiredViewAsType(source, R.id.task_comment_jf, "field 'mTaskCommentJf'", TextView.class);
    target.mTaskCommentComplete = Utils.findRequiredViewAsType(source, R.id.task_comment_complete, "field 'mTaskCommentComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_comment, "field 'mTaskComment' and method 'onClick'");
    target.mTaskComment = Utils.castView(view, R.id.task_comment, "field 'mTaskComment'", RelativeLayout.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Share and browse labels are bound together here, before the share row's listener. Order does
    // not matter, because each lookup is independent of the others.
    target.mTaskShareJf = Utils.findRequiredViewAsType(source, R.id.task_share_jf, "field 'mTaskShareJf'", TextView.class);
    target.mTaskBrowseJf = Utils.findRequiredViewAsType(source, R.id.task_browse_jf, "field 'mTaskBrowseJf'", TextView.class);
    target.mTaskShareComplete = Utils.findRequiredViewAsType(source, R.id.task_share_complete, "field 'mTaskShareComplete'", TextView.class);
    target.mTaskBrowseComplete = Utils.findRequiredViewAsType(source, R.id.task_browse_complete, "field 'mTaskBrowseComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_share, "field 'mTaskShare' and method 'onClick'");
    target.mTaskShare = Utils.castView(view, R.id.task_share, "field 'mTaskShare'", RelativeLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout is only bound here. Its listeners, if any, are left to the activity.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mTask1 = Utils.findRequiredViewAsType(source, R.id.task_1, "field 'mTask1'", LinearLayout.class);
    target.mTask2 = Utils.findRequiredViewAsType(source, R.id.task_2, "field 'mTask2'", LinearLayout.class);
    target.mTask3 = Utils.findRequiredViewAsType(source, R.id.task_3, "field 'mTask3'", LinearLayout.class);
    // These three are bound as plain View, so any view type is accepted for these ids.
    target.task1 = Utils.findRequiredView(source, R.id.task_complete_view, "field 'task1'");
    target.task2 = Utils.findRequiredView(source, R.id.task_complete_view2, "field 'task2'");
    target.task3 = Utils.findRequiredView(source, R.id.task_complete_view3, "field 'task3'");
    // The browse row is bound only for its click listener. The activity gets no field for it, so
    // browseView is the only reference used to detach it.
    view = Utils.findRequiredView(source, R.id.task_browse, "method 'onClick'");
    browseView = view;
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
    IntegralTaskActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity even if a later step fails.
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object
    // itself is still referenced.
    target.mTitleName = null;
    target.headPic = null;
    target.mTaskCompleteAccount = null;
    target.mTaskWsgrxxJf = null;
    target.mTaskWsgrxxComplete = null;
    target.mTaskWsgrxx = null;
    target.mTaskBdsjhJf = null;
    target.mTaskBdsjhComplete = null;
    target.mTaskBdsjh = null;
    target.mTaskBddsfzhJf = null;
    target.mTaskBddsfzhComplete = null;
    target.mTaskBddsfzh = null;
    target.mTaskConsumption = null;
    target.mTaskShoppingJf = null;
    target.mTaskShoppingComplete = null;
    target.mTaskShopping = null;
    target.mTaskMore = null;
    target.mTaskSignJf = null;
    target.mTaskSignComplete = null;
    target.mTaskSign = null;
    target.mTaskCommentJf = null;
    target.mTaskCommentComplete = null;
    target.mTaskComment = null;
    target.mTaskShareJf = null;
    target.mTaskBrowseJf = null;
    target.mTaskShareComplete = null;
    target.mTaskBrowseComplete = null;
    target.mTaskShare = null;
    target.smartRefreshLayout = null;
    target.mTask1 = null;
    target.mTask2 = null;
    target.mTask3 = null;
    target.task1 = null;
    target.task2 = null;
    target.task3 = null;

    // Removing each listener drops the anonymous listener's reference to target, which would
    // otherwise keep the activity reachable from the view tree.
    headPicView.setOnClickListener(null);
    headPicView = null;
    completeAccountView.setOnClickListener(null);
    completeAccountView = null;
    wsgrxxView.setOnClickListener(null);
    wsgrxxView = null;
    bdsjhView.setOnClickListener(null);
    bdsjhView = null;
    bddsfzhView.setOnClickListener(null);
    bddsfzhView = null;
    consumptionView.setOnClickListener(null);
    consumptionView = null;
    shoppingView.setOnClickListener(null);
    shoppingView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    signView.setOnClickListener(null);
    signView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    browseView.setOnClickListener(null);
    browseView = null;
  }
}
