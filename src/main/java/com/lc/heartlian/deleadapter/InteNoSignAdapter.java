/*
 * Supplies one fixed row to a vlayout DelegateAdapter, made from the integral_yes layout and laid
 * out by a LinearLayoutHelper. The row shows no data: each bind only re-applies theme colours to
 * text children of the bound RelativeLayout.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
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
import com.lc.heartlian.R;
import com.lc.heartlian.entity.IntegralHomeInfo;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 未签到
 */

public class InteNoSignAdapter extends DelegateAdapter.Adapter<InteNoSignAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Context context;
    public IntegralHomeInfo integralHomeInfo ;


    public InteNoSignAdapter(Context context) {
        this.context=context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InteNoSignAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself. The
        // root is cast to ViewGroup so ScaleHelper can process it before the holder wraps it.
        return new InteNoSignAdapter.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_yes, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(InteNoSignAdapter.ViewHolder holder, int i) {
        // The RelativeLayout's children at indexes 1 and 3 must be TextViews. A different child
        // order in integral_yes throws ClassCastException here.
        ColorViewUtils.setTextThemeColor((TextView)holder.mInteYesRl.getChildAt(1));
        ColorViewUtils.setTextThemeColor((TextView)holder.mInteYesRl.getChildAt(3));
        // Child 3 also gets setTextViewStrokeColor with 1 as its second argument, on top of the
        // text colour set just above.
        ColorViewUtils.setTextViewStrokeColor((TextView)holder.mInteYesRl.getChildAt(3),1);
    }

    @Override
    public int getItemCount() {
        // There is exactly one row, whatever the data.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.inte_yes_rl)
        RelativeLayout mInteYesRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
