/*
 * Shows a category tab strip over a refreshable goods list. The category request fills the tabs,
 * and picking a tab loads either the recommended list or one category's paged goods. currentType
 * records which source is showing, so pull-to-refresh reissues the right request. goodListInfo
 * holds the last page's totals, which decide whether load-more fetches another page. Each result
 * either replaces the list adapter or, for later pages, appends to it, and then refreshAdapter is
 * called. EventBus is registered in initView and unregistered in onDestroy so that addCar receives
 * add-to-cart events and plays the fly-to-cart animation.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.CommentListTPost;
import com.lc.heartlian.conn.GoodChoicenessPost;
import com.lc.heartlian.conn.GoodsTypeTop1ListGet;
import com.lc.heartlian.deleadapter.EmptyView;
import com.lc.heartlian.deleadapter.RecommendView;
import com.lc.heartlian.deleadapter.TwoListGoodsView;
import com.lc.heartlian.entity.GoodListInfo;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.recycler.item.ContentListItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.ClassilyTabView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class RecommendGoodActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.recommend_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.recommend_addcar)
    RelativeLayout add;
    @BindView(R.id.recommend_addcarimagview)
    ImageView addcar;
    @BindView(R.id.recommend_carnumber)
    TextView carnumber;
    /**
     * Adapter for category goods; later pages are appended to its goods list.
     */
    public TwoListGoodsView goodsListView;
    @BindView(R.id.recommend_gotop)
    ImageView gotop;

    @BindView(R.id.recommend_b)
    BezierAnim bezierAnim;
    public LinearLayoutManager layoutManager;
    public RecommendView recommendView;
    /**
     * Last category page response, read by onLoadMore to decide whether another page exists.
     */
    public GoodListInfo goodListInfo;

    /**
     * EventBus delivers the event to every registered instance. Without the check below, each open
     * copy of this screen would animate.
     */
    @Subscribe
    public void addCar(ViewAdapterEvent e) {
        // only animate in the activity currently on top
        if (ActivityTracker.getCurrentActivity().equals(this)) {
            bezierAnim.startAnim(e.view, addcar, (ImageView) e.view, carnumber, add, "0");
        }
    }
    @BindView(R.id.good_recommend_rec)
    MyRecyclerview recyclerView;

    @BindView(R.id.recommend_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    // 0: recommended goods, 1: goods of the selected category
    public int currentType = 0;
    /**
     * Category request. Its result fills the tab strip with the "-1" entry selected and then
     * installs the tab click handler.
     */
    private GoodsTypeTop1ListGet classifyRequest = new GoodsTypeTop1ListGet(new HttpCallback<CategoryLevelItem>() {
        @Override
        public void onStart(int type) throws Exception {
            super.onStart(type);
        }

        @Override
        public void onSuccess(String toast, int type, CategoryLevelItem info) throws Exception {
            classilyTabView.selectItem(info, "-1");
            info.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(SelectableTreeItem item) {
                    // The "-1" id stands for the recommended list; any other id is a category
                    // whose goods start again at page 1.
                    if (item.id.equals("-1")) {
                        currentType = 0;
                        choicenessRequest.execute(context, true);
                    } else {
                        goodListRequest.goods_classify_id = item.id;
                        goodListRequest.page = 1;
                        currentType = 1;
                        goodListRequest.execute(context, true);
                    }
                }
            };
        }
    });

    /**
     * Recommended goods arrive in a single response, so load-more is switched off for them.
     */
    private GoodChoicenessPost choicenessRequest = new GoodChoicenessPost(new HttpCallback<List<ContentListItem>>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onEnd stops both indicators whether the request succeeded or failed.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, List<ContentListItem> infos) throws Exception {
            smartRefreshLayout.setEnableLoadMore(false);
            if (infos.size() == 0) {
                AsyViewLayout.EmptyInfo viewInfo = new AsyViewLayout.EmptyInfo();
                viewInfo.comeType = "1";
                viewInfo.list.add(R.mipmap.order_no);
                viewInfo.list.add(R.string.no_good);
                resetAdapterToTop(new EmptyView(context, viewInfo));
            } else {
                // The new view is kept in recommendView and shares the activity's recycled view
                // pool.
                resetAdapterToTop(recommendView = new RecommendView(context, infos, getRecycledViewPool()));
            }
            refreshAdapter();
        }
    });
    private CommentListTPost goodListRequest = new CommentListTPost(new HttpCallback<GoodListInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            goodListInfo = info;
            // More pages exist while the loaded count is below total. With total 45 and per_page
            // 20, page 2 covers 40, so loading stays on; page 3 covers 60, so it turns off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // Type 0 is a first page and replaces the adapter. Any other type appends, which
            // relies on goodsListView having been built by an earlier non-empty first page.
            if (type == 0) {
                if (info.list.size() == 0) {
                    AsyViewLayout.EmptyInfo viewInfo = new AsyViewLayout.EmptyInfo();
                    viewInfo.comeType = "1";
                    viewInfo.list.add(R.mipmap.order_no);
                    viewInfo.list.add(R.string.no_good);
                    resetAdapterToTop(new EmptyView(context, viewInfo));
                } else {
                    resetAdapterToTop(goodsListView = new TwoListGoodsView(context, info.list));
                }
            } else {
                goodsListView.goods.addAll(info.list);
                goodsListView.notifyDataSetChanged();
            }
            refreshAdapter();
        }
    });

    /**
     * ButterKnife binding has to run first because every later step uses bound views. The category
     * request starts last, once the list and refresh handlers are in place.
     */
    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.hwtj));
        EventBus.getDefault().register(this);
        refreshCarNumber(carnumber, add);
        ColorViewUtils.setGradientThemeColor(carnumber);

        setupRecyclerView(recyclerView);
        bindHomeEntry(recyclerView, add);
        setupBackToTop(getVirtualLayoutManager(), gotop);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads whichever source currentType says is showing. The category list
                // goes back to page 1 with type 0, so its adapter is replaced.
                if (currentType == 0) {
                    choicenessRequest.execute(context, false);
                } else {
                    goodListRequest.page = 1;
                    goodListRequest.execute(context, false, 0);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When no further page exists, the indicators are stopped here, because no request
                // will reach onEnd to do it.
                if (goodListInfo != null && goodListInfo.total > goodListInfo.current_page * goodListInfo.per_page) {
                    goodListRequest.page = goodListInfo.current_page + 1;
                    goodListRequest.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

        classifyRequest.type = 0;
        classifyRequest.execute(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_good);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }
}
