/*
 * Shows a single row with two tabs, exchange and purchase, and reports tab switches through
 * EventBus as IndexEvent values. The constructor sets the starting selection, and each bind
 * restyles both tabs from selectedType. Each tab's click listener changes selectedType, restyles
 * the same holder through updateTabStyle, and then posts the new index. A tap on the tab that is
 * already selected does nothing. The adapter fills one slot of a vlayout DelegateAdapter, using a
 * LinearLayoutHelper and view type 3.
 */
package com.lc.heartlian.deleadapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.lc.heartlian.eventbus.IndexEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

public class InteDuTypeAdapter extends DelegateAdapter.Adapter<InteDuTypeAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * 0 marks the exchange tab and 1 the purchase tab. updateTabStyle styles any value other than
     * 0 as the purchase tab, so a constructor argument such as 2 looks like 1 but still lets a tap
     * on the purchase tab post IndexEvent(1).
     */
    public int selectedType = 1;

    public InteDuTypeAdapter(Context context, int type) {
        this.context = context;
        this.selectedType = type;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Restyling on every bind makes a recycled or rebound holder show the current selectedType
        // rather than the styling it had before.
        updateTabStyle(selectedType, holder);
        holder.exchangeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps repeated taps on the selected tab from restyling it and from
                // posting a duplicate IndexEvent.
                if (selectedType != 0) {
                    selectedType = 0;
                    updateTabStyle(0, holder);
                    // The new tab index is handed to EventBus.getDefault().post only after the local state and
                    // styling have switched.
                    EventBus.getDefault().post(new IndexEvent(0));
                }
            }
        });

        holder.purchaseTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the exchange listener with index 1: it updates state, then styling, then
                // posts the event.
                if (selectedType != 1) {
                    selectedType = 1;
                    updateTabStyle(1, holder);
                    EventBus.getDefault().post(new IndexEvent(1));
                }
            }
        });
    }

    @SuppressLint("NewApi")
    private void updateTabStyle(int type, ViewHolder holder) {
        // Both tabs are restyled on every call, so the tab that lost the selection is reset in the
        // same pass. There is no separate clear step.
        if (type == 0) {
            holder.exchangeTab.setBackgroundResource(R.drawable.shape_e7_solid_corners_left);
            holder.exchangeTab.setTextColor(context.getResources().getColor(R.color.white));
            // The theme gradient is applied after the solid background resource, so it acts on the
            // drawable set just above for the selected tab.
            ColorViewUtils.setGradientThemeColor(holder.exchangeTab);

            holder.purchaseTab.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_right);
            ColorViewUtils.setTextThemeColor(holder.purchaseTab);
            // The unselected tab gets an outline in the theme color with width 1, and its text is
            // also in the theme color instead of white.
            ColorViewUtils.setTextViewStrokeColor(holder.purchaseTab,1);
        } else {
            holder.purchaseTab.setBackgroundResource(R.drawable.shape_e7_solid_corners_right);
            holder.purchaseTab.setTextColor(context.getResources().getColor(R.color.white));
            ColorViewUtils.setGradientThemeColor(holder.purchaseTab);


            holder.exchangeTab.setBackgroundResource(R.drawable.shape_white_stroke_e7_corners_left);
            ColorViewUtils.setTextThemeColor(holder.exchangeTab);
            ColorViewUtils.setTextViewStrokeColor(holder.exchangeTab,1);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, so the parent's layout params
        // apply. The cast to ViewGroup is needed because ScaleHelper.scale takes the root group
        // and returns it for the holder.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_type_choose,parent,false)));
    }

    @Override
    public int getItemCount() {
        // The adapter always contributes exactly one row, whatever the position.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.type_choose_jfdh)
        TextView exchangeTab;

        @BindView(R.id.type_choose_jfhg)
        TextView purchaseTab;
        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the generated InteDuTypeAdapter$ViewHolder_ViewBinding, which
            // fills both tab fields before any bind call.
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares view type 3. The other adapters here return 2 and 5, so their
        // holders are not recycled into this row.
        return 3;
    }

}
