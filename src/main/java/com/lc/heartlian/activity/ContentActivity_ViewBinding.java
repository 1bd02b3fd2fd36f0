/*
 * Binds the four ContentActivity fields that carry @BindView to their views by id and clears them
 * again on unbind. Each lookup requires the view to exist with the expected type, so a layout
 * without one of these ids fails during binding rather than later. unbind nulls the target first,
 * so a second call throws instead of clearing twice.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CollectionBarBottomView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContentActivity_ViewBinding implements Unbinder {
  private ContentActivity target;

  @UiThread
  public ContentActivity_ViewBinding(ContentActivity target) {
    // Searches from the window's decor view, so it must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentActivity_ViewBinding(ContentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.content_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.allBarBottomView = Utils.findRequiredViewAsType(source, R.id.content_alllbar, "field 'allBarBottomView'", CollectionBarBottomView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_right = Utils.findRequiredViewAsType(source,R.id.title_right_name,"field 'tv_right'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerview = null;
    target.allBarBottomView = null;
    target.smartRefreshLayout = null;
    target.tv_right = null;
  }
}
