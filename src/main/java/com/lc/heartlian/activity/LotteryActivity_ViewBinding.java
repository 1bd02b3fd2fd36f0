/*
 * Binds LotteryActivity's rule row, title, right-hand title text, winner list, prize grid, ring
 * background and lottery view from a root view. Only the rule row gets a click listener, which
 * forwards to the activity's onClick. unbind clears every field, detaches that listener and can
 * run only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.AutoPollRecyclerView;
import com.lc.heartlian.view.MyLotteryView;
import com.lc.heartlian.view.MyRecyclerview;

/**
 * 抽奖页面
 */

public class LotteryActivity_ViewBinding implements Unbinder {
    private LotteryActivity target;

    /**
     * Kept so that unbind can detach the rule row's listener after the activity field is cleared.
     */
    private View ruleView;

    @UiThread
    public LotteryActivity_ViewBinding(LotteryActivity target) {
        // The decor view is the search root, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LotteryActivity_ViewBinding(final LotteryActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method; it is used in the error thrown when
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.lottery_rule, "field 'rule' and method 'onClick'");
        target.rule = Utils.castView(view, R.id.lottery_rule, "field 'rule'", RelativeLayout.class);
        ruleView = view;
        // Debouncing drops a click that comes right after another, so a quick double tap opens the
        // rules page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.lottery_title, "field 'title'", TextView.class);
        // The view with id title_right_name is bound as right; initLotteryView recolors it.
        target.right = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'right'", TextView.class);
        target.zjjl = Utils.findRequiredViewAsType(source, R.id.lottery_zjjl, "field 'zjjl'", AutoPollRecyclerView.class);
        target.nineLottery = Utils.findRequiredViewAsType(source, R.id.lottery_circle_lottery, "field 'nineLottery'", MyRecyclerview.class);
        target.circleBg = Utils.findRequiredViewAsType(source, R.id.lottery_circle_bg, "field 'circleBg'", ImageView.class);
        target.lottery = Utils.findRequiredViewAsType(source, R.id.lottery_lottery, "field 'lottery'", MyLotteryView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rule = null;
        target.title = null;
        target.right = null;
        target.zjjl = null;
        target.nineLottery = null;
        target.circleBg = null;
        target.lottery = null;

        ruleView.setOnClickListener(null);
        ruleView = null;
    }
}
