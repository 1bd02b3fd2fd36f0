/*
 * Connects a ContentView.ViewHolder to its article item layout. The constructor looks up eight
 * required views by id in the source view and stores them in the holder, and unbind nulls them
 * again. A missing id or a view of the wrong class makes construction fail immediately.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CheckView;

public class ContentView$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is nulled by unbind, which marks the binding as cleared.
     */
    private ContentView.ViewHolder target;

    @UiThread
    public ContentView$ViewHolder_ViewBinding(ContentView.ViewHolder target, View source) {
        this.target = target;

        // Uses findRequiredView without a type, because checkLayout is declared as a plain View.
        // The other fields go through findRequiredViewAsType, which also checks the class.
        target.checkLayout = Utils.findRequiredView(source, R.id.content_item_layout, "field 'checkLayout'");
        target.check = Utils.findRequiredViewAsType(source, R.id.content_item_check, "field 'check'", CheckView.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.content_item_pic, "field 'pic'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.content_item_title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.content_item_time, "field 'time'", TextView.class);
        target.collect = Utils.findRequiredViewAsType(source, R.id.content_item_collect, "field 'collect'", TextView.class);
        target.tv_deleted = Utils.findRequiredViewAsType(source, R.id.tv_deleted, "field 'tv_deleted'", TextView.class);
        target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContentView.ViewHolder target = this.target;
        // A repeated unbind throws here, because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkLayout = null;
        target.check = null;
        target.pic = null;
        target.title = null;
        target.time = null;
        target.collect = null;
        target.tv_deleted = null;
        target.ll_bg = null;
    }
}
