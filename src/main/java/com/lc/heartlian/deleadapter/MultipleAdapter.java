/*
 * Displays a vertical vlayout list of MultipleView entries where at most one is shown as selected.
 * A selected entry has theme-colored text and a visible mark. A tap runs selectItem, which clears
 * every flag, sets the tapped one, refreshes the list and then reports the choice to
 * OnItemSelectListener. replaceItems swaps the contents of the same list object in place.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.MultipleView;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.util.BackgroundTask;

import java.util.List;

/**
 * 搜索热门adapter
 */
public class MultipleAdapter extends DelegateAdapter.Adapter<MultipleAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;

    /**
     * Same list object the caller passed in; replaceItems and selectItem change it, so the caller
     * sees those changes too.
     */
    private List<MultipleView> items;

    private OnItemSelectListener selectListener;

    public MultipleAdapter(Context context, List<MultipleView> data, OnItemSelectListener listener) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.items = data;
        this.selectListener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final MultipleAdapter.ViewHolder holder, final int position) {
        final MultipleView item = items.get(position);
        holder.name.setText(item.name);
        // Selected rows take the theme text color; unselected rows get blacke6. Both branches set
        // a color, so a recycled holder never keeps a stale one.
        if (item.isSelect) {
            ColorViewUtils.setTextThemeColor(holder.name);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.blacke6));
        }
        holder.pic.setVisibility(item.isSelect ? View.VISIBLE : View.GONE);
        // The theme filter is applied whether or not the image is visible, so the mark is already
        // tinted when it appears.
        ColorViewUtils.applyThemeColorFilter(holder.pic);
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps always report isHot as true; other callers of selectItem can pass false.
                selectItem(item, true);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MultipleAdapter.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_search_hot, parent, false)));
    }

    @Override
    public int getItemCount() {
        // One row per entry; an empty list shows nothing.
        return items.size();
    }

    /**
     * Selection is exclusive: doInBackground clears isSelect on every entry before marking item,
     * and onPostExecute refreshes the rows before calling the listener, so the listener sees the
     * list already updated.
     */
    public void selectItem(final MultipleView item, final boolean isHot) {
        new BackgroundTask() {
            @Override
            protected void onPostExecute(Object result) {
                notifyDataSetChanged();
                selectListener.onSelect(item, isHot);
            }

            @Override
            protected Object doInBackground() {
                for (int i = 0; i < items.size(); i++) {
                    try {
                        // The try around each entry means a failing element is skipped and the
                        // loop still goes on to mark the chosen item.
                        items.get(i).isSelect = false;
                    } catch (Exception e) {
                    }
                }
                item.isSelect = true;
                return null;
            }
        };
    }

    /**
     * Clears and refills the list that was passed to the constructor rather than swapping the
     * reference. Passing that same list here would empty it first and leave nothing to add.
     */
    public void replaceItems(List<MultipleView> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type shared by every row of this adapter.
        return 7;
    }

    public interface OnItemSelectListener {
        void onSelect(MultipleView item, boolean isHot);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.multiple_itme_tv)
        TextView name;//名字

        @BindView(R.id.multiple_itme_iv)
        ImageView pic;

        @BindView(R.id.multiple_itme)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
