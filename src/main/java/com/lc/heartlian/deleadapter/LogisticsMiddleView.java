/*
 * Renders one step of a logistics timeline from a DayStatsItem: day and time, one or two status
 * lines, and a marker and connector whose style depends on whether the step is flagged. The row is
 * inflated and scaled in onCreateViewHolder and filled in onBindViewHolder from the single step
 * held by this adapter. stats must be non-null, because equals is called on it.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.DayStatsItem;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.DashView;
import com.fenrilio.helper.scale.ScaleHelper;

public class LogisticsMiddleView extends DelegateAdapter.Adapter<LogisticsMiddleView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private DayStatsItem step;

    public LogisticsMiddleView(Activity activity, DayStatsItem step) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.step = step;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.day.setText(step.day);
        holder.time.setText(step.time);
        // With no status1, the status2 text goes into the status1 view, and the status2 view is
        // cleared on this path.
        if (StringUtils.isEmpty(step.status1)) {
            holder.status1.setText(step.status2);
            holder.status2.setText("");
        } else {
            holder.status1.setText(step.status1);
            holder.status2.setText(step.status2);
        }

        // stats "1" marks the highlighted step: the dashed redline and the short connector show,
        // the plain line hides, and the marker uses e7_oval. Any other value does the reverse and
        // uses cd_oval. All four views are set in both branches, so a recycled holder never keeps
        // the other branch's look.
        if (step.stats.equals("1")) {
            holder.redline.setVisibility(View.VISIBLE);
            holder.redline.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // An empty or null theme color falls back to #f23030. Color.parseColor throws
            // IllegalArgumentException on any other string it cannot parse.
            holder.redline.setLineColor(Color.parseColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? "#f23030" : BaseApplication.settings.getThemeColor()));
            holder.shortview.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.GONE);
            holder.oval.setBackgroundResource(R.drawable.e7_oval);
        } else {
            holder.redline.setVisibility(View.GONE);
            holder.shortview.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);
            holder.oval.setBackgroundResource(R.drawable.cd_oval);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 2 for the step row, distinct from the 7 used by LogisticsDetailsAdapter and
        // the 0 used by LogisticsTopView.
        return 2;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.logistics_middle, parent, false)));
    }

    @Override
    public int getItemCount() {
        // One row per adapter, and the position argument is never read.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_middle_day)
        TextView day;
        @BindView(R.id.logistics_middle_time)
        TextView time;
        @BindView(R.id.logistics_middle_view)
        View line;
        @BindView(R.id.logistics_middle_shortview)
        View shortview;
        @BindView(R.id.logistics_middle_redline)
        DashView redline;
        @BindView(R.id.logistics_middle_oval)
        View oval;
        @BindView(R.id.logistics_middle_status1)
        TextView status1;
        @BindView(R.id.logistics_middle_status2)
        TextView status2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
