/*
 * Fills the single header row of a private store order detail screen from one ShopLocationItem.
 * Binding paints the header background, writes the order title, name and address, and chooses a
 * status panel and icon from the order's type string. For type "0" it also starts a countdown
 * through CountDownService and gives the countdown view the same timer tag. Tapping the pickup row
 * opens a ZtddThpzDialog for the same order.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lc.heartlian.dialog.ZtddThpzDialog;
import com.lc.heartlian.recycler.item.ShopLocationItem;
import com.lc.heartlian.utils.AppConstants;
import com.lc.heartlian.view.OrderCountDowmView;
import com.fenrilio.helper.service.CountDownService;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 私店订单详情主题视图
 */
public class PrivateStoreView extends DelegateAdapter.Adapter<PrivateStoreView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private ShopLocationItem order;

    public PrivateStoreView(Activity activity, ShopLocationItem order) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.order = order;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the theme color from settings when it is set, or R.color.main_color when it is
        // empty. Color.parseColor throws IllegalArgumentException if the stored string is not a
        // color it can parse.
        if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
            holder.bg.setBackgroundColor(Color.parseColor(BaseApplication.settings.getThemeColor()));
        } else {
            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
        }
        // Both status panels are hidden first so that at most one branch below shows one. A type
        // outside 0 to 4 and 6 leaves both panels hidden and the icon unchanged.
        holder.mDfk.setVisibility(View.GONE);
        holder.complete.setVisibility(View.GONE);
        // The third child of the thpz layout must be a TextView. Another view type there gives a
        // ClassCastException, and fewer than three children give a NullPointerException.
        TextView tv = (TextView) holder.thpz.getChildAt(2);
        tv.setText(order.documentTitle);
        holder.name.setText(order.address_name);
        holder.address.setText(order.address_address);
        if ("0".equals(order.type)) {//0等待买家付款
            holder.mIv.setImageResource(R.mipmap.ddxq_dfk);
            holder.mDfk.setVisibility(View.VISIBLE);
            // The service and the view get the same tag, COUNT_DOWN_TAG plus the document title,
            // so both use one key. The countdown listener passed here has an empty body, so
            // nothing runs on its callbacks.
            CountDownService.bind(new CountDownService.OnServiceListener() {
                @Override
                public void onService(CountDownService service) {
                    service.startCountDown(AppConstants.COUNT_DOWN_TAG + order.documentTitle, order.remaining_time, new CountDownService.OnCountDownListener() {
                        @Override
                        public void onCountDown(boolean finished) throws Exception {
                        }
                    });
                    holder.mCountDown.setTimerTag(AppConstants.COUNT_DOWN_TAG + order.documentTitle);
                }
            });
        } else if ("1".equals(order.type)) {//1等待卖家发货
            holder.complete.setVisibility(View.VISIBLE);
            // The first child of the complete panel must be a TextView; it receives the status
            // label.
            TextView tv_complete = (TextView) holder.complete.getChildAt(0);
            tv_complete.setText("买家已付款");
            holder.mIv.setImageResource(R.mipmap.ddxq_dfh_yfk);
        } else if ("2".equals(order.type)) {//2等待买家取货
            holder.complete.setVisibility(View.VISIBLE);
            TextView tv_complete = (TextView) holder.complete.getChildAt(0);
            tv_complete.setText("待自提");
            holder.mIv.setImageResource(R.mipmap.ddxq_dzt);
        } else if ("3".equals(order.type)) {//3交易成功
            holder.complete.setVisibility(View.VISIBLE);
            TextView tv_complete = (TextView) holder.complete.getChildAt(0);
            tv_complete.setText("已完成");
            holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
        } else if ("4".equals(order.type) || "6".equals(order.type)) {//4交易关闭
            holder.complete.setVisibility(View.VISIBLE);
            TextView tv_complete = (TextView) holder.complete.getChildAt(0);
            tv_complete.setText("交易关闭");
            holder.mIv.setImageResource(R.mipmap.ddxq_gbjy);
        }
        // The listener is set again on every bind and reads the order field, so the dialog always
        // gets the order this adapter was built with.
        holder.thpz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ZtddThpzDialog(activity, order).show();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.private_store_order_details, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always one row, the header for one order.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.private_store_title_orderCountDown)
        OrderCountDowmView mCountDown;
        @BindView(R.id.ll_info)
        LinearLayout ll_info;
        @BindView(R.id.private_store_title_bg)
        RelativeLayout bg;
        @BindView(R.id.private_store_title_dfk)
        RelativeLayout mDfk;
        @BindView(R.id.private_store_title_complete)
        RelativeLayout complete;
        @BindView(R.id.private_store_thpz)
        RelativeLayout thpz;
        @BindView(R.id.private_store_title_iv)
        ImageView mIv;
        @BindView(R.id.private_store_address)
        TextView address;
        @BindView(R.id.private_store_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
