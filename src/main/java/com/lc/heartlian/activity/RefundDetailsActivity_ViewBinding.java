/*
 * Connects RefundDetailsActivity to its layout. The constructor looks up each required view by ID
 * and stores it in the activity's fields. For three clickable rows it also keeps the view and
 * installs a debouncing listener that forwards to the activity's onClick. unbind reverses this by
 * clearing the fields and the listeners, and it may run only once per binding.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
    private RefundDetailsActivity target;

    /**
     * Kept only so unbind can detach the listeners; the activity's own fields hold the same views
     * cast to LinearLayout.
     */
    private View lxkfView;
    private View bddhView;
    private View zxptView;

    @UiThread
    public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
        // Using the window's decor view as the search root lets any ID in the activity's content
        // view be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing ID makes this throw at bind time with the description string in the message,
        // so a removed or renamed view fails here instead of later as a null field.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.refund_detail_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refund_detail_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.refund_detail_lxkf, "field 'mRefundDetailLxkf' and method 'onClick'");
        target.mRefundDetailLxkf = Utils.castView(view, R.id.refund_detail_lxkf, "field 'mRefundDetailLxkf'", LinearLayout.class);
        lxkfView = view;
        // All three rows share the activity's single onClick, which has to branch on v.getId();
        // the debouncing listener drops extra clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund_detail_bddh, "field 'mRefundDetailBddh' and method 'onClick'");
        target.mRefundDetailBddh = Utils.castView(view, R.id.refund_detail_bddh, "field 'mRefundDetailBddh'", LinearLayout.class);
        bddhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund_detail_zxpt, "field 'mRefundDetailZxpt' and method 'onClick'");
        target.mRefundDetailZxpt = Utils.castView(view, R.id.refund_detail_zxpt, "field 'mRefundDetailZxpt'", LinearLayout.class);
        zxptView = view;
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
        RefundDetailsActivity target = this.target;
        // Because target is nulled right after this check, a second unbind call fails here instead
        // of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.mRefundDetailLxkf = null;
        target.mRefundDetailBddh = null;
        target.mRefundDetailZxpt = null;

        // Setting the listeners to null drops the anonymous listeners, which hold the activity, so
        // these views no longer keep it reachable.
        lxkfView.setOnClickListener(null);
        lxkfView = null;
        bddhView.setOnClickListener(null);
        bddhView = null;
        zxptView.setOnClickListener(null);
        zxptView = null;
    }
}
