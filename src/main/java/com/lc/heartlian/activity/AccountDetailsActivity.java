/*
 * Shows a paged list of balance records for one month, filtered by a record type chosen from four
 * tabs. Every request goes through the single recordPost object: callers set its month, type and
 * page fields and then call execute. Its callback stores the latest good response in
 * balanceResponse, which the load-more handler reads to work out the next page. A first page
 * replaces the adapter and may show an empty state, while later pages are appended to the existing
 * adapter's list. Tab clicks and the month picker reset page to 1 and reload.
 */
package com.lc.heartlian.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.BalanceRecordPost;
import com.lc.heartlian.deleadapter.BalanceRecordView;
import com.lc.heartlian.entity.IntegralDetailBean;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AccountDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.account_details_all)
    TextView all;
    @BindView(R.id.account_details_income)
    TextView income;
    @BindView(R.id.account_details_expenditure)
    TextView expenditure;
    @BindView(R.id.account_details_refund)
    TextView refund;
    @BindView(R.id.account_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.account_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.account_details_rl)
    LinearLayout monthd;

    /**
     * Replaced on every first-page response and appended to on later pages, so it is null until a
     * first page has arrived.
     */
    private BalanceRecordView recordAdapter;

    /**
     * Last response with code 0, null until one arrives; onLoadMore then only stops the spinners.
     * Its paging numbers decide whether another page exists.
     */
    public IntegralDetailBean balanceResponse;

    /**
     * Shared request object whose month, type and page fields carry over between requests, so a
     * month change keeps the current type filter and a tab change keeps the current month.
     */
    private BalanceRecordPost recordPost = new BalanceRecordPost(new HttpCallback<IntegralDetailBean>(){
        @Override
        public void onEnd(String msg, int pageIndex) throws Exception {
            // Every request ends with the same pair as the no-more-pages branch in the paging
            // listener.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String s, int i, IntegralDetailBean integralDetailBean) throws Exception {
            // A response with a nonzero code changes nothing here; onEnd still stops the spinners.
            if(integralDetailBean.code==0){
                balanceResponse=integralDetailBean;
                // Load-more stays on while rows remain beyond the pages already fetched: total 25,
                // current_page 2, per_page 10 gives 25 > 20, so it is enabled; at current_page 3
                // it is 25 > 30, so it is disabled.
                smartRefreshLayout.setEnableLoadMore(integralDetailBean.result.total>integralDetailBean.result.current_page*integralDetailBean.result.per_page);
                // An empty result (total 0) also turns pull-to-refresh off.
                smartRefreshLayout.setEnableRefresh(integralDetailBean.result.total!=0);
                // First page, where the refresh and tab paths pass 0 and load-more passes 1: a new
                // adapter replaces the old rows instead of adding to them.
                if(i==0){
                    recordAdapter = new BalanceRecordView(AccountDetailsActivity.this,integralDetailBean.result.data);
                    resetAdapterToTop(recordAdapter);
                    // With no rows, an empty-state image and message are shown through
                    // AsyViewLayout, keyed by the request class.
                    if(integralDetailBean.result.data.size()==0){
                        AsyViewLayout.EmptyInfo config = new AsyViewLayout.EmptyInfo();
                        config.comeType = "1";
                        config.list.add(R.mipmap.dhjl_no);
                        config.list.add(R.string.no_recoverd);
                        AsyViewLayout.showEmpty(context, BalanceRecordPost.class, config);
                    }
                }else{
                    // Later pages go onto the existing adapter's list, which relies on an earlier
                    // first page having created recordAdapter.
                    recordAdapter.details.addAll(integralDetailBean.result.data);
                }
                refreshAdapter();
            }
        }
    });

    /**
     * Called once from onCreate after the layout is set. It binds the views, builds the twelve
     * month labels used by the picker, wires paging, styles the tabs and then sends the first
     * request.
     */
    public void setupViews() {
        ButterKnife.bind(this);
        setTitleText(context.getResources().getString(R.string.yejl));
        // Labels 1月 to 12月 in order, so picker index n stands for month n+1.
        for(int i=1;i<13;i++){
            months.add(i+"月");
        }

        setupRecyclerView(recyclerview);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same test as in onSuccess; the next page is current_page+1 of the last response,
                // not a local counter.
                if(balanceResponse!=null&&balanceResponse.result.total>balanceResponse.result.current_page*balanceResponse.result.per_page){
                    recordPost.page=balanceResponse.result.current_page+1;
                    recordPost.execute(context,false,1);
                }else{
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 and keeps the current month and type.
                recordPost.page=1;
                recordPost.execute(context,false,0);
            }
        });

        // Initial styling marks the all tab as selected, matching the empty type set below.
        ColorViewUtils.setGradientThemeColor(all);
        ColorViewUtils.setTextThemeColor(income);
        ColorViewUtils.setTextViewStrokeColor(income,1);
        ColorViewUtils.setTextThemeColor(expenditure);
        ColorViewUtils.setTextViewStrokeColor(expenditure,1);
        ColorViewUtils.setTextThemeColor(refund);
        ColorViewUtils.setTextViewStrokeColor(refund,1);

        Calendar calendar=Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added: January reads 0 and becomes 1.
        int month=calendar.get(Calendar.MONTH)+1;

        // The month label is the second child of the month row; the picker handler reads and
        // writes the same child.
        TextView monthLabel=(TextView)monthd.getChildAt(1);
        monthLabel.setText(month+"月");

        // First load uses the current month, no type filter and page 1.
        recordPost.month=month+"";
        recordPost.type="";
        recordPost.page=1;
        recordPost.execute(context,true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        setupViews();
    }

    /**
     * A tab click does nothing when its type is already active, so repeat taps cause no reload.
     * Otherwise it sets the type, resets page to 1, restyles all four tabs and reloads.
     */
    @OnClick({R.id.account_details_all, R.id.account_details_income, R.id.account_details_expenditure, R.id.account_details_refund,R.id.account_details_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_details_all:
                // The all tab corresponds to an empty type string.
                if(!StringUtils.isEmpty(recordPost.type)){
                    recordPost.type="";
                    recordPost.page=1;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.main_color));
                    refund.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ColorViewUtils.setGradientThemeColor(all);
                    ColorViewUtils.setTextThemeColor(income);
                    ColorViewUtils.setTextViewStrokeColor(income,1);
                    ColorViewUtils.setTextThemeColor(expenditure);
                    ColorViewUtils.setTextViewStrokeColor(expenditure,1);
                    ColorViewUtils.setTextThemeColor(refund);
                    ColorViewUtils.setTextViewStrokeColor(refund,1);
                    recordPost.execute(context,true,0);
                }
                break;
            case R.id.account_details_income:
                // The income tab sends two type codes together as "0,1".
                if(!recordPost.type.equals("0,1")){
                    recordPost.type="0,1";
                    recordPost.page=1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.white));
                    income.setBackgroundResource(R.drawable.shape_e7);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.main_color));
                    refund.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ColorViewUtils.setGradientThemeColor(income);
                    ColorViewUtils.setTextThemeColor(all);
                    ColorViewUtils.setTextViewStrokeColor(all,1);
                    ColorViewUtils.setTextThemeColor(expenditure);
                    ColorViewUtils.setTextViewStrokeColor(expenditure,1);
                    ColorViewUtils.setTextThemeColor(refund);
                    ColorViewUtils.setTextViewStrokeColor(refund,1);
                    recordPost.execute(context,true,0);
                }
                break;
            case R.id.account_details_expenditure:
                if(!recordPost.type.equals("2")){
                    recordPost.type="2";
                    recordPost.page=1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.main_color));
                    refund.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ColorViewUtils.setGradientThemeColor(expenditure);
                    ColorViewUtils.setTextThemeColor(all);
                    ColorViewUtils.setTextViewStrokeColor(all,1);
                    ColorViewUtils.setTextThemeColor(income);
                    ColorViewUtils.setTextViewStrokeColor(income,1);
                    ColorViewUtils.setTextThemeColor(refund);
                    ColorViewUtils.setTextViewStrokeColor(refund,1);
                    recordPost.execute(context,true,0);
                }
                break;
            case R.id.account_details_refund:
                if(!recordPost.type.equals("3")){
                    recordPost.type="3";
                    recordPost.page=1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.white));
                    refund.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    recordPost.execute(context,true,0);
                    ColorViewUtils.setGradientThemeColor(refund);
                    ColorViewUtils.setTextThemeColor(all);
                    ColorViewUtils.setTextViewStrokeColor(all,1);
                    ColorViewUtils.setTextThemeColor(income);
                    ColorViewUtils.setTextViewStrokeColor(income,1);
                    ColorViewUtils.setTextThemeColor(expenditure);
                    ColorViewUtils.setTextViewStrokeColor(expenditure,1);
                }
                break;
            case R.id.account_details_rl:
                // Built on the first tap and reused; later taps only show it again.
                if (timePicker==null){
                    // month picker, styled and shown as a bottom dialog
                    timePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 is the zero-based index into months: index 2 gives the
                            // label 3月 and month "3".
                            String pickedMonth=months.get(options1);
                            TextView monthLabel=(TextView)monthd.getChildAt(1);
                            // Picking the month already shown skips the reload.
                            if(!pickedMonth.equals(monthLabel.getText().toString())){
                                monthLabel.setText(months.get(options1));
                                recordPost.month=(options1+1)+"";
                                recordPost.page=1;
                                // Only month and page change, so the reload keeps the current type
                                // filter.
                                recordPost.execute();
                            }
                        }
                    })
                            .setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    TextView tv_finis = v.findViewById(R.id.tx_finish);
                                    TextView tv_cancle = v.findViewById(R.id.dialog_tv_cancle);
                                    TextView tvTitle = v.findViewById(R.id.dialog_tv_title);
                                    tv_finis.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Finish passes the current wheel selection to the
                                            // select listener above and then closes; cancel only
                                            // closes.
                                            timePicker.returnData();
                                            timePicker.dismiss();
                                        }
                                    });
                                    tv_cancle.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            timePicker.dismiss();
                                        }
                                    });
                                }
                            })
                            .setCancelColor(getResources().getColor(R.color.cb))
                            .setSubmitColor( getResources().getColor(R.color.s56))
                            .setBgColor(getResources().getColor(R.color.ed))
                            .setContentTextSize(17)
                            .setLineSpacingMultiplier(2.2f)
                            .isDialog(true)
                            .build();

                    // getDialog() may return null; the bottom placement, animation and scaling are
                    // applied only when it does not.
                    Dialog mDialog = timePicker.getDialog();
                    if (mDialog != null) {

                        // The content container is stretched to full width, anchored to the bottom
                        // and given zero side margins.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.BOTTOM);

                        params.leftMargin = 0;
                        params.rightMargin = 0;
                        timePicker.getDialogContainerLayout().setLayoutParams(params);

                        Window dialogWindow = mDialog.getWindow();
                        if (dialogWindow != null) {
                            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                            dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                        }
                        ScaleHelper.getInstance().scale(timePicker.getDialogContainerLayout());
                    }
                    // The wheel entries are the twelve labels from setupViews, so options1 maps
                    // straight into months.
                    timePicker.setPicker(months);
                }

                timePicker.show();
                break;
        }
    }

    /**
     * Created lazily in onClick and kept for the life of the activity.
     */
    private OptionsPickerView timePicker;//选择时间
    /**
     * Filled in setupViews; it must hold all twelve entries before the picker is first shown.
     */
    private List<String> months = new ArrayList<>();
    public int selectedIndex = 0;

}
