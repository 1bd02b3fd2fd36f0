/*
 * Shows the goods of a single order as rows of image, name, price, attributes, refund status and
 * quantity. MyOrderAdapter creates one per bound order row, with that order's distribution_type as
 * orderType. Tapping a row opens an order detail screen chosen by orderType, keyed by the item's
 * order_attach_id.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.InstructionsOrderDetailsActivity;
import com.lc.heartlian.activity.MyOrderDetailsActivity;
import com.lc.heartlian.recycler.item.OrderGoodsItem2;
import com.lc.heartlian.utils.RefundStatusText;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class MyOrderGoodView extends DelegateAdapter.Adapter<MyOrderGoodView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<OrderGoodsItem2> goods;
    /**
     * Decides only which detail screen a row tap opens. It is never changed after construction.
     */
    private String orderType;
    public MyOrderGoodView(Activity activity, List<OrderGoodsItem2> goods, String orderType) {
        this.layoutHelper = new LinearLayoutHelper();
        this.activity = activity;
        this.goods=goods;
        this.orderType=orderType;
    }

    @Override public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the goods row without attaching it to parent and scales it with ScaleHelper.
        // The cast needs a ViewGroup as the layout root.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_good, parent,false)));
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        OrderGoodsItem2 good = goods.get(position);
                    ImageLoader.getInstance().load(activity, good.file, holder.mOrderGoodPic);
                    holder.mOrderGoodGooddes.setText(good.goods_name);
                    // Shows original_price, not single_price, behind a yen sign.
                    holder.mOrderGoodPrice.setText("¥"+good.original_price);
                    // An empty attribute string is shown as blank text, and quantity is prefixed
                    // with "x", so 3 is shown as "x3".
                    holder.mOrderGoodAttr.setText(StringUtils.isEmpty(good.goods_attr) ? "" : good.goods_attr);
                    holder.refund.setText(RefundStatusText.getStatusText(good.status));
                    holder.mOrderGoodNumber.setText("x"+good.quantity);
        // The listener is replaced on each bind and captures that bind's item, so a recycled row
        // opens the right order.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // orderType "1", "2" or "3" opens the regular order detail, and "4" opens the
                // instructions detail. Any other value ignores the tap, and a null orderType
                // throws.
                if (orderType.equals("2") || orderType.equals("3") || orderType.equals("1")) {
                    activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class).putExtra("integral_order_id", good.order_attach_id));
                } else if (orderType.equals("4")) {
                    activity.startActivity(new Intent(activity, InstructionsOrderDetailsActivity.class).putExtra("integral_order_id", good.order_attach_id));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 keeps goods holders apart from MyOrderAdapter's type 1 rows in the shared
        // RecycledViewPool.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_good_pic)
        ImageView mOrderGoodPic;
        @BindView(R.id.order_good_gooddes)
        TextView mOrderGoodGooddes;
        @BindView(R.id.order_good_price)
        TextView mOrderGoodPrice;
        @BindView(R.id.order_good_refund)
        TextView refund;
        @BindView(R.id.order_good_attr)
        TextView mOrderGoodAttr;
        @BindView(R.id.order_good_number)
        TextView mOrderGoodNumber;


        public ViewHolder(View view) {
            super(view);
            butterknife.ButterKnife.bind(this, view);
        }
    }
}
