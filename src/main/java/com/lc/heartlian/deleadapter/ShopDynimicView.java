/*
 * Feeds a vlayout DelegateAdapter with one linear block of store article rows. Each bound row
 * shows the article's date and a hash-wrapped title. It turns the multiple_file URLs into
 * MediaEntry items for a nested three-column BaskView grid, and chooses between that grid and a
 * single ImageView by picture count. Tapping a row goes through LoginActivity.checkLoginOrRun;
 * once a token is ready, it opens DynamicActivity with the storeId given at construction and the
 * article's article_id.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.DynamicActivity;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.recycler.item.ArticleMediaItem;
import com.lc.heartlian.recycler.item.MediaItem;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

public class ShopDynimicView extends DelegateAdapter.Adapter<ShopDynimicView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference, not copied. It is read by position on each bind and sized by
     * getItemCount.
     */
    public List<ArticleMediaItem> items;
    /**
     * Replaced on every bind, so it only holds the grid adapter of the most recently bound row.
     */
    private BaskView baskView;
    public String storeId;

    public ShopDynimicView(Activity activity, List<ArticleMediaItem> items, String id) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.items = items;
        storeId = id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ArticleMediaItem item = items.get(position);

        // Each URL becomes a MediaEntry created through a fresh MediaItem, because MediaEntry is
        // an inner class and needs an enclosing instance.
        List<BaseItem> mediaItems = new ArrayList<>();
        for (int i = 0; i < item.multiple_file.size(); i++) {
            MediaItem.MediaEntry entry = new MediaItem().new MediaEntry();
            entry.picUrl = item.multiple_file.get(i);
            mediaItems.add(entry);
        }

        // A new grid adapter and GridLayoutManager are built on every bind, so a recycled holder
        // does not keep the previous article's pictures.
        baskView = new BaskView(activity, mediaItems);
        holder.recyclerView.setAdapter(baskView);
        holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        holder.time.setText(item.date_time);
        holder.title.setText("#" + item.title + "#");
        // Picture count picks the view. With 0 pictures, single shows with its drawable cleared
        // and the grid is hidden. With 1, single is loaded from the first URL,
        // R.mipmap.glide720_400 is also passed to the loader, and the grid is hidden. With 2 or
        // more, e.g. 5 URLs, single is hidden and the five show in the grid at three per row.
        if (mediaItems.size() != 0) {
            holder.single.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            if (mediaItems.size() == 1) {
                holder.single.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(activity, item.multiple_file.get(0), holder.single, R.mipmap.glide720_400);
                holder.recyclerView.setVisibility(View.GONE);
            }
        } else {
            // Clearing the drawable stops a recycled holder from still showing the last article's
            // single picture.
            holder.single.setVisibility(View.VISIBLE);
            holder.single.setImageDrawable(null);
            holder.recyclerView.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on each bind, so the captured item matches this
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.checkLoginOrRun(activity, new LoginActivity.LoginCallback() {
                    @Override
                    public void onTokenReady(String token) {
                        activity.startActivity(new Intent(activity, DynamicActivity.class).putExtra("store_id", storeId).putExtra("article_id", item.article_id));
                    }
                }, 200);

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_dynic_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_dynic_time)
        public TextView time;
        @BindView(R.id.shop_dynic_title)
        public TextView title;
        @BindView(R.id.shop_dynic_single)
        public ImageView single;
        @BindView(R.id.shop_dynic_rec)
        public RecyclerView recyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
