/*
 * Shows goods as a vlayout section, one per row. onCreateViewHolder inflates and scales the
 * good_list1 row. onBindViewHolder fills the thumbnail, price and shop name from goodItems and
 * calls populateTabs, which rebuilds the row's strip of tag labels from the item's impletionList.
 * The row count follows the list given to the constructor.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行一个的商品列表,比如搜索用的.
 */

public class SearchGoodSingleListAdapter  extends DelegateAdapter.Adapter<SearchGoodSingleListAdapter.ViewHolder> {

    public Context context;
    /**
     * The empty initial list is replaced by the constructor's argument, which is stored as is.
     * Later changes to the caller's list change what the adapter reports once it is notified.
     */
    public List<GoodItem> goodItems = new ArrayList<>();
    private LinearLayoutHelper layoutHelper;

    public SearchGoodSingleListAdapter(Context ctx, List<GoodItem> goodItems) {
        this.context = ctx;
        this.goodItems = goodItems;
        layoutHelper = new LinearLayoutHelper();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodItem item = goodItems.get(position);
        ImageLoader.getInstance().load(context, item.thumb_img, holder.pic);
        // The yen sign is prefixed before formatting, e.g. price "12.50" is passed to applyDecimalEndsSmallSize
        // as "¥12.50".
        holder.price.setText(SpannableUtils.applyDecimalEndsSmallSize("¥" + item.price));
        // The colour is reapplied after the text on every bind, not once at creation, so each
        // recycled row gets it again.
        ColorViewUtils.setTextThemeColor(holder.price);
        // A fixed suffix follows the shop name after two spaces, e.g. "Foo" becomes "Foo  进店>".
        holder.shopName.setText(item.shopName + "  进店>");
        List<String> impList = item.impletionList;
        populateTabs(impList, holder.tabs);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance()
                .scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_list1, parent, false)));
    }

    /**
     * Rebuilds one row's tag strip: each string in impList becomes one styled TextView, added in
     * list order.
     */
    public void populateTabs(List<String> impList, LinearLayout tabs) {
        // Recycled rows still hold the previous item's tags, so they are removed first; an empty
        // list leaves the strip empty.
        tabs.removeAllViews();
        for (int i = 0; i < impList.size(); i++) {
            TextView tv = new TextView(context);
            tv.setText(impList.get(i));
            ColorViewUtils.setTextThemeColor(tv);
            // The value 17 passes through ScaleHelper and is applied as raw pixels
            // (COMPLEX_UNIT_PX), so no extra density scaling is added on top.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scale(17));
            tv.setBackgroundResource(R.drawable.shape_fec2);
            ColorViewUtils.setTextViewStrokeColor(tv, 1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(params);
            // Spacing also goes through ScaleHelper: a right margin of 9 separates neighbouring
            // tags, and padding of 7 horizontal by 1 vertical surrounds each label.
            ScaleHelper.getInstance().setMargins(tv, 0, 0, 9, 0);
            ScaleHelper.getInstance().setPadding(tv, 7, 1, 7, 1);
            tabs.addView(tv);
        }
        tabs.setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public int getItemCount() {
        // One row per entry in the list passed to the constructor.
        return goodItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goodlist1_item_pic)
        ImageView pic;

        @BindView(R.id.goodlist1_item_tab)
        LinearLayout tabs;

        @BindView(R.id.goodlist1_item_shopname)
        TextView shopName;

        @BindView(R.id.goodlist1_item_price)
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
