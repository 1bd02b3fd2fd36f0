/*
 * Renders a single level header row in a vlayout DelegateAdapter from a LevelItem given at
 * construction. onCreateViewHolder inflates item_level_head, scales it with ScaleHelper and binds
 * five views. onBindViewHolder writes the level label and name, then styles the left and right
 * connector layouts, the level background and both text colours. The style depends first on
 * levelItem.position, then on isLast, then on how myLevel compares with currentLevel. There is one
 * item, of fixed type 7.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.LevelItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class LevelView extends DelegateAdapter.Adapter<LevelView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private LevelItem levelItem;

    public LevelView(Activity activity,LevelItem levelItem) {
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
        // The label is "V" followed by currentLevel; for example, currentLevel 4 shows "V4".
        holder.leveliv.setText("V" + levelItem.currentLevel);
        holder.mItemLhLevelname.setText(levelItem.name);
        // position 1 is checked before anything else. It gets the white style with only the right
        // connector shown, whatever isLast or the level comparison would say.
        if (levelItem.position == 1) {
            holder.mItemLhLevelbg.setBackgroundResource(R.drawable.shape_white_r10);
            holder.mItemLhLeft.setVisibility(View.GONE);
            holder.mItemLhRight.setVisibility(View.VISIBLE);
            holder.leveliv.setTextColor(activity.getResources().getColor(R.color.b96));
            holder.mItemLhLevelname.setTextColor(activity.getResources().getColor(R.color.white));
            holder.mItemLhRight.setBackgroundColor(activity.getResources().getColor(R.color.white));

        } else {
            // When isLast is set, only the left connector is shown, and it turns white only when
            // myLevel equals currentLevel exactly. The non-last branch below uses >= instead.
            // Example: myLevel 5 with currentLevel 3 is white in the middle of the list but b96 as
            // the last item.
            if (levelItem.isLast) {
                holder.mItemLhLeft.setVisibility(View.VISIBLE);
                holder.mItemLhRight.setVisibility(View.GONE);
                if (levelItem.myLevel == levelItem.currentLevel) {
                    holder.mItemLhLeft.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    holder.mItemLhLevelbg.setBackgroundResource(R.drawable.shape_white_r10);
                    holder.leveliv.setTextColor(activity.getResources().getColor(R.color.b96));
                    holder.mItemLhLevelname.setTextColor(activity.getResources().getColor(R.color.white));

                } else {
                    holder.mItemLhLeft.setBackgroundColor(activity.getResources().getColor(R.color.b96));
                    holder.mItemLhLevelbg.setBackgroundResource(R.drawable.shape_b96_solid_corners10);
                    holder.mItemLhLevelname.setTextColor(activity.getResources().getColor(R.color.b96));
                    holder.leveliv.setTextColor(activity.getResources().getColor(R.color.white));
                }
            } else {
                // Middle items show both connectors. A reached level (myLevel at least
                // currentLevel) gets white connectors and a white background with b96 level text;
                // otherwise the colours are swapped. Each path sets both visibilities, the
                // background of every visible connector, the level background and both text
                // colours, so a recycled holder keeps no style from an earlier bind.
                holder.mItemLhLeft.setVisibility(View.VISIBLE);
                holder.mItemLhRight.setVisibility(View.VISIBLE);
                if (levelItem.myLevel >= levelItem.currentLevel) {
                    holder.mItemLhRight.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    holder.mItemLhLeft.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    holder.mItemLhLevelbg.setBackgroundResource(R.drawable.shape_white_r10);
                    holder.mItemLhLevelname.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.leveliv.setTextColor(activity.getResources().getColor(R.color.b96));
                } else {
                    holder.mItemLhRight.setBackgroundColor(activity.getResources().getColor(R.color.b96));
                    holder.mItemLhLeft.setBackgroundColor(activity.getResources().getColor(R.color.b96));
                    holder.mItemLhLevelbg.setBackgroundResource(R.drawable.shape_b96_solid_corners10);
                    holder.mItemLhLevelname.setTextColor(activity.getResources().getColor(R.color.b96));
                    holder.leveliv.setTextColor(activity.getResources().getColor(R.color.white));
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_level_head, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This is the same constant type that LiftingConView returns.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_lh_left)
        RelativeLayout mItemLhLeft;
        @BindView(R.id.item_lh_right)
        RelativeLayout mItemLhRight;
        @BindView(R.id.item_lh_levelbg)
        RelativeLayout mItemLhLevelbg;
        @BindView(R.id.item_lh_levelname)
        TextView mItemLhLevelname;
        @BindView(R.id.item_lh_leveliv)
        TextView leveliv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
