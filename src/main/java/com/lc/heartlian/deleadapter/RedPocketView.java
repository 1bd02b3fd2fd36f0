/*
 * Adapter for coupon-style rows whose entries are read as CouponItem3, with an optional delete
 * mode. onCreateViewHolder inflates one row layout per holder. onBindViewHolder fills the text and
 * picks images and colours from the item's type. In delete mode it then shows a checkbox and wires
 * a tap to flip the item's isDelete flag and call refresh; otherwise it hides the checkbox. The
 * items list, context and deleteMode read here are inherited from CartAdapter.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.CouponItem3;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.CheckView;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;

public class RedPocketView extends CartAdapter<RedPocketView.ViewHolder> {


    public RedPocketView(ArrayList<BaseItem> items, Context context, VirtualLayoutManager layoutManager) {
        super(items, context, layoutManager);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        // Every entry in items must be a CouponItem3; any other BaseItem makes this cast throw
        // ClassCastException.
        final CouponItem3 item = (CouponItem3) items.get(position);

        viewHolder.checkLayout.setVisibility(deleteMode ? View.VISIBLE : View.GONE);

        // The amount is a yen sign plus actual_price, so 12.5 shows as ¥12.5. The time line joins
        // start_time and end_time with a hyphen.
        viewHolder.money.setText("¥"+item.actual_price);
        viewHolder.time.setText(item.start_time+"-"+item.end_time);
        viewHolder.title.setText(item.title);
        // type is compared as a string. "0" takes the first style with no overlay image. "1" and
        // any other value take the second style, which differs between them only in the image
        // drawn in bg.
        if(item.type.equals("0")){
            viewHolder.bg.setVisibility(View.GONE);
            viewHolder.pic.setImageResource(R.mipmap.hb_wsy);
            viewHolder.money.setTextColor(context.getResources().getColor(R.color.main_color));
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.s20));
            viewHolder.time.setTextColor(context.getResources().getColor(R.color.blacke6));
            viewHolder.type.setTextColor(context.getResources().getColor(R.color.blacke6));

            // Called after the colour set above, so whatever it applies to money is not
            // overwritten by that colour.
            ColorViewUtils.setTextThemeColor(viewHolder.money);
        }else{
            // Visibility is set in both branches because a recycled holder may still have bg
            // hidden or shown from an earlier row.
            viewHolder.bg.setVisibility(View.VISIBLE);
            if(item.type.equals("1")){
                viewHolder.bg.setImageResource(R.mipmap.hb_ysy);
            }else{
                viewHolder.bg.setImageResource(R.mipmap.hb_ygq);
            }
            viewHolder.pic.setImageResource(R.mipmap.hb_gq);
            viewHolder.time.setTextColor(context.getResources().getColor(R.color.d9));
            viewHolder.money.setTextColor(context.getResources().getColor(R.color.a96));
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.s67));
            viewHolder.type.setTextColor(context.getResources().getColor(R.color.d9));
        }



        if (deleteMode){
            viewHolder.checkLayout.setVisibility(View.VISIBLE);
            // Shows the stored isDelete flag, so a rebound or recycled row shows the item's own
            // selection.
            viewHolder.check.setChecked(item.isDelete,false);
            // In delete mode a tap toggles the item's selection
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isDelete=!item.isDelete;
                    // The selection state is kept on the item, not on the CheckView, so any later
                    // bind reads it back through setChecked above.
                    refresh();
                }
            });
        }else{
            viewHolder.checkLayout.setVisibility(View.GONE);
            // A no-op listener replaces the toggle that a recycled holder may still carry from
            // delete mode, so taps in normal mode change nothing.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The inflated root is cast to ViewGroup for ScaleHelper's scale, so the row layout's root
        // must be a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.redpocket_item, viewGroup, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all rows share one holder pool and one layout.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.redpocket_item_layout)
        View checkLayout;
        @BindView(R.id.redpocket_item_check)
        CheckView check;
        @BindView(R.id.redpocket_item_pic)
        ImageView pic;
        @BindView(R.id.redpocket_item_bg)
        ImageView bg;
        @BindView(R.id.redpocket_item_title)
        TextView title;
        @BindView(R.id.redpocket_item_type)
        TextView type;
        @BindView(R.id.redpocket_item_time)
        TextView time;
        @BindView(R.id.redpocket_item_money)
        TextView money;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
