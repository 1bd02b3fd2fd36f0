/*
 * Shows after-sale (refund) items as vlayout rows, each filled from a DataBean with the goods
 * image, name, attributes, price and quantity. getStatusLabel turns the bean's status code into a
 * label and also picks the refund-type icon. A tap on the row and a tap on the look button both
 * open RefundDetailsActivity with the bean's order_goods_id under the integral_order_id extra. The
 * shop header area rl_shop is hidden on every row.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.RefundDetailsActivity;
import com.lc.heartlian.entity.AfterSalesList.ResultBean.DataBean;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class AfterSaleAdapter extends DelegateAdapter.Adapter<AfterSaleAdapter.ViewHolder>{
    private LayoutHelper layoutHelper;

    Activity activity;
    /**
     * Holds the constructor's list by reference; getItemCount and onBindViewHolder read it
     * directly.
     */
    public List<DataBean> items;

    public AfterSaleAdapter(Activity activity, List<DataBean> orderLists) {
        this.activity = activity;
        layoutHelper = new DefaultLayoutHelper();
        items = orderLists;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final DataBean bean = items.get(position);
        // Hidden on every bind, so the shop header never shows in this list.
        holder.rl_shop.setVisibility(View.GONE);
        ImageLoader.getInstance().load(activity,bean.file,holder.goodiv);
        holder.title.setText(bean.goods_name);
        holder.goodattr.setText(bean.goods_attr);
        // The price string is the "¥" sign plus single_price, e.g. "¥12.50", handed to
        // applyDecimalEndsSize with a factor of 0.75.
        holder.goodprice.setText(SpannableUtils.applyDecimalEndsSize("¥" + bean.single_price,0.75f));
        // Quantity shows with an x prefix, e.g. 3 becomes "x3".
        holder.number.setText("x" + bean.quantity);


        // holder.itemView here is the RecyclerView row root, because this ViewHolder declares no
        // itemView field of its own.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, RefundDetailsActivity.class)
                        .putExtra("integral_order_id", bean.order_goods_id)
                );
            }
        });


        // getStatusLabel also sets the money icon, so label and icon are updated together in this
        // call.
        holder.state.setText(getStatusLabel(bean.status, holder));

        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, RefundDetailsActivity.class)
                        .putExtra("integral_order_id", bean.order_goods_id)
                );
            }
        });

        ColorViewUtils.setTextThemeColor(holder.look);
        ColorViewUtils.setTextViewStrokeColor(holder.look,1);
        // Theme styling of the icon runs after getStatusLabel has already set its image.
        ColorViewUtils.applyThemeColorFilter(holder.money);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_after_sales_list, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 2, so all rows share one holder layout.
        return 2;
    }



    /**
     * Opens NewShopActivity for the refund's store, passing order_goods_refund_store.store_id
     * under the integral_order_id extra key, so that store object must be non-null.
     */
    class ShopClickListener implements View.OnClickListener {

        final DataBean bean;

        ShopClickListener(DataBean bean) {
            super();
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, NewShopActivity.class)
                    .putExtra("integral_order_id", bean.order_goods_refund_store.store_id)
            );
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_order_detail_shop)
        LinearLayout shop;
        @BindView(R.id.after_detail_goodiv)
        ImageView goodiv;
        @BindView(R.id.after_detail_goodtitle)
        TextView title;
        @BindView(R.id.after_detail_goodattr)
        TextView goodattr;
        @BindView(R.id.after_detail_price)
        TextView goodprice;
        @BindView(R.id.after_detail_number)
        TextView number;
        @BindView(R.id.after_bottom_state)
        TextView state;
        @BindView(R.id.after_bottom_look)
        TextView look;
        @BindView(R.id.after_bottom_money)
        ImageView money;
        @BindView(R.id.rl_shop)
        RelativeLayout rl_shop;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps a status code to a label and sets the money icon as a side effect. Labels starting 仅退款
     * (refund only) use after_money, and labels starting 退货退款 (return and refund) use
     * refund_type_th; e.g. "5.2" gives "退货退款 申请退款中" with refund_type_th. Any other code returns an
     * empty string and leaves the icon untouched, so a recycled row keeps its previous icon.
     * status must be non-null, since a switch on a null String throws NullPointerException.
     */
    private String getStatusLabel(String status,AfterSaleAdapter.ViewHolder holder) {
        String label = "";
        switch (status) {
            case "4.2":
                label = "仅退款 退款成功";
                holder.money.setImageResource(R.mipmap.after_money);
                break;
            case "4.3":
                label = "退货退款 退货成功";
                holder.money.setImageResource(R.mipmap.refund_type_th);
                break;
            case "5.1":
                label = "仅退款 申请退款中";
                holder.money.setImageResource(R.mipmap.after_money);
                break;
            case "5.2":
                label = "退货退款 申请退款中";
                holder.money.setImageResource(R.mipmap.refund_type_th);
                break;
            case "5.3":
                label = "退货退款 同意退款等待退货";
                holder.money.setImageResource(R.mipmap.refund_type_th);
                break;
            case "5.4":
                label = "退货退款 退货中";
                holder.money.setImageResource(R.mipmap.refund_type_th);
                break;
            case "5.5":
                label = "仅退款 退款失败";
                holder.money.setImageResource(R.mipmap.after_money);
                break;
            case "5.6":
                label = "退货退款 退货失败";
                holder.money.setImageResource(R.mipmap.refund_type_th);
                break;
            case "5.7":
                label = "退货退款 退款失败";
                holder.money.setImageResource(R.mipmap.refund_type_th);
                break;
        }

        return label;
    }

}
