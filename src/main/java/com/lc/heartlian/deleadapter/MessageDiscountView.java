/*
 * Shows a list of ExpressTrackItem records as discount-message rows in one linear vlayout column
 * inside a DelegateAdapter. onCreateViewHolder inflates and scales the row layout, and the
 * ViewHolder gets its views through ButterKnife. onBindViewHolder fills those views from the item,
 * sets the overlay by comparing two times, and installs a tap listener that opens an activity
 * chosen by jump_state. The items list is held by reference, so the caller owns it and must notify
 * the adapter after changing it.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.content.Intent;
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
import com.lc.heartlian.R;
import com.lc.heartlian.activity.CollageDetailsActivity;
import com.lc.heartlian.activity.CutDetailsActivity;
import com.lc.heartlian.activity.DistributionMyLevelActivity;
import com.lc.heartlian.activity.FansActivity;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.HotDetailsActivity;
import com.lc.heartlian.activity.IntegralOrderDetailsActivity;
import com.lc.heartlian.activity.LotteryOrderDetailActivity;
import com.lc.heartlian.activity.MemberActivity;
import com.lc.heartlian.activity.MyOrderDetailsActivity;
import com.lc.heartlian.activity.RefundDetailsActivity;
import com.lc.heartlian.activity.ShopAdmissionActivity;
import com.lc.heartlian.activity.SpokespersonActivity;
import com.lc.heartlian.recycler.item.ExpressTrackItem;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.DateUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

/**
 * Adapter for discount message rows. Each row shows an image, title, time and description, plus an
 * overlay once the item has ended. A tap routes on jump_state. "1" opens CutDetailsActivity and
 * "2" CollageDetailsActivity.
 */
public class MessageDiscountView extends DelegateAdapter.Adapter<MessageDiscountView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
   /**
    * Read on every bind and count. It is public and kept by reference, so the caller's edits show
    * only after a RecyclerView notify call.
    */
   public List<ExpressTrackItem> items;

    public MessageDiscountView(Context context, List<ExpressTrackItem> items) {
        this.context = context;
        // Created once here and handed back unchanged by every onCreateLayoutHelper call.
        this.layoutHelper = new LinearLayoutHelper();
        this.items=items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MessageDiscountView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching, as RecyclerView attaches rows itself. The layout
        // root must be a ViewGroup for the cast, and the view ScaleHelper returns is the one the
        // holder binds.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_message_discount, parent, false)));
    }

    @Override
    public void onBindViewHolder(MessageDiscountView.ViewHolder holder, int position) {
        ExpressTrackItem item=items.get(position);
        // The overlay can show only when both times are non-empty, else it is hidden. Both values go through
        // DateUtils.dateTimeToSeconds, and the result must parse as an int.
        if (!StringUtils.isEmpty(item.current_time)&&!StringUtils.isEmpty(item.end_time)){
            int i, jle=0;
            i= Integer.parseInt(DateUtils.dateTimeToSeconds(item.current_time));
            jle= Integer.parseInt(DateUtils.dateTimeToSeconds(item.end_time));
            // Only a strictly greater value shows the overlay. With 1000 and 900 seconds it is
            // VISIBLE, while equal values such as 900 and 900 leave it GONE.
            if (i>jle){
                holder.black.setVisibility(View.VISIBLE);
            }else {
               // Every path sets the visibility explicitly, because a recycled holder would
               // otherwise keep the overlay state of the row it showed before.
               holder. black.setVisibility(View.GONE);
            }
        }else {
            holder.black.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().load(context, item.file, holder.pic);
        holder.type.setText(item.title);
        holder.time.setText(item.date_time);
        holder.content.setText(item.describe);
        // The listener is replaced on each bind and captures this item, so a tap acts on the item
        // most recently bound to the holder.
        holder.itemView.setOnClickListener(view -> {
            // jump_state must not be null, since equals is called on it. Values other than "0" to
            // "12" make the tap do nothing. Each target is given the id under the key it reads.
            if (item.jump_state.equals("0")){
                context.startActivity(new Intent(context, MyOrderDetailsActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("1")){
                // Besides the id, only state 1 sends a second extra, a boolean status set to
                // false.
                context.startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id",item.attach_id).putExtra("status",false));
            }else if (item.jump_state.equals("2")){
                context.startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("3")){
                // States 3, 7, 8, 9 and 12 open a screen with no extras and ignore attach_id.
                context.startActivity(new Intent(context, DistributionMyLevelActivity.class));
            }else if (item.jump_state.equals("4")){
                // State 4 goes through the activity's own static start method rather than an
                // Intent built here.
                GoodDeatilsActivity.start(context, item.attach_id);
            }else if (item.jump_state.equals("5")){
                context.startActivity(new Intent(context, HotDetailsActivity.class).putExtra("order_id",item.attach_id));
            }else if (item.jump_state.equals("6")){
                context.startActivity(new Intent(context, RefundDetailsActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("7")){
                context.startActivity(new Intent(context, FansActivity.class));
            }else if (item.jump_state.equals("8")){
                context.startActivity(new Intent(context, MemberActivity.class));
            }else if (item.jump_state.equals("9")){
                context.startActivity(new Intent(context, ShopAdmissionActivity.class));
            }else if (item.jump_state.equals("10")){
                context.startActivity(new Intent(context, LotteryOrderDetailActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("11")){
                context.startActivity(new Intent(context, IntegralOrderDetailsActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("12")){
                context.startActivity(new Intent(context, SpokespersonActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the shared list, one row per item.
        return items.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Every row reports type 3, which differs from the 0 and 2 returned by
        // MessageLogisticsView and MessageNoticeView, so the three adapters' rows keep separate
        // types.
        return 3;
    }
    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * filled by the binding class when ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_discount_type)
        TextView type;
        @BindView(R.id.message_discount_time)
        TextView time;
        @BindView(R.id.message_discount_look)
        TextView look;
        @BindView(R.id.message_discount_content)
        TextView content;
        @BindView(R.id.message_discount_black)
        RelativeLayout black;
        @BindView(R.id.message_discount_pic)
        ImageView pic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
