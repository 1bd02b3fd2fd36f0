/*
 * Shows a paged list of distribution earnings records and lets the user switch between two record
 * types with two tab views or filter by a year and month chosen in a bottom picker dialog.
 * initViews reads the "status", "order" and "id" intent extras into earnPost, then simulates a tab
 * click that sends the first request. Each response passes to addItems, which turns every returned
 * item into a row view chosen by its runtime class. A response with type 0 replaces the rows and
 * any other type appends them. The info and selectedTab fields carry paging and tab state between
 * these calls.
 */
package com.lc.heartlian.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.DistributionFansEarnPost;
import com.lc.heartlian.deleadapter.ProfitConView;
import com.lc.heartlian.deleadapter.ProfitOrderView;
import com.lc.heartlian.deleadapter.ProfitTitleView;
import com.lc.heartlian.recycler.item.BrokerageRecordItem;
import com.lc.heartlian.recycler.item.OrderSummaryItem2;
import com.lc.heartlian.recycler.item.MonthlyIncomeItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

// 分销收益记录：按标签切换类型，可按年月筛选
public class ProfitRecoverdActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    /**
     * Last response with code 0; onLoadMore reads its paging fields to pick the next page, and it
     * stays null until the first such response arrives.
     */
    private DistributionFansEarnPost.Info info;
    /**
     * Month labels "1月" to "12月", filled in initViews; the picker strips the trailing character to
     * get the number.
     */
    private List<String> monthList = new ArrayList<>();
    /**
     * Year labels, filled in initViews; the picker strips the trailing character the same way.
     */
    private List<String> yearList = new ArrayList<>();

    @BindView(R.id.profit_recoverd_yes)
    TextView all;
    @BindView(R.id.profit_recoverd_no)
    TextView expenditure;
    @BindView(R.id.profit_recoverd_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.profit_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private OptionsPickerView pickerView;
    /**
     * Starts at -1 so the first onClick, fired from initViews, passes the "not already selected"
     * check and loads data.
     */
    public int selectedTab = -1;

    private DistributionFansEarnPost earnPost = new DistributionFansEarnPost(new HttpCallback<DistributionFansEarnPost.Info>() {
        // Runs whatever the outcome, so both the refresh and the load-more indicators stop after
        // every request.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, DistributionFansEarnPost.Info response) throws Exception {
            if (response.code == 0) {
                info = response;
                // More pages remain while total exceeds the rows already covered: total 25, page
                // 2, per_page 10 gives 25 > 20, enabling it; on page 3, 25 > 30 is false.
                smartRefreshLayout.setEnableLoadMore(response.total > response.current_page * response.per_page);
                // Pull-to-refresh is turned off when the result has no records at all.
                smartRefreshLayout.setEnableRefresh(response.total == 0 ? false : true);
                // type is the value passed to execute; onLoadMore passes 1, so those pages append,
                // while type 0 clears the rows first.
                if (type == 0) {
                    addItems(response.list, 0);
                    // Only an empty replacing load shows the placeholder, which is registered
                    // against the request class with an image and a text resource.
                    if (response.list.size() == 0) {
                        AsyViewLayout.EmptyInfo listener = new AsyViewLayout.EmptyInfo();
                        listener.comeType = "1";
                        listener.list.add(R.mipmap.dhjl_no);
                        listener.list.add(R.string.no_recoverd);
                        AsyViewLayout.showEmpty(context, DistributionFansEarnPost.class, listener);
                    }
                } else if (type != 0) {
                    addItems(response.list, 1);
                }
            } else {
                // On a non-zero code only the server message is shown; info and the rows stay as
                // they were.
                ToastUtilsKt.showShortToast(getApplicationContext(), response.message);
            }
        }
    });

    /**
     * status 0 clears the rows before adding; items of any other class are skipped, and
     * refreshAdapter runs once after the loop.
     */
    private void addItems(List<BaseItem> list, int status) {
        if (status == 0) {
            clearAdapters();
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof OrderSummaryItem2) {
                addAdapter(new ProfitOrderView(context, (OrderSummaryItem2) list.get(i)));
            } else if (list.get(i) instanceof MonthlyIncomeItem) {
                addAdapter(new ProfitTitleView(context, (MonthlyIncomeItem) list.get(i)));
            } else if (list.get(i) instanceof BrokerageRecordItem) {
                addAdapter(new ProfitConView(context, (BrokerageRecordItem) list.get(i)));
            }
        }
        refreshAdapter();
    }

    /**
     * Each branch resets to page 1 and sets the request type ("2" for profit_recoverd_yes, "1" for
     * profit_recoverd_no) before executing. Tapping the tab that is already selected does nothing,
     * and any date set by the picker carries over.
     */
    @OnClick({R.id.profit_recoverd_no, R.id.profit_recoverd_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profit_recoverd_yes:
                if (selectedTab != 0) {
                    earnPost.page = 1;
                    selectedTab = 0;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ColorViewUtils.setGradientThemeColor(all);
                    ColorViewUtils.setTextThemeColor(expenditure);
                    ColorViewUtils.setTextViewStrokeColor(expenditure, 1);
                    earnPost.type = "2";
                    earnPost.execute();
                }
                break;
            case R.id.profit_recoverd_no:
                if (selectedTab != 1) {
                    earnPost.page = 1;
                    selectedTab = 1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    ColorViewUtils.setGradientThemeColor(expenditure);
                    ColorViewUtils.setTextThemeColor(all);
                    ColorViewUtils.setTextViewStrokeColor(all, 1);

                    earnPost.type = "1";
                    earnPost.execute();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_recoverd);
        initViews();
    }

    public void initViews() {
        ButterKnife.bind(this);
        // A "status" of "0" picks the first title and the calendar icon; any other value picks the
        // other title and passes 0, so no icon is shown.
        setTitleText(getIntent().getStringExtra("status").equals("0") == true ? (context.getResources().getString(R.string.syjl)) : (context.getResources().getString(R.string.jrsy)));
        //如果是今日收益不显示图标
        setRightImage(getIntent().getStringExtra("status").equals("0") == true ? R.mipmap.sy_rl : 0);
        // 482 year labels from 2018 to 2499, so picker index 0 is 2018.
        for (int i = 2018; i < 2500; i++) {
            yearList.add(i + "年");
        }
        for (int i = 1; i < 13; i++) {
            monthList.add(i + "月");
        }
        setupRecyclerView(recyclerview);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // Refreshing only stops the indicators and sends no new request.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested only while rows remain; otherwise the indicators are
                // just stopped.
                if (null != info && info.total > info.current_page * info.per_page) {
                    earnPost.page = info.current_page + 1;
                    // Type 1 makes the callback append this page rather than replace the list.
                    earnPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // A "status" of "0" starts with an empty date and any other value with "today"; choosing a
        // month in the picker later replaces it.
        earnPost.date = getIntent().getStringExtra("status").equals("0") == true ? "" : "today";
        earnPost.type = getIntent().getStringExtra("order");
        earnPost.come = "1";
        earnPost.distribution_id = getIntent().getStringExtra("id");
        // Simulates a tab tap. An "order" of "2" opens profit_recoverd_yes; any other value opens
        // profit_recoverd_no, whose branch then sets type to "1".
        onClick(earnPost.type.equals("2") ? all : expenditure);//进来先查看哪个标签
    }

    //    筛选时间
    @Override
    public void onRightItemClick(View v) {
        // The picker is built once on the first tap and reused; later taps only show it again.
        if (pickerView == null) {
            pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Builds "YYYY-MM" from the labels, zero-padding single-digit months: options1
                    // 0 and options2 2 give "2018" + "-0" + "3" = "2018-03", while options2 9
                    // gives "2018-10".
                    earnPost.date = yearList.get(options1).substring(0, yearList.get(options1).length() - 1) + "" + (options2 < 9 ? "-0" : "-") + "" + monthList.get(options2).substring(0, monthList.get(options2).length() - 1);
                    earnPost.page = 1;
                    earnPost.execute();
                }
            }).setLayoutRes(R.layout.dialog_profit_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tx_finish = (TextView) v.findViewById(R.id.tx_finish);
                    final TextView contentTextView = (TextView) v.findViewById(R.id.dialog_tv_cancle);
                    TextView message = (TextView) v.findViewById(R.id.dialog_tv_title);
                    ColorViewUtils.setTextThemeColor(tx_finish);
                    ColorViewUtils.setTextThemeColor(contentTextView);
                    tx_finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickerView.returnData();
                            pickerView.dismiss();
                        }
                    });
                    contentTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickerView.dismiss();
                        }
                    });
                }
            }).setCancelColor(getResources().getColor(R.color.cb)).setSubmitColor(getResources().getColor(R.color.s55)).setBgColor(getResources().getColor(R.color.ed)).setContentTextSize(20).setLineSpacingMultiplier(2.2f).isDialog(true).build();
            // In dialog mode the content is stretched to full width at the bottom with a slide
            // animation, then scaled.
            Dialog mDialog = pickerView.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pickerView.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                    dialogWindow.setGravity(Gravity.BOTTOM);
                }
                ScaleHelper.getInstance().scale(pickerView.getDialogContainerLayout());
            }
            // The year and month wheels are independent, not linked, and no third wheel is shown.
            pickerView.setNPicker(yearList, monthList, null);
        }
        pickerView.show();
    }

}
