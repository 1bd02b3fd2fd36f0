/*
 * Adds one fixed row to a vlayout DelegateAdapter section, and tapping it opens the group-buy
 * rules article in WebActivity. It holds no data: each bind only reattaches the click listener.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.WebActivity;
import com.fenrilio.helper.scale.ScaleHelper;

public class CollageRuleView extends DelegateAdapter.Adapter<CollageRuleView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;

    public CollageRuleView(Activity activity) {
        this.activity = activity;
        layoutHelper = new DefaultLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener sits on the layout found by collage_rule_ll rather than on itemView. The
        // page title and article address are fixed in the call.
        holder.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拼团规则
                WebActivity.startWebPage(activity, "拼团规则", "https://app.shop.example/v2.0/html/article_view?article_id=20");
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, then passed through ScaleHelper before the holder
        // binds its field.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.collage_good_play_rule_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the position or data.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 11 for the only row. The other adapters here use 3 and 7.
        return 11;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage_rule_ll)
        LinearLayout rule;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
