/*
 * Shows a paged list of detail records with three filter tabs: all (request type ""), income ("0")
 * and expenditure ("1"). A tab click sets type and page on the shared detailsPost and requests
 * type 0, whose success replaces the adapter, while load-more requests type 1, which appends. Each
 * success stores the response in detailBean, whose paging numbers decide whether load-more and
 * pull-to-refresh are enabled and which page comes next.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.IntegralDetailsPost;
import com.lc.heartlian.deleadapter.InteDetailsAdapter;
import com.lc.heartlian.entity.IntegralDetailBean;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class IntegralDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_details_all)
    TextView all;
    @BindView(R.id.integral_details_income)
    TextView income;
    @BindView(R.id.integral_details_expenditure)
    TextView expenditure;
    @BindView(R.id.integral_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public int tabIndex = 0;
    private InteDetailsAdapter detailsAdapter;
    /**
     * Starts as an empty bean so onLoadMore's null test passes before any response; its paging
     * values come from the last successful response.
     */
    public IntegralDetailBean detailBean = new IntegralDetailBean();

    private IntegralDetailsPost detailsPost = new IntegralDetailsPost(new HttpCallback<IntegralDetailBean>() {

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, IntegralDetailBean info) throws Exception {
            // On a nonzero code nothing changes, so the previous list and paging stay.
            if (info.code == 0) {
                detailBean = info;
                // Load-more is on only while items remain, e.g. total 45, current_page 2, per_page
                // 20 gives 45 > 40, so it is on; refresh turns off when the filter has no records
                // at all.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                // Type 0 builds a new adapter for the first page; any other type appends to the
                // current one.
                if (type == 0) {
                    detailsAdapter = new InteDetailsAdapter(IntegralDetailsActivity.this, info.result.data);
                    resetAdapterToTop(detailsAdapter);
                    // An empty first page shows the empty view with its image and text instead of
                    // a blank list.
                    if(detailsAdapter.items.size() == 0){

                        AsyViewLayout.EmptyInfo emptyInfo = new AsyViewLayout.EmptyInfo();
                        emptyInfo.comeType = "1";
                        emptyInfo.list.add(R.mipmap.dhjl_no);
                        emptyInfo.list.add(R.string.no_recoverd);
                        AsyViewLayout.showEmpty(context, IntegralDetailsPost.class,emptyInfo);

                    }

                } else {
                    // Appending relies on a type 0 response having created detailsAdapter first.
                    detailsAdapter.items.addAll(info.result.data);
                    detailsAdapter.notifyDataSetChanged();
                }
                refreshAdapter();
            }
        }
    });

    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(context.getResources().getString(R.string.jfxq));

        setupRecyclerView(recyclerview);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 1 with the current filter and replaces the
                // list.
                detailsPost.page = 1;
                detailsPost.execute(context,false,0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (detailBean != null && detailBean.result.total > detailBean.result.current_page * detailBean.result.per_page) {
                    // The next page comes from the server's current_page, not from
                    // detailsPost.page, so it follows the last response.
                    detailsPost.page = detailBean.result.current_page + 1;
                    detailsPost.execute(context,false,1);
                } else {
                    // Without a request there is no onEnd call, so the indicators are stopped
                    // here.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

        // Type must be non-null before any tab click, because the income and expenditure branches
        // call equals on it; "" selects all records.
        detailsPost.type = "";
        detailsPost.execute(context,true);
        // Styles the all tab as selected, matching the initial filter.
        ColorViewUtils.setGradientThemeColor(all);
        ColorViewUtils.setTextThemeColor(income);
        ColorViewUtils.setTextViewStrokeColor(income, 1);
        ColorViewUtils.setTextThemeColor(expenditure);
        ColorViewUtils.setTextViewStrokeColor(expenditure, 1);

    }

    /**
     * Each tab acts only when it is not already the active filter, then resets to page 1, restyles
     * the three tabs and reloads with type 0 so the list is replaced.
     */
    @OnClick({R.id.integral_details_all, R.id.integral_details_income, R.id.integral_details_expenditure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.integral_details_all:
                //全部
                if(!StringUtils.isEmpty(detailsPost.type)){
                    detailsPost.type = "";
                    detailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    detailsPost.execute(context,true,0);

                    // Theme colors are applied after the fixed resources: the selected tab gets
                    // the gradient, and the other two get theme text and a theme stroke.
                    ColorViewUtils.setGradientThemeColor(all);
                    ColorViewUtils.setTextThemeColor(income);
                    ColorViewUtils.setTextViewStrokeColor(income, 1);
                    ColorViewUtils.setTextThemeColor(expenditure);
                    ColorViewUtils.setTextViewStrokeColor(expenditure, 1);
                }

                break;
            case R.id.integral_details_income:
                //收入
                if(!detailsPost.type.equals("0")){
                    detailsPost.type = "0";
                    detailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.white));
                    income.setBackgroundResource(R.drawable.shape_e7);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    detailsPost.execute(context,true,0);

                    ColorViewUtils.setGradientThemeColor(income);
                    ColorViewUtils.setTextThemeColor(all);
                    ColorViewUtils.setTextViewStrokeColor(all, 1);
                    ColorViewUtils.setTextThemeColor(expenditure);
                    ColorViewUtils.setTextViewStrokeColor(expenditure, 1);
                }

                break;
            case R.id.integral_details_expenditure:
                //支出
                if(!detailsPost.type.equals("1")){
                    detailsPost.type = "1";
                    detailsPost.page = 1;
                    income.setTextColor(getResources().getColor(R.color.white));
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    detailsPost.execute(context,true,0);

                    ColorViewUtils.setGradientThemeColor(expenditure);
                    ColorViewUtils.setTextThemeColor(all);
                    ColorViewUtils.setTextViewStrokeColor(all, 1);
                    ColorViewUtils.setTextThemeColor(income);
                    ColorViewUtils.setTextViewStrokeColor(income, 1);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews binds views from it.
        setContentView(R.layout.activity_integral_details);
        initViews();

    }


}
