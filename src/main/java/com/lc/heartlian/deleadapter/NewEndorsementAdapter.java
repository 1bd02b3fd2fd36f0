/*
 * Lists goods records as a vlayout section, one row per entry of a list. Each row shows an image,
 * a title, a fixed orange-outlined label, an orange price prefixed with ¥, and a visible action
 * view. Tapping a row opens GoodDeatilsActivity for that entry's goods id. The constructor keeps
 * the caller's list object itself, and addData appends into it in place, so the caller sees the
 * growth and the list must accept additions.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.entity.NewEndorsementBean;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class NewEndorsementAdapter extends DelegateAdapter.Adapter<NewEndorsementAdapter.ViewHolder> {

    private final Context context;
    private final DefaultLayoutHelper layoutHelper;
    private List<NewEndorsementBean.ResultBean.DataBean> data;

    public NewEndorsementAdapter(Context context, List<NewEndorsementBean.ResultBean.DataBean> data) {
        this.context = context;
        layoutHelper = new DefaultLayoutHelper();
        layoutHelper.setDividerHeight(1);
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Appends to the list held since construction and redraws the whole section. A null argument
     * makes addAll throw, as does an original list that refuses additions.
     */
    public void addData(List<NewEndorsementBean.ResultBean.DataBean> data){
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each step reads data.get(position) afresh; position indexes this section's own list,
        // starting at 0.
        ImageLoader.getInstance().load(data.get(position).getFile(),holder.iv);
        holder.tvTitle.setText(data.get(position).getGoods_name());
        holder.tvLabel.setText(R.string.dyxrzxj);
        holder.tvLabel.setTextColor(context.getResources().getColor(R.color.orange));

        // The string passed on is "¥" followed by shop_price, e.g. "¥12.5" for a price of 12.5,
        // and 0.8f is the factor handed to the helper.
        holder.tvMoney.setText(SpannableUtils.applyFirstCharSize ("¥"+data.get(position).getShop_price(),0.8f));
        // Set on every bind, so a recycled holder always ends with tvNum gone and tvAction
        // visible.
        holder.tvNum.setVisibility(View.GONE);
        holder.tvAction.setVisibility(View.VISIBLE);
        holder.tvMoney.setTextColor(context.getResources().getColor(R.color.orange));
        ColorViewUtils.setBackgroundStroke(holder.tvLabel, 1,context.getResources().getColor(R.color.orange));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; addData calls notifyDataSetChanged, so
                // rows are rebound and the captured value keeps matching the list. The id becomes
                // a String by concatenation with "".
                GoodDeatilsActivity.start(context,data.get(position).getGoods_id()+"");
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows the list: an empty list shows no rows, and a null list makes this
        // throw.
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_good_recommend_layout, parent, false)));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_action)
        TextView tvAction;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
