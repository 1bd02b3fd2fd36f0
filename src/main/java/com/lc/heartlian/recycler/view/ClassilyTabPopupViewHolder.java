/*
 * RecyclerView adapter that lists SelectableTreeItem titles. Selected items get the theme color
 * and the others get R.color.s20. A tap reports the bound position to OnTabSelectListener and then
 * rebinds every row. The listener is therefore the place where isSelect flags change, and the new
 * colors appear on that rebind. setItems swaps the whole list and redraws.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

public class ClassilyTabPopupViewHolder extends RecyclerView.Adapter<ClassilyTabPopupViewHolder.ViewHolder> {
    private final Context context;
    private final OnTabSelectListener listener;
    /**
     * setItems stores the caller's list itself, so later edits to that list show on the next
     * rebind.
     */
    public List<SelectableTreeItem> items = new ArrayList<>();

    public ClassilyTabPopupViewHolder(Context context, OnTabSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Passing null here makes getItemCount throw on the next layout pass.
     */
    public void setItems(List<SelectableTreeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so that the RecyclerView attaches it. The
        // view is passed through ScaleHelper before it is wrapped in a holder.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_shop_classfy, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SelectableTreeItem item = items.get(position);
        holder.name.setText(item.title);
        // Both branches set a color, because a recycled row would otherwise keep the color of the
        // item it showed before.
        if (item.isSelect) {
            ColorViewUtils.setTextThemeColor(holder.name);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.s20));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before notifyDataSetChanged, so any isSelect changes it makes
                // show up in the rebind that follows.
                listener.onPositionSelected(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.popwin_good_name);
        }
    }

    public interface OnTabSelectListener {
        void onPositionSelected(int position);
    }
}
