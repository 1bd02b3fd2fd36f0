/*
 * Provides a one-row vlayout header whose background takes the app's theme color when one is set,
 * and the main_color resource otherwise. It holds no data beyond the Activity used for inflation
 * and resources, so every bind rereads the current theme setting.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;

public class InstructionsOrderTitleView extends DelegateAdapter.Adapter<InstructionsOrderTitleView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;


    public InstructionsOrderTitleView(Activity activity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // An empty or null theme string falls back to the resource color below.
        if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
            // Color.parseColor throws IllegalArgumentException when the string is non-empty but
            // not a valid color; a value such as "#FF5500" parses.
            holder.bg.setBackgroundColor(Color.parseColor(BaseApplication.settings.getThemeColor()));
        } else {
            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
        }
    }

    @Override
    public int getItemCount() {
        // Always one header row.
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        // Type 0 is shared with HotspotView's rows.
        return 0;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated root is cast to ViewGroup for ScaleHelper, so this layout's root must be a
        // ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.instruction_order_details, viewGroup, false)));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_title_bgb)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
