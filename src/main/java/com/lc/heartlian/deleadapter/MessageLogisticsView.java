/*
 * Shows ExpressDetailItem records as logistics-message rows in one linear vlayout column.
 * onCreateViewHolder inflates and scales the row layout, and the ButterKnife-bound holder exposes
 * its views. onBindViewHolder writes the title, the description, a reformatted date and a labelled
 * express number, loads the picture, and sets a tap listener that opens an activity chosen by
 * jump_state. The items list belongs to the caller and is read live on every bind and count.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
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
import com.lc.heartlian.recycler.item.ExpressDetailItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

/**
 * Adapter for logistics message rows. The routing follows MessageDiscountView.
 */
public class MessageLogisticsView extends DelegateAdapter.Adapter<MessageLogisticsView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
   /**
    * Shared by reference with the caller, so changes appear only after the adapter is notified.
    */
   public List<ExpressDetailItem> items;

    public MessageLogisticsView(Context context, List<ExpressDetailItem> items) {
        this.context = context;
        // One helper per adapter, returned unchanged by every onCreateLayoutHelper call.
        this.layoutHelper = new LinearLayoutHelper();
        this.items=items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MessageLogisticsView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The root view must be a
        // ViewGroup for the cast.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_message_logistics, parent, false)));
    }

    @Override
    public void onBindViewHolder(MessageLogisticsView.ViewHolder holder, int position) {
        ExpressDetailItem item=items.get(position);
        holder.type.setText(item.title);
        holder.des.setText(item.describe);
        // Every hyphen becomes a slash, so a date_time of x-y-z shows as x/y/z. date_time must be
        // non-null or replace throws.
        holder.time.setText(item.date_time.replace("-","/"));
        // The express number follows a fixed label through %s. A null number is shown as the text
        // null, as String.format does.
        holder.number.setText(String.format("运单编号: %s", item.express_number));
        ImageLoader.getInstance().load(context, item.file, holder.pic);
        // The listener captures the item bound now and is reset on every bind, so a recycled
        // holder never taps through to an earlier item.
        holder.itemView.setOnClickListener(view -> {
            // A null jump_state throws on the first equals. Values outside 0 to 12 fall through
            // without starting anything.
            if (item.jump_state.equals("0")){
                context.startActivity(new Intent(context, MyOrderDetailsActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("1")){
                // Only state 1 adds a second extra, status set to false, next to order_id.
                context.startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id",item.attach_id).putExtra("status",false));
            }else if (item.jump_state.equals("2")){
                context.startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("3")){
                context.startActivity(new Intent(context, DistributionMyLevelActivity.class));
            }else if (item.jump_state.equals("4")){
                // State 4 calls the activity's static start helper instead of building an Intent.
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
        return items.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Every row gets the fixed type 0, which differs from the 3 and 2 used by the discount and
        // notice adapters.
        return 0;
    }
    /**
     * An inner holder whose five view fields are set through the matching binding class when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_logistics_type)
        TextView type;
        @BindView(R.id.message_logistics_time)
        TextView time;
        @BindView(R.id.message_logistics_des)
        TextView des;
        @BindView(R.id.message_logistics_number)
        TextView number;
        @BindView(R.id.message_logistics_pic)
        ImageView pic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
