/*
 * Binds collected-shop rows from StoreItem2 data: logo, name and follower count. The inherited
 * deleteMode sets each row's click behavior. In delete mode a tap toggles the item's isDelete
 * flag; otherwise it opens NewShopActivity for that store. The item's is_invalid flag chooses
 * between the normal style and the greyed off-shelf overlay.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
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

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.recycler.item.StoreItem2;
import com.lc.heartlian.view.CheckView;

import java.util.ArrayList;

public class CollectShopView extends CartAdapter<CollectShopView.ViewHolder> {

    public CollectShopView(ArrayList<com.fenrilio.helper.adapter.BaseItem> items, Context context, VirtualLayoutManager layoutManager) {
        super(items, context, layoutManager);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final StoreItem2 storeItem = (StoreItem2) items.get(position);
        holder.checkLayout.setVisibility(deleteMode ? View.VISIBLE : View.GONE);
        com.fenrilio.helper.glide.ImageLoader.getInstance().load(context, storeItem.logo, holder.image);
        holder.title.setText(storeItem.store_name);
        // collect is shown as the follower count; for example, 25 gives "25人关注".
        holder.des.setText(storeItem.collect + "人关注");

        // Selection is kept in the item's isDelete flag, and the check view is set from it on
        // every bind. A recycled holder therefore always shows the current row's choice.
        if (deleteMode) {
            holder.checkLayout.setVisibility(View.VISIBLE);
            holder.check.setChecked(storeItem.isDelete, false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    storeItem.isDelete = !storeItem.isDelete;
                    refresh();
                }
            });
        } else {
            holder.checkLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store id is passed under the extra key "integral_order_id".
                    context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", storeItem.store_id));
                }
            });
        }
        // "0" gives the white style and "1" the grey off-shelf overlay. Any other value sets
        // neither, so a recycled holder keeps the previous row's backgrounds and overlay.
        // is_invalid must be non-null, since equals is called on it.
        if (storeItem.is_invalid.equals("0")) {
            holder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.rl_shop_invalid.setVisibility(View.GONE);
            holder.rl_bg.setBackgroundResource(R.drawable.layer_white_solid_e8_bottom);

        } else if (storeItem.is_invalid.equals("1")) {
            holder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.back_ground));
            holder.rl_shop_invalid.setVisibility(View.VISIBLE);
            holder.rl_bg.setBackgroundResource(R.drawable.layer_f6_solid_e8_bottom);

        }

    }

    /**
     * The row is inflated without being attached to parent, its root is scaled by ScaleHelper, and
     * the root is cast to ViewGroup.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(com.fenrilio.helper.scale.ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_collect_shop_view, parent, false)));
    }

    /**
     * Every row reports the constant type 2, and viewType is ignored when holders are created.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    /**
     * ButterKnife.bind fills these package-private fields through the binding class in the same
     * package.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collect_shop_item_layout)
        View checkLayout;

        @BindView(R.id.collect_shop_item_check)
        CheckView check;
        @BindView(R.id.collect_shop_item_title)
        TextView title;
        @BindView(R.id.collect_shop_item_pic)
        ImageView image;
        @BindView(R.id.collect_shop_item_des)
        TextView des;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.rl_shop_invalid)
        RelativeLayout rl_shop_invalid;
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
