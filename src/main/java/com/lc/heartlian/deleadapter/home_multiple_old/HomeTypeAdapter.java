/*
 * Renders one row per AdvGoodsItem: a banner image with a horizontal goods list under it. Each
 * bind loads the banner through ImageLoader, gives the inner list a new horizontal manager and the
 * RecycledViewPool passed in, and builds a new RushView from the item's goods. A tap on the
 * banner, let through only when AndroidUtils.isFastClick returns true, opens a screen chosen by
 * item.type.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.app.Activity;
import android.content.Intent;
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.deleadapter.RushView;
import com.lc.heartlian.recycler.item.AdvGoodsItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HomeTypeAdapter extends DelegateAdapter.Adapter<HomeTypeAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<AdvGoodsItem> items;
    /**
     * Replaced on every bind, so it only ever holds the adapter made for the row bound most
     * recently.
     */
    private RushView rushView;
    private RecyclerView.RecycledViewPool recycledViewPool;

    public HomeTypeAdapter(Activity activity, List<AdvGoodsItem> items, RecyclerView.RecycledViewPool recycledViewPool) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes items directly, because getItemCount returns items.size().
        final AdvGoodsItem item = items.get(position);
        ImageLoader.getInstance().load(activity, item.file, holder.mHomeItemGoodBg, R.mipmap.glide684_304);
        holder.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setInitialPrefetchItemCount(4);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setRecycledViewPool(recycledViewPool);
        // A new RushView is made on every bind, so a recycled holder never keeps another row's
        // goods.
        rushView = new RushView(activity, item.list);
        holder.recyclerView.setAdapter(rushView);
        holder.mHomeItemGoodBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AndroidUtils.isFastClick()){

                    // Type "0" opens a web page with title and content, "1" opens goods details
                    // for content, and "2" opens NewShopActivity with content as
                    // "integral_order_id". Any other value opens SearchResultActivity with status
                    // 0, an empty goods_name and the item's goods_classify_id.
                    switch (item.type) {
                        case "0":
                            WebActivity.startWebPage(activity, item.title, item.content);
                            break;
                        case "1":
                            GoodDeatilsActivity.start(activity, item.content);
                            break;
                        case "2":
                            activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", item.content));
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
    public int getItemCount() {
        // The row count follows the list, so an empty list shows no rows.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has type 8, different from the 2 and 3 that HomeTabAdapter and HomeRushAdapter
        // return.
        return 8;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_good_item, parent, false)));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_item_good_bg)
        ImageView mHomeItemGoodBg;
        @BindView(R.id.home_item_good_rec)
        MyRecyclerview recyclerView;
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
