/*
 * Shows one fixed row with the points an order returns, tinted in the theme colour, plus two
 * tappable areas that hand their work to the default EventBus instead of acting here. The row's
 * fields come from shop_order_jf through ButterKnife. Its text is rebuilt from jfItem on every
 * bind.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.OrderDetailsInfo;
import com.lc.heartlian.eventbus.LogoutEvent;
import com.lc.heartlian.recycler.item.ShopContactItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsJfView extends DelegateAdapter.Adapter<OrderDetailsJfView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Source of the points figure and also the event object posted when the lxmj area is tapped,
     * so subscribers receive this same instance.
     */
    private ShopContactItem jfItem;
    private OrderDetailsInfo info;

    public OrderDetailsJfView(Activity activity, ShopContactItem jfItem, OrderDetailsInfo info) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.jfItem = jfItem;
        this.info = info;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ColorViewUtils.setTextThemeColor(holder.jftext);
        // Theme colours are applied again on every bind, to jftext both as text colour and through
        // the stroke helper.
        ColorViewUtils.setTextViewStrokeColor(holder.jftext,1);
        ColorViewUtils.setTextThemeColor(holder.mOrderDetailsJf);
        // The fixed prefix is three characters and the suffix one, matching the 3 and 1 passed to
        // applyColorAtEnds with colour s20; e.g. jf "20" gives a six-character string with "20"
        // left between those ends.
        holder.mOrderDetailsJf.setText(SpannableUtils.applyColorAtEnds(activity, "返积分"+jfItem.jf+"点", 3, 1, R.color.s20));
        // Posts a fresh LogoutEvent; what happens next depends entirely on whatever subscribes to
        // that event type.
        holder.mOrderDetailsBddh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new LogoutEvent());
            }
        });
        holder.mOrderDetailsLxmj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(jfItem);
            }
        });
    }

    @Override
    public OrderDetailsJfView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderDetailsJfView.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_order_jf, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the data; jfItem must be non-null before binding.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Type 7 keeps this layout's holders apart from the goods (5) and money (8) rows.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_details_jf)
        TextView mOrderDetailsJf;
        @BindView(R.id.shop_order_detail_shop)
        RelativeLayout mShopOrderDetailShop;
        @BindView(R.id.order_details_jftext)
        TextView jftext;
        @BindView(R.id.order_details_lxmj)
        LinearLayout mOrderDetailsLxmj;
        @BindView(R.id.order_details_bddh)
        LinearLayout mOrderDetailsBddh;
        @BindView(R.id.rl)
        RelativeLayout rl;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
