/*
 * Shows ExpressStatusItem records as notice-message rows in one linear vlayout column. Each row
 * shows a title, a description, a date passed through SpannableUtils.replaceString with hyphen and
 * slash, and a picture. A tap opens a screen chosen by jump_state from 0 to 16. Several branches
 * first require a usable attach_id, and state 16 instead splits the description text into the
 * extras for AuditSuccessActivity. The list belongs to the caller and is read live.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.lc.heartlian.activity.AuditSuccessActivity;
import com.lc.heartlian.activity.CollageDetailsActivity;
import com.lc.heartlian.activity.CouponActivity;
import com.lc.heartlian.activity.CutDetailsActivity;
import com.lc.heartlian.activity.DistributionMyLevelActivity;
import com.lc.heartlian.activity.FansActivity;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.HotDetailsActivity;
import com.lc.heartlian.activity.IntegralActivity;
import com.lc.heartlian.activity.IntegralOrderDetailsActivity;
import com.lc.heartlian.activity.LotteryOrderDetailActivity;
import com.lc.heartlian.activity.MemberActivity;
import com.lc.heartlian.activity.MyOrderDetailsActivity;
import com.lc.heartlian.activity.RedPocketActivity;
import com.lc.heartlian.activity.RefundDetailsActivity;
import com.lc.heartlian.activity.ShopAdmissionActivity;
import com.lc.heartlian.activity.SpokespersonActivity;
import com.lc.heartlian.recycler.item.ExpressStatusItem;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class MessageNoticeView extends DelegateAdapter.Adapter<MessageNoticeView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
   /**
    * Owned by the caller and read by reference on every bind and count, so changes need a notify
    * call to show.
    */
   public List<ExpressStatusItem> items;

    public MessageNoticeView(Context context, List<ExpressStatusItem> items) {
        this.context = context;
        // A single helper instance, returned by every onCreateLayoutHelper call.
        this.layoutHelper = new LinearLayoutHelper();
        this.items=items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MessageNoticeView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to parent, since RecyclerView attaches rows itself. The cast
        // requires a ViewGroup root.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_message_notice, parent, false)));
    }

    @Override
    public void onBindViewHolder(MessageNoticeView.ViewHolder holder, int position) {
        ExpressStatusItem item=items.get(position);
        holder.type.setText(item.title);
        holder.time.setText(SpannableUtils.replaceString(item.date_time,"-","/"));
        holder.title.setText(item.describe);
        ImageLoader.getInstance().load(context, item.file, holder.pic);
        // The listener is replaced on each bind and tied to this item, so recycled holders act on
        // their current row.
        holder.itemView.setOnClickListener(view -> {
            if (item.jump_state.equals("0")){
                // Each guard covers only the single statement below it. States 0, 1, 2, 4, 6, 10
                // and 11 do nothing when attach_id is empty per StringUtils.isEmpty or is the
                // string 0. State 5 and the states that pass no id skip the check.
                if (!StringUtils.isEmpty(item.attach_id)&&!item.attach_id.equals("0"))
                context.startActivity(new Intent(context, MyOrderDetailsActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("1")){
                if (!StringUtils.isEmpty(item.attach_id)&&!item.attach_id.equals("0"))
                context.startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id",item.attach_id).putExtra("status",false));
            }else if (item.jump_state.equals("2")){
                if (!StringUtils.isEmpty(item.attach_id)&&!item.attach_id.equals("0"))
                context.startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("3")){
                context.startActivity(new Intent(context, DistributionMyLevelActivity.class));
            }else if (item.jump_state.equals("4")){
                if (!StringUtils.isEmpty(item.attach_id)&&!item.attach_id.equals("0"))
                GoodDeatilsActivity.start(context, item.attach_id);
            }else if (item.jump_state.equals("5")){
                context.startActivity(new Intent(context, HotDetailsActivity.class).putExtra("order_id",item.attach_id));
            }else if (item.jump_state.equals("6")){
                if (!StringUtils.isEmpty(item.attach_id)&&!item.attach_id.equals("0"))
                context.startActivity(new Intent(context, RefundDetailsActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("7")){
                context.startActivity(new Intent(context, FansActivity.class));
            }else if (item.jump_state.equals("8")){
                context.startActivity(new Intent(context, MemberActivity.class));
            }else if (item.jump_state.equals("9")){
                context.startActivity(new Intent(context, ShopAdmissionActivity.class));
            }else if (item.jump_state.equals("10")){
                if (!StringUtils.isEmpty(item.attach_id)&&!item.attach_id.equals("0"))
                context.startActivity(new Intent(context, LotteryOrderDetailActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("11")){
                if (!StringUtils.isEmpty(item.attach_id)&&!item.attach_id.equals("0"))
                context.startActivity(new Intent(context, IntegralOrderDetailsActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("12")){
                context.startActivity(new Intent(context, SpokespersonActivity.class));
            }else if (item.jump_state.equals("13")){
                // States 13 to 15 open their screens without extras. The discount and logistics
                // adapters have no branches for them.
                context.startActivity(new Intent(context, IntegralActivity.class));
            }else if (item.jump_state.equals("14")){
                context.startActivity(new Intent(context, RedPocketActivity.class));
            }else if (item.jump_state.equals("15")){
                context.startActivity(new Intent(context, CouponActivity.class));
            }else if (item.jump_state.equals("16")){
                // Splits on the full-width comma. With describe A，B：C，D，E this gives A, B：C, D and
                // E.
                String [] strs=item.describe.split("，");
                // the parts at indexes 0 to 3 are all read below
                if (strs.length>3){
                    Log.e("SIZE==",strs.length+"--------");
                    for (int i = 0; i < strs.length; i++) {
                        Log.e("STRS==",strs[i]);
                    }
                    // Splits the second part on the full-width colon. For B：C the copy_url is C,
                    // and a part with no colon gives an empty string. With B：C：D only C is kept.
                    String[] urlParts=strs[1].split("：");
                    String copyUrl=urlParts.length>1?urlParts[1]:"";
                    // shop_title is the first part and message1 the whole second part. message2 is
                    // a fixed prefix, then the third part, a space and the fourth, so the example
                    // gives the prefix followed by D E.
                    context.startActivity(new Intent(context, AuditSuccessActivity.class).putExtra("shop_title",strs[0]).putExtra("message1",strs[1]).putExtra("message2","*注登录"+strs[2]+" "+strs[3]).putExtra("copy_url",copyUrl));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per element of the shared list.
        return items.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Every row reports type 2, which differs from the 3 and 0 of the discount and logistics
        // adapters.
        return 2;
    }
    /**
     * An inner holder. ButterKnife.bind in its constructor fills the four annotated views before
     * any bind uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_notice_type)
        TextView type;
        @BindView(R.id.message_notice_time)
        TextView time;
        @BindView(R.id.message_notice_title)
        TextView title;
        @BindView(R.id.message_notice_pic)
        ImageView pic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
