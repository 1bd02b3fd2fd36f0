/*
 * Vlayout delegate adapter that renders a list of flash-sale goods as a single linear column, one
 * inflated row per GoodItem. onBindViewHolder fills the image, title, struck-through original
 * price and themed sale price. For items whose states is "1", it also shows a stock progress bar
 * whose drawable setRoundProgressDrawable rebuilds from the app theme colour. The status string
 * given at construction is shared by every row and decides whether a tap opens the goods detail
 * screen or only shows a toast.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.ixrivan.mylibrary.utils.DimensionUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.text.NumberFormat;
import java.util.List;

public class RushSalesView extends DelegateAdapter.Adapter<RushSalesView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private List<GoodItem> goodItems;
    /**
     * Campaign state for the whole list; the click handler calls equals on it, so it must not be
     * null.
     */
    private String status;


    public RushSalesView(Activity activity, List<GoodItem> goodItems, String status) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.goodItems = goodItems;
        this.status = status;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sales_image)
        ImageView image;
        @BindView(R.id.sales_title)
        TextView title;
        @BindView(R.id.sales_price)
        TextView price;
        @BindView(R.id.orcal_price)
        TextView normalPrice1;
        @BindView(R.id.sales_isshow)
        TextView shownumber;
        @BindView(R.id.sales_into)
        TextView into;
        @BindView(R.id.item_lc_pb)
        ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 自定义进度条样式
     */
    private void setRoundProgressDrawable(ViewHolder holder) {
        // A 10dp corner radius converted to pixels. All eight entries (an x and a y radius per
        // corner) use it, so every corner is equally rounded.
        int r = (int) DimensionUtils.INSTANCE.dpToPx(10);
        float[] outerR = new float[]{r, r, r, r, r, r, r, r};// 外圆角矩形
        //进度条
        RoundRectShape rr1 = new RoundRectShape(outerR, null, null);//圆角矩形
        ShapeDrawable spgd1 = new ShapeDrawable();
        spgd1.setShape(rr1);
        spgd1.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // The fill colour is the configured theme colour when one is set, otherwise the main_color
        // resource; Color.parseColor throws on a malformed setting.
        spgd1.getPaint().setColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? activity.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
        // Alpha 80 of 255 makes the filled part translucent over the outline.
        spgd1.getPaint().setAlpha(80);
        spgd1.getPaint().setStrokeWidth(1);
        // Clipping horizontally from the start edge lets the progress level reveal the fill from
        // left to right.
        ClipDrawable cld1 = new ClipDrawable(spgd1, Gravity.START, ClipDrawable.HORIZONTAL);
        ShapeDrawable spgd2 = new ShapeDrawable();
        spgd2.setShape(rr1);
        spgd2.getPaint().setStyle(Paint.Style.STROKE);
        spgd2.getPaint().setColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? activity.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
        spgd2.getPaint().setStrokeWidth(1);
        ClipDrawable cld2 = new ClipDrawable(spgd1, Gravity.NO_GRAVITY, ClipDrawable.HORIZONTAL);

        //背景
        RoundRectShape rr2 = new RoundRectShape(outerR, null, null);//圆角矩形
        ShapeDrawable pgbd = new ShapeDrawable();
        pgbd.setShape(rr2);
        pgbd.getPaint().setStyle(Paint.Style.STROKE);
        pgbd.getPaint().setColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? activity.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));

        // Layer order matters: index 0 is tagged as the background and index 1 as the progress
        // layer, which is how ProgressBar finds the layer to clip by its level.
        Drawable[] drawlist = {pgbd, cld1, cld2};
        LayerDrawable layerDrawable = new LayerDrawable(drawlist);
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        holder.progressBar.setProgressDrawable(layerDrawable);

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type: every row reports the same type, so any recycled holder can serve
        // any position.
        return 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_sales, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GoodItem item = goodItems.get(position);
        ImageLoader.getInstance().load(activity, item.thumb_img, holder.image);
        holder.title.setText(item.title);

        // normalPrice1 shows shop_price, which is struck through at the end of this method. price
        // shows limit_price with its decimal tail scaled to 0.75 size.
        holder.normalPrice1.setText("¥" + item.shop_price);
        holder.price.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + item.limit_price, 0.75f));
        ColorViewUtils.setTextThemeColor(holder.price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upcoming campaigns only show a toast; any other status opens the detail screen
                // for this item's id.
                if (status.equals("即将开始")) {
                    ToastUtilsKt.showShortToast(activity,"即将开抢哦～");
                } else {
                    GoodDeatilsActivity.start(activity, item.id);

                }
            }
        });
        // Only states "1" gets the buy button and the progress bar. Any other value, including
        // null, hides them and clears the sold text that a recycled row may still hold.
        if ("1".equals(item.states)) {
            holder.into.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(0);
            // Remaining stock decides the branch: a positive exchange_num keeps the button active,
            // while zero or less shows sold out at 100%.
            if (item.exchange_num > 0) {
                holder.into.setTextColor(activity.getResources().getColor(R.color.white));
                holder.into.setBackgroundResource(R.drawable.shape_e7_solid2_corners3);
                holder.into.setClickable(true);
                holder.into.setText("立即抢购");
                setRoundProgressDrawable(holder);
                double count1 = item.available_sale;
                double count2 = item.exchange_num;
                // Sold share as a whole percent, truncated by the int cast. For example,
                // available_sale 200 and exchange_num 50 give (200 - 50) / 200 * 100 = 75, and the
                // label reads 75 percent sold.
                int proportion = (int) ((count1 - count2) / count1 * 100);
                holder.progressBar.setProgress(proportion);
                holder.shownumber.setText("已售" + proportion + "%");
                // The button is clickable, so it would swallow taps without a listener of its own;
                // this listener opens the same detail screen as the row.
                holder.into.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.start(activity, item.id);
                    }
                });
                ColorViewUtils.setGradientThemeColor(holder.into);

            } else {
                holder.into.setTextColor(activity.getResources().getColor(R.color.s66));
                holder.into.setBackgroundResource(R.drawable.shape_f0_solid_corners3);
                // Because the button is not clickable, a tap on it falls through to the row's
                // listener.
                holder.into.setClickable(false);
                setRoundProgressDrawable(holder);
                holder.into.setText("已抢光");
                holder.progressBar.setProgress(100);
                holder.shownumber.setText("已售100%");
            }

        } else {
            holder.into.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.shownumber.setText("");
        }

        // The strike-through is set on every bind. setFlags replaces all paint flags, so
        // anti-aliasing has to be turned back on right after.
        holder.normalPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.normalPrice1.getPaint().setAntiAlias(true);
    }

    @Override
    public int getItemCount() {
        // Size of the list given at construction; the adapter keeps no copy of it.
        return goodItems.size();
    }


}
