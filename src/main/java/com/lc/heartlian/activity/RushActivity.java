/*
 * Shows sale sessions as tabs over a ViewPager. On start, classifyPost fetches the session list.
 * On success, the callback builds one RushGoodRecFragment per id with its "key" and "state", hands
 * them to RushTabAdapter along with the times and states, and links the tabs to the pager. The
 * activity registers with EventBus in initView and unregisters in onDestroy. Each
 * OrderRefreshEvent refetches and rebuilds the tabs. A theme color from BaseApplication.settings,
 * when set, tints the header and the first tab.
 */
package com.lc.heartlian.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.RushClassfyPost;
import com.lc.heartlian.deleadapter.RushTabAdapter;
import com.lc.heartlian.eventbus.OrderRefreshEvent;
import com.lc.heartlian.fragment.RushGoodRecFragment;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RushActivity extends BaseActivity {

    @BindView(R.id.rush_head)
    ImageView head;
    @BindView(R.id.rush_tab)
    TabLayout tabLayout;
    @BindView(R.id.rush_title_bg)
    RelativeLayout titleBg;
    @BindView(R.id.rush_viewpager)
    ViewPager viewpager;
    @BindView(R.id.rush_finish)
    LinearLayout finish;

    /**
     * Fragment数据集合
     */
    private List<Fragment> fragments;

    private RushTabAdapter pagerAdapter;

    public void initView(){
        ButterKnife.bind(this);
        // Must stay paired with the unregister in onDestroy; refresh only receives events while
        // registered.
        EventBus.getDefault().register(this);
        setTitleText("");

        ColorViewUtils.applyThemeColorFilter(head);
        // The header background is recolored only when a theme color is configured; otherwise the
        // layout's own background stays.
        if (!StringUtils.isEmpty(BaseApplication.settings.getThemeColor())){
            titleBg.setBackgroundColor(Color.parseColor(BaseApplication.settings.getThemeColor()));
        }

        // Triggers the first fetch; tabs and pages exist only after its callback runs.
        if (null != classifyPost){
            classifyPost.execute();
        }

    }

    @OnClick({R.id.rush_finish})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.rush_finish:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rush);
        initView();
    }

    private RushClassfyPost classifyPost = new RushClassfyPost(new HttpCallback<RushClassfyPost.Info>(){

        @SuppressLint("NewApi")
        @Override
        public void onSuccess(String toast, int type, RushClassfyPost.Info info) throws Exception {
            if (info.code == 0){
                fragments = new ArrayList<Fragment>();
                // ids and states are read at the same index, so states must have at least as many
                // entries as ids.
                for (int i = 0; i < info.ids.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key", info.ids.get(i));
                    bundle.putString("state", info.states.get(i));
                    //定义一个Fragment对象
                    RushGoodRecFragment rushGoodRecFragment = RushGoodRecFragment.newInstance(bundle);
                    //将实例化的Fragment对象 添加到Fragment数组中
                    fragments.add(rushGoodRecFragment);
                }
                pagerAdapter = new RushTabAdapter(RushActivity.this, getSupportFragmentManager(), fragments, info.time, info.states);
                viewpager.setAdapter(pagerAdapter);
                // Each refresh reruns this callback. Clearing the old listeners first keeps
                // selection handlers from piling up on the TabLayout.
                tabLayout.clearOnTabSelectedListeners();
                tabLayout.setupWithViewPager(viewpager);
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                    if (tabAt != null) {
                        tabAt.setCustomView(pagerAdapter.getTabView(i));
                        // The first tab starts with the highlight background. With a theme color
                        // it is tinted using SRC_ATOP, which recolors the image's drawn pixels
                        // while keeping its shape.
                        if (i == 0){
                            if (tabAt.getCustomView() !=null){
                                tabAt.getCustomView().setBackgroundResource(R.mipmap.xsqg_3);
                                if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())){
                                    ((BitmapDrawable)tabAt.getCustomView().getBackground()).setColorFilter(
                                            new PorterDuffColorFilter(Color.parseColor(BaseApplication.settings.getThemeColor()), PorterDuff.Mode.SRC_ATOP));
                                }
                            }

                        }
                    }
                }

                /**
                 * TabLayout的选中状态监听事件
                 */
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab.getCustomView() !=null){
                            // Later selections set the same highlight background without the theme
                            // tint applied to the first tab.
                            tab.getCustomView().setBackgroundResource(R.mipmap.xsqg_3);
                        }
                        viewpager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        if (tab.getCustomView() !=null){
                            // Removing the background is what marks a tab as unselected.
                            tab.getCustomView().setBackground(null);
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });

                // Every rebuild returns to the first session.
                viewpager.setCurrentItem(0);
            }
        }

    });

    @Subscribe
    public void refresh(OrderRefreshEvent event){
        // Any OrderRefreshEvent refetches the sessions and rebuilds all tabs and fragments.
        classifyPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering refresh events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
