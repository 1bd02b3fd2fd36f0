/*
 * Shows the single header row for an express-address order built from one ExpressAddressItem: a
 * themed background, one status layout with its icon, the consignee's name, phone and address, and
 * an express strip. onBindViewHolder first calls showStatusLayout to choose the visible status
 * layout. It then sets the icon, label and strip visibility for the status and installs a click
 * listener. Tapping the strip either shows a short toast or posts an ExitEvent on the default
 * EventBus; it opens no screen itself.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.lc.heartlian.recycler.item.ExpressAddressItem;
import com.lc.heartlian.view.OrderCountDowmView;
import com.lc.heartlian.eventbus.ExitEvent;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

public class OrderTitleView extends DelegateAdapter.Adapter<OrderTitleView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Fixed at construction; the adapter renders only this one item.
     */
    private ExpressAddressItem orderItem;


    public OrderTitleView(Activity activity, ExpressAddressItem orderItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.orderItem = orderItem;
    }

    // 先隐藏全部状态布局，再按状态显示对应的一个
    private void showStatusLayout(String status, ViewHolder viewHolder) {
        viewHolder.mDsh.setVisibility(View.GONE);
        viewHolder.mDfk.setVisibility(View.GONE);
        viewHolder.complete.setVisibility(View.GONE);
        viewHolder.mDfh.setVisibility(View.GONE);
        switch (status) {
            case "0":
                viewHolder.mDfk.setVisibility(View.VISIBLE);
                break;
            case "1":
                viewHolder.mDsh.setVisibility(View.VISIBLE);
                break;
            case "2":
            case "3":
                viewHolder.complete.setVisibility(View.VISIBLE);
                break;
            case "5":
            case "6":
            case "7":
                viewHolder.mDfh.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
            viewHolder.bg.setBackgroundColor(Color.parseColor(BaseApplication.settings.getThemeColor()));
        } else {
            viewHolder.bg.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
        }
        // Visibility of the status layouts is settled here. The chain below only sets the icon,
        // the labels and the express strip, and for an unmatched status mIv and express keep their
        // previous state.
        showStatusLayout(orderItem.status, viewHolder);
        if ("0".equals(orderItem.status)) {
            viewHolder.mIv.setImageResource(R.mipmap.ddxq_dfk);
            viewHolder.express.setVisibility(View.GONE);//显示的查看物流布局
        } else if ("1".equals(orderItem.status)) {
            viewHolder.mIv.setImageResource(R.mipmap.ddxq_psz);
            // The countdown view gets the fixed tag "0" only for status "1". Other statuses leave
            // its tag as it was.
            viewHolder.mCountDown.setTimerTag("0");
            viewHolder.express.setVisibility(View.VISIBLE);
        } else if ("2".equals(orderItem.status)) {
            viewHolder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            viewHolder.express.setVisibility(View.VISIBLE);
        } else if ("3".equals(orderItem.status)) {
            viewHolder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            viewHolder.express.setVisibility(View.VISIBLE);
        } else if ("5".equals(orderItem.status)) {
            // mDfh's first child must be a TextView. Each of statuses "5", "6" and "7" relabels
            // it, because showStatusLayout shares that one layout among them.
            TextView textView = (TextView) viewHolder.mDfh.getChildAt(0);
            textView.setText("待发货");
            viewHolder.mIv.setImageResource(R.mipmap.ddxq_dfh_yfk);
            viewHolder.express.setVisibility(View.GONE);
        } else if ("6".equals(orderItem.status)) {
            TextView textView = (TextView) viewHolder.mDfh.getChildAt(0);
            textView.setText("已发货");
            viewHolder.mIv.setImageResource(R.mipmap.ddxq_psz);
            viewHolder.express.setVisibility(View.VISIBLE);
        } else if ("7".equals(orderItem.status)) {
            TextView textView = (TextView) viewHolder.mDfh.getChildAt(0);
            textView.setText("已收货");
            viewHolder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            viewHolder.express.setVisibility(View.VISIBLE);
        }
        //收货人姓名和电话
        viewHolder.name.setText(orderItem.name + "    " + orderItem.phone);
        //地址
        viewHolder.address.setText("地址:" + orderItem.province + orderItem.city + orderItem.area + orderItem.street + orderItem.address);

        viewHolder.express.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both express_name and express_number must be non-empty. For example, a company
                // name with an empty number still shows the toast. Otherwise ExitEvent goes to
                // whatever subscribers are registered on the default bus.
                if (StringUtils.isEmpty(orderItem.express_name) || StringUtils.isEmpty(orderItem.express_number)) {
                    ToastUtilsKt.showShortToast(activity, "暂无物流信息");
                } else {
                    EventBus.getDefault().post(new ExitEvent());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Uses the same layout as the freight header. It is inflated without attaching to the
        // parent, and its root is cast to ViewGroup for the scale call.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.city_express_order_details, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // Always a single header row, so the position argument elsewhere is not used.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_title_orderCountDown)
        OrderCountDowmView mCountDown;//倒计时长控件
        @BindView(R.id.order_title_dsh)
        RelativeLayout mDsh;
        @BindView(R.id.order_title_dfh)
        RelativeLayout mDfh;
        @BindView(R.id.order_title_dfk)
        RelativeLayout mDfk;
        @BindView(R.id.order_title_complete)
        RelativeLayout complete;
        @BindView(R.id.order_title_iv)
        ImageView mIv;
        @BindView(R.id.order_title_express)
        RelativeLayout express;
        @BindView(R.id.order_title_name)
        TextView name;
        @BindView(R.id.order_title_address)
        TextView address;
        @BindView(R.id.order_title_bg)
        RelativeLayout bg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
