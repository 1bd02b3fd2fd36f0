/*
 * Supplies a ranked goods list as a vlayout DelegateAdapter section, with one row per GoodItem in
 * the list passed in. onBindViewHolder fills in the price, thumbnail, title and a 1-based rank
 * number. It picks one of two marker views from the item's tabShop flag, and a tap opens the goods
 * detail screen for the item's id. The list is held by reference and exposed publicly, so the row
 * count follows whatever the list currently contains.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class GoodTabAdapter extends DelegateAdapter.Adapter<GoodTabAdapter.ViewHolder> {
    private Activity activity;

    private LayoutHelper layoutHelper;

    /**
     * Shared by reference with the caller. getItemCount and onBindViewHolder read it directly, so
     * changes appear only once the adapter is notified.
     */
    public List<GoodItem> goodItems;

    public GoodTabAdapter(Activity activity, List<GoodItem> goodItems) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.goodItems = goodItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public GoodTabAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GoodTabAdapter.ViewHolder(ScaleHelper.getInstance().scale(((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_tab_conmment,
                viewGroup, false))));
    }

    @Override
    public void onBindViewHolder(final GoodTabAdapter.ViewHolder holder, int i) {
        // Position i indexes goodItems directly, so list order is row order.
        final GoodItem goodItem = goodItems.get(i);
        holder.mPrice.setText("¥" + goodItem.shop_price);
        ColorViewUtils.setTextThemeColor(holder.mPrice);
        ImageLoader.getInstance().load(activity, goodItem.thumb_img, holder.mPic);
        holder.mTitle.setText(goodItem.title);
        // Shows the 1-based position, e.g. the item at i = 0 shows 1 and the one at i = 4 shows 5.
        holder.line.setText((i + 1) + "");
        // The two markers are exclusive: tabShop true shows mGoodTabGoodlistTv and hides
        // mGoodTabGoodlistTop, and false does the reverse.
        holder.mGoodTabGoodlistTop.setVisibility(goodItem.tabShop ? View.GONE : View.VISIBLE);
        holder.mGoodTabGoodlistTv.setVisibility(goodItem.tabShop ? View.VISIBLE : View.GONE);

        holder.good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goodItem is captured per bind, so each listener opens the item bound at that
                // time, even after the holder is recycled and rebound.
                GoodDeatilsActivity.start(activity, goodItem.id);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_tab_goodlist_pic)
        ImageView mPic;
        @BindView(R.id.good_tab_goodlist_title)
        TextView mTitle;
        @BindView(R.id.good_tab_goodlist_line)
        TextView line;
        @BindView(R.id.good_tab_goodlist_price)
        TextView mPrice;
        @BindView(R.id.good_tab_goodlist_top)
        ImageView mGoodTabGoodlistTop;
        @BindView(R.id.good_tab_goodlist_tv)
        RelativeLayout mGoodTabGoodlistTv;
        @BindView(R.id.good_tab_goodlist)
        LinearLayout good;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed view type.
        return 7;
    }
}
