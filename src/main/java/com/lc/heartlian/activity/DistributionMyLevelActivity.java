/*
 * Shows the current user's distributor level as a list of sections built from one request.
 * initView binds the views, sets the title and prepares the recycler view. It then turns off
 * pull-to-refresh and load-more and runs DistributionMyLevelPost with the distribution id from the
 * settings. When page 0 arrives with code 0, the callback adds the section adapters in display
 * order and sets refresh and load-more from the paging figures. onEnd stops both indicators.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.DistributionMyLevelPost;
import com.lc.heartlian.deleadapter.MyLevelBottomAdapter;
import com.lc.heartlian.deleadapter.MyLevelDytjView;
import com.lc.heartlian.deleadapter.MyLevelMyView;
import com.lc.heartlian.deleadapter.MyLevelRuleView;
import com.lc.heartlian.deleadapter.MyLevelSjbdView;
import com.lc.heartlian.deleadapter.MyLevelTitleView;
import com.lc.heartlian.deleadapter.MyLevelTopAdapter;
import com.lc.heartlian.recycler.item.TitleItem;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;

/**
 * 分销商等级
 */
public class DistributionMyLevelActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.dismy_level_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.dismy_level_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public int pageIndex = 0;
    /**
     * The callback reads distributionPost.distribution_id, which initView assigns before calling
     * execute.
     */
    private DistributionMyLevelPost distributionPost = new DistributionMyLevelPost(new HttpCallback<DistributionMyLevelPost.Info>() {
        @Override
        public void onEnd(String msg, int page) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String msg, int page, DistributionMyLevelPost.Info info) throws Exception {
            // Only code 0 is acted on; any other code leaves the screen unchanged.
            switch (info.code) {
                case 0:
                    // Load-more stays on while items remain beyond the pages already fetched. For
                    // example, total 25, current_page 2 and per_page 10 gives 25 > 20, so it is
                    // enabled, while a total of 20 disables it. Refresh is allowed whenever total
                    // is not 0.
                    smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                    smartRefreshLayout.setEnableRefresh(info.total != 0);
                    if (page == 0) {
                        // If myLevelMyItem is null, this assignment throws and the exception is
                        // swallowed; the null check below then skips that section.
                        try {
                            info.myLevelMyItem.distribution_id = distributionPost.distribution_id;
                        } catch (Exception ignored) {
                        }
                        if (info.myLevelMyItem != null)
                            resetAdapterToTop(new MyLevelMyView(context, info.myLevelMyItem));
                        if (info.myLevelTitleItem != null)
                            addAdapter(new MyLevelTitleView(context, info.myLevelTitleItem));
                        // Sections appear in the order they are added; the rule title and list
                        // come last, and only when rulelist is not empty.
                        addAdapter(new MyLevelTopAdapter(context));
                        addAdapter(new MyLevelDytjView(context, info.list));
                        addAdapter(new MyLevelBottomAdapter(context));
                        addAdapter(new MyLevelTitleView(context, new TitleItem("升级宝典")));
                        addAdapter(new MyLevelSjbdView(context, distributionPost.distribution_id));

                        if (info.rulelist.size() > 0) {
                            addAdapter(new MyLevelTitleView(context, new TitleItem("代言人等级规则")));
                            addAdapter(new MyLevelRuleView(context, info.rulelist));
                        }
                    }
                    break;
            }

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_mylevel);

        initView();
    }

    public void initView() {
        ButterKnife.bind(this);

        setTitleText(context.getResources().getString(R.string.mylevel));

        setupRecyclerView(recyclerview);

        // Both gestures stay off until a successful response with code 0 sets them from the data.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        distributionPost.distribution_id = BaseApplication.settings.getDistributionId();
        distributionPost.execute();
    }


}
