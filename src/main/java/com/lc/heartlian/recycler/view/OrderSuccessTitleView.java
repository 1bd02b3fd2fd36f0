/*
 * Supplies a one-row section for a vlayout DelegateAdapter that heads an order-success screen. The
 * constructor stores the membership model, payment status, order amount item and activity.
 * onBindViewHolder then applies theme colours, shows or hides the endorsement block, writes the
 * paid amount and title, and wires three buttons. Two of the buttons post a TabPositionEvent on
 * the default EventBus and unwind to MainActivity; the third unwinds to MainActivity and opens
 * EndorsementGoodActivity. The row's views live in ViewHolder, whose fields ButterKnife fills
 * through OrderSuccessTitleView$ViewHolder_ViewBinding.
 */
package com.lc.heartlian.recycler.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.EndorsementGoodActivity;
import com.lc.heartlian.activity.MainActivity;
import com.lc.heartlian.entity.IsBecomeModel;
import com.lc.heartlian.eventbus.TabPositionEvent;
import com.lc.heartlian.recycler.item.GoodsMoneyItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

public class OrderSuccessTitleView extends DelegateAdapter.Adapter<OrderSuccessTitleView.ViewHolder> {

    /**
     * Used both to inflate the row and to launch EndorsementGoodActivity, so it must be a live
     * activity.
     */
    private Activity mContext;
    /**
     * Created once in the constructor and returned from onCreateLayoutHelper, so the section is
     * laid out linearly.
     */
    private LayoutHelper mLayoutHelper;
    /**
     * Read only for its money value, which becomes the amount text.
     */
    private GoodsMoneyItem item;
    private IsBecomeModel becomeModel;
    private String pageTitle;
    private String payStatus;

    public OrderSuccessTitleView(IsBecomeModel becomeModel,String payStatus,String pageTitle, Activity mContext, GoodsMoneyItem item) {
        this.mContext = mContext;
        mLayoutHelper = new LinearLayoutHelper();
        this.item = item;
        this.pageTitle = pageTitle;
        this.payStatus = payStatus;
        this.becomeModel = becomeModel;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        ColorViewUtils.setTextThemeColor(holder.tc);
        ColorViewUtils.applyThemeColorFilter(holder.ivBG);

        // A gradient from the theme start colour to the theme end colour replaces the tinted
        // background only when a theme colour is set. Color.parseColor throws
        // IllegalArgumentException if either setting is not a colour string.
        if (!BaseApplication.settings.getThemeColor().equals("")) {
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(BaseApplication.settings.getThemeColor()), Color.parseColor(BaseApplication.settings.getThemeEndColor())});
            holder.ivBG.setBackgroundDrawable(gradient);
        }

        // An is_first_tobe of "0" hides both the endorsement block and its entry text; any other
        // value shows them.
        holder.dyr.setVisibility(becomeModel.data.is_first_tobe.equals("0")?View.GONE:View.VISIBLE);
        holder.tv_dyzq.setVisibility(becomeModel.data.is_first_tobe.equals("0")?View.GONE:View.VISIBLE);
        holder.ddxq.setText(mContext.getResources().getString(R.string.fhwd));
        holder.ddxq.setOnClickListener(v -> {
            goToOrderList(v);
        });
        holder.home.setText(mContext.getResources().getString(R.string.fhsy));
        holder.home.setOnClickListener(v -> {
            goToHome(v);
        });
        holder.tv_dyzq.setText(R.string.swdyzx);
        holder.tv_dyzq.setOnClickListener(this::goToEndorsement);


        // formatTwoDecimals renders item.money with two decimals after the fixed 实付¥ prefix.
        holder.money.setText("实付¥" + AndroidUtils.formatTwoDecimals(item.money));

        // Only a payStatus of "2" swaps in the zfcg title. Null or any other value leaves the
        // layout's own title text.
        if(payStatus != null){
            if(payStatus.equals("2")){
                holder.tv_title.setText(R.string.zfcg);
            }
        }

    }
    /**
     * Posts tab index 3 before unwinding the activity stack to MainActivity. The clicked view is
     * not read.
     */
    private static void goToOrderList(View v) {

        EventBus.getDefault().post(new TabPositionEvent(3));
        ActivityTracker.backTo(MainActivity.class);
    }
    /**
     * Follows the same path as goToOrderList, but with tab index 0.
     */
    private static void goToHome(View v) {
        EventBus.getDefault().post(new TabPositionEvent(0));
        ActivityTracker.backTo(MainActivity.class);

    }
    /**
     * Unwinds to MainActivity first, then starts EndorsementGoodActivity from the stored activity.
     */
    private void goToEndorsement(View view){
        ActivityTracker.backTo(MainActivity.class);
        mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the list (not attached), so its match_parent root spans the list, then
        // passed through ScaleHelper before the holder binds its views.
        return new ViewHolder(ScaleHelper.getInstance()
                .scale((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.order_success_title, parent, false)));
    }

    /**
     * Always exactly one row, so onBindViewHolder only ever sees position 0.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Constant type 7 keeps every row of this section in a single view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    /**
     * The fields stay null until ButterKnife.bind in the constructor runs the matching binding
     * class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.success_title_dyr)
        RelativeLayout dyr;

        @BindView(R.id.success_title_money)
        TextView money;
        @BindView(R.id.success_title_ddxq)
        TextView ddxq;
        @BindView(R.id.success_title_home)
        TextView home;
        @BindView(R.id.tv_dyzq)
        TextView tv_dyzq;
        @BindView(R.id.success_title_tc)
        TextView tc;
        @BindView(R.id.success_title_bs)
        ImageView bs;
        @BindView(R.id.iv_bg)
        ImageView ivBG;

        @BindView(R.id.tv_title)
        TextView tv_title;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
