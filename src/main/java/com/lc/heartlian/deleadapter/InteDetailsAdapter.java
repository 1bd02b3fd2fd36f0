/*
 * Lists points records in a linear vlayout section, one row per item, showing description, time
 * and a signed amount. A record whose type is "0" is drawn as a gain: plus sign, red icon tinted
 * to the theme, theme-colored text. Any other type is drawn as a spend: minus sign, black icon,
 * s20 text color. Each branch sets every changing property, so a recycled holder shows no leftover
 * state.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.IntegralDetailBean;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class InteDetailsAdapter extends DelegateAdapter.Adapter<InteDetailsAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    public List<IntegralDetailBean.IntegralDetailModle> items;

    public InteDetailsAdapter(Context context, List<IntegralDetailBean.IntegralDetailModle> items) {
        this.context = context;
        this.items=items;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (items != null) {
            IntegralDetailBean.IntegralDetailModle data = items.get(position);
            holder.mInteDetaliTitle.setText(data.describe);
            holder.mInteDetaliTime.setText(data.create_time);

            // The literal is on the left of equals, so a null type takes the spend branch instead
            // of throwing. For example type "0" with integral 30 shows "+30", and type "1" shows
            // "-30".
            if ("0".equals(data.type)) {
                holder.mInteDetaliMoney.setText("+" + data.integral);
                holder.imageview.setImageResource(R.mipmap.jf_red);
                ColorViewUtils.applyThemeColorFilter(holder.imageview);
                // main_color is set first as the base color, before the theme helper runs on the
                // same text.
                holder.mInteDetaliMoney.setTextColor(context.getResources().getColor(R.color.main_color));
                ColorViewUtils.setTextThemeColor(holder.mInteDetaliMoney);
            } else {
                // Clears the tint a gain row may have left on this holder, since a recycled
                // ImageView keeps its color filter.
                holder.imageview.setColorFilter(null);
                holder.mInteDetaliMoney.setText("-" + data.integral);
                holder.imageview.setImageResource(R.mipmap.jf_black);
                holder.mInteDetaliMoney.setTextColor(context.getResources().getColor(R.color.s20));
            }
        }
    }

    @Override
    public InteDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates from the stored context; the root is cast to ViewGroup for ScaleHelper, so the
        // layout's root must be a ViewGroup.
        return new InteDetailsAdapter.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_integral_details, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // Count follows items live; with no getItemViewType override, rows report RecyclerView's
        // default type 0.
        return items.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inte_detali_title)
        TextView mInteDetaliTitle;
        @BindView(R.id.inte_detali_time)
        TextView mInteDetaliTime;
        @BindView(R.id.inte_detali_money)
        TextView mInteDetaliMoney;
        @BindView(R.id.inte_detali_imageview)
        ImageView imageview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
