/*
 * Shows one row per DataBean. Each row gives the store name, a nested EvalauateSuccessGoodView
 * list of that entry's goods, and two tap targets: one opens NewShopActivity for the store, and
 * one opens EvaluateActivity with the store and goods. The items list is held by reference and
 * read by position on every bind, so changes to it show only after a notify call.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.EvaluateActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.entity.EvaluateSuccessList;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class EvalauateSuccessAdapter extends DelegateAdapter.Adapter<EvalauateSuccessAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * This is public and held by reference; getItemCount reads its size live.
     */
    public List<EvaluateSuccessList.ResultBean.DataBean> items;
    private RecyclerView.RecycledViewPool viewPool;

    /**
     * viewPool is shared by every nested goods list, so item views can be recycled across rows.
     */
    public EvalauateSuccessAdapter(Activity activity, List<EvaluateSuccessList.ResultBean.DataBean> items, RecyclerView.RecycledViewPool viewPool) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.items = items;
        this.viewPool = viewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes items directly, so it stays below items.size().
        final EvaluateSuccessList.ResultBean.DataBean item = items.get(position);
        holder.title.setText(item.store_list.store_name);

        holder.shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store_id travels under the extra key "integral_order_id", and the receiver
                // must read it by that name.
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", item.store_list.store_id));
            }
        });

        // Each bind builds a new layout manager and goods adapter, so a recycled row never shows
        // the goods of its earlier item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerview.setLayoutManager(linearLayoutManager);
        // The nested lists all draw their item views from the one pool passed in.
        holder.recyclerview.setRecycledViewPool(viewPool);
        EvalauateSuccessGoodView goodView = new EvalauateSuccessGoodView(activity, item.order_goods_evaluate);
        holder.recyclerview.setAdapter(goodView);

        // Tinting assumes qpj's child 0 is an ImageView and child 1 a TextView; any other order
        // throws ClassCastException.
        ColorViewUtils.setTextThemeColor((TextView) holder.qpj.getChildAt(1));
        ColorViewUtils.applyThemeColorFilter((ImageView) holder.qpj.getChildAt(0));
        ColorViewUtils.setStrokeThemeColor(holder.qpj, 1);

        holder.qpj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // store_list goes in as extra "shop" and order_goods_evaluate as "good", both
                // taken from the item captured at bind time.
                activity.startActivity(new Intent(activity, EvaluateActivity.class)
                        .putExtra("shop", item.store_list)
                        .putExtra("good", item.order_goods_evaluate));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_evluate_success_list, parent, false)));
    }

    @Override
    public int getItemCount() {
        // items must not be null, since its size is read on each layout pass.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_shop_title_name)
        TextView title;

        @BindView(R.id.order_shop_title_state)
        TextView state;

        @BindView(R.id.evaluate_success_shop)
        LinearLayout shop;

        @BindView(R.id.evaluate_bottom_qpj)
        LinearLayout qpj;


        @BindView(R.id.evaluate_success_item_rec)
        MyRecyclerview recyclerview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
