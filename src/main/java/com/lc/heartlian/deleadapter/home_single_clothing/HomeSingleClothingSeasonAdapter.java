/*
 * Shows a list of category items as a four-column vlayout grid section, each cell an image and a
 * title, and tapping a cell opens the search results screen filtered by that item's
 * goods_classify_id. The constructor configures one grid helper, which onCreateLayoutHelper
 * returns on every call, while cells read the list by position when bound.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.recycler.item.GoodsCategoryItem;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HomeSingleClothingSeasonAdapter extends DelegateAdapter.Adapter<HomeSingleClothingSeasonAdapter.ViewHolder> {
    private Context context;

    private final GridLayoutHelper gridLayoutHelper;
    private List<GoodsCategoryItem> items;

    public HomeSingleClothingSeasonAdapter(Context context, List<GoodsCategoryItem> items) {
        this.context = context;
        // Four columns, an item count taken from the list size at construction, and a gap of 10
        // scaled units; a null list throws here.
        gridLayoutHelper = new GridLayoutHelper(4,items.size(), ScaleHelper.getInstance().scale(10));
        // With auto-expand off, a last row of fewer than four cells keeps the normal cell width.
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setBgColor(Color.parseColor("#ffffff"));

        // The order is left, top, right, bottom: 20 scaled units on the sides and bottom, none on
        // top; the margin below adds 20 more under the section.
        gridLayoutHelper.setPadding(ScaleHelper.getInstance().scale(20)
                ,0
                ,ScaleHelper.getInstance().scale(20)
                ,ScaleHelper.getInstance().scale(20));

        gridLayoutHelper.setMargin(0,0,0,ScaleHelper.getInstance().scale(20));
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 9;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 4个一组
        ImageLoader.getInstance().load(items.get(position).web_file,holder.riv);
        holder.tv.setText(items.get(position).title);

        // position is captured at bind and read at click time, so the list must still hold that
        // index; status 0 and an empty goods_name leave the category id as the only filter.
        holder.itemView.setOnClickListener(view -> context.startActivity(new Intent(context, SearchResultActivity.class)
                .putExtra("status",0)
                .putExtra("goods_name","")
                .putExtra("goods_classify_id",items.get(position).goods_classify_id)));
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_single_clothing_season_adapter_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv)
        RoundedImageView riv;
        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
