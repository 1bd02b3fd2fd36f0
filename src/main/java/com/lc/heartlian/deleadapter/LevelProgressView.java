/*
 * Shows a single progress row inside a vlayout DelegateAdapter and colours it from a
 * DistributorLevelItem fixed at construction. onCreateViewHolder inflates item_level_progress,
 * runs it through ScaleHelper and wraps it in a ViewHolder, where ButterKnife binds the two
 * layouts. onBindViewHolder then picks one of three styles by comparing the item's currentLevel
 * with myLevel. The item count is fixed at one and the view type at 2, so position is never read.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.DistributorLevelItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class LevelProgressView extends DelegateAdapter.Adapter<LevelProgressView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private DistributorLevelItem levelItem;

    public LevelProgressView(Activity activity,DistributorLevelItem levelItem) {
        this.activity = activity;
        layoutHelper = new DefaultLayoutHelper();
        this.levelItem = levelItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // There are three cases. currentLevel below myLevel gives a white bar with mLevelProBg2
        // hidden. Equal gives a b96 bar with mLevelProBg2 shown using the right-corners drawable.
        // Above gives a b96 bar alone. Example: myLevel 3 with currentLevel 2 is white, with 3 it
        // is the middle case, and with 4 it is the last.
        if (levelItem.currentLevel < levelItem.myLevel) {
            holder.mLevelProBg.setBackgroundColor(activity.getResources().getColor(R.color.white));
            // Every branch sets mLevelProBg2's visibility, so a recycled holder never keeps the
            // VISIBLE state from an earlier bind.
            holder.mLevelProBg2.setVisibility(View.GONE);
        }else if (levelItem.currentLevel==levelItem.myLevel){
            holder.mLevelProBg.setBackgroundColor(activity.getResources().getColor(R.color.b96));
            holder.mLevelProBg2.setVisibility(View.VISIBLE);
            holder.mLevelProBg2.setBackgroundResource(R.drawable.shape_b96_solid_rightcorners10);
        }else {
            holder.mLevelProBg.setBackgroundColor(activity.getResources().getColor(R.color.b96));
            holder.mLevelProBg2.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_level_progress, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The same constant type is returned for the only item; LevelView and LiftingConView both
        // return 7 instead.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.level_pro_bg2)
        RelativeLayout mLevelProBg2;
        @BindView(R.id.level_pro_bg)
        RelativeLayout mLevelProBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
