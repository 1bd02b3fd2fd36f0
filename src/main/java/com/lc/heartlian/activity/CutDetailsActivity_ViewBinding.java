/*
 * Connects CutDetailsActivity's view fields to the views of its layout and sends clicks on two of
 * them to the activity's onClick. The constructor finds each view by id under a source view, casts
 * it to the field's type and stores it on the target. The cut_details_gz and cut_details_pay views
 * also get a debounced click listener, and are kept in this object's own fields so unbind can
 * detach those listeners later. unbind clears every field the constructor set, and it may be
 * called only once per binding.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CircleImageView;
import com.lc.heartlian.view.CutDetailTimerView;
import com.makeramen.roundedimageview.RoundedImageView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class CutDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private CutDetailsActivity target;

    /**
     * Kept only so unbind can remove the pay view's click listener after the activity's own field
     * has been cleared.
     */
    private View cutDetailsPayView;

    private View cutDetailsGzView;

    /**
     * Searches from the window's decor view, so every id below must already be in the activity's
     * content; call this after setContentView or the required lookups throw.
     */
    @UiThread
    public CutDetailsActivity_ViewBinding(CutDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CutDetailsActivity_ViewBinding(final CutDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The gz view is looked up untyped first because the same View instance is needed both for
        // the TextView field and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.cut_details_gz, "field 'mCutDetailsGz' and method 'onClick'");
        target.mCutDetailsGz = Utils.castView(view, R.id.cut_details_gz, "field 'mCutDetailsGz'", TextView.class);
        cutDetailsGzView = view;
        // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main
        // thread, so a rapid double tap reaches onClick once; the gz and pay listeners both call
        // the same target.onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining fields are only found and cast; none of them gets a listener here.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mCutDetailsTznickname = Utils.findRequiredViewAsType(source, R.id.cut_details_tznickname, "field 'mCutDetailsTznickname'", TextView.class);
        target.mCutDetailsPic = Utils.findRequiredViewAsType(source, R.id.cut_details_pic, "field 'mCutDetailsPic'", RoundedImageView.class);
        target.mCutDetailsTitle = Utils.findRequiredViewAsType(source, R.id.cut_details_title, "field 'mCutDetailsTitle'", TextView.class);
        target.mCutDetailsDjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_djprice, "field 'mCutDetailsDjprice'", TextView.class);
        target.mCutDetailsYjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_yjprice, "field 'mCutDetailsYjprice'", TextView.class);
        target.mCutDetailsXjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_xjprice, "field 'mCutDetailsXjprice'", TextView.class);
        target.mCutDetailsRen = Utils.findRequiredViewAsType(source, R.id.cut_details_ren, "field 'mCutDetailsRen'", TextView.class);
        target.mCutDetailsYkmoney = Utils.findRequiredViewAsType(source, R.id.cut_details_ykmoney, "field 'mCutDetailsYkmoney'", TextView.class);
        target.mCutDetailsHcmoney = Utils.findRequiredViewAsType(source, R.id.cut_details_hcmoney, "field 'mCutDetailsHcmoney'", TextView.class);
        target.mCutDetailsPb = Utils.findRequiredViewAsType(source, R.id.cut_details_pb, "field 'mCutDetailsPb'", ZzHorizontalProgressBar.class);
        target.mCutDetailsYjgray2 = Utils.findRequiredViewAsType(source, R.id.cut_details_yjgray2, "field 'mCutDetailsYjgray2'", TextView.class);
        target.mCutDetailsDjgray2 = Utils.findRequiredViewAsType(source, R.id.cut_details_djgray2, "field 'mCutDetailsDjgray2'", TextView.class);
        target.mCutDetailsFxhy = Utils.findRequiredViewAsType(source, R.id.cut_details_fxhy, "field 'mCutDetailsFxhy'", TextView.class);
        // Same pattern as the gz view: keep the raw View for unbind and forward clicks to the
        // shared onClick.
        view = Utils.findRequiredView(source, R.id.cut_details_pay, "field 'mCutDetailsPay' and method 'onClick'");
        target.mCutDetailsPay = Utils.castView(view, R.id.cut_details_pay, "field 'mCutDetailsPay'", TextView.class);
        cutDetailsPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCutDetailsCutview = Utils.findRequiredViewAsType(source, R.id.cut_details_cutview, "field 'mCutDetailsCutview'", CutDetailTimerView.class);
        target.mCutDetailsAvatar = Utils.findRequiredViewAsType(source, R.id.cut_details_avatar, "field 'mCutDetailsAvatar'", CircleImageView.class);
        target.mCutDetailsKjb = Utils.findRequiredViewAsType(source, R.id.cut_details_kjb, "field 'mCutDetailsKjb'", TextView.class);
        target.mCutDetailsKjbIv = Utils.findRequiredViewAsType(source, R.id.cut_details_kjbiv, "field 'mCutDetailsKjbIv'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cut_details_rec, "field 'recyclerView'", RecyclerView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.cut_details_rl, "field 'bg'", RelativeLayout.class);
        target.greenbg = Utils.findRequiredViewAsType(source, R.id.cut_details_greenbg, "field 'greenbg'", RelativeLayout.class);
        target.haspay = Utils.findRequiredViewAsType(source, R.id.cut_details_haspay, "field 'haspay'", TextView.class);
        target.cuttime = Utils.findRequiredViewAsType(source, R.id.cut_details_cuttime, "field 'cuttime'", LinearLayout.class);
        target.ll_cut_money_msg = Utils.findRequiredViewAsType(source, R.id.ll_cut_money_msg, "field 'll_cut_money_msg'", LinearLayout.class);
        target.rl_cut_success_msg = Utils.findRequiredViewAsType(source, R.id.rl_cut_success_msg, "field 'rl_cut_success_msg'", RelativeLayout.class);
        target.tv_cut_fail_message = Utils.findRequiredViewAsType(source, R.id.tv_cut_fail_message, "field 'tv_cut_fail_message'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is read and nulled before anything else, so a repeat call finds null and
        // throws instead of clearing the activity twice.
        CutDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is nulled, so the activity stops holding these
        // views.
        target.mCutDetailsGz = null;
        target.mTitleName = null;
        target.mCutDetailsTznickname = null;
        target.mCutDetailsPic = null;
        target.mCutDetailsTitle = null;
        target.mCutDetailsDjprice = null;
        target.mCutDetailsYjprice = null;
        target.mCutDetailsXjprice = null;
        target.mCutDetailsRen = null;
        target.mCutDetailsYkmoney = null;
        target.mCutDetailsHcmoney = null;
        target.mCutDetailsPb = null;
        target.mCutDetailsYjgray2 = null;
        target.mCutDetailsDjgray2 = null;
        target.mCutDetailsFxhy = null;
        target.mCutDetailsPay = null;
        target.mCutDetailsCutview = null;
        target.mCutDetailsAvatar = null;
        target.mCutDetailsKjb = null;
        target.mCutDetailsKjbIv = null;
        target.recyclerView = null;
        target.bg = null;
        target.greenbg = null;
        target.haspay = null;
        target.cuttime = null;
        target.ll_cut_money_msg = null;
        target.rl_cut_success_msg = null;
        target.tv_cut_fail_message = null;

        // The listeners are removed through the kept View references because the activity's fields
        // are already null; each anonymous listener captures the target activity, and removing it
        // drops that reference from the views.
        cutDetailsGzView.setOnClickListener(null);
        cutDetailsGzView = null;
        cutDetailsPayView.setOnClickListener(null);
        cutDetailsPayView = null;
    }
}
