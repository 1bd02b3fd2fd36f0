/*
 * Shows each GoodItem of a list as one cell in a vlayout DelegateAdapter, with the item's
 * thumbnail, title and limit price. onCreateViewHolder inflates the cell, and the ViewHolder binds
 * its views through ButterKnife. onBindViewHolder then fills those views from the item at the
 * given position and wires a click that opens the goods detail screen with that item's id. The one
 * context is used for inflation, for the pixel conversion and for starting the detail screen.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

/**
 * Adapter for a list of limit-price goods, one cell per item. Layout comes from a LinearLayoutHelper that
 * is created once and reused for the adapter's lifetime.
 */
public class HomeSingleClothingLimitItemAdapter extends DelegateAdapter.Adapter<HomeSingleClothingLimitItemAdapter.ViewHolder> {
    private Context context;

    private final LinearLayoutHelper layoutHelper;

    /**
     * Stored as given, not copied. getItemCount and onBindViewHolder read it directly, so it must
     * not be null.
     */
    private List<GoodItem> goodItems;

    public HomeSingleClothingLimitItemAdapter(Context context, List<GoodItem> goodItems) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.goodItems = goodItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 6, so all cells of this adapter share one view type; the
        // recommend adapter in this package reports 11.
        return 6;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoader.getInstance().load(goodItems.get(position).thumb_img, holder.riv);
        holder.tvTitle.setText(goodItems.get(position).title);
        GoodItem goodItem = goodItems.get(position);
        // The price is limit_price appended after a yuan sign; for example, a limit_price of 59.00
        // is shown as ¥59.00.
        holder.tvPrice.setText(new StringBuffer("¥").append(goodItem.limit_price).toString());
        // The listener captures this position's item. Setting it on each bind replaces the
        // listener left from the holder's previous position.
        holder.itemView.setOnClickListener(v -> {
            openGoodDetail(goodItem, v);
        });
        ColorViewUtils.applyThemeColorFilter(holder.ivBottom);
        // The background stroke width is 1 dp, turned into pixels for the current screen by
        // dip2px.
        ColorViewUtils.setStrokeThemeColor(holder.rl_bg, AndroidUtils.dip2px(context, 1.0f));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself. The cast requires the
        // layout's root to be a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_single_clothing_limit_adapter_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv)
        RoundedImageView riv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_bottom)
        ImageView ivBottom;
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void openGoodDetail(GoodItem item, View v) {
        GoodDeatilsActivity.start(context, item.id);
    }
}
