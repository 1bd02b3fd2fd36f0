/*
 * Shows a store's hot-search keywords as tappable tags and opens a goods listing for either a
 * tapped tag or the typed keyword. initViews binds the views, attaches a TagAdapter backed by
 * hotSearchList and fires HotSearchPost once. The request callback refills that same list in place
 * and notifies the adapter, so the adapter and the callback share one list instance.
 * Pull-to-refresh reruns the request, and onEnd closes the refresh indicators. Both search paths
 * forward the store_id extra this activity was started with, plus an empty classify_id.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.HotSearchPost;
import com.lc.heartlian.utils.ColorViewUtils;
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

public class ShopSearchActivity extends BaseActivity {

    @BindView(R.id.shopsearch_hot_list)
    MyTagFlowLayout mSearchHotList;
    /**
     * The TagAdapter created in initViews holds this list object, so it is cleared and refilled
     * rather than replaced, and the adapter keeps seeing current data.
     */
    public List<String> hotSearchList = new ArrayList<>();
    private HotSearchPost hotSearchPost = new HotSearchPost(new HttpCallback<HotSearchPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // The request helper calls onEnd when the request finishes, so the spinner closes
            // here.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int what, HotSearchPost.Info info) throws Exception {
            // Only a zero code replaces the list; any other code leaves the previously shown tags
            // on screen.
            if (info.code == 0) {
                hotSearchList.clear();
                hotSearchList.addAll(info.list);

                // The adapter wraps this same list, so a notify is enough to redraw the tags.
                mSearchHotList.getAdapter().notifyDataChanged();
            }
        }
    });
    @BindView(R.id.shopsearch_hot_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Expects the parent's first child to be a TextView and its second a line view. Selected
     * applies the theme colour to both; unselected resets the text to blacke6 and the line to
     * white. Any exception, such as a cast failure on another layout, is caught and ignored.
     */
    private void setItemSelected(final ViewGroup parent, boolean isSelect) {
        try {
            final TextView tv_num = (TextView) parent.getChildAt(0);
            View v_line = parent.getChildAt(1);
            if (isSelect) {
                ColorViewUtils.setTextThemeColor(tv_num);
                ColorViewUtils.setBackgroundThemeColor(v_line);
            } else {
                tv_num.setTextColor(getResources().getColor(R.color.blacke6));
                v_line.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }
    }

    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.title_keyword)
    EditText title;

    public void initViews() {
        ButterKnife.bind(this);
        setRightName("搜索");
        title.setHint(R.string.search_good);
        ivDelete.setVisibility(View.VISIBLE);
        // Each tag is a new TextView built in code, with padding 18/9 and text size 24 run through
        // ScaleHelper so they follow the screen scale.
        mSearchHotList.setAdapter(new TagAdapter<String>(hotSearchList) {
            @Override
            public View getView(MyFlowLayout parent, int position, String keyword, int index) {
                TextView tv = new TextView(ShopSearchActivity.this.context);
                ScaleHelper.getInstance().setPadding(tv, ScaleHelper.getInstance().scale(18), ScaleHelper.getInstance().scale(9), ScaleHelper.getInstance().scale(18), ScaleHelper.getInstance().scale(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scaleTextSize(24));
                tv.setText(keyword);
                return tv;
            }
        });
        mSearchHotList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener2() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // position indexes hotSearchList, the list the adapter renders, so the tapped
                // tag's text becomes goods_name.
                startActivity(new Intent(ShopSearchActivity.this, ShopGoodActivity.class).putExtra("store_id", getIntent().getStringExtra("store_id")).putExtra("goods_name", hotSearchList.get(position)).putExtra("classify_id", ""));
                return true;
            }
        });

        // Only pull-to-refresh is used; if onLoadMore still fires, it just closes the indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reuses the type set before the first load, since nothing resets it.
                hotSearchPost.execute(context, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });

        // type has to be set before the first execute; later refreshes send the same value.
        hotSearchPost.type = "1";
        hotSearchPost.execute(context, true);

    }

    @Override
    public void onRightClick(View v) {
        // The typed keyword is trimmed, and an empty box still opens the listing with an empty
        // goods_name.
        startActivity(new Intent(this, ShopGoodActivity.class).putExtra("store_id", getIntent().getStringExtra("store_id")).putExtra("goods_name", title.getText().toString().trim()).putExtra("classify_id", ""));
    }

    @Override
    public void onSearchDelete(View v) {
        title.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search);
        // The bound views exist only after setContentView, so initViews must come after it.
        initViews();
    }
}
