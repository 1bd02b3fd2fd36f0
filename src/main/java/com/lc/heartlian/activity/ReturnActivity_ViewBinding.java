/*
 * Connects ReturnActivity's annotated fields to views under a root view and routes clicks on five
 * of them to target.onClick. The one-argument constructor uses the window's decor view as the
 * root. Each lookup is required, so a missing view or one of the wrong type fails at bind time,
 * with the description string naming the field. Clicks pass through DebouncingOnClickListener,
 * which drops taps that arrive too soon after a previous one. unbind reverses all of this and may
 * run only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ReturnActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private ReturnActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the target's
     * fields are cleared.
     */
    private View viewReturnKdzsj;
    private View viewReturnSh;
    private View viewReturnKdgs;
    private View viewReturnShmd;
    private View viewReturnCommit;

    @UiThread
    public ReturnActivity_ViewBinding(ReturnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnActivity_ViewBinding(final ReturnActivity target, View source) {
        this.target = target;

        target.mReturnGoodiv = Utils.findRequiredViewAsType(source, R.id.return_goodiv, "field 'mReturnGoodiv'", ImageView.class);
        target.mReturnGoodtitle = Utils.findRequiredViewAsType(source, R.id.return_goodtitle, "field 'mReturnGoodtitle'", TextView.class);
        target.mReturnGoodattr = Utils.findRequiredViewAsType(source, R.id.return_goodattr, "field 'mReturnGoodattr'", TextView.class);
        target.mReturnGoodprice = Utils.findRequiredViewAsType(source, R.id.return_goodprice, "field 'mReturnGoodprice'", TextView.class);
        // The same view is bound as a field and as a click source, so it is found untyped first
        // and then cast.
        View view = Utils.findRequiredView(source, R.id.return_kdzsj, "field 'mReturnKdzsj' and method 'onClick'");
        target.mReturnKdzsj = Utils.castView(view, R.id.return_kdzsj, "field 'mReturnKdzsj'", TextView.class);
        viewReturnKdzsj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.return_sh, "field 'mReturnSh' and method 'onClick'");
        target.mReturnSh = Utils.castView(view1, R.id.return_sh, "field 'mReturnSh'", TextView.class);
        viewReturnSh = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.return_kdgs, "field 'mReturnKdgs' and method 'onClick'");
        target.mReturnKdgs = Utils.castView(view2, R.id.return_kdgs, "field 'mReturnKdgs'", RelativeLayout.class);
        viewReturnKdgs = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The tracking number and address rows are bound without listeners, because onClick only
        // reads their EditText children.
        target.mReturnKddh = Utils.findRequiredViewAsType(source, R.id.return_kddh, "field 'mReturnKddh'", RelativeLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.return_shmd, "field 'mReturnShmd' and method 'onClick'");
        target.mReturnShmd = Utils.castView(view3, R.id.return_shmd, "field 'mReturnShmd'", RelativeLayout.class);
        viewReturnShmd = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mReturnAddress = Utils.findRequiredViewAsType(source, R.id.return_address, "field 'mReturnAddress'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.return_rec, "field 'recyclerView'", RecyclerView.class);
        View view4 = Utils.findRequiredView(source, R.id.return_commit, "field 'commit' and method 'onClick'");
        target.commit = Utils.castView(view4, R.id.return_commit, "field 'commit'", TextView.class);
        viewReturnCommit = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnActivity target = this.target;
        if (target == null) {
            // A second unbind throws rather than silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mReturnGoodiv = null;
        target.mReturnGoodtitle = null;
        target.mReturnGoodattr = null;
        target.mReturnGoodprice = null;
        target.mReturnKdzsj = null;
        target.mReturnSh = null;
        target.mReturnKdgs = null;
        target.mReturnKddh = null;
        target.mReturnShmd = null;
        target.mReturnAddress = null;
        target.recyclerView = null;
        target.commit = null;

        // Detaching each listener drops its reference to the activity held through target.onClick.
        viewReturnKdzsj.setOnClickListener(null);
        viewReturnKdzsj = null;
        viewReturnSh.setOnClickListener(null);
        viewReturnSh = null;
        viewReturnKdgs.setOnClickListener(null);
        viewReturnKdgs = null;
        viewReturnShmd.setOnClickListener(null);
        viewReturnShmd = null;
        viewReturnCommit.setOnClickListener(null);
        viewReturnCommit = null;
    }
}
