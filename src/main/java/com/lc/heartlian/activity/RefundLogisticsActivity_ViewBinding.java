/*
 * Connects RefundLogisticsActivity to its layout. The constructor finds each required view by ID
 * and assigns it to the activity's fields. For the six interactive views, which are the two
 * return-type buttons, the company row, the store row, the scan icon and the commit button, it
 * keeps the view and installs a debouncing listener that calls the activity's single onClick.
 * unbind clears every field and listener and may be called only once.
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

public class RefundLogisticsActivity_ViewBinding implements Unbinder {
    private RefundLogisticsActivity target;

    /**
     * References to the six clickable views, held so unbind can remove their listeners; they are
     * the same objects as the matching activity fields.
     */
    private View kdzsjView;
    private View shView;
    private View companyView;
    private View shmdView;
    private View sysView;
    private View commitView;

    @UiThread
    public RefundLogisticsActivity_ViewBinding(RefundLogisticsActivity target) {
        // Searching from the decor view reaches every ID under the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundLogisticsActivity_ViewBinding(final RefundLogisticsActivity target, View source) {
        this.target = target;

        View view;
        // Views without click handling are just found and cast. If an ID is missing from the
        // layout, the call throws with this description in its message.
        target.refundTypeLayout = Utils.findRequiredViewAsType(source, R.id.refund_type_layout, "field 'refundTypeLayout'", RelativeLayout.class);
        // A view that has both a field and a click handler is found once, then cast separately so
        // that a type mismatch reports the field name.
        view = Utils.findRequiredView(source, R.id.refund_logis_kdzsj, "field 'refundKdzsj' and method 'onClick'");
        target.refundKdzsj = Utils.castView(view, R.id.refund_logis_kdzsj, "field 'refundKdzsj'", TextView.class);
        kdzsjView = view;
        // Each listener forwards the clicked view, so the activity's onClick must tell the six
        // sources apart by ID. The debouncing base class drops extra taps that arrive in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund_logis_sh, "field 'refundSh' and method 'onClick'");
        target.refundSh = Utils.castView(view, R.id.refund_logis_sh, "field 'refundSh'", TextView.class);
        shView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund_logis_company, "field 'mRefundLogisCompany' and method 'onClick'");
        target.mRefundLogisCompany = Utils.castView(view, R.id.refund_logis_company, "field 'mRefundLogisCompany'", RelativeLayout.class);
        companyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The shipping row is bound without a listener; the activity only toggles its visibility
        // when the return type changes.
        target.refundLogisLogisbg = Utils.findRequiredViewAsType(source, R.id.refund_logis_logisbg, "field 'refundLogisLogisbg'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.refund_logis_shmd, "field 'logisShmd' and method 'onClick'");
        target.logisShmd = Utils.castView(view, R.id.refund_logis_shmd, "field 'logisShmd'", RelativeLayout.class);
        shmdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRefundLogisEdlogic = Utils.findRequiredViewAsType(source, R.id.refund_logis_edlogic, "field 'mRefundLogisEdlogic'", EditText.class);
        view = Utils.findRequiredView(source, R.id.refund_logis_sys, "field 'mRefundLogisSys' and method 'onClick'");
        target.mRefundLogisSys = Utils.castView(view, R.id.refund_logis_sys, "field 'mRefundLogisSys'", ImageView.class);
        sysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRefundLogisPhone = Utils.findRequiredViewAsType(source, R.id.refund_logis_phone, "field 'mRefundLogisPhone'", EditText.class);
        target.mRefundLogisReason = Utils.findRequiredViewAsType(source, R.id.refund_logis_reason, "field 'mRefundLogisReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.refund_logis_commit, "field 'mRefundLogisCommit' and method 'onClick'");
        target.mRefundLogisCommit = Utils.castView(view, R.id.refund_logis_commit, "field 'mRefundLogisCommit'", TextView.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The image grid gets only a field here; the activity sets its layout manager and adapter
        // in initView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_logis_rec, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundLogisticsActivity target = this.target;
        // target is nulled right after this check, so a second call fails here instead of clearing
        // views that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refundTypeLayout = null;
        target.refundKdzsj = null;
        target.refundSh = null;
        target.mRefundLogisCompany = null;
        target.refundLogisLogisbg = null;
        target.logisShmd = null;
        target.mRefundLogisEdlogic = null;
        target.mRefundLogisSys = null;
        target.mRefundLogisPhone = null;
        target.mRefundLogisReason = null;
        target.mRefundLogisCommit = null;
        target.recyclerView = null;

        // Setting each listener to null releases the anonymous listeners that capture the
        // activity, so the views stop holding a path back to it.
        kdzsjView.setOnClickListener(null);
        kdzsjView = null;
        shView.setOnClickListener(null);
        shView = null;
        companyView.setOnClickListener(null);
        companyView = null;
        shmdView.setOnClickListener(null);
        shmdView = null;
        sysView.setOnClickListener(null);
        sysView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
