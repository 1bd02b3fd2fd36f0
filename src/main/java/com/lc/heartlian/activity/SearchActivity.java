/*
 * Runs a product search screen with two tag lists: hot searches loaded from the server, and past
 * searches read from settings. onCreate sets the layout and calls initHotSearch, which binds
 * views, reads the "type" extra into status, builds the hot-tag adapter over hotList and starts
 * the first hot-search request. A successful reply refills hotList and rebuilds the history list.
 * Tapping a tag or the right-hand search button opens SearchResultActivity with status and the
 * keyword. Hot tags and typed keywords are saved to history first, but only while history holds
 * fewer than ten entries.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.HotSearchPost;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.flowlayout.MyFlowLayout;
import com.lc.heartlian.view.flowlayout.MyTagFlowLayout;
import com.lc.heartlian.view.flowlayout.TagAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.title_right_delete)//清空
            ImageView ivDelete;
    @BindView(R.id.search_hot_list)//热搜
            MyTagFlowLayout mSearchHotList;
    @BindView(R.id.search_history_list)//历史
            MyTagFlowLayout mSearchHistoryList;
    @BindView(R.id.search_history_delete)//清空
            ImageView mHistoryDelete;
    @BindView(R.id.search_hot_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Copied from the "type" extra in initHotSearch, or 0 when that extra is absent, and forwarded
     * as "status" on every SearchResultActivity launch.
     */
    private int status = 0;
    /**
     * The hot-tag adapter is built over this exact list, so it is cleared and refilled in place
     * rather than replaced, and the adapter sees the new data.
     */
    public List<String> hotList = new ArrayList<>();
    public String historyKey = "order_history";


    private HotSearchPost hotSearchPost = new HotSearchPost(new HttpCallback<HotSearchPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closes both indicators so a pull-to-refresh started in onRefresh stops spinning.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, HotSearchPost.Info info) throws Exception {
            // Any non-zero code leaves hotList and the history tags as they were.
            if (info.code == 0) {
                hotList.clear();
                hotList.addAll(info.list);
                // Redraws the hot tags from the refilled hotList, then rebuilds the history tags
                // as well.
                mSearchHotList.getAdapter().notifyDataChanged();
                refreshHistory();
            }
        }

    });

    /**
     * Builds a new adapter over the current saved history on every call instead of notifying an
     * old one. It then sets the tap listener again and shows the clear button only when history is
     * non-empty, for example hidden right after a clear.
     */
    private void refreshHistory() {
        TagAdapter historyAdapter = new TagAdapter<String>(BaseApplication.settings.getSearchHistory()) {

            @Override
            public View getView(MyFlowLayout parent, int position, String keyword, int keyPos) {


                TextView tv = new TextView(SearchActivity.this.context);
                // Each chip gets padding of 18 horizontally and 9 vertically, both in scaled
                // units, and a scaled text size of 24 given in pixels.
                ScaleHelper.getInstance().setPadding(tv, ScaleHelper.getInstance().scale(18), ScaleHelper.getInstance().scale(9),
                        ScaleHelper.getInstance().scale(18), ScaleHelper.getInstance().scale(9)
                );
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scaleTextSize(24));
                tv.setText(keyword.trim());

                return tv;
            }
        };
        mSearchHistoryList.setAdapter(historyAdapter);
        mSearchHistoryList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener2() {

            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {

                Intent intent = new Intent(context, SearchResultActivity.class);
                // Fetches the keyword from settings by the tapped position. Unlike a hot-tag tap,
                // a history tap saves nothing.
                intent.putExtra("status", status).putExtra("goods_name", BaseApplication.settings.getSearchHistory().get(position))
                        .putExtra("goods_classify_id", "");
                startActivity(intent);

                return true;
            }
        });
        mHistoryDelete.setVisibility(
                BaseApplication.settings.getSearchHistory().size()==0?View.GONE:View.VISIBLE
        );
    }

    public void initHotSearch() {
        // Must run after setContentView, because binding looks up every @BindView id in that
        // layout and fails on any that is missing.
        ButterKnife.bind(this);

        setRightName("搜索");
        title.setHint("搜索商品");
        ivDelete.setVisibility(View.VISIBLE);
        status = getIntent().getIntExtra("type", 0);
        //热搜标签
        TagAdapter hotSearchAdapter = new TagAdapter<String>(hotList) {

            @Override
            public View getView(MyFlowLayout parent, int position, String keyword, int keyPos) {


                TextView tv = new TextView(SearchActivity.this.context);
                ScaleHelper.getInstance().setPadding(tv, ScaleHelper.getInstance().scale(18), ScaleHelper.getInstance().scale(9),
                        ScaleHelper.getInstance().scale(18), ScaleHelper.getInstance().scale(9)
                );
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scaleTextSize(24));
                tv.setText(keyword.trim());

                return tv;
            }
        };
        mSearchHotList.setAdapter(hotSearchAdapter);
        mSearchHotList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener2() {

            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {

                List history = BaseApplication.settings.getSearchHistory();
                // A hot tag is saved only while history has fewer than ten entries. At ten or
                // more, or when settings returns null, the tap still searches but records nothing.
                if (history != null && history.size()<10){
                    BaseApplication.settings.saveSearchHistory(hotList.get(position), 100);
                }

                Intent intent = new Intent(context, SearchResultActivity.class);
                intent.putExtra("status", status).putExtra("goods_name", hotList.get(position))
                        .putExtra("goods_classify_id", "");
                startActivity(intent);

                // Rebuilds the history list so that a keyword saved just now appears when the user
                // returns.
                refreshHistory();
                return true;
            }
        });
        // Only pull-to-refresh stays enabled. It reruns the same hot-search request, and that
        // request's onEnd stops the indicator.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                hotSearchPost.execute(context, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        // Set once before the first request. Because the same post object is reused, later
        // refreshes send the same type.
        hotSearchPost.type = "1";
        hotSearchPost.execute(context, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout must be set before initHotSearch binds views from it.
        setContentView(R.layout.activity_search);

        initHotSearch();
    }

    /**
     * 历史搜索清空
     */
    @OnClick(R.id.search_history_delete)
    public void onClick(View v) {
        // Only the history clear button is routed here. Clearing settings and then rebuilding the
        // adapter empties the history tags and hides this button.
        switch (v.getId()) {
            case R.id.search_history_delete:
                BaseApplication.settings.clearSearchHistory();
                refreshHistory();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSearchDelete(View v) {
        // Clears only the typed text; history and the tag lists are left untouched.
        title.setText("");
    }

    @Override
    public void onRightClick(View view) {
        // Empty or whitespace-only input is not saved. A search still starts with the trimmed
        // text, even when that text is empty.
        if(!StringUtils.isEmpty(title.getText().toString().trim())) {
            List<String> history = BaseApplication.settings.getSearchHistory();
            // Uses the same ten-entry cap as hot tags. The history view is rebuilt only when
            // something was actually saved.
            if (history != null && history.size()<10) {
                BaseApplication.settings.saveSearchHistory(title.getText().toString().trim(), 100);
                refreshHistory();
            }
        }
        context.startActivity(new Intent(context, SearchResultActivity.class)
                .putExtra("status", status).putExtra("goods_name", title.getText().toString().trim())
                .putExtra("goods_classify_id", ""));
    }
}
