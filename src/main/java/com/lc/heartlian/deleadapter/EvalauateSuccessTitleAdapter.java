/*
 * A single-row vlayout sub-adapter that shows the header after a successful evaluation.
 * onCreateViewHolder inflates and scales the header layout. onBindViewHolder gives it a themed
 * background, a link that opens MyEvaluateActivity, and one of two messages. The message depends
 * on whether successList holds any data. getItemCount fixes the adapter at one row, so position is
 * never consulted.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.MyEvaluateActivity;
import com.lc.heartlian.entity.EvaluateSuccessList;
import com.fenrilio.helper.scale.ScaleHelper;

public class EvalauateSuccessTitleAdapter extends DelegateAdapter.Adapter<EvalauateSuccessTitleAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Read only at bind time, so result and result.data must be non-null whenever the row binds.
     * After changing the list, the row must be notified again before the message updates.
     */
    private EvaluateSuccessList successList;


    public EvalauateSuccessTitleAdapter(Activity activity, EvaluateSuccessList successList) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.successList = successList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The configured theme colour wins over the main_color resource. It goes through
        // Color.parseColor, so it must be a form such as "#FF8800". A non-empty value that cannot
        // be parsed throws IllegalArgumentException.
        if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
            holder.bg.setBackgroundColor(Color.parseColor(BaseApplication.settings.getThemeColor()));
        } else {
            holder.bg.setBackgroundColor((activity.getResources().getColor(R.color.main_color)));
        }

        // The listener is set anew on every bind, replacing the one from the previous bind rather
        // than adding to it.
        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, MyEvaluateActivity.class));
            }
        });

        // An empty data list (size 0) selects the first message; one or more entries select the
        // second.
        if (successList.result.data.size() == 0) {
            holder.tv_msg.setText("暂无可评价订单");
        } else {
            holder.tv_msg.setText("接着评下去吧");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated against parent with attachToRoot false, so RecyclerView attaches
        // it itself. ScaleHelper scales the inflated ViewGroup before the holder binds its fields.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_evluate_success, parent, false)
        ));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.evaluate_success_title_look)
        TextView look;
        @BindView(R.id.evaluate_success_title_bg)
        RelativeLayout bg;
        @BindView(R.id.tv_msg)
        TextView tv_msg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below through the matching ViewBinding class, which
            // throws if any of the three ids is missing from home_evluate_success.
            ButterKnife.bind(this, itemView);
        }
    }
}
