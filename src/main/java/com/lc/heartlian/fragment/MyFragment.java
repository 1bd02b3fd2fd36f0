/*
 * Builds the "mine" screen as a stack of sub-adapters inside a vlayout DelegateAdapter on a
 * RecyclerView. MyFragmentVm drives the content: each non-null mine-data value rebuilds every
 * sub-adapter, and each index value resets the adapters' state fields to 0. onResume asks the view
 * model for data, and ResponseEvent codes from EventBus switch those same state fields between 0
 * and 1 and can ask again. Taps inside the sub-adapters come back through ItemActionListener,
 * which sends each destination through LoginActivity.checkLoginOrRun before starting an activity.
 */
package com.lc.heartlian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.BrowseHistoryActivity;
import com.lc.heartlian.activity.CollageActivity;
import com.lc.heartlian.activity.ContentActivity;
import com.lc.heartlian.activity.CustomerServiceActivity;
import com.lc.heartlian.activity.CutPriceActivity;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.activity.MyCollectActivity;
import com.lc.heartlian.activity.MyEvaluateActivity;
import com.lc.heartlian.activity.MyLuckDrawActivity;
import com.lc.heartlian.activity.PrivateStoreOrderActivity;
import com.lc.heartlian.activity.RefundReturnActivity;
import com.lc.heartlian.activity.ShopAdmissionActivity;
import com.lc.heartlian.deleadapter.MineDistribuAdapter;
import com.lc.heartlian.deleadapter.MineOrderAdapter;
import com.lc.heartlian.deleadapter.MyEndorsementAdapter;
import com.lc.heartlian.deleadapter.MyInfomationAdapters;
import com.lc.heartlian.deleadapter.MyMyWalletAdapter;
import com.lc.heartlian.deleadapter.MyXzsAdapter;
import com.lc.heartlian.entity.MineModle;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.ui.viewmodel.MyFragmentVm;
import com.lc.heartlian.view.AsyFragmentView;
import com.fenrilio.helper.fragment.FragmentItem;

import callback.OnActionListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends FragmentItem {

    //登陆状态
    private int loginState = 0;

    @BindView(R.id.my_rec)
    RecyclerView recyclerView;

    @BindView(R.id.my_asy)
    AsyFragmentView asyFragmentView;

    /**
     * Stays null until initRecyclerView runs; every later call that touches the screen goes
     * through it.
     */
    public DelegateAdapter adapter;

    //管理每行Layout的类
    private VirtualLayoutManager layoutManager;

    /**
     * Replaced with a new instance on each non-null data update; the storeIn tap reads it when its
     * callback fires, so it sees the newest data.
     */
    public MineModle mineModle = new MineModle();

    private MyFragmentVm viewModel;

    private MyInfomationAdapters infomationAdapter;

    private MineOrderAdapter orderAdapter;

    /**
     * Assigned only when distribution_status is "1", so it can keep an older instance after a
     * rebuild that leaves it out.
     */
    private MineDistribuAdapter distribuAdapter;

    private MyMyWalletAdapter walletAdapter;

    private MyEndorsementAdapter endorsementAdapter;

    /**
     * Created on every rebuild; the ResponseEvent handler writes its viewType.
     */
    private MyXzsAdapter xzsAdapter;


    /**
     * Public flag that onEvent sets to false on every event.
     */
    public boolean loading;



    //初始化recyclerView
    private void initRecyclerView() {
        layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The DelegateAdapter starts empty; rebuildAdapters adds the sub-adapters, and their order
        // of addition is the order of the sections on screen.
        adapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void updateMineData(MineModle.MineData data) {
        // A null value is ignored, so the screen keeps whatever it last showed.
        if (data != null) {
            // Wraps the bare data in a fresh MineModle with code "0" and a success message before
            // rebuilding.
            mineModle = new MineModle();
            mineModle.code = "0";
            mineModle.message = "查询成功";
            mineModle.data = data;

            rebuildAdapters(mineModle);
        }
    }

    private void resetAdapterCounts(Integer integer) {
        // Any non-null value has the same effect, whatever its number: every adapter that exists
        // has its state field set to 0, and then the list is redrawn.
        if(integer !=null){
            if (infomationAdapter!=null){
                infomationAdapter.userState =0;
            }
            if (endorsementAdapter!=null){
                endorsementAdapter.status=0;
            }
            if (walletAdapter!=null){
                walletAdapter.type = 0;
            }
            if (xzsAdapter!=null){
                xzsAdapter.viewType =0;
            }
            adapter.notifyDataSetChanged();
        }

    }

    private void rebuildAdapters(MineModle item) {
        // Removes every sub-adapter first, so repeated updates rebuild the list instead of
        // stacking sections.
        adapter.clear();

        // An empty token gives login state 0 and any other token gives 1; each sub-adapter
        // receives this value.
        if (BaseApplication.settings.getToken().equals("")) {

            loginState = 0;
        } else {
            loginState = 1;
        }
        infomationAdapter = new MyInfomationAdapters(getContext(), loginState, item);
        adapter.addAdapter(infomationAdapter);
        orderAdapter = new MineOrderAdapter(getContext(), loginState, item, new ItemActionListener());
        adapter.addAdapter(orderAdapter);

        // Needs item.data.distribution and its fields to be non-null. With status "1" the order is
        // information, order, distribution, xzs; otherwise it is information, order, xzs.
        if (item.data.distribution.distribution_status.equals("1")){
            distribuAdapter = new MineDistribuAdapter(getContext(), loginState, item, new ItemActionListener());
            adapter.addAdapter(distribuAdapter);
        }

        String distribution_id = item.data.distribution.distribution_id;
        BaseApplication.settings.setDistributionId(distribution_id);
        // For example, an id of "0" or "" marks the user as not a distributor, and an id of "15"
        // marks them as one.
        if (distribution_id.equals("0") || distribution_id.equals("")) {
            BaseApplication.settings.setDistributor(false);
        } else {
            BaseApplication.settings.setDistributor(true);
        }

            // Added on every rebuild, whatever the distribution status.
            xzsAdapter = new MyXzsAdapter(getContext(), loginState, item, new ItemActionListener());
            adapter.addAdapter(xzsAdapter);

        adapter.notifyDataSetChanged();
        // Reads item.data.encrypt, so the data must carry that object; the value is stored in the
        // application settings.
        BaseApplication.settings.setParameter(item.data.encrypt.parameter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // Scoped to this fragment, so the same view model outlives recreation of the fragment's
        // view.
        viewModel = new ViewModelProvider(this).get(MyFragmentVm.class);

        // These observers are attached before initRecyclerView creates the adapter. LiveData only
        // delivers once the view lifecycle is started, which happens after this method returns.
        viewModel.getMineData().observe(getViewLifecycleOwner(), data -> updateMineData(data));

        viewModel.getIndexLive().observe(getViewLifecycleOwner(),integer -> resetAdapterCounts(integer));

        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //注解为订阅者，订阅ResponseEvent
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ResponseEvent event) {
        loading = false;
        Log.e("更新数据: ", "我的更新数据" + event.code);
        switch (event.code) {
            case 0:

                if(walletAdapter !=null){
                    xzsAdapter.viewType = 0;
                    walletAdapter.type = 0;
                }
                if(infomationAdapter!=null){
                    xzsAdapter.viewType = 0;
                    infomationAdapter.userState =0;
                }
                if(endorsementAdapter!=null){
                    xzsAdapter.viewType = 0;
                    endorsementAdapter.status=0;
                }

                // Index 2 is the third sub-adapter. Given the order in rebuildAdapters, that is
                // distribuAdapter when distribution is on and xzsAdapter when it is off; it is
                // removed only if it is the same object as endorsementAdapter.
                DelegateAdapter.Adapter indexedAdapter = adapter.findAdapterByIndex(2);
                if(indexedAdapter==endorsementAdapter){
                    adapter.removeAdapter(endorsementAdapter);
                }
                adapter.notifyDataSetChanged();
                break;
            case 1:
                // Passes false, while onResume passes true.
                viewModel.initIndex(false);

                if(walletAdapter !=null){
                    xzsAdapter.viewType = 1;
                    walletAdapter.type = 1;
                }
                if(infomationAdapter!=null){
                    xzsAdapter.viewType = 1;
                    infomationAdapter.userState =1;
                }
                if(endorsementAdapter!=null){
                    xzsAdapter.viewType = 1;
                    endorsementAdapter.status=1;
                }
                adapter.notifyDataSetChanged();
                break;
            case 2:
                break;
            case 8:
                viewModel.initIndex(false);
                break;

        }

    }


    //Fragment对用户可见时调用
    @Override
    public void onResume() {
        super.onResume();
        // Asks for data each time the fragment resumes, so returning from a screen it opened
        // refreshes the list.
        viewModel.initIndex(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Routes by the action name: "订单选择" carries a MineModle.OrderStatData, "xzs" carries a
     * MineModle.AssistantData, and "全部订单" carries no item that is read. Every destination goes
     * through checkLoginOrRun with the same 200 argument, and the screen opens only from its
     * onTokenReady callback.
     */
    private class ItemActionListener implements OnActionListener {
        @Override
        public void onAction(final int position, String name, Object item) {
            switch (name) {
                case "订单选择":
                    // The cast assumes the order adapter sends an OrderStatData with this name;
                    // any other type throws ClassCastException.
                    String itemKey = ((MineModle.OrderStatData) item).key;

                    switch (itemKey) {
                        case "stayRec":
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    // The order screen receives the tapped position plus one as
                                    // "state"; for example, position 0 opens it with state 1.
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", position + 1));
                                }
                            }, 200);
                            break;
                        case "stayEval":
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", position + 1));
                                }
                            }, 200);
                            break;
                        case "stayTake":
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", position + 1));
                                }
                            }, 200);
                            break;
                        case "afterSale":
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    // After-sale opens the refund screen without a state extra.
                                    getContext().startActivity(new Intent(getContext(), RefundReturnActivity.class));
                                }
                            }, 200);
                            break;
                        case "notPay":
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", position + 1));
                                }
                            }, 200);
                            break;

                    }

                    break;

                case "全部订单":
                    LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                        @Override
                        public void onTokenReady(String token) {
                            // No state extra, so the order screen uses its own default.
                            getContext().startActivity(new Intent(MyFragment.this.getContext(), PrivateStoreOrderActivity.class));
                        }
                    }, 200);
                    break;
                case "xzs":
                    String key = ((MineModle.AssistantData) item).key;

                    switch (key) {
                        case "storeFoll":
                            //店铺关注
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    // Store follows and goods follows open the same
                                    // MyCollectActivity; the "status" extra is false here and true
                                    // for goodsFoll.
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        case "contentColl":
                            //内容收藏
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    getContext().startActivity(new Intent(getContext(), ContentActivity.class));
                                }
                            }, 200);
                            break;
                        case "myGroup":
                            //我的拼团
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    getContext().startActivity(new Intent(getContext(), CollageActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;

                        case "myLuck":
                            // 我的抽奖
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    getContext().startActivity(new Intent(getContext(), MyLuckDrawActivity.class));
                                }
                            }, 200);
                            break;
                        case "myEval":
                            //我的评价
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    getContext().startActivity(new Intent(getContext(), MyEvaluateActivity.class));
                                }
                            }, 200);
                            break;
                        case "goodsFoll":
                            //商品关注
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", true));
                                }
                            }, 200);
                            break;
                        case "storeIn":
                            //店铺入驻
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    // Reads mineModle when the callback runs, so the in_state sent
                                    // is the one from the latest rebuild.
                                    if (mineModle != null){
                                        String in_state = mineModle.data.userInfo.in_state;
                                        getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class).putExtra("in_state", mineModle.data.userInfo.in_state));
                                    }

                                }
                            }, 200);

                            break;
                        case "browseRec":
                            //浏览记录
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    getContext().startActivity(new Intent(getContext(), BrowseHistoryActivity.class));
                                }
                            }, 200);
                            break;
                        case "customer":
                            //客服
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    getContext().startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                                }
                            }, 200);
                            break;
                        case "myCut":
                            //我的砍价
                            LoginActivity.checkLoginOrRun(MyFragment.this.getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    getContext().startActivity(new Intent(getContext(), CutPriceActivity.class).putExtra("status", false));
                                }
                            }, 200);

                            break;
                    }

                    break;
            }
        }
    }

}
