/*
 * Shows a list of points-exchange orders in a vlayout DelegateAdapter, with one linearly laid-out
 * row per ExchangeGoodItem. onBindViewHolder fills each row from its item, picks the status label
 * and which action buttons are visible, and wires the clicks. qrsh opens a receipt confirmation,
 * ckwl opens logistics details, scdd opens a delete confirmation, and the row itself opens order
 * details. The goodItems list is shared with those listeners and callbacks. They change an item's
 * status or remove entries, then call notifyDataSetChanged so the rows are rebound.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.IntegralOrderDetailsActivity;
import com.lc.heartlian.activity.LogisticsDetailsActivity;
import com.lc.heartlian.conn.RecoveryDeletePost;
import com.lc.heartlian.entity.ExchangeGoodItem;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.recycler.item.ProductItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordGoodAdapter extends DelegateAdapter.Adapter<ExchangeRecordGoodAdapter.ViewHolder> {

    /**
     * The list passed in is stored as is, not copied, so the caller and deletePost work on the
     * same list.
     */
    public List<ExchangeGoodItem> goodItems;
    /**
     * Package-private so the click listeners, dialogs and callbacks can start activities and show
     * dialogs and toasts with it.
     */
    Activity activity;
    private LayoutHelper layoutHelper;

    public ExchangeRecordGoodAdapter(Activity activity, List<ExchangeGoodItem> goodItems) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.goodItems = goodItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExchangeGoodItem item = goodItems.get(position);
        // productItem exists only to carry the image, title and price to LogisticsDetailsActivity;
        // the inline assignments fill it while the views are set.
        ProductItem productItem = new ProductItem();
        ImageLoader.getInstance().load(activity, productItem.thumb = item.file, holder.mRecordGoodPic);
        holder.mRecordGoodGooddes.setText(productItem.title = item.integral_name);
        ColorViewUtils.setTextThemeColor(holder.qrsh);
        ColorViewUtils.setTextViewStrokeColor(holder.qrsh, 1);
        // Status "0" (awaiting shipment) hides the whole bottom bar. Status "1" (shipped) shows
        // qrsh and hides scdd. Status "2" (received) hides qrsh and shows scdd.
        if (item.status.equals("0")) {
            holder.mRecordGoodType.setText("待发货");
            holder.bottom.setVisibility(View.GONE);
        } else if (item.status.equals("1")) {
            holder.mRecordGoodType.setText("已发货");
            holder.qrsh.setVisibility(View.VISIBLE);
            holder.bottom.setVisibility(View.VISIBLE);
            holder.scdd.setVisibility(View.GONE);
        } else if (item.status.equals("2")) {
            holder.qrsh.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.VISIBLE);
            holder.mRecordGoodType.setText("已收货");
            holder.scdd.setVisibility(View.VISIBLE);
        }
        ColorViewUtils.setTextThemeColor(holder.mRecordGoodType);
        holder.mRecordGoodAttr.setText(item.attr);
        holder.mRecordGoodIntegral.setText(item.integral);
        ColorViewUtils.setTextThemeColor(holder.mRecordGoodIntegral);
        // An empty price or "0.00" means a points-only order: the money views are hidden and the
        // price reads, for example, "100积分". Otherwise, price "5.00" with integral "100" gives
        // "100积分+¥5.00".
        if (StringUtils.isEmpty(item.price) || item.price.equals("0.00")) {
            holder.mRecordGoodAdd.setVisibility(View.GONE);
            holder.mRecordGoodMoney.setVisibility(View.GONE);
            productItem.price = item.integral + "积分";
        } else {
            holder.mRecordGoodAdd.setVisibility(View.VISIBLE);
            holder.mRecordGoodMoney.setVisibility(View.VISIBLE);
            holder.mRecordGoodMoney.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + item.price, 0.8f));
            productItem.price = item.integral + "积分+¥" + item.price;
        }
        ColorViewUtils.setTextThemeColor(holder.mRecordGoodMoney);
        // New listeners are set on every bind, because a recycled holder would otherwise keep the
        // previous row's item.
        holder.qrsh.setOnClickListener(new ConfirmReceiveClickListener(this, item));
        holder.ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<ProductItem> productItems = new ArrayList<>();
                productItems.add(productItem);
                activity.startActivity(new Intent(activity, LogisticsDetailsActivity.class)
                .putExtra("express_value", item.express_value)
                .putExtra("express_number", item.express_number)
                .putExtra("shop_goods", productItems)
                .putExtra("integral_order_id", item.integral_order_id)
                .putExtra("status", "integral"));
            }
        });
        holder.scdd.setOnClickListener(new DeleteClickListener(this,item, position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row outside the buttons that have their own listeners opens order
                // details with only the order id.
                activity.startActivity(new Intent(activity, IntegralOrderDetailsActivity.class).putExtra("integral_order_id", item.integral_order_id));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against parent but not attached; RecyclerView attaches it.
        View view = LayoutInflater.from(activity).inflate(R.layout.exchange_good_record, parent, false);
        // ScaleHelper rescales the inflated tree, and the view it returns is the one wrapped in
        // the holder.
        view = ScaleHelper.getInstance().scale((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type 7, which is also the value ExpressAddressAdapter
        // returns.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.record_good_pic)
        ImageView mRecordGoodPic;
        @BindView(R.id.record_good_gooddes)
        TextView mRecordGoodGooddes;
        @BindView(R.id.record_good_type)
        TextView mRecordGoodType;
        @BindView(R.id.record_good_attr)
        TextView mRecordGoodAttr;
        @BindView(R.id.record_good_integral)
        TextView mRecordGoodIntegral;
        @BindView(R.id.record_good_add)
        TextView mRecordGoodAdd;
        @BindView(R.id.record_good_money)
        TextView mRecordGoodMoney;
        @BindView(R.id.record_good_qrsh)
        TextView qrsh;
        @BindView(R.id.record_good_ckwl)
        TextView ckwl;
        @BindView(R.id.record_good_scdd)
        TextView scdd;
        @BindView(R.id.record_good_bottom)
        LinearLayout bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // ExchangeRecordGoodAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    // The int passed to execute() is the list position of the order to remove
    public RecoveryDeletePost deletePost = new RecoveryDeletePost(new HttpCallback<Info>() {
        // One instance serves all rows; DeleteOrderDialog sets integral_order_id on it before each
        // execute.
        @Override
        public void onSuccess(String toast, int position, Object object, Info info) throws Exception {
            // The server message is shown whatever the code is.
            ToastUtilsKt.showShortToast(activity, info.message);
            // Code 0 means success, and only then is the entry at index position removed. The full
            // refresh rebinds rows, so later DeleteClickListeners get the shifted positions.
            if (info.code == 0) {
                goodItems.remove(position);
                notifyDataSetChanged();
            }
        }
    });

}
