/*
 * Binds the views of a ClassfyFragment's layout to its fields and sends clicks on the QR, search
 * and message views to the fragment's onClick; unbind reverses both. The three clickable views are
 * also kept here so unbind can detach their listeners. unbind may be called once, after the
 * constructor.
 */
package com.lc.heartlian.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ClassfyFragment_ViewBinding implements Unbinder {
  private ClassfyFragment target;

  /**
   * Held only so unbind can remove the listener, like the other two view fields.
   */
  private View viewClassfyQr;

  private View viewClassfySearch;

  private View viewClassfyMessage;

  /**
   * Must run on the main thread. An id missing from source, or a view of the wrong type, fails the
   * lookup with an error naming the field, so every id here must stay in the layout the fragment
   * inflates.
   */
  @UiThread
  public ClassfyFragment_ViewBinding(final ClassfyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.classfy_qr, "field 'mClassfyQr' and method 'onClick'");
    target.mClassfyQr = Utils.castView(view, R.id.classfy_qr, "field 'mClassfyQr'", RelativeLayout.class);
    viewClassfyQr = view;
    // Debouncing collapses rapid repeat taps into one onClick call; onClick tells the three views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.classfy_search, "field 'mClassfySearch' and method 'onClick'");
    target.mClassfySearch = Utils.castView(view, R.id.classfy_search, "field 'mClassfySearch'", LinearLayout.class);
    viewClassfySearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mClassfyItem2 = Utils.findRequiredViewAsType(source, R.id.classfy_item2, "field 'mClassfyItem2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.classfy_message, "field 'mClassfyMessage' and method 'onClick'");
    target.mClassfyMessage = Utils.castView(view, R.id.classfy_message, "field 'mClassfyMessage'", RelativeLayout.class);
    viewClassfyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerviewItem1 = Utils.findRequiredViewAsType(source, R.id.classfy_item1, "field 'mRecyclerviewItem1'", RecyclerView.class);
    target.mRecyclerviewRight = Utils.findRequiredViewAsType(source, R.id.classfy_right_recycler, "field 'mRecyclerviewRight'", RecyclerView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.classfy_left_lstview, "field 'mListView'", RecyclerView.class);
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.classfy_message_number, "field 'messageNumber'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.classfy_item_sc, "field 'scrollView'", ScrollView.class);
    target.titleBarHigh9 = Utils.findRequiredViewAsType(source, R.id.title_bar_high9, "field 'titleBarHigh9'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassfyFragment target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassfyQr = null;
    target.mClassfySearch = null;
    target.mClassfyItem2 = null;
    target.mClassfyMessage = null;
    target.mRecyclerviewItem1 = null;
    target.mRecyclerviewRight = null;
    target.mListView = null;
    target.messageNumber = null;
    target.scrollView = null;
    target.titleBarHigh9 = null;

    // The listeners capture target, so clearing them removes the views' path back to the fragment
    // once unbind returns.
    viewClassfyQr.setOnClickListener(null);
    viewClassfyQr = null;
    viewClassfySearch.setOnClickListener(null);
    viewClassfySearch = null;
    viewClassfyMessage.setOnClickListener(null);
    viewClassfyMessage = null;
  }
}
