/*
 * Section adapter listing lottery prize records, one row per PrizeRecordItem, with per-row actions
 * that depend on the prize's goods type and status. Rows of goods type "1" show a state label and
 * buttons to fill in an address, confirm receipt or view logistics; other rows just read
 * "obtained". The address and receipt buttons route through AddressPickListener and
 * ConfirmReceiptListener, which fill and execute the two shared post objects held here. Their
 * success callbacks move the item's status forward and refresh the whole section.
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
import com.lc.heartlian.activity.LogisticsDetailsActivity;
import com.lc.heartlian.activity.LotteryOrderDetailActivity;
import com.lc.heartlian.conn.LotteryConfirmTakePost;
import com.lc.heartlian.conn.LotterySetAddressPost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.recycler.item.PrizeRecordItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class MyLuckDrawView extends DelegateAdapter.Adapter<MyLuckDrawView.ViewHolder> {

    /**
     * Package-private so the listener, callback and dialog classes in this package can start
     * screens and show toasts from it.
     */
    Activity activity;
    private LayoutHelper layoutHelper;

    /**
     * One request object serves every row: AddressPickedCallback sets member_address_id and
     * activity_order_id just before execute(item). onSuccess casts data back to PrizeRecordItem,
     * relying on the item given to execute arriving there.
     */
    LotterySetAddressPost addressPost = new LotterySetAddressPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object data, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity, info.message);
            // Only code 0 updates the row, while the server message is toasted either way.
            // Example: a row at status "0" becomes "1", and after notifyDataSetChanged it reads
            // "awaiting shipment" with its bottom bar hidden.
            if (info.code == 0) {
                PrizeRecordItem item = (PrizeRecordItem) data;
                item.status = "1";
                notifyDataSetChanged();
            }
        }
    });

    /**
     * Shared like addressPost; ConfirmReceiptDialog sets order_id right before each execute(item).
     */
    LotteryConfirmTakePost confirmPost = new LotteryConfirmTakePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object data, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity, info.message);
            if (info.code == 0) {
                PrizeRecordItem item = (PrizeRecordItem) data;
                // Status "3" re-binds the row as "received", leaving only the view-logistics
                // button visible.
                item.status = "3";
                notifyDataSetChanged();
            }
        }
    });

    public MyLuckDrawView(Activity activity, List<PrizeRecordItem> items) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    /**
     * Public and held by reference; the adapter indexes it directly, so outside changes need a
     * notify call before they show.
     */
    public List<PrizeRecordItem> items;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PrizeRecordItem item = items.get(position);
        ImageLoader.getInstance().load(activity, item.file, holder.mPic);
        holder.mTitle.setText(item.prize_title);
        holder.mTime.setText(item.create_time);
        // goods_type "1" prizes go through the address / shipping / receipt flow
        if (item.goods_type.equals("1")) {
            // Holders are recycled, so all four visibilities are reset here before the status
            // branch turns on what each state needs.
            holder.bottom.setVisibility(View.VISIBLE);
            holder.mTxdz.setVisibility(View.GONE);
            holder.qrsh.setVisibility(View.GONE);
            holder.ckwl.setVisibility(View.GONE);
            // Status mapping: "0" is to be claimed, with the fill-address button; "1" is awaiting
            // shipment, with the bottom bar hidden; "2" is shipped, with confirm and logistics
            // buttons; "3" is received, with logistics only.
            if (item.status.equals("0")) {
                holder.mState.setText("待领取");
                holder.mTxdz.setVisibility(View.VISIBLE);
            } else if (item.status.equals("1")) {
                holder.mState.setText("待发货");
                holder.bottom.setVisibility(View.GONE);
            } else if (item.status.equals("2")) {
                holder.mState.setText("已发货");
                holder.qrsh.setVisibility(View.VISIBLE);
                holder.ckwl.setVisibility(View.VISIBLE);
            } else if (item.status.equals("3")) {
                holder.mState.setText("已收货");
                holder.ckwl.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other goods type reads "obtained" and hides the whole bottom bar.
            holder.mState.setText("已获得");
            holder.bottom.setVisibility(View.GONE);
        }

        // Theme colouring runs on every bind, including for buttons left hidden.
        ColorViewUtils.setTextThemeColor(holder.mState);
        ColorViewUtils.setTextThemeColor(holder.qrsh);
        ColorViewUtils.setTextThemeColor(holder.mTxdz);
        ColorViewUtils.setTextViewStrokeColor(holder.qrsh, 1);
        ColorViewUtils.setTextViewStrokeColor(holder.mTxdz, 1);

        // New listeners capture this row's item on every bind, replacing those left from the
        // holder's previous position.
        holder.qrsh.setOnClickListener(new ConfirmReceiptListener(this, item));
        holder.ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // integral_order_id carries the prize's order_id, and status is the fixed string
                // "draw" for rows from this adapter.
                activity.startActivity(new Intent(activity, LogisticsDetailsActivity.class)
                        .putExtra("express_value", item.express_value)
                        .putExtra("express_number", item.express_number)
                        .putExtra("integral_order_id", item.order_id)
                        .putExtra("status", "draw"));
            }
        });
        holder.mTxdz.setOnClickListener(new AddressPickListener(this, item));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row opens the order detail only for goods type "1"; other rows
                // ignore the tap.
                if (item.goods_type.equals("1")) {
                    activity.startActivity(new Intent(activity, LotteryOrderDetailActivity.class).putExtra("integral_order_id",item.order_id));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fields are filled by MyLuckDrawView$ViewHolder_ViewBinding through ButterKnife.bind in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.draw_item_iv)
        ImageView mPic;
        @BindView(R.id.draw_item_title)
        TextView mTitle;
        @BindView(R.id.draw_item_state)
        TextView mState;
        @BindView(R.id.draw_item_time)
        TextView mTime;
        @BindView(R.id.draw_item_txdz)
        TextView mTxdz;
        @BindView(R.id.draw_item_qrsh)
        TextView qrsh;
        @BindView(R.id.draw_item_ckwl)
        TextView ckwl;
        @BindView(R.id.draw_item_bottom)
        LinearLayout bottom;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyLuckDrawView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.luck_draw, parent, false)));

    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 7 for every row.
        return 7;
    }

}
