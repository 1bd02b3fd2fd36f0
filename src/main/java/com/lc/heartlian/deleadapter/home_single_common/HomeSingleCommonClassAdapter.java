/*
 * Renders one card for each AdvGoodsItem. Each card has an image whose click target depends on the
 * item's type, and a nested vertical list of that item's goods shown through
 * HomeSingleCommonClassItemAdapter. Card backgrounds are chosen by position, so consecutive cards
 * form one block with rounded outer corners. The row count follows classItems, which must be
 * non-null; the adapter keeps that list and reads it again on every bind and click.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.recycler.item.AdvGoodsItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HomeSingleCommonClassAdapter extends DelegateAdapter.Adapter<HomeSingleCommonClassAdapter.ViewHolder> {
    private Context context;

    private final LinearLayoutHelper layoutHelper;

    private List<AdvGoodsItem> classItems;

    public HomeSingleCommonClassAdapter(Context context, List<AdvGoodsItem> classItems) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.classItems = classItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // The same view type that HomeSingleCommonClassTitleAdapter returns.
        return 9;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_single_common_class_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // With two or more cards, the first gets top corners, the last gets bottom corners and the
        // rest are plain white. For example, three items give top, white, bottom. A lone card gets
        // the all-round shape. The last-position test comes first, but it could only clash with
        // position 0 when size is 1, and the outer branch already handles that case.
        if (classItems.size()>1){
            if (position==classItems.size()-1){
                holder.ll.setBackgroundResource(R.drawable.shape_solid_bottom_left_right_corners);
            }else  if (position==0){
                holder.ll.setBackgroundResource(R.drawable.shape_solid_top_left_right_corners);
            }else {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }else {
            holder.ll.setBackgroundResource(R.drawable.shape_white_solid_corners7);
        }
        ImageLoader.getInstance().load(classItems.get(position).file,holder.riv);
        // The listener captures the position passed to this bind and re-reads classItems only when
        // the image is clicked.
        holder.riv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is ignored unless AndroidUtils.isFastClick() returns true.
                if (AndroidUtils.isFastClick()){
                    // Type "0" opens a web page from title and content, and type "1" opens goods
                    // details using content. Any other value falls through to a search filtered
                    // only by goods_classify_id.
                    switch (classItems.get(position).type){
                        case "0" ://h5
                            WebActivity.startWebPage(context, classItems.get(position).title, classItems.get(position).content);
                            break;
                        case "1"://goodsdetail
                            GoodDeatilsActivity.start(context, classItems.get(position).content);//商品
                            break;
                        default://goodlist
                            context.startActivity(new Intent(context, SearchResultActivity.class)
                                    .putExtra("status", 0)
                                    .putExtra("goods_name","")
                                    .putExtra("goods_classify_id", classItems.get(position).goods_classify_id));
                            break;
                    }
                }
            }
        });
        // A new LinearLayoutManager and inner adapter are created on every bind. The inner adapter
        // is attached directly to this RecyclerView rather than through a DelegateAdapter.
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        HomeSingleCommonClassItemAdapter homeSingleCommonClassItemAdapter=new HomeSingleCommonClassItemAdapter(context,classItems.get(position).list);
        holder.recyclerview.setAdapter(homeSingleCommonClassItemAdapter);
    }

    @Override
    public int getItemCount() {
        // One card per AdvGoodsItem; an empty list shows no cards.
        return classItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv)
        RoundedImageView riv;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
