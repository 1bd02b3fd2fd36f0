/*
 * Lets the user pick a province, then a city, then an area from three lists, each backed by its
 * own DelegateAdapter. onCreate requests the top level with parent id 0. A SelectableItem event
 * for a province or city clears the lower lists and requests the next level with that item's id.
 * The response callback, keyed by request number, adds a list view to the matching adapter and
 * remembers the chosen parent. Choosing an area passes all three items to the static listener set
 * by open and closes the screen.
 */
package com.lc.heartlian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.ProvineCityPost;
import com.lc.heartlian.deleadapter.CityView;
import com.lc.heartlian.deleadapter.ProvinceView;
import com.lc.heartlian.recycler.item.SelectableItem;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择地址
 */
public class ShopAddressActivity extends BaseActivity {

    /**
     * Set only when the city or area response succeeds, from the item passed along with that
     * request; both must be set before an area choice is accepted.
     */
    private SelectableItem selectedProvince;
    private SelectableItem selectedCity;
    private DelegateAdapter provinceAdapter;
    private DelegateAdapter cityAdapter;
    private DelegateAdapter areaAdapter;
    private CityView   provinceView;
    private CityView cityView;
    public ProvinceView areaView;

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.address_choose_privince)
    MyRecyclerview recyclerviewProvice;
    @BindView(R.id.address_choose_city)
    MyRecyclerview recyclerviewCity;
    @BindView(R.id.address_choose_area)
    MyRecyclerview recyclerviewArea;
    @BindView(R.id.address_choose_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The what value passed to execute selects the branch: 1 for provinces, 2 for cities, 3 for
     * areas. For 2 and 3, object is the parent item that was passed to execute.
     */
    private ProvineCityPost addressPost = new ProvineCityPost(new HttpCallback<ProvineCityPost.Info>() {
        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs when each request ends and stops both indicators, even though refresh and
            // load-more are disabled in onCreate.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int what, Object object, ProvineCityPost.Info info) throws Exception {
            if (info.code == 0) {
                switch (what) {
                    case 1:
                        provinceView = new CityView(ShopAddressActivity.this, info.list);
                        provinceAdapter.addAdapter(provinceView);
                        break;
                    case 2:
                        selectedProvince = (SelectableItem) object;
                        cityView = new CityView(ShopAddressActivity.this, info.list);
                        cityAdapter.addAdapter(cityView);
                        break;
                    case 3:
                        selectedCity = (SelectableItem) object;
                        areaView = new ProvinceView(ShopAddressActivity.this, info.list);
                        areaAdapter.addAdapter(areaView);
                        break;
                }

            }

        }
    });

    /**
     * which selects the field to fill: 0 province, 1 city, 2 area. Any other value leaves the
     * recycler without an adapter. Each list gets its own layout manager and pool because a
     * DelegateAdapter is built around one layout manager.
     */
    private void setupRecycler(RecyclerView recyclerView, int which) {
        //创建VirtualLayoutManager对象
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        //设置回收复用池大小
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 spare item views of view type 0 in this list's pool.
        viewPool.setMaxRecycledViews(0, 10);
        //关联DelegateAdapter和LayoutManager
        if (which == 0) {
            this.provinceAdapter = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(provinceAdapter);
        } else if (which == 1) {
            this.cityAdapter = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(cityAdapter);
        } else if (which == 2) {
            this.areaAdapter = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(areaAdapter);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_choose);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText(getResources().getString(R.string.szdq2));
        // All three adapters must exist before addressPost runs, because its callback adds views
        // to them.
        setupRecycler(recyclerviewProvice, 0);
        setupRecycler(recyclerviewCity, 1);
        setupRecycler(recyclerviewArea, 2);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // type and parent_id are set on the shared request before each execute; parent id 0 asks
        // for the top level.
        addressPost.type = 1;
        addressPost.parent_id = "0";
        addressPost.execute(1);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the static field no longer holds the caller's listener
        // after this screen closes; kept when the screen is only recreated for a configuration change.
        if (!isChangingConfigurations()) resultListener = null;    // 清除
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the list updates here are allowed whatever thread posted
     * the item. item.type tells which level was tapped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectableItem item) {
        switch (item.type) {
            // 选择了省份
            case 1:
                // A new province invalidates both lower levels, so their lists are emptied before
                // the cities load; a new city empties only the areas.
                if (cityView != null) {
                    cityView.cities.clear();
                    cityView.notifyDataSetChanged();
                }
                if (areaView != null){
                    areaView.provinces.clear();
                    areaView.notifyDataSetChanged();
                }
                addressPost.type = 2;
                addressPost.parent_id = item.id;
                addressPost.execute(2, item);
                break;
            // 选择了城市
            case 2:
                if (areaView != null){
                    areaView.provinces.clear();
                    areaView.notifyDataSetChanged();
                }
                addressPost.type = 3;
                addressPost.parent_id = item.id;
                addressPost.execute(3, item);
                break;
            // 选择了区域
            case 3:
                // Finishes only when both parents are known and a listener exists. Otherwise, for
                // example after resultListener was cleared, tapping an area does nothing and the
                // screen stays open.
                if (selectedProvince != null && selectedCity != null && resultListener != null) {
                    resultListener.onAddressChosen(selectedProvince, selectedCity, item);
                    finish();
                }
                break;
        }

    }

    // 共享给别的类调用的静态启动方法
    public static void open(Context context, AddressChooseListener listener) {
        // The listener goes into a static field because the activity instance does not exist yet;
        // a later open replaces it.
        resultListener = listener;
        // 跳转到地址选择的页面
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    // 选择地址之后的回调
    public interface AddressChooseListener {
        void onAddressChosen(SelectableItem province, SelectableItem city, SelectableItem area);
    }

    // 保存选择结果的回调对象
    public static AddressChooseListener resultListener;
}
