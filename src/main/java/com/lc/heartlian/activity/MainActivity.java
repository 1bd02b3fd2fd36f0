/*
 * Hosts the main screen: a four-tab navigation bar switches the fragment shown in the main frame
 * layout, and a TabPositionEvent on the event bus can select a tab from elsewhere. initNavigation
 * binds the views, registers for events and gives the FragmentSwitcher the four fragment classes.
 * It then configures the bar's icons, titles, colours and login activity before showing it. The
 * bar calls selectTab with the chosen index, which the switcher uses as the fragment index. The
 * event registration is released in onDestroy, and the class also carries helpers that check
 * whether a package is installed and open a store listing.
 */
package com.lc.heartlian.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.CartRefreshEvent2;
import com.lc.heartlian.eventbus.TabPositionEvent;
import com.lc.heartlian.fragment.CarFragment;
import com.lc.heartlian.fragment.ClassfyFragment;
import com.lc.heartlian.fragment.MyFragment;
import com.lc.heartlian.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.heartlian.view.helper.FragmentSwitcher;
import com.lc.heartlian.view.helper.NavigationBarBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements NavigationBarBuilder.NavigationBarListener {

    @BindView(R.id.ll_single_navigation_bar)
    public LinearLayout ll_single_navigation_bar;


    /**
     * 导航
     */
    public NavigationBarBuilder navigationBar;

    /**
     * Tab positions index into the fragment list set in initNavigation, so 0 is
     * HomeFragmentSingleCommon and 3 is MyFragment.
     */
    public FragmentSwitcher fragmentSwitcher;
    public CartRefreshEvent2 eventHelper;

    /**
     * Opens the listing inside a specific store app when that package is installed; otherwise it
     * falls back to opening a web page in the browser.
     */
    private void openAppStore() {
        boolean isInstalled = isAppInstalled(this, "com.tencent.android.qqdownloader");
        if (isInstalled) {
            openMarketDetail(this, "com.lc.heartlian", "com.tencent.android.qqdownloader");
        } else {
            Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.lc.distribution.project");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }


    public void initNavigation() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Fragments are placed in main_frame_layout. The order passed to setFragments must match
        // the order of the bar's icons and titles, because the bar reports positions by that
        // order.
        fragmentSwitcher = new FragmentSwitcher(R.id.main_frame_layout, this);

        fragmentSwitcher.setFragments(HomeFragmentSingleCommon.class,
                ClassfyFragment.class,
                CarFragment.class,
                MyFragment.class);

        navigationBar = new NavigationBarBuilder(this);
        // The selected text colour is the theme colour from the application settings when one is
        // set, parsed with Color.parseColor; otherwise it is main_color. The login activity is
        // given as a class name string.
        navigationBar.setNormalIcons(R.mipmap.navigation_home_single_common,
                R.mipmap.navigation_classily_single_common,
                R.mipmap.navigation_car_single_common,
                R.mipmap.navigation_mine_single_common_select)

                .setSelectedIcons(R.mipmap.navigation_home_single_common_select,
                        R.mipmap.navigation_classily_single_common_select,
                        R.mipmap.navigation_car_single_common_select,
                        R.mipmap.navigation_mine_single_common)

                .setTitles(R.string.home, R.string.classfy, R.string.shopcar, R.string.my)
                .setTextColors(R.color.ae, TextUtils.isEmpty(BaseApplication.settings.getThemeColor())
                        ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()))
                .setListener(this)
                .setLoginActivity("com.lc.heartlian.activity.LoginActivity")
                .attach(findViewById(R.id.navigation_container_single));
        // The tab count is set after attach and before show, matching the four entries configured
        // above.
        navigationBar.setTabCount(4);
        navigationBar.show();
    }

    @Override
    public void selectTab(int position) {
        fragmentSwitcher.switchTo(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initNavigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where changing the bar's views is
     * allowed. Positions 0 to 4 map to navigation1 to navigation5, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabPositionEvent event) {
        switch (event.tabPosition) {
            case 0:
                navigationBar.check(R.id.navigation1);
                break;
            case 1:
                navigationBar.check(R.id.navigation2);
                break;
            case 2:
                navigationBar.check(R.id.navigation3);
                break;
            case 3:
                navigationBar.check(R.id.navigation4);
                break;
            case 4:
                navigationBar.check(R.id.navigation5);
                break;
        }

    }

    /**
     * Collects the names of all installed packages and tests whether packageName is among them; a
     * null list yields false. On newer Android versions, package visibility rules can hide
     * packages from getInstalledPackages, so the result can be false even when the app is present.
     */
    public boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        if (packageInfos != null)
            for (int i = 0; i < packageInfos.size(); i++) {
                packageNames.add(packageInfos.get(i).packageName);
            }

        Log.e("isAvilible: ", "pName :" + packageNames + "packageName:" + packageName);
        //判断要跳转的包名是否在包名集合里
        return packageNames.contains(packageName);
    }

    /**
     * Sends a market details URI for appId, limited to marketPkg when that is non-empty. An empty
     * appId does nothing, and a failure to start the activity, such as no app handling the URI, is
     * caught and only printed.
     */
    public void openMarketDetail(Context context, String appId, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appId)) return;
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            // NEW_TASK allows this to be called with a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
