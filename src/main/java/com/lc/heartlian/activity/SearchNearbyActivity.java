/*
 * Shows saved search terms as tappable tags and opens SearchShopResultActivity with a "goods_name"
 * extra. loadSearchHistory rebinds the tag adapter and click listener from settings, and it runs
 * at start, after clearing and after saving. The searchHistory field holds the list last loaded,
 * and tag taps index into it by position. A search from the title bar saves the trimmed text only
 * when fewer than 10 terms are stored, then always opens the results screen.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.flowlayout.MyFlowLayout;
import com.lc.heartlian.view.flowlayout.MyTagFlowLayout;
import com.lc.heartlian.view.flowlayout.TagAdapter;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchNearbyActivity extends BaseActivity {
    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.search_history_list)
    MyTagFlowLayout mSearchHistoryList;
    @BindView(R.id.search_history_delete)
    ImageView mHistoryDelete;
    /**
     * Replaced on each load. Tag clicks read it by position, so it must match the list given to
     * the adapter.
     */
    public List<String> searchHistory = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_shop_search);
        setRightName("搜索");
        ivDelete.setVisibility(View.VISIBLE);
        setTitleText("搜索店铺");
        loadSearchHistory();
        mHistoryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloading right after clearing empties the tags and hides the delete icon.
                BaseApplication.settings.clearSearchHistory();
                loadSearchHistory();
            }
        });

    }

    private void loadSearchHistory() {
        List<String> list = BaseApplication.settings.getSearchHistory();
        searchHistory = list;
        // Each tag is a new padded, rounded TextView, sized through ScaleHelper, showing one
        // stored term.
        mSearchHistoryList.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(MyFlowLayout parent, int position, String keyword, int index) {
                TextView tv = new TextView(SearchNearbyActivity.this.context);
                ScaleHelper.getInstance().setPadding(tv, ScaleHelper.getInstance().scale(18), ScaleHelper.getInstance().scale(9),
                        ScaleHelper.getInstance().scale(18), ScaleHelper.getInstance().scale(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(SearchNearbyActivity.this.getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scaleTextSize(24));
                tv.setText(keyword);
                return tv;
            }
        });
        mSearchHistoryList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener2() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                startActivity(new Intent(SearchNearbyActivity.this.context, SearchShopResultActivity.class).putExtra("goods_name", searchHistory.get(position)));
                return true;
            }
        });
        // Reads history again from settings. The delete icon is hidden when none is stored and
        // shown otherwise.
        mHistoryDelete.setVisibility(BaseApplication.settings.getSearchHistory().size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRightClick(View view) {
        if (StringUtils.isEmpty(title.getText().toString().trim())) {

        } else {
            List<String> list = BaseApplication.settings.getSearchHistory();
            searchHistory = list;
            // Saving is skipped when settings return null or already hold 10 or more terms. For
            // example, 9 stored terms means this one is saved, and 10 means it is not.
            if (list != null && list.size() < 10) {
                BaseApplication.settings.saveSearchHistory(title.getText().toString().trim(), 100);
                loadSearchHistory();
            }
        }
        // Runs whether or not the text was saved, so an empty field still opens the results screen
        // with an empty "goods_name".
        startActivity(new Intent(context, SearchShopResultActivity.class).putExtra("goods_name", title.getText().toString().trim()));
    }

    @Override
    public void onSearchDelete(View view) {
        title.setText("");
    }
}
