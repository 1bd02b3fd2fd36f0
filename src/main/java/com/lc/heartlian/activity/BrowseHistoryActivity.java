/*
 * Shows the user's browsing history as a paged list, with an edit mode for deleting chosen records
 * and a button that clears them all. recoverPost fetches pages: index 0 replaces the list, while
 * other indexes append. lastDate is carried across pages so a date heading is not repeated at a
 * page boundary. The edit button toggles the adapter's delete mode, and the mode callback shows
 * the bottom bar and resizes the list. The bar's delete action joins the selected ids and sends
 * deletePost after confirmation, and any successful delete reloads page 1. The screen also
 * subscribes to ViewAdapterEvent to start the vg animation from the event's view.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.BrowsRecoverPost;
import com.lc.heartlian.conn.BrowseDeletePost;
import com.lc.heartlian.deleadapter.BrowsingHistoryGoodView;
import com.lc.heartlian.deleadapter.CartAdapter;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.recycler.item.GoodsItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.CollectionBarBottomView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BrowseHistoryActivity extends BaseActivity {


    @BindView(R.id.history_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.history_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.history_alllbar)
    CollectionBarBottomView allBarBottomView;
    @BindView(R.id.title_right_name2)
    TextView tv_right2;
    @BindView(R.id.title_right_name)
    TextView tv_right;

    public BrowsingHistoryGoodView historyAdapter;
    @BindView(R.id.history_carnumber)
    TextView carNumber;
    @BindView(R.id.history_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.history_addcar)
    RelativeLayout addcar;
    @BindView(R.id.history_gotop)
    ImageView gotop;


    /**
     * Latest page response; its list, total, current_page and per_page drive load-more and the
     * edit-button label.
     */
    public BrowsRecoverPost.Info pageInfo;
    @BindView(R.id.history_vg)
    BezierAnim vg;

    /**
     * Date of the last row shown so far, compared with the next page's first date when appending.
     */
    public String lastDate = "0";


    private BrowsRecoverPost recoverPost = new BrowsRecoverPost(new HttpCallback<BrowsRecoverPost.Info>() {

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, BrowsRecoverPost.Info info) throws Exception {
            if (info.code == 0) {
                pageInfo = info;
                // Load-more stays on while total exceeds current_page times per_page. With total
                // 45, per_page 20 and current_page 2, 45 > 40, so page 3 can still be fetched.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                if (type == 0) {

                    resetAdapterToTop(historyAdapter);
                    historyAdapter.setItems(info.list);

                    lastDate = info.currentPageLastData;


                    // The edit and clear buttons are shown for a first page and hidden again below
                    // when that page is empty.
                    tv_right.setVisibility(View.VISIBLE);
                    tv_right2.setVisibility(View.VISIBLE);


                    if (info.list.size() == 0) {
                        AsyViewLayout.EmptyInfo config = new AsyViewLayout.EmptyInfo();

                        config.comeType = "1";

                        config.list.add(Integer.valueOf(R.mipmap.order_no));
                        config.list.add(Integer.valueOf(R.string.no_browse));
                        config.list.add(Integer.valueOf(R.string.qggscb));

                        AsyViewLayout.showEmpty(context, BrowsRecoverPost.class, config);

                        tv_right.setVisibility(View.GONE);
                        tv_right2.setVisibility(View.GONE);
                    }
                } else {


                    if (info.list.size() > 0) {
                        // If the new page starts on the same date that ended the previous one, its
                        // first row drops its date heading so that day is not labelled twice.
                        if (lastDate.equals(info.currentPageFiestData))
                            info.list.get(0).isdate = false;
                        lastDate = info.currentPageLastData;

                    }
                    historyAdapter.addItems(info.list);

                    tv_right.setVisibility(View.VISIBLE);
                    tv_right2.setVisibility(View.VISIBLE);

                }
            }

        }
    });


    private BrowseDeletePost deletePost = new BrowseDeletePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {

                // After any successful delete, the list is reloaded from page 1.
                recoverPost.page = 1;
                recoverPost.execute(BrowseHistoryActivity.this);
                postCartEvent(1);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }

    });


    @Subscribe
    public void addCar(ViewAdapterEvent event) {
        // Every registered screen receives this event; only the instance equal to
        // com.fenrilio.helper.activity.ActivityTracker.getCurrentActivity() plays the animation.
        if (com.fenrilio.helper.activity.ActivityTracker.getCurrentActivity().equals(this)) {
            vg.startAnim(event.view, addcarImage, (ImageView) event.view, carNumber, addcar, "1");
        }
    }


    public void initView() {

        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.history));
        setRightName(getResources().getString(R.string.edit));
        setRightName2(getResources().getString(R.string.empty));
        EventBus.getDefault().register(this);

        allBarBottomView.setBottomText(getResources().getString(R.string.delete));

        ColorViewUtils.setGradientThemeColor(carNumber);

        setupRecyclerView(recyclerview);

        allBarBottomView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onDeleteAll() {


                historyAdapter.collectSelected(new CartAdapter.SelectCallback() {
                    @Override
                    public void onResult(List<com.fenrilio.helper.adapter.GoodsItem> items, int type) {

                        if (items.size() == 0) {
                            ToastUtilsKt.showShortToast(getApplicationContext(), "请选择记录");
                            return;
                        }

                        // Joins the selected ids with commas, then strips the trailing comma: ids
                        // 12 and 30 become "12,30," and then "12,30".
                        String ids = "";
                        for (int i = 0; i < items.size(); i++) {
                            ids += ((GoodsItem) items.get(i)).collect_goods_id + ",";
                        }
                        if (ids.length() > 1)
                            ids = ids.substring(0, ids.length() - 1);

                        // Effectively-final copy so the anonymous dialog can read the joined ids.
                        String finalIds = ids;
                        new TwoButtonAffirmDialog(context,"您要删除浏览记录？") {

                            @Override
                            public void onAffirm() {

                                Log.e("onAffirm: ", finalIds);
                                // The joined ids are sent only after the user confirms the dialog.
                                deletePost.record_goods_id = finalIds;
                                deletePost.execute();
                            }

                        }.show();
                    }
                });

            }

            @Override
            public void onCheckChanged(boolean isAllChecked) {
                historyAdapter.setAllChecked(isAllChecked);
            }
        });


        // Must exist before recoverPost.execute at the end of initView, because onSuccess writes
        // its items into this adapter.
        historyAdapter = new BrowsingHistoryGoodView(new ArrayList<>(), context, getVirtualLayoutManager());

        refreshCarNumber(carNumber, addcar);
        bindHomeEntry(recyclerview, addcar);
        setupBackToTop(getVirtualLayoutManager(), gotop);
        historyAdapter.setListener(new callback.CartCallback() {
            @Override
            public void onDeleteModeChanged(boolean isSelectType) {


                allBarBottomView.setVisibility(isSelectType ? View.VISIBLE : View.GONE);


                if (isSelectType) {
                    // In delete mode the list fills its parent and gets bottom padding of 99
                    // scaled units, so its last rows can scroll clear of the bottom bar. Otherwise
                    // it wraps its content with no padding.
                    recyclerview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

                    recyclerview.setPadding(0, 0, 0, com.fenrilio.helper.scale.ScaleHelper.getInstance().scale(99));
                } else {
                    recyclerview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                    recyclerview.setPadding(0, 0, 0, 0);
                }


                // With an empty history, the right title is left unchanged.
                if (pageInfo.list.size() == 0)
                    return;
                setRightName(isSelectType ? getResources().getString(R.string.complete) : getResources().getString(R.string.edit));
            }

            @Override
            public void onAllCheckedChanged(boolean allCheck) {
                allBarBottomView.setCheck(allCheck);
            }
        });


        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicators are closed at once, before the page-1 request is sent.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                recoverPost.page = 1;
                recoverPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same more-pages test as in onSuccess, applied to the stored pageInfo, which is
                // null before the first response.
                if (pageInfo != null && pageInfo.total > pageInfo.current_page * pageInfo.per_page) {
                    recoverPost.page = pageInfo.current_page + 1;
                    recoverPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

        // Initial load, issued last so the adapter, listeners and buttons it touches are already
        // set up.
        recoverPost.execute();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_history);

        initView();

    }


    @Override
    public void onRightClick(View v) {
        // Each tap flips the adapter's delete mode.
        historyAdapter.setDeleteMode(!historyAdapter.isDeleteMode());
    }


    @Override
    public void onRightClick2(View v) {

        new TwoButtonAffirmDialog(context,"确定要清空全部浏览记录？") {

            @Override
            public void onAffirm() {

                // Clear-all sends record_goods_id as an empty string instead of a joined id list.
                // A successful response reloads the list just as a selective delete does.
                deletePost.record_goods_id = "";
                deletePost.execute();
            }

        }.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed screen stops receiving
        // ViewAdapterEvent.
        EventBus.getDefault().unregister(this);
    }
}
