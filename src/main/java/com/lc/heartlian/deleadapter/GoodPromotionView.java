/*
 * Shows up to three spend-and-save promotion labels for a product in one row. onBindViewHolder
 * reads the first three entries of the list in the TitledListItem passed to the constructor, each
 * in its own try block. A missing entry therefore hides only its own TextView while the others
 * still render.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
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
import com.lc.heartlian.recycler.item.TitledListItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 促销
 */
public class GoodPromotionView extends DelegateAdapter.Adapter<GoodPromotionView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private TitledListItem promotionItem;

    public GoodPromotionView(Activity activity,TitledListItem promotionItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.promotionItem = promotionItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reused by all three blocks; only the value from the block being run matters.
        TitledListItem.Label label = null;
        try{
            // An index past the end, or a null list, throws and lands in the catch below, hiding
            // that view. For example, a two-entry list shows tv1 and tv2 and hides tv3, and full
            // 100 with sub 10 gives 满100元减10元.
            label = promotionItem.list.get(0);
            holder.tv1.setText("满"+label.full+"元减"+label.sub+"元");
            // Set back to VISIBLE on success because a recycled holder may have been hidden at an
            // earlier bind.
            holder.tv1.setVisibility(View.VISIBLE);
            ColorViewUtils.setTextThemeColor(holder.tv1);
            ColorViewUtils.setTextViewStrokeColor(holder.tv1, 1);
        }catch (Exception e){
            holder.tv1.setVisibility(View.GONE);
        }

        try{
            label = promotionItem.list.get(1);
            holder.tv2.setText("满"+label.full+"元减"+label.sub+"元");
            holder.tv2.setVisibility(View.VISIBLE);
            ColorViewUtils.setTextThemeColor(holder.tv2);
            ColorViewUtils.setTextViewStrokeColor(holder.tv2, 1);
        }catch (Exception e){
            holder.tv2.setVisibility(View.GONE);
        }

        try{
            label = promotionItem.list.get(2);
            holder.tv3.setText("满"+label.full+"元减"+label.sub+"元");
            holder.tv3.setVisibility(View.VISIBLE);
            ColorViewUtils.setTextThemeColor(holder.tv3);
            ColorViewUtils.setTextViewStrokeColor(holder.tv3, 1);
        }catch (Exception e){
            holder.tv3.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_promotion_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always one row holding all three labels.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The same type at every position, so every holder comes from good_detail_promotion_item.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_promotion_tv1)
        TextView tv1;
        @BindView(R.id.good_promotion_tv2)
        TextView tv2;
        @BindView(R.id.good_promotion_tv3)
        TextView tv3;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
