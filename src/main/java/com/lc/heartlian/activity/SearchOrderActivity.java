/*
 * Shows the saved order-search history as tappable tags and opens the order search results screen.
 * onCreate binds the views and calls initSearchHistory, which reads the history stored under
 * historyKey, builds one styled TextView per keyword and registers the tag click handler. Tapping
 * a tag or the search button saves the keyword, redraws the tags and starts
 * OrderSearchResaultActivity with the keyword and the "status" extra copied from this screen's own
 * intent. The delete button clears the stored history and redraws.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.flowlayout.MyFlowLayout;
import com.lc.heartlian.view.flowlayout.MyTagFlowLayout;
import com.lc.heartlian.view.flowlayout.TagAdapter;
import com.fenrilio.helper.scale.ScaleHelper;

public class SearchOrderActivity extends BaseActivity {

    @BindView(R.id.search_order_ed)
    EditText mSearchOrderEd;
    @BindView(R.id.search_order_search)
    TextView mSearchOrderSearch;
    @BindView(R.id.search_order_delete)
    ImageView mSearchOrderDelete;
    @BindView(R.id.search_order_list)
    MyTagFlowLayout mSearchOrderList;

    /**
     * Every history read, save and clear on this screen uses this key.
     */
    public String historyKey = "order";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        // Binding has to follow setContentView because the view lookups search the layout that was
        // just inflated.
        ButterKnife.bind(this);
        setTitleText("");

        initSearchHistory();
    }

    /**
     * Rebuilds the adapter from a fresh read of the stored history, so it is called after every
     * change to keep the tags in the same order as the stored list.
     */
    private void initSearchHistory() {
        List<String> list = BaseApplication.settings.getSearchHistory(historyKey);
        mSearchOrderList.setAdapter(new TagAdapter<String>(list) {


            @Override
            public View getView(MyFlowLayout parent, int position, String keyword, final int index) {

                TextView tv = new TextView(SearchOrderActivity.this.context);

                // Padding and text size go through ScaleHelper so the tag keeps its proportions
                // across screen sizes, and the scaled text size is applied as raw pixels.
                ScaleHelper.getInstance().setPadding(tv, ScaleHelper.getInstance().scale(18), ScaleHelper.getInstance().scale(9), ScaleHelper.getInstance().scale(18), ScaleHelper.getInstance().scale(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(SearchOrderActivity.this.getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scaleTextSize(24));
                tv.setText(keyword.trim());
                return tv;
            }
        });

        mSearchOrderList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener2() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {

                // Looks up the keyword by position in a fresh read of the stored list. This works
                // because the adapter was built from that same list and is rebuilt after each
                // save.
                String keyword = BaseApplication.settings.getSearchHistory(SearchOrderActivity.this.historyKey).get(position);
                BaseApplication.settings.saveSearchHistory(keyword, historyKey, 20);
                initSearchHistory();

                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class)
                        .putExtra("status", getIntent().getStringExtra("status"))
                        .putExtra("keyword", keyword));

                return true;
            }
        });
    }

    @OnClick({R.id.search_order_delete, R.id.search_order_search})
    public void onClick(View view) {
        // Read untrimmed, so the saved and sent keyword keeps any surrounding spaces.
        String keyword = mSearchOrderEd.getText().toString();

        switch (view.getId()) {
            case R.id.search_order_delete:
                BaseApplication.settings.clearSearchHistory(historyKey);
                initSearchHistory();
                break;
            case R.id.search_order_search:

                // Blank input is not saved; for example, "  " trims to empty and skips the save.
                if (!StringUtils.isEmpty(mSearchOrderEd.getText().toString().trim())) {
                    BaseApplication.settings.saveSearchHistory(keyword, historyKey, 20);
                    initSearchHistory();
                }
                // Runs even when nothing was saved, so the results screen also opens with an empty
                // or blank keyword.
                startActivity(new Intent(this, OrderSearchResaultActivity.class)
                        .putExtra("status", getIntent().getStringExtra("status"))
                        .putExtra("keyword", keyword));
                break;
        }
    }
}
