/*
 * Lists prize winners in a vlayout DelegateAdapter section, one row per LotteryWinnerItem, laid
 * out by a LinearLayoutHelper. onCreateViewHolder inflates item_lottery_recoverd, scales it with
 * ScaleHelper and lets ButterKnife fill the holder. onBindViewHolder then copies the item's text
 * into that holder.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.LotteryWinnerItem;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class LotteryRecordViewHolder extends DelegateAdapter.Adapter<LotteryRecordViewHolder.ViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so after changing it the caller must
     * notify the adapter, since nothing here does.
     */
    public List<LotteryWinnerItem> items;
    private LayoutHelper layoutHelper;
    private Activity activity;

    public LotteryRecordViewHolder(Activity context, List<LotteryWinnerItem> items) {
        this.activity = context;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed type for all rows, so every row reuses the same holder layout.
        return 7;
    }

    @Override
    public void onBindViewHolder(LotteryRecordViewHolder.ViewHolder holder, int position) {
        final LotteryWinnerItem data = items.get(position);
        holder.nickname.setText(data.nickname);
        holder.phone.setText(data.phone);
        // The level view shows the title of the prize won.
        holder.level.setText(data.prize_title);

    }

    @Override
    public LotteryRecordViewHolder.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_lottery_recoverd, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_lore_nickname)
        TextView nickname;
        @BindView(R.id.item_lore_phone)
        TextView phone;
        @BindView(R.id.item_lore_level)
        TextView level;
        public ViewHolder(View itemView) {
            super(itemView);
            // bind fills the @BindView fields through the matching _ViewBinding class, so the
            // fields are set before the first onBindViewHolder.
            ButterKnife.bind(this,itemView);
        }
    }
}
