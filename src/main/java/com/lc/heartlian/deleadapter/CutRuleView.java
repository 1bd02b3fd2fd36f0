/*
 * Supplies a one-row vlayout section whose row opens a dialog when tapped. getItemCount is fixed
 * at 1, and bind only sets a click listener. One RedPocketGzDialog is created on the first
 * accepted click and reused after that.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.dialog.RedPocketGzDialog;
import com.lc.heartlian.utils.AndroidUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public class CutRuleView extends DelegateAdapter.Adapter<CutRuleView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;

    public CutRuleView(Activity activity) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.cut_good_play_rule_item, parent, false)));
    }

    /**
     * Null until the first accepted click; after that, the same instance is shown on every later
     * click.
     */
    public RedPocketGzDialog dialog;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AndroidUtils.isFastClick() returns false, the click is dropped before any
                // dialog work.
                if (!AndroidUtils.isFastClick()) return;
                if (dialog == null) {
                    // Built from the activity, the kjgz string resource and a fixed page address.
                    dialog = new RedPocketGzDialog(activity, activity.getResources().getString(R.string.kjgz), "https://app.shop.example/v2.0/html/article_view?article_id=21");
                }
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 10 for the only row.
        return 10;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cut_rule_bg)
        RelativeLayout rule;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
