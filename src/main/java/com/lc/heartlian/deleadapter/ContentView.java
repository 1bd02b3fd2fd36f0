/*
 * Shows article entries from an inherited BaseItem list, each row with a picture, title, date and
 * collect count, and changes row behavior based on the inherited deleteMode flag. In delete mode a
 * tap flips the item's isDelete mark and calls refresh. Otherwise a tap opens HotDetailsActivity
 * for the article. The fields items, context and deleteMode and the method refresh come from
 * CartAdapter, which the constructor feeds with the list, context and layout manager.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.HotDetailsActivity;
import com.lc.heartlian.recycler.item.ArticleItem;
import com.lc.heartlian.view.CheckView;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;

/**
 * @ClassName: ContentView
 */
public class ContentView extends CartAdapter<ContentView.ViewHolder> {

    public ContentView(ArrayList<BaseItem> items, Context context, VirtualLayoutManager manager) {
        super(items, context, manager);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseholder, int position) {
        ViewHolder holder = (ViewHolder) baseholder;
        // Every item this adapter binds must be an ArticleItem, or the cast throws
        // ClassCastException.
        final ArticleItem item = (ArticleItem) items.get(position);

        holder.checkLayout.setVisibility(deleteMode ? View.VISIBLE : View.GONE);

        holder.title.setText(item.title);
        ImageLoader.getInstance().load(context, item.file, holder.pic);
        holder.collect.setText(item.collect + "人收藏");
        holder.time.setText(item.date_time);

        // Only "0" and "1" are handled. Any other value leaves the deleted label, the collect
        // count and the background as a recycled holder last set them, and a null is_invalid makes
        // the switch throw NullPointerException.
        switch (item.is_invalid) {
            case "0":
                holder.tv_deleted.setVisibility(View.GONE);
                holder.collect.setVisibility(View.VISIBLE);
                holder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                break;
            case "1":
                holder.tv_deleted.setVisibility(View.VISIBLE);
                holder.collect.setVisibility(View.GONE);
                holder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.back_ground));
                break;
        }

        // The click listener is replaced on every bind, so a recycled row never keeps the action
        // from its previous mode.
        if (deleteMode) {
            holder.checkLayout.setVisibility(View.VISIBLE);
            holder.check.setChecked(item.isDelete, false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isDelete = !item.isDelete;
                    // Only the item's mark changes here; the inherited refresh is what redraws the
                    // rows.
                    refresh();
                }
            });
        } else {
            holder.checkLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The article id is passed under the extra key "order_id".
                    context.startActivity(new Intent(context, HotDetailsActivity.class)
                            .putExtra("order_id", item.article_id));
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.content_item, parent, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 2, so onCreateViewHolder ignores viewType and always
        // inflates content_item.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_item_layout)
        View checkLayout;
        @BindView(R.id.content_item_check)
        CheckView check;
        @BindView(R.id.content_item_pic)
        ImageView pic;
        @BindView(R.id.content_item_title)
        TextView title;
        @BindView(R.id.content_item_time)
        TextView time;
        @BindView(R.id.content_item_collect)
        TextView collect;
        @BindView(R.id.tv_deleted)
        TextView tv_deleted;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
