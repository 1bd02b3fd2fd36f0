/*
 * Section adapter for a vlayout DelegateAdapter list that shows level rules as a vertical run of
 * rows, one per RuleItem. Each row is inflated from distribution_my_level_rule, passed through
 * ScaleHelper, and bound with the item's picture, title, up rule and down rule. The list is held
 * by reference, so the row count follows whatever the constructor's list holds; callers that
 * change it must notify the adapter for the change to show.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.RuleItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class MyLevelRuleView extends DelegateAdapter.Adapter<MyLevelRuleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;


    public MyLevelRuleView(Activity activity, List<RuleItem> items) {
        this.activity = activity;
        // The LinearLayoutHelper stacks this section's rows one under another, and the same
        // instance is returned on every onCreateLayoutHelper call.
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    private List<RuleItem> items;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyLevelRuleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_rule, parent, false)));

    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, 5; the other section adapters here use 1, 4 and 7.
        return 5;
    }

    @Override
    public void onBindViewHolder(MyLevelRuleView.ViewHolder holder, int position) {
        // position indexes items directly, so it runs from 0 to items.size() - 1.
        RuleItem ruleItem = items.get(position);
        ImageLoader.getInstance().load(activity, ruleItem.pic, holder.mMyLevelRuleIv);
        holder.mMyLevelRuleName.setText(ruleItem.title);
        holder.mMyLevelRuleUprule.setText(ruleItem.uprule);
        holder.mMyLevelRuleDowmrule.setText(ruleItem.downrule);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner class whose fields are filled by MyLevelRuleView$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_level_rule_iv)
        ImageView mMyLevelRuleIv;
        @BindView(R.id.my_level_rule_name)
        TextView mMyLevelRuleName;
        @BindView(R.id.my_level_rule_uprule)
        TextView mMyLevelRuleUprule;
        @BindView(R.id.my_level_rule_dowmrule)
        TextView mMyLevelRuleDowmrule;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
