/*
 * Shows a list of GoodsSpecItem orders as rows of one vlayout linear section, and lets a row's
 * bottom bar start a buy-now request. onBindViewHolder fills each row from its item, starts a
 * countdown for status "1" rows, and gives the bottom bar an OrderFunctionListener. After a login
 * check, LoginBuyCallback loads the shared buyNowPost fields from that row's spec and executes the
 * request. On success, buyNowPost's callback inserts a goods entry into the returned list,
 * rewrites its summary and total items, and opens SingleOrderActivity. One buyNowPost serves all
 * rows, so its fields hold the values of whichever row last asked to buy.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.CutDetailsActivity;
import com.lc.heartlian.activity.SingleOrderActivity;
import com.lc.heartlian.conn.ConfirmOrderBuyNowPost;
import com.lc.heartlian.recycler.item.CartGoodsItem;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.GoodsSpecItem;
import com.lc.heartlian.recycler.item.OrderResponse;
import com.lc.heartlian.recycler.item.OrderSummaryItem;
import com.lc.heartlian.recycler.item.OrderTotalItem;
import com.lc.heartlian.utils.AppConstants;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.CutBottomBar;
import com.lc.heartlian.view.CutTitleView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CutMyOrderAdapter extends DelegateAdapter.Adapter<CutMyOrderAdapter.ViewHolder> {
    Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Public and read directly by getItemCount and onBindViewHolder, so whoever changes this list
     * must notify the adapter.
     */
    public List<GoodsSpecItem> orders;

    public CutMyOrderAdapter(Activity activity, List<GoodsSpecItem> orders) {
        this.activity = activity;
        // One LinearLayoutHelper is created per adapter, and onCreateLayoutHelper returns that
        // same instance every time.
        this.layoutHelper = new LinearLayoutHelper();
        this.orders = orders;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates cut_my_order against the parent without attaching it, because RecyclerView
        // attaches rows itself. ScaleHelper rescales the tree before the ViewHolder constructor
        // binds fields into it.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.cut_my_order, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsSpecItem spec = orders.get(position);
        // Rows are reused, so the time bar is hidden first and shown again only in the status "1"
        // branch. Without this, a recycled row would keep the bar of its previous item.
        holder.time.setVisibility(View.GONE);
        ImageLoader.getInstance().load(activity, spec.file, holder.iv);
        // For a cut_price of 12.50 the text is "¥12.50", passed to applyDecimalEndsSizeAlt with a
        // factor of 0.8f.
        holder.xj.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + spec.cut_price, 0.8f));
        ColorViewUtils.setTextThemeColor(holder.xj);
        holder.yj.setText("¥" + spec.original_price);
        holder.title.setText(spec.goods_name);
        SpannableUtils.setStrikeThrough(holder.yj);
        if ("1".equals(spec.status)) {
            holder.state.setImageResource(R.mipmap.my_collage_ing);
            ColorViewUtils.applyThemeColorFilter(holder.state);
            // For status "1", binds the countdown service. Once it is ready, starts a countdown
            // keyed by CUT_TIMER_TAG plus cut_activity_id, with expiration_time multiplied by
            // 1000L: 3600 becomes 3600000, and the long literal keeps the product in long
            // arithmetic. The same key is then given to cutTitleView.
            CountDownService.bind(new CountDownService.OnServiceListener() {
                @Override
                public void onService(final CountDownService service) {
                    service.startCountDown(AppConstants.CUT_TIMER_TAG + spec.cut_activity_id, spec.expiration_time * 1000L, new CountDownService.OnCountDownListener() {
                        @Override
                        public void onCountDown(boolean isFinish) throws Exception {
                            // Each callback with isFinish false posts this spec on the default
                            // EventBus; the finishing callback posts nothing.
                            if (!isFinish) {
                                EventBus.getDefault().post(spec);
                            }
                        }
                    });
                    holder.cutTitleView.setTimerTag(AppConstants.CUT_TIMER_TAG + spec.cut_activity_id);
                }
            });
            // Set here, synchronously, so the bar appears without waiting for the service callback
            // above.
            holder.time.setVisibility(View.VISIBLE);
        } else if ("2".equals(spec.status)) {
            holder.state.setImageResource(R.mipmap.my_collage_success);
            ColorViewUtils.applyThemeColorFilter(holder.state);
        } else if ("3".equals(spec.status)) {
            holder.state.setImageResource(R.mipmap.my_collage_fail);
            ColorViewUtils.clearColorFilter(holder.state);
        }
        // A new listener on every bind ties the bar's buttons to this row's current spec, and the
        // bar receives the raw status string.
        holder.cutBottomBar.setType(spec.status);
        holder.cutBottomBar.setOnOrderFunctionCallBack(new OrderFunctionListener(this, spec));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CutDetailsActivity with cut_activity_id under "order_id" and status false,
                // the same intent the bottom bar's two detail buttons send.
                activity.startActivity(new Intent(activity, CutDetailsActivity.class).putExtra("order_id", spec.cut_activity_id).putExtra("status", false));
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the single type 2; CutShopView and CutRuleView return 7 and 10.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cut_order_time)
        RelativeLayout time;

        @BindView(R.id.cut_my_title_time)
        CutTitleView cutTitleView;
        @BindView(R.id.cut_good_bg)
        LinearLayout goodbg;
        @BindView(R.id.cut_good_iv)
        ImageView iv;
        @BindView(R.id.cut_good_title)
        TextView title;
        @BindView(R.id.cut_good_xj)
        TextView xj;
        @BindView(R.id.cut_good_yj)
        TextView yj;
        @BindView(R.id.cut_good_state)
        ImageView state;

        @BindView(R.id.cut_bottom_bar)
        CutBottomBar cutBottomBar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Starts empty and afterwards holds products_id from the latest successful response; it is
     * passed to SingleOrderActivity.
     */
    private String lastProductsId = "";

    /**
     * The request object shared by every row: LoginBuyCallback sets its fields and then executes
     * it. The spec given to execute comes back here as the object argument of onSuccess.
     */
    public ConfirmOrderBuyNowPost buyNowPost = new ConfirmOrderBuyNowPost(new HttpCallback<OrderResponse>() {
        @Override
        public void onSuccess(String toast, int type, Object object, OrderResponse response) throws Exception {
            // Only a response code of 0 is acted on; any other code is ignored here.
            if (response.code == 0) {
                lastProductsId = response.products_id;
                GoodsSpecItem spec = (GoodsSpecItem) object;
                // Assumes response.list has at least three entries. The list is reshaped only when
                // the entry at index 2 is exactly a DeliveryOrderItem; getClass().equals does not
                // match subclasses.
                if (response.list.get(2).getClass().equals(DeliveryOrderItem.class)) {
                    DeliveryOrderItem delivery = (DeliveryOrderItem) response.list.get(2);
                    CartGoodsItem goodsItem = new CartGoodsItem(delivery);
                    delivery.products_id = spec.products_id;
                    delivery.order_type = "3";
                    delivery.cut_activity_id=spec.cut_activity_id;
                    delivery.group_activity_id = "";
                    goodsItem.goods_id = spec.goods_id;
                    goodsItem.title = spec.goods_name;
                    goodsItem.thumb_img = spec.file;
                    goodsItem.attr = spec.attr;
                    goodsItem.goods_attr = spec.goods_attr;
                    goodsItem.isCar = false;
                    goodsItem.number = 1;
                    // Float.valueOf throws NumberFormatException if present_price is not numeric,
                    // and NullPointerException if it is null.
                    goodsItem.price = Float.valueOf(spec.present_price);
                    // Inserting at index 3 puts the goods item right after the delivery item and
                    // shifts later entries up by one, so the summary and total are then located
                    // from the end of the list.
                    response.list.add(3, goodsItem);
                    if (response.list.get(response.list.size() - 2).getClass().equals(OrderSummaryItem.class)) {
                        OrderSummaryItem summary = (OrderSummaryItem) response.list.get(response.list.size() - 2);
                        // With number 1 and a present_price of "25.5", both the summary total and
                        // the order total become 25.5f, and the count is 1.
                        summary.total = goodsItem.number * goodsItem.price;
                        summary.count = goodsItem.number;
                    }
                    if (response.list.get(response.list.size() - 1).getClass().equals(OrderTotalItem.class)) {
                        OrderTotalItem total = (OrderTotalItem) response.list.get(response.list.size() - 1);
                        total.total = goodsItem.number * goodsItem.price;
                        total.id_set = goodsItem.goods_id;
                        total.order_type = delivery.order_type;
                    }
                }
                // Passes the response along with values read back from buyNowPost's fields, which
                // LoginBuyCallback set for this request, plus "0" and lastProductsId.
                SingleOrderActivity.startWithOrderParams(activity, response, buyNowPost.goods_id, buyNowPost.price, buyNowPost.number, buyNowPost.store_id,buyNowPost.order_type,"0",lastProductsId);

            }
        }
    });
}
