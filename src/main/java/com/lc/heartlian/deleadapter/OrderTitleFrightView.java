/*
 * Shows the single header row of an order details screen built from one OrderDeliveryItem: a
 * themed background, a status layout with its icon, the consignee's name, phone and address, an
 * optional countdown and a tappable express strip. onCreateViewHolder inflates the row.
 * onBindViewHolder reads orderItem.status and a few delivery fields to decide which layouts and
 * texts show. The strip's click listener opens one of two detail activities carrying orderId. Only
 * status "0" with remaining_time above zero touches shared state: it starts a named timer in
 * CountDownService, whose listener posts NamedCountEvent on the default EventBus.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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
import com.lc.heartlian.activity.LogisticsDetailsActivity;
import com.lc.heartlian.activity.OneCityOrderDetailsActivity;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.recycler.item.OrderDeliveryItem;
import com.lc.heartlian.utils.AppConstants;
import com.lc.heartlian.view.OrderCountDowmView;
import com.fenrilio.helper.service.CountDownService;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

public class OrderTitleFrightView extends DelegateAdapter.Adapter<OrderTitleFrightView.ViewHolder> {
    /**
     * The activity supplies resources and the inflater and starts the detail screens. orderItem
     * and orderId are fixed at construction, so showing a different order needs a new adapter.
     */
    private Activity activity;
    private LayoutHelper layoutHelper;
    private OrderDeliveryItem orderItem;
    private String orderId;

    public OrderTitleFrightView(Activity activity, OrderDeliveryItem orderItem, String orderId) {
        this.activity = activity;
        // A linear helper is enough because getItemCount always reports one row.
        layoutHelper = new LinearLayoutHelper();
        this.orderItem = orderItem;
        this.orderId = orderId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Uses the stored theme colour when it is set and falls back to R.color.main_color
        // otherwise. Color.parseColor throws IllegalArgumentException if the stored string is not
        // a colour it can parse.
        if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
            viewHolder.bg.setBackgroundColor(Color.parseColor(BaseApplication.settings.getThemeColor()));
        } else {
            viewHolder.bg.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
        }

        // The four status layouts are hidden first so that a rebind starts clean and only the
        // matching branch below shows one. express, mIv and ll_info are not reset here, so for a
        // status outside the handled values they keep whatever the layout or the last bind left.
        viewHolder.mDsh.setVisibility(View.GONE);
        viewHolder.mDfk.setVisibility(View.GONE);
        viewHolder.complete.setVisibility(View.GONE);
        viewHolder.dfh.setVisibility(View.GONE);
        //收货人姓名和电话
        viewHolder.name.setText(orderItem.consignee_name + "   " + orderItem.consignee_phone);
        //地址
        viewHolder.address.setText("地址 : " + orderItem.address_province + orderItem.address_city + orderItem.address_area + orderItem.address_street + orderItem.address_details);
        //0待付款，1已付款，2已发货，3交易成功，5申请售后中，6、-1、4交易关闭
        if ("0".equals(orderItem.status)) {
            viewHolder.mDfk.setVisibility(View.VISIBLE);
            viewHolder.mIv.setImageResource(R.mipmap.ddxq_dfk);
            viewHolder.express.setVisibility(View.GONE);//显示的查看物流布局
            Log.e("load: ", "goodItem.remaining_time" + orderItem.remaining_time);
            // The timer starts only when time remains. With zero or less, this bind gives
            // mCountDown no timer tag.
            if (orderItem.remaining_time > 0) {
                // The timer is started and the view's tag is set inside the service callback, not
                // in this method body.
                CountDownService.bind(new CountDownService.OnServiceListener() {
                    @Override
                    public void onService(CountDownService service) {
                        // The tag is the shared prefix plus order_attach_number, so each order
                        // gets its own timer. The same string is passed to mCountDown below, and
                        // the two must stay equal for the view to follow this timer.
                        service.startCountDown(AppConstants.timerTagPrefix + orderItem.order_attach_number, orderItem.remaining_time, new CountDownService.OnCountDownListener() {
                            @Override
                            public void onCountDown(boolean isForce) throws Exception {
                                // A non-forced callback always posts NamedCountEvent. A forced one
                                // posts only if the service reports zero remaining time for this
                                // tag, so a forced call with time left posts nothing.
                                if (!isForce) {
                                    EventBus.getDefault().post(new NamedCountEvent());
                                } else if (service.getRemainingTime(AppConstants.timerTagPrefix + orderItem.order_attach_number) == 0) {
                                    EventBus.getDefault().post(new NamedCountEvent());
                                }
                            }
                        });
                        viewHolder.mCountDown.setTimerTag(AppConstants.timerTagPrefix + orderItem.order_attach_number);
                    }
                });
            }
        } else if ("1".equals(orderItem.status)) {
            viewHolder.dfh.setVisibility(View.VISIBLE);
            // A distribution_type of "1" gives the paid layout its first label and any other value
            // gives the second. distribution_type must be non-null here, or equals throws.
            if (orderItem.distribution_type.equals("1")) {
                // The status layout's first child must be a TextView, because it is cast before
                // its text is replaced.
                TextView textView = (TextView) viewHolder.dfh.getChildAt(0);
                textView.setText("待配送");
            } else {
                TextView textView = (TextView) viewHolder.dfh.getChildAt(0);
                textView.setText("买家已付款");
            }
            viewHolder.express.setVisibility(View.GONE);
            viewHolder.mIv.setImageResource(R.mipmap.ddxq_dfh_yfk);
        } else if ("2".equals(orderItem.status)) {
            viewHolder.dfh.setVisibility(View.VISIBLE);
            TextView textView = (TextView) viewHolder.dfh.getChildAt(0);
            textView.setText("卖家已发货");
            viewHolder.mIv.setImageResource(R.mipmap.ddxq_psz);
            viewHolder.express.setVisibility(View.VISIBLE);

            // For status "2", delivery type "1" with a non-empty courier phone turns the express
            // strip into a phone line. Children 0 and 2 are hidden, child 1 shows the phone, and
            // the strip is disabled so taps don't reach its click listener.
            if (orderItem.distribution_type.equals("1") && !orderItem.distribution_tel.equals("")) {
                viewHolder.complete.setVisibility(View.GONE);//交易成功
                viewHolder.dfh.setVisibility(View.VISIBLE);//待发货
                TextView textView1 = (TextView) viewHolder.dfh.getChildAt(0);
                textView1.setText("配送中");
                viewHolder.express.getChildAt(0).setVisibility(View.GONE);
                TextView wuliu = (TextView) viewHolder.express.getChildAt(1);
                wuliu.setText("配送员电话:" + orderItem.distribution_tel);//查看物流
                viewHolder.express.getChildAt(2).setVisibility(View.GONE);
                viewHolder.express.setEnabled(false);
            }
            // This runs after the block above, so when dada is "1" it wins. Child 1 gets the
            // delivery-info label, child 2 is shown again and the strip is re-enabled, so a tap
            // then opens OneCityOrderDetailsActivity.
            if (orderItem.dada.equals("1")) {
                viewHolder.complete.setVisibility(View.GONE);//交易成功
                viewHolder.dfh.setVisibility(View.VISIBLE);//待发货
                TextView peisong = (TextView) viewHolder.dfh.getChildAt(0);
                peisong.setText("配送中");
                viewHolder.express.getChildAt(0).setVisibility(View.GONE);
                TextView wuliu = (TextView) viewHolder.express.getChildAt(1);
                wuliu.setText("配送信息");//查配送信息
                viewHolder.express.getChildAt(2).setVisibility(View.VISIBLE);
                viewHolder.express.setEnabled(true);
            }

        } else if ("-1".equals(orderItem.status) || "4".equals(orderItem.status)) {
            viewHolder.dfh.setVisibility(View.VISIBLE);
            TextView textView = (TextView) viewHolder.dfh.getChildAt(0);
            textView.setText("交易关闭");
            viewHolder.mIv.setImageResource(R.mipmap.ddxq_gbjy);
            viewHolder.express.setVisibility(View.GONE);
        } else if ("3".equals(orderItem.status)) {
            // Status "3" applies the same phone-line rule as status "2" for type "1" with a phone,
            // but it hides dfh instead of relabelling it, and it has no dada override.
            viewHolder.complete.setVisibility(View.VISIBLE);
            viewHolder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            viewHolder.express.setVisibility(View.VISIBLE);

            if (orderItem.distribution_type.equals("1") && !orderItem.distribution_tel.equals("")) {
                viewHolder.complete.setVisibility(View.VISIBLE);//交易成功
                viewHolder.dfh.setVisibility(View.GONE);//待发货
                viewHolder.express.getChildAt(0).setVisibility(View.GONE);
                TextView wuliu = (TextView) viewHolder.express.getChildAt(1);
                wuliu.setText("配送员电话:" + orderItem.distribution_tel);//查看物流
                viewHolder.express.getChildAt(2).setVisibility(View.GONE);
                viewHolder.express.setEnabled(false);
            }
        } else if ("5".equals(orderItem.status)) {
            // The complete layout's first child must be a TextView. Here it is relabelled for the
            // after-sales state, while the icon matches the finished state.
            TextView textView = (TextView) viewHolder.complete.getChildAt(0);
            textView.setText("申请售后中");
            viewHolder.complete.setVisibility(View.VISIBLE);
            viewHolder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            viewHolder.express.setVisibility(View.VISIBLE);
        } else if ("6".equals(orderItem.status)) {
            viewHolder.dfh.setVisibility(View.VISIBLE);
            TextView textView = (TextView) viewHolder.dfh.getChildAt(0);
            textView.setText("交易关闭");
            viewHolder.mIv.setImageResource(R.mipmap.ddxq_gbjy);
            viewHolder.express.setVisibility(View.GONE);
        }

        // This only hides ll_info. Nothing in this method makes it visible again, so once hidden
        // it stays hidden on later binds of the same holder.
        if (orderItem.distribution_type.equals("4")) {
            viewHolder.ll_info.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind and reads orderItem and orderId at tap time. A
        // dada of "1" opens OneCityOrderDetailsActivity with only the order id. Any other value
        // opens LogisticsDetailsActivity with the express number and company, the order id and a
        // fixed "order" status extra.
        viewHolder.express.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!orderItem.dada.equals("1")) {
                    Intent intent = new Intent(activity, LogisticsDetailsActivity.class);
                    intent.putExtra("express_number", orderItem.express_number);//快递单号
                    intent.putExtra("express_value", orderItem.express_value);//快递公司
                    intent.putExtra("integral_order_id", orderId);
                    intent.putExtra("status", "order");
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, OneCityOrderDetailsActivity.class);
                    intent.putExtra("integral_order_id", orderId);
                    activity.startActivity(intent);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without attaching to the parent and casts the root to ViewGroup, so the
        // layout's root must be a ViewGroup. The holder wraps whatever ScaleHelper's scale call
        // returns.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.city_express_order_details, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, so the position passed to onBindViewHolder is not used.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the matching
     * ViewBinding class. Every id must be present in city_express_order_details.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_title_orderCountDown)
        OrderCountDowmView mCountDown;//倒计时长控件
        @BindView(R.id.order_title_bg)
        RelativeLayout bg;//主题色
        @BindView(R.id.order_title_dsh)
        RelativeLayout mDsh;
        @BindView(R.id.order_title_dfk)
        RelativeLayout mDfk;
        @BindView(R.id.order_title_dfh)
        RelativeLayout dfh;
        @BindView(R.id.order_title_complete)
        RelativeLayout complete;
        @BindView(R.id.order_title_express)
        RelativeLayout express;
        @BindView(R.id.order_title_name)
        TextView name;
        @BindView(R.id.order_title_address)
        TextView address;
        @BindView(R.id.order_title_iv)
        ImageView mIv;
        @BindView(R.id.ll_info)
        LinearLayout ll_info;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
