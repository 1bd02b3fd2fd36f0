/*
 * Shows one of two child pages inside fl_content, a web info page and a config page, and switches
 * between them when the user taps the two tab labels. Goods data arrives as a GoodsDetailItem,
 * either over EventBus or read from the host activity at start-up: its unit goes to the info page
 * and its freight to the config page, each under the argument key "str", and the view resets to
 * the info tab. A FlagEvent shows or hides a background overlay and a go-to-top button. The
 * lifecycle order matters: onAttach stores the host, onCreateView binds views and registers for
 * events, and onActivityCreated builds the children and the child FragmentManager.
 */
package com.lc.heartlian.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.activity.BaseActivity;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.eventbus.FlagEvent;
import com.lc.heartlian.recycler.item.GoodsDetailItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.fenrilio.helper.fragment.FragmentItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailFragment extends FragmentItem {
    @BindView(R.id.fl_content)
    FrameLayout frameLayout;
    @BindView(R.id.ll_goods_detail)
    LinearLayout goods_detail;
    @BindView(R.id.ll_goods_config)
    LinearLayout goods_config;
    @BindView(R.id.ll_rl_bg)
    RelativeLayout bg;
    @BindView(R.id.wv_detail_go_top)
    ImageView goTop;
    @BindView(R.id.title_bar_view_2)
    View titleBarHightView;
    /**
     * 0 means the info tab is active and 1 the config tab; onClick compares against it to ignore
     * taps on the tab already showing, and onEvent resets it to 0.
     */
    private int currentTab = 0;

    /**
     * Passed as the "from" page to switchFragment, so it must match what is actually visible in
     * fl_content, or the wrong child gets hidden.
     */
    private FragmentItem currentFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private List<FragmentItem> fragments = new ArrayList<>();
    public NewGoodsConfigFragment configFragment;
    public NewGoodsInfoWebFragment infoFragment;
    public BaseActivity activity;
    /**
     * Null until the first GoodsDetailItem arrives; switchFragment reads its freight when it first
     * adds the config page.
     */
    public GoodsDetailItem goodsSelectEvent;

    // Hides the current child fragment and shows the target, adding it first if needed.
    private void switchFragment(FragmentItem from, FragmentItem to) {
        // A non-info target that is not yet added gets its freight from goodsSelectEvent; before
        // that event it is added without arguments and loads nothing. Callers set currentFragment
        // only after this returns.
        if (currentFragment != to) {
            // A fresh transaction is started for each switch because a committed transaction
            // cannot be reused.
            transaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) {
                if (to.equals(infoFragment))
                    transaction.hide(from).add(R.id.fl_content, to).commitAllowingStateLoss();
                else {
                    if (goodsSelectEvent != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("str", goodsSelectEvent.freight);
                        to.setArguments(bundle);
                    }
                    transaction.hide(from).add(R.id.fl_content, to).commitAllowingStateLoss();
                }
            } else {
                // An already added child is only hidden and shown, so it keeps its state instead
                // of being rebuilt.
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // New child instances are created on each call, and the info page starts as current
        // because it is the default tab.
        configFragment = new NewGoodsConfigFragment();
        infoFragment = new NewGoodsInfoWebFragment();
        fragments.add(infoFragment);
        fragments.add(configFragment);
        currentFragment = infoFragment;
        // This is assigned before the onEvent call below, which uses it; the views onEvent
        // recolours were already bound in onCreateView, which runs before this method.
        fragmentManager = getChildFragmentManager();
        // The details may have loaded before this page registered for them.
        if (((GoodDeatilsActivity) activity).goodsDetail != null) onEvent(((GoodDeatilsActivity) activity).goodsDetail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_item_tab;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must extend BaseActivity or this cast throws; onActivityCreated further assumes
        // it is a GoodDeatilsActivity.
        activity = (BaseActivity) context;
    }

    @OnClick({R.id.ll_goods_detail, R.id.ll_goods_config})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_detail:
                // For example, with currentTab at 0 a tap on the detail tab starts no transaction
                // and changes no colours.
                if (currentTab != 0) {
                    currentTab = 0;
                    ColorViewUtils.setTextThemeColor((TextView) goods_detail.getChildAt(0));
                    ((TextView) goods_config.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                    // The switch runs with the old currentFragment as "from", and only then is the
                    // new page recorded.
                    switchFragment(currentFragment, infoFragment);
                    currentFragment = infoFragment;
                }
                break;
            case R.id.ll_goods_config:
                if (currentTab != 1) {
                    currentTab = 1;
                    ((TextView) goods_detail.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                    ColorViewUtils.setTextThemeColor((TextView) goods_config.getChildAt(0));
                    switchFragment(currentFragment, configFragment);
                    currentFragment = configFragment;
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // The guard is needed because onCreateView can run again for the same instance when its
        // view is recreated, while onDestroy, the only place that unregisters, runs once.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Sizes the title-bar spacer to the status bar height.
        ViewSizer.INSTANCE.setViewHeight(titleBarHightView, ScreenUtils.INSTANCE.getStatusBarHeight());
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagEvent flag_event) {
        if (flag_event.enabled) {
            bg.setVisibility(View.VISIBLE);
            if (activity instanceof GoodDeatilsActivity) {
                // When the host's mNormalGoodDetailContent reports item 1 the go-to-top button is
                // hidden, and for any other item it is shown; for any other host type the button
                // is left as it is.
                if (((GoodDeatilsActivity) activity).mNormalGoodDetailContent.getCurrentItem() == 1)
                    goTop.setVisibility(View.GONE);
                else
                    goTop.setVisibility(View.VISIBLE);
            }
        } else {
            bg.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsDetailItem eventMessage) {
        Log.e("onEvent: ", "GoodsDetailFragment");
        // Stored before the replace so that a later switch to the config page can still apply the
        // freight.
        goodsSelectEvent = eventMessage;
        Bundle bundle = new Bundle();
        bundle.putString("str", eventMessage.unit);
        infoFragment.setArguments(bundle);
        Bundle bundle1 = new Bundle();
        bundle1.putString("str", eventMessage.freight);
        configFragment.setArguments(bundle1);
        // A replace removes every child in fl_content, including a config page that was already
        // added, so the next config tap adds it again through switchFragment.
        fragmentManager.beginTransaction().replace(R.id.fl_content, infoFragment).commitAllowingStateLoss();
        currentTab = 0;
        currentFragment = infoFragment;
        // Both tab labels are recoloured here to match the detail tab being active.
        ColorViewUtils.setTextThemeColor((TextView) goods_detail.getChildAt(0));
        ((TextView) goods_config.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
    }
}
