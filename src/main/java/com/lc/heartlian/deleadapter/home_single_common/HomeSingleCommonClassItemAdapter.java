/*
 * Lists the goods of one class card. Each row shows a thumbnail, a title and a themed price with a
 * themed buy label, and tapping the row opens GoodDeatilsActivity for that good.
 * HomeSingleCommonClassAdapter creates a new instance on every bind and passes it the card's
 * GoodItem list. That list must be non-null, because getItemCount reads its size.
 */
package com.lc.heartlian.deleadapter.home_single_common;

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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HomeSingleCommonClassItemAdapter extends DelegateAdapter.Adapter<HomeSingleCommonClassItemAdapter.ViewHolder> {
    private Context context;

    private final LinearLayoutHelper layoutHelper;

    private List<GoodItem> goodItems;

    public HomeSingleCommonClassItemAdapter(Context context, List<GoodItem> goodItems) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.goodItems = goodItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 10;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_single_common_class_item_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ImageLoader.getInstance().load(goodItems.get(position).thumb_img, holder.iv);
        holder.tvTitle.setText(goodItems.get(position).title);
        // ¥ is prepended to shop_price, so it is the first character of the text passed to
        // applyFirstCharSize with factor 0.8; for example, 99.00 becomes ¥99.00.
        holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + goodItems.get(position).shop_price, 0.8f));

        // The price text and the buy label both follow the app theme colour, one as a text colour
        // and the other as a gradient.
        ColorViewUtils.setTextThemeColor(holder.tvPrice);

        ColorViewUtils.setGradientThemeColor(holder.tvBuy);

        // The whole row is the click target, not only the image or the buy label.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads goodItems using the position captured at bind time.
                GoodDeatilsActivity.start(context, goodItems.get(position).id);//商品
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per GoodItem in the list passed to the constructor.
        return goodItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_buy)
        TextView tvBuy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
