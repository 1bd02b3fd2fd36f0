/*
 * Loads and shows one detail record. It sends a CollageDetailsGet request whose
 * group_activity_attach_id comes from the "integral_order_id" intent extra, and the result fills a
 * sectioned list in xRecyclerView. When the callback's integer argument is 0, the sections are
 * rebuilt from the header. Any other value appends one more goods section. A GroupEvent on
 * EventBus sends the same request again. EventBus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.CollageDetailsGet;
import com.lc.heartlian.deleadapter.CollageGoodListView;
import com.lc.heartlian.deleadapter.CollageRuleView;
import com.lc.heartlian.dialog.CollageSuccessShareDialog;
import com.lc.heartlian.entity.CollageDetailBean;
import com.lc.heartlian.entity.GroupEvent;
import com.lc.heartlian.recycler.item.GroupActivityItem;
import com.lc.heartlian.recycler.view.CollingTitleView;
import com.lc.heartlian.recycler.view.CollingView;
import com.lc.heartlian.view.MyRecyclerview;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团详情
 */
public class CollageDetailsActivity extends BaseActivity {

    @BindView(R.id.collage_details_rec)
    MyRecyclerview xRecyclerView;

    @BindView(R.id.pgxq_rl_share)
    RelativeLayout mPgxqRlShare;

    @BindView(R.id.pgxq_rl_more)
    RelativeLayout mPgxqRlMore;


    private CollageSuccessShareDialog shareDialog;
    public CollageDetailBean collageDetail;

    private String thumbUrl;
    private String shareUrl;
    private String title;
    private String subtitle;
    private String description;


    private int pageNumber;
    /**
     * One request object is reused for the first load and every refresh, so each success
     * overwrites collageDetail with the newest bean.
     */
    private CollageDetailsGet detailsRequest = new CollageDetailsGet(new HttpCallback<CollageDetailBean>() {
        @Override
        public void onSuccess(String s,int i,Object o, CollageDetailBean bean) throws Exception {
            collageDetail = bean;
            // For 0 the list is rebuilt in a fixed order: the CollingView header, then the rule,
            // then the title, then the goods list. For any other value, only a goods section is
            // appended after the existing ones.
            if (i == 0) {
                thumbUrl = bean.collinglItem.thumb_img;
                title = bean.collinglItem.title;

                resetAdapterToTop(new CollingView(context, bean.collinglItem));
                addAdapter(new CollageRuleView(context));
                addAdapter(new CollingTitleView(context));
                addAdapter(new CollageGoodListView(context, bean.list));
            } else {
                addAdapter(new CollageGoodListView(context, bean.list));
            }
        }

        @Override
        public void onFail(String s,int i) throws Exception {

        }

    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_details);
        initView();
    }

    public void initView() {
        setTitleText(getString(R.string.ptxq));
        EventBus.getDefault().register(this);
        // ButterKnife has to bind before setupRecyclerView, because xRecyclerView is null until
        // then.
        ButterKnife.bind(this);
        setupRecyclerView(xRecyclerView);
        // A missing extra leaves the id null, and the request is still executed.
        detailsRequest.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        detailsRequest.execute(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupActivityItem event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.pgxq_rl_share, R.id.pgxq_rl_more})
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 拼团时间结束 拼团状态发生改变  -- 刷新相关数据
     */
    @Subscribe
    public void onTimeEnd(GroupEvent msg) {
        // With the default posting thread mode, this runs on whichever thread posted the
        // GroupEvent, and it re-reads the same intent extra before sending the request again.
        detailsRequest.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        detailsRequest.execute(this);
    }
}
