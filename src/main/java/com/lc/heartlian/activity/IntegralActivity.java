/*
 * Builds a scrollable screen from stacked section adapters inside one DelegateAdapter and fills it
 * through chained requests. onResume starts either the home request (when a token exists) or the
 * classify request (when it does not). The home request lays out its header sections and then asks
 * for categories. The classify request adds the category section and then asks for the goods list,
 * whose adapter ends up last. Each callback branches on the int type passed to execute, so one
 * request can rebuild, refresh or append, and EventBus events and pull gestures re-enter this
 * chain at different points.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.IntegralGoodListPost;
import com.lc.heartlian.conn.IntegralHomePost;
import com.lc.heartlian.conn.SignInPost;
import com.lc.heartlian.conn.SigninClassfyPost;
import com.lc.heartlian.deleadapter.GoodTypeListAdapter;
import com.lc.heartlian.deleadapter.InteDuTypeAdapter;
import com.lc.heartlian.deleadapter.InteFuunAdapter;
import com.lc.heartlian.deleadapter.InteGlideGoodAdapter;
import com.lc.heartlian.deleadapter.InteOneItemAdapter;
import com.lc.heartlian.deleadapter.InteSignNoLoginAdapter;
import com.lc.heartlian.deleadapter.InteYesSignAdapter;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.IntegralHomeInfo;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.eventbus.IndexEvent;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.view.ClassilyTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.http.HttpLogger;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_rec)
    RecyclerView recyclerview;
    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    //适配器
    public VirtualLayoutManager layoutManager;
    /**
     * Holds the screen's sections in insertion order; home type 0 and classify type 0 clear it and
     * rebuild, while other paths swap single sections by remove then add, which appends at the
     * end.
     */
    public DelegateAdapter delegateAdapter4;
    private InteYesSignAdapter signAdapter;
    private InteOneItemAdapter advAdapter;
    private InteFuunAdapter funAdapter;
    private InteDuTypeAdapter duTypeAdapter;
    private GoodTypeListAdapter goodTypeAdapter;
    private InteGlideGoodAdapter goodAdapter;
    /**
     * Last goods page response; onLoadMore reads its paging numbers to decide whether another page
     * exists, and it stays null until the first goods response arrives.
     */
    public IntegralGoodListPost.Info goodListInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so the destroyed activity stops receiving
        // ResponseEvent and IndexEvent posts.
        EventBus.getDefault().unregister(this);
    }

    //签到
    private SignInPost signInPost = new SignInPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(IntegralActivity.this.getApplicationContext(), info.message);
            // Only code 0 triggers the header-only refresh; homePost is read when this callback
            // runs, not when this field initializer runs, so the field declared further down is
            // already set by then.
            if (info.code == 0) {
                //签到成功后，刷新积分界面
                homePost.execute(context,false,1);
            }
        }
    });

    /**
     * Home request callback; the type passed to execute picks the action: 0 rebuilds every header
     * section and then loads categories with type 5, 1 only rebinds the sign header to the new
     * data, and 2 (pull-to-refresh) reloads categories with type 1 so the goods list is replaced.
     */
    private IntegralHomePost homePost = new IntegralHomePost(new HttpCallback<IntegralHomeInfo>() {

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators when the request ends, so the spinner started by onRefresh
            // closes.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, IntegralHomeInfo info) throws Exception {
            if (info.code == 0) {
                if (type == 0) {
                    // Clearing first drops every old section, including the category and goods
                    // adapters, so the rebuild does not stack duplicates.
                    delegateAdapter4.clear();
                    signAdapter = new InteYesSignAdapter(context, info);
                    delegateAdapter4.addAdapter(signAdapter);
                    // The advert section is added only when the response carries a non-empty file.
                    if (info.adv.file != null && !TextUtils.isEmpty(info.adv.file)) {
                        advAdapter = new InteOneItemAdapter(context, info);
                        delegateAdapter4.addAdapter(advAdapter);
                    }
                    funAdapter = new InteFuunAdapter(context);
                    delegateAdapter4.addAdapter(funAdapter);
                    duTypeAdapter = new InteDuTypeAdapter(context, 0);
                    delegateAdapter4.addAdapter(duTypeAdapter);
                    //加载商品分类
                    classifyPost.execute(context,false,5);
                } else if (type == 1) {
                    //刷新头部
                    if (signAdapter != null) {
                        // The header refresh keeps the existing adapter and swaps its data, so the
                        // rest of the list stays in place; nothing happens if type 0 never built
                        // the header.
                        signAdapter.integralHomeInfo = info;
                        signAdapter.notifyDataSetChanged();
                    }
                } else if (type == 2) {
                    //下拉刷新商品
                    classifyPost.execute(context,false,1);
                }
            }
        }
    });

    //商品分类
    private SigninClassfyPost classifyPost = new SigninClassfyPost(new HttpCallback<CategoryLevelItem>() {
        @Override
        public void onSuccess(String toast, int type, Object returnData, CategoryLevelItem item) throws Exception {
           // Attached before the branch so every category item built here routes tab clicks back
           // into this activity: a click restarts paging at page 1, filters by the clicked id,
           // marks it selected in the category adapter and requests goods with type 2, which
           // replaces the list.
           item.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
               @Override
               public void onItemClick(SelectableTreeItem classilyItem) {
                   Log.e("classilyItem==",classilyItem.id);
                    //请求商品列表
                   goodListPost.page = 1;
                   goodListPost.integral_classify_id = classilyItem.id;
                   goodTypeAdapter.goodTypeId = classilyItem.id;
                   goodListPost.execute(context,true,2);
               }
           };

            // Every category response restarts goods paging, so a following load-more asks for
            // page 2.
            goodListPost.page = 1;
            if(type == 0){
                // Type 0 is the logged-out layout: a no-login header, the function and type
                // sections, then the category section, after which goods load for category id "0"
                // and type "0".
                delegateAdapter4.clear();
                delegateAdapter4.addAdapter(new InteSignNoLoginAdapter(context));
                delegateAdapter4.addAdapter(new InteFuunAdapter(context));
                duTypeAdapter = new InteDuTypeAdapter(context, 0);
                delegateAdapter4.addAdapter(duTypeAdapter);
                goodTypeAdapter = new GoodTypeListAdapter(context,item, "0");
                delegateAdapter4.addAdapter(goodTypeAdapter);

                goodListPost.integral_classify_id = "0";
                goodListPost.type = "0";
                goodListPost.execute(context,true,0);
            }else if(type == 5){
                // Type 5 follows the home rebuild; only the category section is replaced, and
                // because addAdapter appends, it lands after the header sections.
                if (goodTypeAdapter != null) {
                    delegateAdapter4.removeAdapter(goodTypeAdapter);
                }
                goodTypeAdapter = new GoodTypeListAdapter(context, item, "0");
                delegateAdapter4.addAdapter(goodTypeAdapter);

                goodListPost.integral_classify_id = "0";
                goodListPost.type = "0";
                goodListPost.execute(context,true,0);
            }else{
               // Any other type (1 from pull-to-refresh) keeps the current category id and goods
               // type and replaces the list from page 1.
               goodListPost.execute(context,true,1);
            }
        }
    });


    /**
     * Goods list callback: type 0 installs a fresh goods adapter, 1 and 2 replace its items (2
     * also redraws the category tabs for the new selection), and 3 appends the next page.
     */
    private IntegralGoodListPost goodListPost = new IntegralGoodListPost(new HttpCallback<IntegralGoodListPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Also hides the HttpLogger loading indicator along with both refresh indicators.
            HttpLogger.getInstance().hideLoading();
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, IntegralGoodListPost.Info info) throws Exception {
            goodListInfo = info;
            if (info.code == 0) {
                // Load-more stays on only while items remain beyond the pages seen so far; e.g.
                // total 25, current_page 2, per_page 10 gives 25 > 20, so it is enabled, while
                // page 3 gives 25 > 30 and disables it.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                if (type == 0) {
                    if (goodAdapter != null) {
                        // The old goods adapter is removed before the new one is appended, so a
                        // single goods section sits after the category section.
                        delegateAdapter4.removeAdapter(goodAdapter);
                    }
                    goodAdapter = new InteGlideGoodAdapter(context, info.arrayList);
                    delegateAdapter4.addAdapter(goodAdapter);
                    // An empty page becomes a single item with id "-1", so the section has one row
                    // to show; the adapter decides how that item renders.
                    if(goodAdapter.goodList.size() == 0){
                        GoodItem item = new GoodItem();
                        item.id = "-1";
                        goodAdapter.goodList.add(item);
                    }

                    goodAdapter.notifyDataSetChanged();
                } else if (type == 1) {
                    goodAdapter.goodList.clear();
                    goodAdapter.goodList.addAll(info.arrayList);
                    if(goodAdapter.goodList.size() == 0){
                        GoodItem item = new GoodItem();
                        item.id = "-1";
                        goodAdapter.goodList.add(item);
                    }
                    goodAdapter.notifyDataSetChanged();
                } else if (type == 2) {
                    goodAdapter.goodList.clear();
                    goodAdapter.goodList.addAll(info.arrayList);
                    if(goodAdapter.goodList.size() == 0){
                        GoodItem item = new GoodItem();
                        item.id = "-1";
                        goodAdapter.goodList.add(item);
                    }
                    goodTypeAdapter.notifyDataSetChanged();
                    goodAdapter.notifyDataSetChanged();
                } else if (type == 3) {
                    // Appends the next page; type 3 is only sent by onLoadMore after its paging
                    // test says more items exist.
                    goodAdapter.goodList.addAll(info.arrayList);
                    goodAdapter.notifyDataSetChanged();
                    goodTypeAdapter.notifyDataSetChanged();
                }
            }
        }
    });

    @Override
    protected void onResume() {
        super.onResume();

        // An empty value from getToken is treated as logged out.
        if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
            //没有登录
            classifyPost.execute(context,false,0);
        } else {
            //登录请求
            homePost.refreshToken(BaseApplication.settings.getToken());
            // Runs on every resume, and type 0 clears and rebuilds the whole list, so returning to
            // this screen reloads all sections; the token is set on the request first.
            homePost.execute(context,true,0);
        }
    }

    @Override
    public void onRightItemClick(View view) {
        // Opens the explanation article in a web page with the given title.
        WebActivity.startWebPage(context, "积分说明", "https://app.shop.example/v2.0/html/article_view?article_id=27");
    }

    public void initViews() {
        // Binding must come first because the lines below use the recyclerview and
        // smartRefreshLayout fields it injects; registration is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText(getResources().getString(R.string.integral));
        setRightImage(R.mipmap.jf_wt);

        //初始化布局
        layoutManager = new VirtualLayoutManager(context);
        // Every section adapter is added to this one DelegateAdapter, which lays them out through
        // the shared VirtualLayoutManager.
        delegateAdapter4 = new DelegateAdapter(layoutManager);
        recyclerview.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool set on the list.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter4);

        // Pull-to-refresh starts disabled; load-more is switched on and off by the goods callback.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新:刷新积分首页
                homePost.execute(context,false,2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载更多分类商品
                if (goodListInfo != null && goodListInfo.total > goodListInfo.current_page * goodListInfo.per_page) {
                    // The page advances only after the check passes; e.g. total 30, current_page
                    // 3, per_page 10 gives 30 > 30, false, so no request is sent.
                    goodListPost.page = goodListPost.page + 1;
                    goodListPost.execute(context,false,3);
                } else {
                    // No request means no onEnd call, so the indicators are stopped here directly.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

    }


    /**
     * POSTING delivers on the poster's thread; code 1 carries a new token in message, which is
     * stored on the home request before the header-only refresh (type 1).
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ResponseEvent event) {
        Log.e("onEvent: ", "刷新了？");
        if (event.code == 1) {
            homePost.refreshToken(event.message);
            homePost.execute(context,false,1);
        }
    }

    /**
     * MAIN delivers on the UI thread; index picks the action: 2 signs in, 0 and 1 set the goods
     * type to "0" or "1" and request the list, 3 rebuilds the whole screen and 4 refreshes only
     * the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndexEvent event) {
        Log.e("onEvent: ", "刷新了？");
        if (event.index == 2) {
            //签到
            this.signInPost.execute(this.context, false,0);
        }else if (event.index == 0) {
            // The type set here persists on the request and is reset to "0" when a category
            // response of type 0 or 5 arrives.
            this.goodListPost.type = "0";
            this.goodListPost.execute(this.context,2,false);
        } else if (event.index == 1) {
            this.goodListPost.type = "1";
            this.goodListPost.execute(this.context,2,false);
        }
        else if (event.index == 3) {
            this.homePost.execute(this.context,true,0);
        }
        else if (event.index == 4) {
            //刷新积分界面
            this.homePost.execute(this.context,false,1);
        }
    }
}
