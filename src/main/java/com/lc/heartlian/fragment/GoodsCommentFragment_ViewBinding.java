/*
 * Binds the title spacer, recycler and refresh layout of GoodsCommentFragment's layout to its
 * fields, and nulls them in unbind. Each lookup throws an error naming the field if its id is
 * missing from the root view or has the wrong type.
 */
package com.lc.heartlian.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsCommentFragment_ViewBinding implements Unbinder {

    private GoodsCommentFragment target;

    @UiThread
    public GoodsCommentFragment_ViewBinding(GoodsCommentFragment target, View source) {
        this.target = target;
        target.titleBarHightView = Utils.findRequiredView(source, R.id.title_bar_view, "field 'titleBarHightView'");
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.comment_rec, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.comment_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsCommentFragment target = this.target;
        // Calling unbind a second time throws, since target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleBarHightView = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
    }
}
