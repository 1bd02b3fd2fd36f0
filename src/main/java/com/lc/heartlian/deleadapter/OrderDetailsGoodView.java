/*
 * Turns a list of ordered goods into one row each, stacked by a LinearLayoutHelper inside a
 * vlayout DelegateAdapter next to the other order-detail sections. onBindViewHolder fills image,
 * title, attributes, price and quantity and makes the whole row open the goods page. It then uses
 * pay_type, frightstatus and status to decide whether the refund area may show. If it may,
 * bindRefundAction applies the order-level and item-level checks, wires the refund button to a
 * screen chosen by item.status and labels it through describeStatus.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.RefundDetailsActivity;
import com.lc.heartlian.activity.RefundTypeActivity;
import com.lc.heartlian.entity.RefundItemData;
import com.lc.heartlian.recycler.item.OrderGoodsItem2;
import com.lc.heartlian.recycler.item.StateItem2;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class OrderDetailsGoodView extends DelegateAdapter.Adapter<OrderDetailsGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<OrderGoodsItem2> items;
    /**
     * Order-level state shared by every row; it may be null, in which case only the item's own
     * fields decide the refund area.
     */
    private final StateItem2 orderState;

    public OrderDetailsGoodView(Activity activity, List<OrderGoodsItem2> items, StateItem2 orderState) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
        this.orderState = orderState;
    }

    /**
     * Hides the refund area and returns without setting its listener or label in two cases: the
     * order state is "1", or trueMoney is exactly "0.00". Both checks compare text, so "0" or
     * "0.0" do not match.
     */
    private void bindRefundAction(ViewHolder holder, OrderGoodsItem2 item) {
        if (orderState != null && orderState.state.equals("1")) {
            holder.refund.setVisibility(View.GONE);
            return;
        }
        if (item.trueMoney.equals("0.00")) {
            holder.refund.setVisibility(View.GONE);
            return;
        }
        // Past the two early returns the area shows only when sale_after_status is "1", yet the
        // listener and label below are still set when it is hidden.
        holder.refund.setVisibility(item.sale_after_status.equals("1") ? View.VISIBLE : View.GONE);
        holder.tk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first group opens RefundTypeActivity with a RefundItemData copy of the
                // item's fields, and the later groups open RefundDetailsActivity keyed by
                // order_goods_id under the extra name integral_order_id. A status in no case, such
                // as "0.1" or "2.2", which describeStatus still labels, makes the tap do nothing.
                switch (item.status) {
                    case "1.1":
                    case "1.2":
                    case "1.3":
                    case "2.1":
                    case "3.1":
                    case "4.1": {
                        RefundItemData data = new RefundItemData();
                        data.order_goods_id = item.order_goods_id;
                        data.goods_name = item.goods_name;
                        data.attr = item.attr;
                        data.file = item.file;
                        data.status = item.status;
                        data.distribution_type = item.distribution_type;
                        activity.startActivity(new Intent(activity, RefundTypeActivity.class).putExtra("refundItem", data));
                        break;
                    }
                    case "4.3":
                    case "4.2":
                    case "5.1":
                    case "5.2":
                    case "5.4":
                    case "5.5":
                    case "5.6":
                    case "5.7": {
                        activity.startActivity(new Intent(activity, RefundDetailsActivity.class)
                                .putExtra("integral_order_id", item.order_goods_id));
                        break;
                    }
                    // "5.3" starts the same RefundDetailsActivity intent as the group above.
                    case "5.3": {
                        activity.startActivity(new Intent(activity, RefundDetailsActivity.class)
                                .putExtra("integral_order_id", item.order_goods_id));
                        break;
                    }
                }
            }
        });
        // Label and tap target come from the same status string: e.g. "4.1" takes its label from
        // the "3.1"/"4.1" case and its tap opens RefundTypeActivity.
        holder.tk.setText(describeStatus(item.status));
    }

    /**
     * Maps a status code to the Chinese label on the refund button. Several codes share a label,
     * two labels keep a trailing space, and any code not listed yields an empty string, leaving
     * the button blank; a null status throws from the switch during binding.
     */
    private String describeStatus(final String status) {
        switch (status) {
            case "0.1":
            case "1.1":
            case "1.2":
            case "1.3":
            case "2.1":
            case "2.2":
                return "退款";
            case "3.1":
            case "4.1":
                return "申请售后";
            case "5.1":
            case "5.2":
                return "申请退款中";
            case "5.3":
                return "同意退货,请填写物流单号";
            case "4.3":
                return "退货成功 ";
            case "4.2":
                return "退款成功 ";
            case "5.4":
                return "退货中";
            case "5.5":
            case "5.6":
            case "5.7":
                return "退款失败";
            default:
                return "";
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // position indexes straight into items, so the list must not shrink between getItemCount
        // and binding.
        final OrderGoodsItem2 item = items.get(position);
        ImageLoader.getInstance().load(activity, item.file, holder.goodiv);
        holder.title.setText(item.goods_name);
        holder.goodattr.setText(item.attr);
        holder.goodprice.setText(SpannableUtils.applyDecimalEndsSize("¥"+item.single_price, 0.75f));
        ColorViewUtils.setTextThemeColor(holder.goodprice);
        holder.number.setText("x"+item.quantity);
        // Tapping anywhere on the row opens the goods page for goods_id; the refund button gets
        // its own listener on tk.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.start(activity,item.goods_id);
            }
        });
        // Every branch below sets the refund area's visibility, directly or through
        // bindRefundAction, so a recycled row never keeps the previous item's visibility. pay_type
        // "1" hides it when frightstatus is "0" or status is "4.4" or "6.1". Otherwise
        // frightstatus "3" and "4" hide it only for those two statuses, "5" always defers to
        // bindRefundAction, and any other frightstatus hides it. E.g. pay_type "2", frightstatus
        // "3", status "4.4" ends hidden; with status "4.1" it goes on to bindRefundAction.
        if (item.pay_type.equals("1")) {
            if (item.frightstatus.equals("0")||item.status.equals("4.4")||item.status.equals("6.1")) {
                holder.refund.setVisibility(View.GONE);
            }else {
                bindRefundAction(holder, item);
            }
        } else if (item.frightstatus.equals("3")) {
            if (item.status.equals("4.4")||item.status.equals("6.1")) {
                holder.refund.setVisibility(View.GONE);
            }else {
                bindRefundAction(holder, item);
            }
        } else if (item.frightstatus.equals("4")) {
            if (item.status.equals("4.4")||item.status.equals("6.1")) {
                holder.refund.setVisibility(View.GONE);
            }else {
                bindRefundAction(holder, item);
            }
        } else if (item.frightstatus.equals("5")) {
            bindRefundAction(holder, item);
        } else {
            holder.refund.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates order_details_good without attaching it to parent, lets ScaleHelper adjust the
        // inflated ViewGroup, and wraps the result in a ViewHolder.
        return new OrderDetailsGoodView.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_details_good, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // All rows share view type 5, distinct from the 7 and 8 used by the other adapters here,
        // since RecyclerView reuses holders by view type.
        return 5;
    }

    /**
     * ButterKnife.bind fills these package-private fields through
     * OrderDetailsGoodView$ViewHolder_ViewBinding, so every id must exist in order_details_good or
     * binding throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_order_detail_goodiv)
        ImageView goodiv;
        @BindView(R.id.shop_order_detail_goodtitle)
        TextView title;
        @BindView(R.id.shop_order_detail_goodattr)
        TextView goodattr;
        @BindView(R.id.shop_order_detail_goodprice)
        TextView goodprice;
        @BindView(R.id.shop_order_detail_number)
        TextView number;
        @BindView(R.id.shop_order_detail_frfund)
        ViewGroup refund;
        @BindView(R.id.shop_order_detail_tk)
        TextView tk;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
