/*
 * Shows one tappable row with an order's bargaining state from an IdStateItem, as a section of a
 * vlayout DelegateAdapter. onBindViewHolder turns item.state into a label through getStateText. It
 * also makes the whole row open CutDetailsActivity for item.id with status false.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.heartlian.activity.CutDetailsActivity;
import com.lc.heartlian.recycler.item.IdStateItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class CutLineView extends DelegateAdapter.Adapter<CutLineView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private IdStateItem item;

    public CutLineView(Activity activity, IdStateItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CutLineView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CutLineView.ViewHolder(
                ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_order_cut, parent, false))
        );
    }

    @Override
    public void onBindViewHolder(final CutLineView.ViewHolder holder, int position) {
        // The label is computed at bind time, so a changed item.state shows only after the row is
        // rebound.
        holder.state.setText(getStateText(item.state));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item.id is read when tapped, not when bound; this row always passes status as
                // false.
                activity.startActivity(new Intent(activity, CutDetailsActivity.class).putExtra("order_id", item.id).putExtra("status", false));
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type 2 for every position; the row count is fixed at one.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_detail_cut_state)
        TextView state;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps "1", "2" and "3" to the in-progress, succeeded and failed bargaining labels. Any other
     * code returns the initial empty string, so "4" shows blank text. A null state throws
     * NullPointerException, because a String switch calls hashCode.
     */
    private String getStateText(String state) {
        String stateText = "";
        switch (state) {
            case "1":
                stateText = "砍价进行中";
                break;
            case "2":
                stateText = "砍价成功";
                break;
            case "3":
                stateText = "砍价失败";
                break;
        }
        return stateText;
    }
}
