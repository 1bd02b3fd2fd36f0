/*
 * Shows a ranking screen with two modes chosen by tabMode: a goods ranking and a shop ranking,
 * both in one pull-to-refresh list. In goods mode a top-level category request fills the tab bar,
 * and choosing a tab loads sub-categories. The first sub-category, or a later tap in the second
 * tab row, then triggers the goods ranking. In shop mode a shop-category request fills the tab
 * bar, and each tap loads the shop ranking. Each successful page is kept in currentListData, and
 * its class tells refresh and load-more which request to rerun. Cart count updates arrive through
 * EventBus between registration in initViews and unregistration in onDestroy.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.GoodrankingPost;
import com.lc.heartlian.conn.GoodsTypeTop1ListGet;
import com.lc.heartlian.conn.GoodsTypeTwoThreeListGet;
import com.lc.heartlian.conn.LoginCarNumberPost;
import com.lc.heartlian.conn.NoLoginCarNumberPost;
import com.lc.heartlian.conn.ShopTyleListGet;
import com.lc.heartlian.conn.ShoprankingPost;
import com.lc.heartlian.deleadapter.EmptyView;
import com.lc.heartlian.deleadapter.RankingGoodView;
import com.lc.heartlian.deleadapter.ShopListView;
import com.lc.heartlian.entity.ClassfyRightInfo;
import com.lc.heartlian.entity.RankingGoodListInfo;
import com.lc.heartlian.entity.RankingShopList;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.recycler.view.ClassilyTwoTabView;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.ClassilyTabView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.http.HttpLogger;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class RandkingListActivity extends BaseActivity {
    /**
     * Only 0 and 1 are used. onClick acts only when the tapped tab differs from this value, and
     * the top tab callback reads it to choose between loading sub-categories and loading the shop
     * ranking.
     */
    public int tabMode = 0;// 0表示RMB、1表示店铺

    @BindView(R.id.title_name)
    TextView mTitleName;//标题
    @BindView(R.id.ranking_list_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.ranking_list_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    //tab
    @BindView(R.id.ranking_list_rmb)
    LinearLayout mRankingListRmb;
    @BindView(R.id.ranking_list_dpj)
    LinearLayout mRankingListDpj;
    @BindView(R.id.ranking_list_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.ranking_list_twotab)
    ClassilyTwoTabView classilyTwoTabView;
    @BindView(R.id.ranking_list_b)
    BezierAnim bezierAnim;

    @BindView(R.id.ranking_list_addcar)
    RelativeLayout add;// 顶部购物车布局
    @BindView(R.id.ranking_list_addcarimagview)
    ImageView addcar;// 顶部购物车图片按钮
    @BindView(R.id.ranking_list_carnumber)
    TextView carnumber;// 顶部购物车个数
    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;// 标题的根布局
    @BindView(R.id.rl_bottom_tap)
    RelativeLayout rl_bottom_tap;// 底部布局
    @BindView(R.id.ranking_list_gotop)
    ImageView gotop;// 置顶按钮

    /**
     * Replaced on each first-page goods result; later pages are appended into its goodItems and it
     * is then notified.
     */
    public RankingGoodView goodsView;
    public ShopListView shopView;

    public LinearLayoutManager layoutManager;

    /**
     * Last successful ranking response, either a RankingGoodListInfo or a RankingShopList, whose
     * paging fields decide whether another page exists. It is null until the first result arrives.
     */
    public Object currentListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_list);
        initViews();
    }

    public void initViews() {
        // Binding must come before anything below that touches the bound views.
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.phb));
        // Registered here and unregistered in onDestroy; addCar receives ViewAdapterEvent while
        // registered.
        EventBus.getDefault().register(this);
        refreshCarNumber(carnumber, add);
        setupRecyclerView(recyclerView);
        bindHomeEntry(recyclerView,add);
        ColorViewUtils.setBackgroundThemeColor(carnumber);
        setupBackToTop(getVirtualLayoutManager(), gotop);
        rl_bottom_tap.setVisibility(View.GONE);
        smartRefreshLayout.setOnRefreshLoadMoreListener(
                new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Pull-to-refresh reloads page 1 of whichever ranking produced the stored
                        // data, and with nothing stored yet it goes to the shop request. Refresh
                        // passes 0 and load-more passes 1, mirroring the type check in the success
                        // callbacks, where 0 rebuilds the list and any other value appends.
                        if (currentListData instanceof RankingGoodListInfo) {
                            goodRankingRequest.page = 1;
                            goodRankingRequest.execute(context, true, 0);
                        } else {
                            shopRankingRequest.page = 1;
                            shopRankingRequest.execute(context, true, 0);
                        }
                    }

                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        if (currentListData instanceof RankingGoodListInfo) {
                            RankingGoodListInfo info = (RankingGoodListInfo) currentListData;
                            // Another page exists when total exceeds the pages seen times the page
                            // size. For example, total 45, current_page 2 and per_page 20 gives 45
                            // > 40, so page 3 is requested. At current_page 3, 45 > 60 fails and
                            // the gesture just ends.
                            if (info.total > info.current_page * info.per_page) {
                                goodRankingRequest.page = info.current_page + 1;
                                goodRankingRequest.execute(context, true, 1);
                            } else {
                                // Both spinners are ended here because no request is sent whose
                                // onEnd would stop them.
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }
                        } else if (currentListData != null) {
                            // Any other stored result is read as a shop list; with no stored
                            // result yet, the gesture is simply ended.
                            RankingShopList info = (RankingShopList) currentListData;
                            RankingShopList.ResultBean result = info.result;
                            if (result.total > result.current_page * result.per_page) {
                                shopRankingRequest.page = info.result.current_page + 1;
                                shopRankingRequest.execute(context, true, 1);
                            } else {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }
                        } else {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                }
        );
        // Start-up is in goods mode, so the top-level category list is requested first. Its
        // success fills the tab bar and selects an item.
        topClassifyRequest.type = 1;
        topClassifyRequest.execute(this);
        classilyTwoTabView.setOnItemClickCallBack(new ClassilyTwoTabView.OnItemClickCallBack() {
            @Override
            public void onItemClick(SelectableTreeItem item) {
                // A tap in the second tab row reloads the goods ranking from page 1 for that
                // sub-category.
                goodRankingRequest.goods_classify_id = item.id;
                goodRankingRequest.page = 1;
                goodRankingRequest.execute(true);
            }
        });


        // The goods tab starts selected, so its icon and label get the theme colour here; onClick
        // repeats this whenever the tabs switch.
        ColorViewUtils.applyThemeColorFilter((ImageView) mRankingListRmb.getChildAt(0));
        ColorViewUtils.setTextThemeColor((TextView) mRankingListRmb.getChildAt(1));
    }

    @Subscribe
    public void addCar(ViewAdapterEvent event) {
        // Events are ignored unless this activity is in front, so an event posted while another
        // screen is shown does not start a count request here.
        if (!ActivityTracker.getCurrentActivity().equals(this)) return;
        // With no stored token the guest count request is used, otherwise the logged-in one.
        // Either way the number goes into the top cart badge and the cart layout is made visible.
        if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
            new NoLoginCarNumberPost(new HttpCallback<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String message, int loadType, NoLoginCarNumberPost.Info info) throws Exception {
                    // Concatenating with empty strings turns the number into text for setText.
                    carnumber.setText(info.number + "" + "");
                    add.setVisibility(View.VISIBLE);

                }
            }).execute(false);// 未登录状态购物车数量
        } else {
            new LoginCarNumberPost(new HttpCallback<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String message, int loadType, LoginCarNumberPost.Info info) throws Exception {
                    carnumber.setText(info.number + "" + "");
                    add.setVisibility(View.VISIBLE);
                }
            }).execute(false);// 登录状态购物车数量

        }
    }

    /**
     * Loads the top-level goods categories, with a loading indicator shown in onStart and hidden
     * in onEnd. On success it installs the tab callback and selects a first tab, which starts the
     * chain down to the goods ranking.
     */
    private GoodsTypeTop1ListGet topClassifyRequest = new GoodsTypeTop1ListGet(new HttpCallback<CategoryLevelItem>() {
        @Override
        public void onStart(int type) throws Exception {
            HttpLogger.getInstance().showLoading();
        }

        @Override
        public void onEnd(String message, int type) throws Exception {
            HttpLogger.getInstance().hideLoading();
        }

        @Override
        public void onFail(String message, int type) throws Exception {
            super.onFail(message, type);
            AsyViewLayout.showEmpty(context, GoodrankingPost.class, null);
        }

        @Override
        public void onSuccess(String message, int type, Object object, final CategoryLevelItem item) throws Exception {
            // The callback closes over this item, so item.level comes from the category tree that
            // filled the tab bar.
            item.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(SelectableTreeItem selectedItem) {
                    // The chained assignment gives the shop ranking and the sub-category request
                    // the same category id, so switching modes keeps the chosen category.
                    shopRankingRequest.goods_classify_id = classifyRightRequest.parent_id = selectedItem.id;
                    // In goods mode the tap loads sub-categories first, and their success starts
                    // the goods ranking. In shop mode the shop ranking is reloaded from page 1
                    // directly.
                    if (tabMode == 0) {
                        classifyRightRequest.type = item.level;
                        classifyRightRequest.pageType = "1";
                        classifyRightRequest.classify_adv_id = selectedItem.adv_id;// 广告位id
                        classifyRightRequest.execute(true);
                    } else {
                        shopRankingRequest.page = 1;
                        shopRankingRequest.execute(true);
                    }
                }
            };
            classilyTabView.setRoot(rl_title_root);
            // An integral_order_id extra, when present, picks the initial tab. Otherwise the first
            // category's id is used, so item.list needs at least one entry in that case.
            classilyTabView.selectItem(item, getIntent().getStringExtra("integral_order_id") == null ? item.list.get(0)
                    .id : getIntent().getStringExtra("integral_order_id"));
        }
    });

    /**
     * Used only in shop mode: it fills the tab bar with shop categories and selects the first one,
     * and each tab tap reloads the shop ranking from page 1 for that category.
     */
    private ShopTyleListGet shopTypeRequest = new ShopTyleListGet(new HttpCallback<CategoryLevelItem>() {
        @Override
        public void onSuccess(String message, int type, CategoryLevelItem item) throws Exception {
            item.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(SelectableTreeItem item) {
                    shopRankingRequest.goods_classify_id = item.id;
                    shopRankingRequest.page = 1;
                    shopRankingRequest
                            .execute(context, true);
                }
            };
            classilyTabView.selectItem(item, item.list.get(0)
                    .id);
        }
    });
    /**
     * Results with a code other than 0 change nothing here apart from the spinners being stopped
     * in onEnd.
     */
    private GoodrankingPost goodRankingRequest = new GoodrankingPost(new HttpCallback<RankingGoodListInfo>() {
        @Override
        public void onSuccess(String message, int type, RankingGoodListInfo info) throws Exception {
            if (info.code == 0) {
                currentListData = info;
                // Load-more stays enabled only while the requested page is at most 5 and items
                // remain. If more remain after page 5, page 6 can still be loaded, and its result
                // then disables load-more.
                smartRefreshLayout.setEnableLoadMore(goodRankingRequest.page
                        <= 5 && info.total > info.current_page * info.per_page);
                // Type 0 is a fresh list. An empty result swaps in an EmptyView with a no-goods
                // image and text, and otherwise a new RankingGoodView becomes the adapter. Any
                // other type appends to the existing view.
                if (type == 0) {
                    if (info.list.size() == 0) {
                        AsyViewLayout.EmptyInfo params = new AsyViewLayout
                                .EmptyInfo();
                        params.comeType = "1";
                        params.list.add(R.mipmap.no_shop);
                        params.list.add(R.string.no_search_good);
                        resetAdapterToTop(new EmptyView(context, params));
                    } else {
                        resetAdapterToTop(
                                goodsView = new RankingGoodView(context, info.list));
                    }
                } else {
                    goodsView.goodItems.addAll(info.list);
                    goodsView.notifyDataSetChanged();
                }
                refreshAdapter();
            }

        }

        @Override
        public void onEnd(String message, int type) throws Exception {
            // Stops both spinners at the end of each request, whether refresh or load-more started
            // it.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    /**
     * Mirrors the goods ranking request for shops, with the same code check, page cap and
     * fresh-versus-append split, but with the data nested under result.
     */
    private ShoprankingPost shopRankingRequest = new ShoprankingPost(new HttpCallback<RankingShopList>() {
        @Override
        public void onSuccess(String message, int type, RankingShopList info) throws Exception {
            if (info.code == 0) {
                currentListData = info;
                smartRefreshLayout.setEnableLoadMore(shopRankingRequest.page
                        <= 5 && info.result.total > info.result.current_page * info.result.per_page);
                if (type == 0) {
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.EmptyInfo params = new AsyViewLayout.EmptyInfo();
                        params.comeType = "1";
                        params.list.add(R.mipmap.order_no);
                        params.list.add(R.string.no_shop_hint);
                        resetAdapterToTop(new EmptyView(context, params));
                    } else {
                        resetAdapterToTop(shopView = new ShopListView(context, info.result.data));
                    }
                } else {
                    shopView.items.addAll(info.result.data);
                    shopView.notifyDataSetChanged();
                }
                refreshAdapter();
            }
        }

        @Override
        public void onEnd(String message, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onFail(String message, int type) throws Exception {
            super.onFail(message, type);
            AsyViewLayout.showEmpty(context, GoodrankingPost.class, null);
        }
    });
    private GoodsTypeTwoThreeListGet classifyRightRequest = new GoodsTypeTwoThreeListGet(new HttpCallback<ClassfyRightInfo>() {
        @Override
        public void onFail(String message, int type) throws Exception {
            super.onFail(message, type);
            AsyViewLayout.showEmpty(context, GoodrankingPost.class, null);
        }

        @Override
        public void onSuccess(String message, int type, ClassfyRightInfo info) throws Exception {
            // Shows the second tab row with the sub-categories and at once loads page 1 of the
            // goods ranking for the first one, so classilyItems needs at least one entry here.
            if (info.code == 0) {
                classilyTwoTabView.setVisibility(View.VISIBLE);
                classilyTwoTabView.setData(info.classilyItems);
                goodRankingRequest.goods_classify_id = info.classilyItems.get(0).id;
                goodRankingRequest.page = 1;
                goodRankingRequest.execute(true);

            }

        }
    });

    @OnClick({R.id.ranking_list_dpj, R.id.ranking_list_rmb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ranking_list_rmb:
                // Switching to goods mode swaps the tab icons and colours and gives the shop icon
                // a neutral tint when a theme colour is set. It then reloads the categories and
                // shows the cart badge again.
                if (tabMode != 0) {
                    classilyTwoTabView.setVisibility(View.VISIBLE);
                    tabMode = 0;
                    ((ImageView) mRankingListRmb.getChildAt(0)).setImageResource(R.mipmap.rmb_select);
                    ((TextView) mRankingListRmb.getChildAt(1)).setTextColor(getResources().getColor(R.color.main_color));
                    ((ImageView) mRankingListDpj.getChildAt(0)).setImageResource(R.mipmap.dpb_default);
                    ((TextView) mRankingListDpj.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
                    ColorViewUtils.applyThemeColorFilter(((ImageView) mRankingListRmb.getChildAt(0)));
                    ColorViewUtils.setTextThemeColor((TextView) mRankingListRmb.getChildAt(1));
                    if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                        ColorViewUtils.applyColorFilterRaw(((ImageView) mRankingListDpj.getChildAt(0)),
                                getResources().getColor(R.color.s66));
                    }
                    topClassifyRequest.type = 1;
                    topClassifyRequest.execute(this);
                    add.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.ranking_list_dpj:
                // Switching to shop mode hides the second tab row and the cart badge and loads
                // shop categories. The goods list stays on screen until a shop result replaces the
                // adapter.
                if (tabMode != 1) {
                    tabMode = 1;
                    classilyTwoTabView.setVisibility(View.GONE);
                    ((ImageView) mRankingListRmb.getChildAt(0)).setImageResource(R.mipmap.rmb_normal);
                    ((TextView) mRankingListRmb.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
                    ((ImageView) mRankingListDpj.getChildAt(0)).setImageResource(R.mipmap.dpb_select);
                    ((TextView) mRankingListDpj.getChildAt(1)).setTextColor(getResources().getColor(R.color.main_color));
                    ColorViewUtils.applyThemeColorFilter((ImageView) mRankingListDpj.getChildAt(0));
                    ColorViewUtils.setTextThemeColor(((TextView) mRankingListDpj.getChildAt(1)));
                    if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                        ColorViewUtils.applyColorFilterRaw(((ImageView) mRankingListRmb.getChildAt(0)),
                                getResources().getColor(R.color.s66));
                    }
                    shopTypeRequest.execute(context, true);
                    add.setVisibility(View.GONE);
                }

                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
