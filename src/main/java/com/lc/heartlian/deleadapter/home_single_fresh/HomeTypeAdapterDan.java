/*
 * Supplies one card per AdvGoodsItem in a vlayout DelegateAdapter: a banner image over a
 * horizontal list of that item's goods. Each bind builds a new RushViewDan from the item's list
 * and gives it to the card's nested list, which shares the RecycledViewPool passed in. The last
 * card gets rounded bottom corners, and the others get back the background the layout gave them,
 * saved when the holder was created. Tapping the image opens a web page, a goods page or a search
 * by the item's goods_classify_id, chosen by item.type.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.recycler.item.AdvGoodsItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

/**
 **新鲜商品
 */
public class HomeTypeAdapterDan extends DelegateAdapter.Adapter<HomeTypeAdapterDan.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private List<AdvGoodsItem> items;
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Holds only the adapter from the latest bind, while each card keeps its own adapter through
     * its nested list.
     */
    private RushViewDan rushAdapter;

    public HomeTypeAdapterDan(Activity activity, List<AdvGoodsItem> items, RecyclerView.RecycledViewPool recycledViewPool) {
        this.activity = activity;
        this.layoutHelper = new DefaultLayoutHelper();
        this.items = items;
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed type for every card, different from the types 3, 5 and 7 used by the sibling
        // adapters.
        return 8;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With 3 items, position 2 gets the rounded shape and positions 0 and 1 get the saved
        // default. The else branch matters because a recycled holder may still carry the rounded
        // shape.
        if (position == items.size() - 1) {
            holder.ll.setBackgroundResource(R.drawable.shape_solid_bottom_left_right_corners);
        } else {
            holder.ll.setBackground(holder.defaultBackground);
        }
        final AdvGoodsItem item = items.get(position);
        ImageLoader.getInstance().load(activity, item.file, holder.mHomeItemGoodBg, R.mipmap.glide684_304);
        // Turned off so that the horizontal list does not join the outer list's nested scrolling.
        holder.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager=new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        manager.setInitialPrefetchItemCount(4);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setRecycledViewPool(recycledViewPool);
        rushAdapter = new RushViewDan(activity, item.list);
        holder.recyclerView.setAdapter(rushAdapter);
        holder.mHomeItemGoodBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is handled only when isFastClick returns true; any other tap is dropped.
                if (AndroidUtils.isFastClick()) {
                    // "0" opens the web page with the item's title and content, "1" passes content
                    // as the goods id, and any other value goes to search. A null type throws in
                    // this string switch.
                    switch (item.type) {
                        case "0":
                            WebActivity.startWebPage(activity,item.title,item.content);
                            break;
                        case "1":
                            GoodDeatilsActivity.start(activity, item.content);
                            break;
                        default:
                            activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", item.goods_classify_id));
                            break;
                    }
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder=new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_good_item_fresh,parent,false)));
        return holder;
    }

    @Override
    public int getItemCount() {
        // One card per item. The list reference is kept, not copied, so later changes to the
        // caller's list show up after a refresh.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.home_item_good_bg)
        ImageView mHomeItemGoodBg;
        @BindView(R.id.home_item_good_rec)
        MyRecyclerview recyclerView;
        Drawable defaultBackground;
        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Saved after the views are bound, so that onBindViewHolder can put the layout's own
            // background back once the rounded shape has been used.
            defaultBackground = ll.getBackground();
        }
    }
}
