/*
 * Runs a two-tab coupon screen whose fragments share the container R.id.get_coupon_layout and are
 * switched through a FragmentNavigator. A tab click goes to onClick, which asks the navigator to
 * show the matching fragment. The listener set in initViews then restyles both tabs and the title
 * for the index it receives. The launching intent's "status" extra picks the first tab. The
 * title's right image and onRightItemClick both open the same coupon-rules web page.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.fragment.GetCouponChangeFragment;
import com.lc.heartlian.fragment.GetCouponGetFragment;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.fragment.navigation.FragmentNavigator;
import com.fenrilio.helper.fragment.navigation.OnNavigationListener;

public class GetCouponActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.getc_coupon_navigation1)
    RelativeLayout navigation1;
    @BindView(R.id.getc_coupon_navigation2)
    RelativeLayout navigation2;
    /**
     * Created in initViews before any onClick, since onClick calls show on it; a click arriving
     * earlier would hit a null navigator.
     */
    public FragmentNavigator navigator;
    /**
     * Records the last index passed to onNavigate; index 0 means the first tab and 1 the second.
     */
    private int selectedIndex = 0;

    /**
     * Looks the title bar root up by id each time, so it returns null if the current layout has no
     * R.id.rl_title_root.
     */
    public View getTitleRootView() {
        return findViewById(R.id.rl_title_root);
    }

    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.lqzx));
        setRightImage(R.mipmap.youhuijuan);
        navigator = FragmentNavigator.create(this, R.id.get_coupon_layout);
        // Restyles the tabs after each navigation: both tabs are first reset to their normal
        // drawable and colour R.color.ae, then only the tab matching the index is redrawn. Indexes
        // other than 0 and 1 leave both tabs in the reset state.
        navigator.setOnNavigationListener(new OnNavigationListener() {
            @Override
            public void onNavigate(Object o, int index) {
                // reset both tabs, then highlight the selected one
                setTabStyle(navigation1,R.mipmap.lzhx_lq_normal,getResources().getColor(R.color.ae));
                setTabStyle(navigation2,R.mipmap.lzhx_hq_normal,getResources().getColor(R.color.ae));
                selectedIndex = index;
                switch (index) {
                    case 0:
                        setTitleText(getResources().getString(R.string.lqzx));

                        setTabStyle(navigation1, R.mipmap.lzhx_lq_select, getResources().getColor(R.color.main_color));
                        // The theme colour is applied over the selected drawable and label, so the
                        // highlight follows the configured theme rather than only
                        // R.color.main_color.
                        ColorViewUtils.applyThemeColorFilter((ImageView) navigation1.getChildAt(0));
                        ColorViewUtils.setTextThemeColor((TextView) navigation1.getChildAt(1));
                        // The other tab's icon gets the R.color.s66 filter only when a theme
                        // colour string is set. With no theme colour it keeps the plain normal
                        // drawable from the reset.
                        if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor()))
                            ColorViewUtils.applyColorFilterRaw((ImageView) navigation2.getChildAt(0), getResources().getColor(R.color.s66));
                        break;
                    case 1:
                        setTitleText(getResources().getString(R.string.hqzx));
                        setTabStyle(navigation2, R.mipmap.lzhx_hq_select, getResources().getColor(R.color.main_color));
                        ColorViewUtils.applyThemeColorFilter((ImageView) navigation2.getChildAt(0));
                        ColorViewUtils.setTextThemeColor((TextView) navigation2.getChildAt(1));
                        if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor()))
                            ColorViewUtils.applyColorFilterRaw((ImageView) navigation1.getChildAt(0), getResources().getColor(R.color.s66));
                        break;
                }
            }

            // Assumes child 0 of each tab layout is an ImageView and child 1 a TextView; any other
            // arrangement throws ClassCastException here.
            private void setTabStyle(ViewGroup group, int drawable, int color) {
                ((ImageView) group.getChildAt(0)).setImageResource(drawable);
                ((TextView) group.getChildAt(1)).setTextColor(color);
            }
        });
        // Registers both fragments before the first onClick below, because show can only switch to
        // a fragment the navigator already holds.
        navigator.addFragments(GetCouponGetFragment.class, GetCouponChangeFragment.class);
        // The intent must carry a "status" extra: "0" opens the first tab and any other value
        // opens the second. A missing extra makes equals run on null and throw.
        onClick(getIntent().getStringExtra("status").equals("0") ? navigation1 : navigation2);

    }
    /**
     * Handles the clicks the binding class wires up and the call from initViews; ids not listed in
     * the switch are ignored.
     */
    @Override
    @OnClick({R.id.getc_coupon_navigation1,R.id.getc_coupon_navigation2,R.id.title_right_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getc_coupon_navigation1:
                navigator.show(GetCouponGetFragment.class);
                break;
            case R.id.getc_coupon_navigation2:
                navigator.show(GetCouponChangeFragment.class);
                break;
            case R.id.title_right_image:
                WebActivity.startWebPage(this,"优惠券规则","https://app.example/v2.0/html/article_view?article_id=25");
                break;
        }
    }
    /**
     * The layout must be set before initViews, because ButterKnife.bind and the id lookups need
     * the inflated views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_coupon);

        initViews();
    }

    /**
     * Opens the same rules page as the title_right_image case in onClick, so both routes lead to
     * one destination.
     */
    @Override
    public void onRightItemClick(View view) {
        WebActivity.startWebPage(this,"优惠券规则","https://app.example/v2.0/html/article_view?article_id=25");
    }
}
