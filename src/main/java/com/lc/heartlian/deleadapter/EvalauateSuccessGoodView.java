/*
 * Shows each OrderGoodsItem2 of one entry as a row with a thumbnail and a name, and tapping a row
 * opens GoodDeatilsActivity for that item. EvalauateSuccessAdapter creates one instance per bound
 * row for its nested list, and each instance holds its goods list by reference.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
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
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.recycler.item.OrderGoodsItem2;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class EvalauateSuccessGoodView extends DelegateAdapter.Adapter<EvalauateSuccessGoodView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    public List<OrderGoodsItem2> goods;

    public EvalauateSuccessGoodView(Activity activity, List<OrderGoodsItem2> goods) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.goods = goods;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // position indexes goods directly, and getItemCount reports its size.
        final OrderGoodsItem2 item = goods.get(position);
        // Loads item.file into the thumbnail through the shared ImageLoader instance.
        ImageLoader.getInstance().load(activity, item.file, holder.thumb);
        holder.name.setText(item.goods_name);

        // The listener is set again on every bind, so a recycled row opens the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen opens with the tapped item's order_goods_id, captured final at
                // bind time.
                GoodDeatilsActivity.start(activity, item.order_goods_id);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.coupon_evaluate_success_good, parent, false)));
    }

    @Override
    public int getItemCount() {
        // goods must not be null, since its size is read on every layout pass.
        return goods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has type 7, so all rows share one holder pool, including the pool
        // EvalauateSuccessAdapter hands to each nested list.
        return 7;
    }

    /**
     * ButterKnife.bind in the constructor fills thumb and name from itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.evaluate_success_good_thumb)
        ImageView thumb;

        @BindView(R.id.evaluate_success_good_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
