/*
 * Hosts a two-tab screen that swaps between CutGoodFragment and CutMyFragment inside
 * R.id.cut_layout. initView binds the two tab containers, registers on the default EventBus, and
 * creates the navigator with a listener that restyles the tabs on each navigation. It then adds
 * both fragments and picks the starting tab through onClick. Tab clicks, the start choice and a
 * ShareEvent all go through onClick, which shows the second tab only when BaseActivity.checkLogin
 * returns true. onDestroy unregisters from EventBus.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.ShareEvent;
import com.lc.heartlian.fragment.CutGoodFragment;
import com.lc.heartlian.fragment.CutMyFragment;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.fragment.navigation.FragmentNavigator;
import com.fenrilio.helper.fragment.navigation.OnNavigationListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CutPriceActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.cut_navigation1)
    LinearLayout cutShop;
    @BindView(R.id.cut_navigation2)
    LinearLayout myCut;

    public FragmentNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_price);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.kj));
        // Registered here and unregistered in onDestroy; between the two, any ShareEvent on the
        // default bus switches to the first tab.
        EventBus.getDefault().register(this);

        navigator = FragmentNavigator.create(this, R.id.cut_layout);
        navigator.setOnNavigationListener(new OnNavigationListener() {

            // Expects each tab container to hold an ImageView at child 0 and a TextView at child
            // 1; any other child order makes these casts throw ClassCastException.
            private void setTabStyle(ViewGroup tabView, int imgResId, int color) {
                ImageView icon = (ImageView) tabView.getChildAt(0);
                icon.setImageResource(imgResId);

                TextView title = (TextView) tabView.getChildAt(1);
                title.setTextColor(color);
            }

            @Override
            public void onNavigate(Object tab, int index) {
                // Both tabs are reset to their default icon and color first, so only the tab
                // styled below stays highlighted.
                setTabStyle(cutShop, R.mipmap.kj_good_default, getResources().getColor(R.color.ae));
                setTabStyle(myCut, R.mipmap.kj_my_defalut, getResources().getColor(R.color.ae));

                // Case 0 styles cutShop and case 1 styles myCut, matching the order in which the
                // fragments are passed to addFragments; any other index leaves both tabs in their
                // default style.
                switch (index) {
                    case 0:
                        setTabStyle(cutShop, R.mipmap.kj_good_select, getResources().getColor(R.color.main_color));
                        ColorViewUtils.applyThemeColorFilter((ImageView) cutShop.getChildAt(0));
                        ColorViewUtils.setTextThemeColor((TextView) cutShop.getChildAt(1));
                        // Only when the settings hold a non-empty theme color does the unselected
                        // tab's icon also get a filter in R.color.s66.
                        if(!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())){
                            ColorViewUtils.applyColorFilterRaw((ImageView) myCut.getChildAt(0), getResources().getColor(R.color.s66));
                        }
                        break;
                    case 1:
                        setTabStyle(myCut, R.mipmap.kj_my_select, getResources().getColor(R.color.main_color));
                        ColorViewUtils.applyThemeColorFilter((ImageView) myCut.getChildAt(0));
                        ColorViewUtils.setTextThemeColor((TextView) myCut.getChildAt(1));
                        if(!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())){
                            ColorViewUtils.applyColorFilterRaw((ImageView) cutShop.getChildAt(0), getResources().getColor(R.color.s66));
                        }
                        break;
                }
            }
        });

        navigator.addFragments(CutGoodFragment.class, CutMyFragment.class);

        // The boolean extra "status" picks the starting tab: true opens cutShop, and false or
        // missing opens myCut, which still goes through the login check in onClick.
        onClick(getIntent().getBooleanExtra("status", false) ? cutShop : myCut);
    }

    @Override
    @OnClick({R.id.cut_navigation1, R.id.cut_navigation2})
    public void onClick(View view) {
        switch (view.getId()) {
            //砍价商品
            case R.id.cut_navigation1:
                navigator.show(CutGoodFragment.class);
                break;
            //我的砍价
            case R.id.cut_navigation2:
                if (BaseActivity.checkLogin(this)) {
                    navigator.show(CutMyFragment.class);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A ShareEvent switches to the first tab by passing that tab's container to onClick.
     */
    @Subscribe
    public void onEvent(ShareEvent shareEvent) {
        onClick(findViewById(R.id.cut_navigation1));
    }

}
