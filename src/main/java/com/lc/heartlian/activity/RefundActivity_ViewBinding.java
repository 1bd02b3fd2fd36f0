/*
 * Connects RefundActivity's fields and click handler to the views of its layout, in the form that
 * ButterKnife bind classes take. The constructor looks up each view by id in the source view and
 * stores it in the matching activity field. For the three buttons it also keeps the view and
 * attaches a debouncing listener that calls RefundActivity.onClick. unbind reverses this: it
 * clears the fields, detaches the listeners and drops the target, and a second call throws.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class RefundActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind detect that the bindings are already
     * cleared.
     */
    private RefundActivity target;
    /**
     * Kept only so that unbind can remove the click listeners it set.
     */
    private View viewRefundYyzt;
    private View viewRefundWsdh;
    private View viewRefundCommit;

    @UiThread
    public RefundActivity_ViewBinding(RefundActivity target) {
        // Without an explicit source, the window's decor view is searched, which holds the content
        // set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundActivity_ViewBinding(final RefundActivity target, View source) {
        this.target = target;

        target.mRefundGoodiv = Utils.findRequiredViewAsType(source, R.id.refund_goodiv, "field 'mRefundGoodiv'", ImageView.class);
        target.mRefundGoodtitle = Utils.findRequiredViewAsType(source, R.id.refund_goodtitle, "field 'mRefundGoodtitle'", TextView.class);
        target.mRefundGoodattr = Utils.findRequiredViewAsType(source, R.id.refund_goodattr, "field 'mRefundGoodattr'", TextView.class);
        target.mRefundGoodprice = Utils.findRequiredViewAsType(source, R.id.refund_goodprice, "field 'mRefundGoodprice'", TextView.class);
        target.mRefundTkyy = Utils.findRequiredViewAsType(source, R.id.refund_tkyy, "field 'mRefundTkyy'", EditText.class);
        target.ren = Utils.findRequiredViewAsType(source, R.id.refund_ren, "field 'ren'", TextView.class);
        target.mRefundTkmoney = Utils.findRequiredViewAsType(source, R.id.refund_tkmoney, "field 'mRefundTkmoney'", EditText.class);
        target.mRefundYf = Utils.findRequiredViewAsType(source, R.id.refund_yf, "field 'mRefundYf'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_rec, "field 'recyclerView'", RecyclerView.class);
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        // One lookup serves both the field and the click listener. The description string names
        // both for the error ButterKnife raises when the id is missing.
        View view = Utils.findRequiredView(source, R.id.refund_yyzt, "field 'mRefundYyzt' and method 'onClick'");
        target.mRefundYyzt = Utils.castView(view, R.id.refund_yyzt, "field 'mRefundYyzt'", TextView.class);
        viewRefundYyzt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.refund_wsdh, "field 'mRefundWsdh' and method 'onClick'");
        target.mRefundWsdh = Utils.castView(view2, R.id.refund_wsdh, "field 'mRefundWsdh'", TextView.class);
        viewRefundWsdh = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.refund_commit, "field 'mcommit' and method 'onClick'");
        target.mcommit = Utils.castView(view3, R.id.refund_commit, "field 'mcommit'", TextView.class);
        viewRefundCommit = view3;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on commit does
        // not reach onClick twice.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tkwl = Utils.findRequiredViewAsType(source, R.id.refund_tkwl, "field 'tkwl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeat call fails at the check above.
        this.target = null;

        target.mRefundGoodiv = null;
        target.mRefundGoodtitle = null;
        target.mRefundGoodattr = null;
        target.mRefundGoodprice = null;
        target.mRefundTkyy = null;
        target.ren = null;
        target.mRefundTkmoney = null;
        target.mRefundYf = null;
        target.recyclerView = null;
        target.mTitleName = null;
        target.mRefundYyzt = null;
        target.mRefundWsdh = null;
        target.mcommit = null;
        target.tkwl = null;

        // Listeners are detached so that the views no longer call back into the released activity.
        viewRefundYyzt.setOnClickListener(null);
        viewRefundYyzt = null;
        viewRefundWsdh.setOnClickListener(null);
        viewRefundWsdh = null;
        viewRefundCommit.setOnClickListener(null);
        viewRefundCommit = null;
    }
}
