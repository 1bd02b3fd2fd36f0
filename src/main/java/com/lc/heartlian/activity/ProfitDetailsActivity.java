/*
 * Shows a paged list of earnings records loaded through one shared DistributionFansEarnPost, with
 * three filter tabs and a year-month picker that opens whenever a CartRefreshEvent reaches the
 * main thread. initData binds the views, registers with EventBus, fills the picker's option lists,
 * wires pull gestures and sends the first request. Tab clicks and picker choices change earnPost's
 * type or date, reset its page to 1 and execute it again, so the request object itself carries the
 * current filter between calls. The callback keeps the latest page metadata in info, which
 * load-more reads, and hands rows to addListItems to rebuild or extend the adapters.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.DistributionFansEarnPost;
import com.lc.heartlian.conn.DistributionMyFansPost;
import com.lc.heartlian.deleadapter.ProfitConView;
import com.lc.heartlian.deleadapter.ProfitOrderView;
import com.lc.heartlian.deleadapter.ProfitTitleView;
import com.lc.heartlian.eventbus.CartRefreshEvent;
import com.lc.heartlian.recycler.item.BrokerageRecordItem;
import com.lc.heartlian.recycler.item.MonthlyIncomeItem;
import com.lc.heartlian.recycler.item.OrderSummaryItem2;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 ${收益明细}
 */


public class ProfitDetailsActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_details_all)
    TextView all;
    @BindView(R.id.profit_details_income)
    TextView income;
    @BindView(R.id.profit_details_expenditure)
    TextView expenditure;
    @BindView(R.id.profit_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.profit_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * These codes are the same strings sent as earnPost.type: 0 all, 1 expenditure, 2 income. The
     * click handler compares against this value to skip a tap on the tab already selected.
     */
    public int selectedTab=0;//0为全部，1是支出，2是收入

    private OptionsPickerView pickerView;
    private List<String> monthList =new ArrayList<>();
    private List<String> yearList =new ArrayList<>();
    /**
     * Each branch runs only when the tab changes. It restyles all three tabs so the chosen one
     * gets the filled gradient and the others get theme-colored text with a stroke, then requests
     * page 1 with the matching type. Any date chosen earlier in the picker stays in earnPost and
     * still applies.
     */
    @OnClick({R.id.profit_details_all,R.id.profit_details_income,R.id.profit_details_expenditure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profit_details_all:
                if (selectedTab !=0){
                    selectedTab=0;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ColorViewUtils.setGradientThemeColor(all);
                    ColorViewUtils.setTextThemeColor(income);
                    ColorViewUtils.setTextViewStrokeColor(income, 1);
                    ColorViewUtils.setTextThemeColor(expenditure);
                    ColorViewUtils.setTextViewStrokeColor(expenditure, 1);
                    // Page must go back to 1 because earnPost keeps the page number left by
                    // load-more, and the new filter would otherwise start mid-list. This call
                    // omits the type argument that onLoadMore passes as 1.
                    earnPost.page = 1;
                    earnPost.type = "0";
                    earnPost.execute();
                }
                break;
            case R.id.profit_details_income:
                if (selectedTab != 2) {
                    selectedTab = 2;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.white));
                    income.setBackgroundResource(R.drawable.shape_e7);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                   ColorViewUtils.setGradientThemeColor(income);
                   ColorViewUtils.setTextThemeColor(all);
                    ColorViewUtils.setTextViewStrokeColor(all, 1);
                    ColorViewUtils.setTextThemeColor(expenditure);
                    ColorViewUtils.setTextViewStrokeColor(expenditure, 1);
                    earnPost.page = 1;
                    earnPost.type = "2";
                    earnPost.execute();
                }
                break;
            case R.id.profit_details_expenditure:
                if (selectedTab != 1) {
                    selectedTab = 1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    ColorViewUtils.setGradientThemeColor(expenditure);
                    ColorViewUtils.setTextThemeColor(all);
                    ColorViewUtils.setTextViewStrokeColor(all, 1);
                    ColorViewUtils.setTextThemeColor(income);
                    ColorViewUtils.setTextViewStrokeColor(income, 1);
                    earnPost.page = 1;
                    earnPost.type = "1";
                    earnPost.execute();
                }
                break;


        }

    }

    /**
     * Holds the latest successful response. It stays null until the first success, which is why
     * onLoadMore checks it before reading its paging fields.
     */
    private DistributionFansEarnPost.Info info;


    /**
     * 获取分销粉丝返利
     */
    private DistributionFansEarnPost earnPost = new DistributionFansEarnPost(new HttpCallback<DistributionFansEarnPost.Info>(){

        // Stops both the refresh and the load-more indicators, so whichever gesture started the
        // request stops animating.
        @Override
        public void onEnd(String msg, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String msg, int type, DistributionFansEarnPost.Info info) throws Exception {
            if (info.code == 0) {
                ProfitDetailsActivity.this.info = info;
                // Load-more stays enabled only while rows remain. For example, with total 45 and
                // per_page 20, page 2 gives 45 > 40, so it is enabled. Page 3 gives 45 > 60, which
                // is false, so it turns off. Pull-to-refresh is disabled when there are no records
                // at all.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // Type 0 replaces the whole list. Any other type appends to the rows already
                // shown.
                if (type == 0) {
                    addListItems(info.list, 0);
                    // An empty first page shows the placeholder with an icon and two strings;
                    // appended pages never trigger it.
                    if(info.list.size() == 0){
                        final AsyViewLayout.EmptyInfo data = new AsyViewLayout.EmptyInfo();
                        data.comeType = "1";
                        data.list.add(R.mipmap.order_no);data.list.add(R.string.no_order);data.list.add(R.string.mltxxd);
                        AsyViewLayout.showEmpty(context, DistributionMyFansPost.class, data);
                    }
                } else {
                    addListItems(info.list, 1);
                }


            }else ToastUtilsKt.showShortToast(getApplicationContext(),info.message);
        }
    });
    /**
     * With start 0 the existing adapters are cleared first; any other value keeps them and
     * appends. Each item becomes one of three row views chosen by its runtime class, and items of
     * any other class are skipped without error. refreshAdapter runs once after the loop rather
     * than per row.
     */
    private void addListItems(List<BaseItem> list, int start) {

        if (start == 0) {
            clearAdapters();
        }
        for (int i = 0; i < list.size(); i++) {


            if (list.get(i) instanceof  OrderSummaryItem2) {
                addAdapter(new ProfitOrderView(context, (OrderSummaryItem2) list.get(i)));
            }else if (list.get(i) instanceof  MonthlyIncomeItem) {
                addAdapter(new ProfitTitleView(context, (MonthlyIncomeItem) list.get(i)));
            }else if (list.get(i) instanceof  BrokerageRecordItem) {
                addAdapter(new ProfitConView(context, (BrokerageRecordItem) list.get(i)));
            }

        }
        refreshAdapter();
    }




    /**
     * setContentView must run before initData, because ButterKnife.bind there looks the views up
     * in this layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_details);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData. Without it, EventBus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到事件时弹出年月选择器
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartRefreshEvent event) {


        // The picker is built once on the first event and reused afterwards; later events only
        // show it again.
        if (pickerView == null) {
            Dialog dialog = (pickerView = new OptionsPickerBuilder(ProfitDetailsActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int op1, int op2, int op3, View v) {
                    // Builds "yyyy-MM" by dropping the one-character suffix from each option. For
                    // example, op1 = 7 gives "2025年", which becomes "2025". op2 = 2 gives "3月",
                    // which becomes "3"; since 2 < 9 it joins with "-0", giving "2025-03". op2 = 9
                    // gives "10月" with a plain "-", giving "2025-10". The selected tab's type is
                    // left unchanged.
                    earnPost.date = yearList.get(op1).substring(0, yearList.get(op1).length() - 1) + (op2 < 9 ? "-0" : "-")  + monthList.get(op2).substring(0, monthList.get(op2).length() - 1);
                    earnPost.page = 1;
                    earnPost.execute();
                }

            }).setLayoutRes(R.layout.dialog_profit_time, new CustomListener() {
                // The custom layout supplies its own buttons. Finish calls returnData, which hands
                // the current selection to the OnOptionsSelectListener, and then dismisses. Cancel
                // only dismisses.
                @Override
                public void customLayout(View v) {
                    TextView tv_finsh = (TextView) v.findViewById(R.id.tx_finish);
                    TextView tv_cancel = (TextView) v.findViewById(R.id.dialog_tv_cancle);
                    TextView tv_title = (TextView) v.findViewById(R.id.dialog_tv_title);

                    ColorViewUtils.setTextThemeColor(tv_finsh);
                    ColorViewUtils.setTextThemeColor(tv_cancel);

                    tv_finsh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pickerView.returnData();
                            pickerView.dismiss();
                        }
                    });
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pickerView.dismiss();
                        }
                    });
                }
            }).setCancelColor(getResources().getColor(R.color.cb)).setSubmitColor(getResources().getColor(R.color.s55)).setBgColor(getResources().getColor(R.color.ed)).setContentTextSize(20).setLineSpacingMultiplier(2.2f).isDialog(true).build()).getDialog();

            // In dialog mode the picker's container is stretched to full width, pinned to the
            // bottom with no side margins, given a slide animation and then scaled.
            if (dialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pickerView.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim); // 修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM); // 改成Bottom
                }
                ScaleHelper.getInstance().scale(pickerView.getDialogContainerLayout());
            }
            // Years and months are passed as independent columns, so any month can pair with any
            // year.
            pickerView.setNPicker(yearList, monthList,null);
        }

        pickerView.show();
    }

    /**
     * Builds 482 year options (2018 to 2499) and 12 month options. Each carries a single-character
     * suffix, which onOptionsSelect strips back off.
     */
    public void initData() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        for (int i=2018;i<2500;i++){
            yearList.add(i+"年");
        }
        for (int i=1;i<13;i++){
            monthList.add(i+"月");
        }
        setTitleText(context.getResources().getString(R.string.syxq));
       setupRecyclerView(recyclerview);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh does not refetch; it only closes both indicators.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page after the one last received, with type 1 so the callback
                // appends instead of replacing. When there is no response yet or no rows remain,
                // it just closes the indicators.
                if (info != null && info.total > info.current_page * info.per_page) {
                    earnPost.page = info.current_page + 1;
                    earnPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }
        });

        // The initial styling matches the "all" tab, in line with selectedTab starting at 0.
        ColorViewUtils.setGradientThemeColor(all);
        ColorViewUtils.setTextThemeColor(income);
        ColorViewUtils.setTextViewStrokeColor(income, 1);
        ColorViewUtils.setTextThemeColor(expenditure);
        ColorViewUtils.setTextViewStrokeColor(expenditure, 1);

        // The first request covers all types with no date filter. distribution_id comes from the
        // launching intent and is null if that extra is absent.
        earnPost.come = "0";
        earnPost.distribution_id = getIntent().getStringExtra("distribution_id");
        earnPost.date = "";
        earnPost.type = "0";
        earnPost.execute();
    }
}
