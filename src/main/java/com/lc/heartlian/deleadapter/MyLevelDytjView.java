/*
 * Renders one progress row per NumberRangeItem in a vlayout list. Each row shows the name, start
 * and end numbers, a horizontal progress bar, and a value label moved along the bar to match the
 * progress. onCreateViewHolder inflates and scales the row layout, the holder binds its views by
 * id, and onBindViewHolder works out the progress from the item's current and endNumber strings.
 * The list is stored as passed and its size is the item count, so changes to it show only after a
 * RecyclerView notify call.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.util.Log;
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
import com.lc.heartlian.recycler.item.NumberRangeItem;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class MyLevelDytjView extends DelegateAdapter.Adapter<MyLevelDytjView.ViewHolder> {

    private Activity activity;

    private LayoutHelper layoutHelper;
    private List<NumberRangeItem> items;


    public MyLevelDytjView(Activity activity, List<NumberRangeItem> items) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes items directly, which is in range because getItemCount returns
        // items.size().
        NumberRangeItem numberRangeItem = items.get(position);

        // Rows 0 and 2 show the current value unchanged; every other row shows only its integer
        // part, taken from SpannableUtils.getIntegerPart.
        if (position == 0 || position == 2) {
            holder.mMylevelDytjStart.setText("0.00");
            holder.jd.setText(numberRangeItem.current);
        } else {
            holder.jd.setText( SpannableUtils.getIntegerPart(numberRangeItem.current));
        }
        holder.mMylevelDytjName.setText(numberRangeItem.name);
        holder.mMylevelDytjStart.setText(numberRangeItem.startNumber);
        // An endNumber of "∞" means there is no upper bound, so the bar takes the item's
        // precomputed pb value instead of a ratio.
        if ("∞".equals(numberRangeItem.endNumber)) {
            holder.mMylevelDytjProgressbar.setProgress(numberRangeItem.pb);
            holder.mMylevelDytjEnd.setText("∞");
        } else {
            holder.mMylevelDytjEnd.setText(numberRangeItem.endNumber);
            // current and endNumber must parse as floats, or Float.valueOf throws
            // NumberFormatException. A current value at or above the end fills the bar to 100.
            if (Float.valueOf(numberRangeItem.current) >= Float.valueOf(numberRangeItem.endNumber)) {
                holder.mMylevelDytjProgressbar.setProgress(100);
            } else {
                // Percentage of current against endNumber, truncated by the int cast: current "30"
                // and end "120" give 30*100/120 = 25.0, so the progress is 25.
                holder.mMylevelDytjProgressbar.setProgress((int) ((Float.valueOf(numberRangeItem.current) * 100) / Float.valueOf(numberRangeItem.endNumber)));
            }
        }
        // The progress is read back from the bar so both branches feed the same offset. Integer
        // arithmetic: progress 25 gives 25*576/100 + 5 = 144 + 5 = 149, and progress 100 gives
        // 581.
        int leftMargin = holder.mMylevelDytjProgressbar.getProgress() * 576 / 100 + 5;
        Log.e("load: ", "距离：" + leftMargin);
        // Places the value label at the computed left margin, with a top margin of 45 + 12 = 57,
        // through ScaleHelper.
        ScaleHelper.getInstance().setMargins(holder.jd, leftMargin, 45 + 12, 0, 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_dytj, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same constant view type, 7.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mylevel_dytj_jd)
        TextView jd;
        @BindView(R.id.mylevel_dytj_name)
        TextView mMylevelDytjName;
        @BindView(R.id.mylevel_dytj_progressbar)
        ZzHorizontalProgressBar mMylevelDytjProgressbar;
        @BindView(R.id.mylevel_dytj_start)
        TextView mMylevelDytjStart;
        @BindView(R.id.mylevel_dytj_end)
        TextView mMylevelDytjEnd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
