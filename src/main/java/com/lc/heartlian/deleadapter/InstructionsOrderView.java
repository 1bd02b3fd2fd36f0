/*
 * Lists instruction orders as a linear vlayout section, one row per entry of the public items
 * list, showing store name and total price. Each bound row gets theme-colored texts and a click
 * that opens the order details screen for that entry. Row count and row content are read from
 * items on each call, so changes to the list show only after the adapter is notified.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.InstructionsOrderDetailsActivity;
import com.lc.heartlian.entity.InstructionsOrderItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class InstructionsOrderView extends DelegateAdapter.Adapter<InstructionsOrderView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public List<InstructionsOrderItem.ResultBean.DataBean> items;

    public InstructionsOrderView(Activity activity, List<InstructionsOrderItem.ResultBean.DataBean> items) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.items=items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Kept final so the click listener below captures the entry for this position.
        final InstructionsOrderItem.ResultBean.DataBean data= items.get(position);
        holder.title.setText(data.store_name);
        // total_price is passed straight to setText, with no formatting or currency sign.
        holder.money.setText(data.total_price);
        // Theme colors are applied on every bind, so a rebound row follows the current theme.
        ColorViewUtils.setTextThemeColor(holder.money);
        ColorViewUtils.setTextThemeColor(holder.ren);
        // A fresh listener per bind keeps a recycled row tied to the entry it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry's order_attach_id is passed under the extra key "integral_order_id".
                activity.startActivity(new Intent(activity, InstructionsOrderDetailsActivity.class)
                        .putExtra("integral_order_id", data.order_attach_id));
            }
        });
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated root is cast to ViewGroup for ScaleHelper, so the row layout's root must be
        // a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.instruction_order, viewGroup, false)));
    }
    @Override
    public int getItemCount() {
        // Count follows the list size live.
        return items.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Type 1 sets these rows apart from the type 0 header and the type 2 money card.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.instruction_order_item_shopname)
        TextView title;
        @BindView(R.id.instruction_order_item_money)
        TextView money;
        @BindView(R.id.instruction_order_item_ren)
        TextView ren;
        @BindView(R.id.instruction_order_item_look)
        RelativeLayout look;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
