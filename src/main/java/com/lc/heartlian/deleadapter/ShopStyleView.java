/*
 * Shows the list of groups as rows. Each row gets its title, chosen or unchosen styling, an arrow
 * when the group has sub entries, and a nested RecyclerView with a ShopStyleSmallView over those
 * sub entries, visible only while the group is expanded. A click hands the row's group to
 * ShopStyleItemClickListener, whose tasks rewrite the flags in items and then refresh this adapter
 * and subAdapter. Rows are rebuilt from those flags on each bind, so the tasks change no views
 * directly.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.ClassifyGroupItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class ShopStyleView extends DelegateAdapter.Adapter<ShopStyleView.ViewHolder> {
    /**
     * Package-private; the select tasks read and reset every group's flags through this list.
     */
    List<ClassifyGroupItem> items;
    private LayoutHelper layoutHelper;
    private Activity activity;

    public ShopStyleView(Activity activity, List<ClassifyGroupItem> items) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        final ClassifyGroupItem item = items.get(pos);

        holder.title.setText(item.title);

        // Every view set in one branch is also set in the other, because a recycled holder keeps
        // the previous row's state.
        if (item.isChoose) {
            holder.title.setTextColor(activity.getResources().getColor(R.color.main_color));
            ColorViewUtils.setTextThemeColor(holder.title);

            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.white));//DeleAdapter设置颜色
            if ("全部商品".equals(item.title)) {
                ColorViewUtils.setBackgroundThemeColor(holder.red);
            }

            holder.bottom.setVisibility(View.GONE);
            holder.red.setVisibility(View.VISIBLE);
            ColorViewUtils.setBackgroundThemeColor(holder.red);

        } else {
            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.fa));
            holder.title.setTextColor(activity.getResources().getColor(R.color.s20));

            holder.red.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.VISIBLE);
        }

        // A new listener is created on each bind, capturing this row's group so the tasks know
        // which group was clicked.
        holder.itemView.setOnClickListener(new ShopStyleItemClickListener(this,item));

        if (item.list.size() > 0) {
            holder.arrow.setVisibility(View.VISIBLE);
        } else {
            holder.arrow.setVisibility(View.GONE);
        }

        // A group marked as expanded but with no sub entries stays collapsed. SelectItemTask
        // toggles the flag even for such groups, and clicking one posts a type 1 event instead.
        if (item.isSpread && item.list.size() > 0) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.arrow.setImageResource(R.mipmap.red_arrow);
            ColorViewUtils.applyThemeColorFilter(holder.arrow);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
            holder.arrow.setImageResource(R.mipmap.gray_arrow);
            // The colour filter is cleared so a recycled arrow does not keep the theme tint.
            ColorViewUtils.clearColorFilter(holder.arrow);
        }

        // Reassigned on every bind, so subAdapter refers to the sub adapter of the most recently
        // bound row. A fresh adapter and layout manager are built for each row.
        subAdapter = new ShopStyleSmallView(activity, item.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(subAdapter);

    }

    /**
     * Set only by onBindViewHolder, and stays null until a row is bound.
     */
    ShopStyleSmallView subAdapter;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_add_contacts_1, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 7, which ShopStyleSmallView also uses.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_contacts_view_bottom)
        View bottom;
        @BindView(R.id.add_contacts_view_red)
        View red;
        @BindView(R.id.add_contacts_view_title)
        TextView title;
        @BindView(R.id.add_contacts_view_arrow)
        ImageView arrow;
        @BindView(R.id.add_contacts_view_bg)
        LinearLayout bg;
        @BindView(R.id.add_contacts_view_rec)
        RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
