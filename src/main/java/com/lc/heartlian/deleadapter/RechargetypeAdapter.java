/*
 * Shows a single-choice list of ChooseItem rows inside a vlayout DelegateAdapter, with each row
 * built in code: an icon, a name and a check mark. The selection lives in each item's isChoose
 * field. A tap sets it to true on the tapped item and false on all the others, tells the listener,
 * and then redraws every row so the check marks match.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.ChooseItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.glide.ImageLoader;

import java.util.List;

public class RechargetypeAdapter extends DelegateAdapter.Adapter<RechargetypeAdapter.ViewHolder> {
    private final Context context;
    private final List<ChooseItem> items;
    private final OnTypeSelectedListener listener;
    /**
     * One LinearLayoutHelper per adapter, returned on every call, so the rows stack in a single
     * column.
     */
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();

    public RechargetypeAdapter(Context context, List<ChooseItem> items, OnTypeSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 15dp turned into pixels. For example, at density 2.0 the padding is 30px and the icon is
        // a 60px square.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Child order is icon, name, check; ViewHolder reads them back by the indexes 0, 1 and 2.
        row.addView(new ImageView(context), new LinearLayout.LayoutParams(2 * padding, 2 * padding));
        TextView name = new TextView(context);
        name.setPadding(padding, 0, padding, 0);
        // Width 0 with weight 1 lets the name fill the gap, which pushes the check mark to the end
        // of the row.
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(new ImageView(context));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ChooseItem item = items.get(position);
        ImageLoader.getInstance().load(context, item.file, holder.icon);
        holder.name.setText(item.name);
        // The chosen item gets the syt_choose image tinted with the theme colour. The tint is
        // cleared otherwise, so a recycled row does not keep an old tint.
        holder.check.setImageResource(item.isChoose ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (item.isChoose) {
            ColorViewUtils.applyThemeColorFilter(holder.check);
        } else {
            ColorViewUtils.clearColorFilter(holder.check);
        }
        // A new listener is set on every bind so it captures the item now shown in the row, not
        // one from before recycling.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items are compared by identity, so only the tapped object is marked. If the same
                // object appears twice in the list, both rows are chosen.
                for (ChooseItem other : items) {
                    other.isChoose = other == item;
                }
                listener.onTypeSelected(item);
                // Every row is redrawn because at least two rows can change state: the old choice
                // and the new one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The child indexes here must match the order used in onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon, check;
        TextView name;

        public ViewHolder(LinearLayout row) {
            super(row);
            icon = (ImageView) row.getChildAt(0);
            name = (TextView) row.getChildAt(1);
            check = (ImageView) row.getChildAt(2);
        }
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(ChooseItem typeItem);
    }
}
