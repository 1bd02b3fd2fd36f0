/*
 * Lists the products of one flash-sale session, one row per ListBean, inside HomeLimitBuyAdapter's
 * vertical RecyclerView. Each bind fills the image, title and both prices and sizes the progress
 * bar from available_sale and exchange_num. It also gives the bar a theme-colored rounded
 * drawable. selectedIndex is set by the constructor and by updateData when a tab is picked. It
 * decides whether rows show progress and buy controls (index 0) or only tv_yure (any other index).
 * Tapping a row opens GoodDeatilsActivity with that row's goods_id.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.entity.HomeDataBean;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.ixrivan.mylibrary.utils.DimensionUtils;
import com.fenrilio.helper.glide.ImageLoader;

import java.util.List;

/**
 * 限时抢购子布局
 */
public class HomeLimitListAdapter extends DelegateAdapter.Adapter<HomeLimitListAdapter.ViewHolder> {


    private Context context;
    private final LinearLayoutHelper layoutHelper;
    private List<HomeDataBean.DataBean.LimitBean.ListBean> itemList;
    /**
     * Index of the tab this list belongs to. Every bind reads it to choose between the two row
     * layouts; it is never used to index itemList.
     */
    private int selectedIndex = 0;

    public HomeLimitListAdapter(Context context, List<HomeDataBean.DataBean.LimitBean.ListBean> itemList, int p) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.itemList = itemList;
        this.selectedIndex = p;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_limit_list_layout, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        return 8;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // A null list, as a session's getList() may return, shows zero rows instead of failing.
        return itemList != null ? itemList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.progressbar)
        ProgressBar progressbar;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.rl_buy)
        LinearLayout rlBuy;
        @BindView(R.id.rl_buy_empty)
        LinearLayout rl_buy_empty;
        @BindView(R.id.tv_yure)
        TextView tv_yure;
        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoader.getInstance().load(itemList.get(position).getFile(), holder.iv);
        holder.tvTitle.setText(itemList.get(position).getGoods_name());
        // Both prices get a leading ¥ sign, so a limit price of 9.9 renders as ¥9.9. Only the
        // limit price goes through applyFirstCharSize with 0.8f.
        StringBuffer priceStringbf = new StringBuffer("¥");
        priceStringbf.append(itemList.get(position).getTime_limit_price());
        holder.tvPrice.setText(SpannableUtils.applyFirstCharSize(priceStringbf.toString(), 0.8f));

        StringBuffer priceStringbfOrgin = new StringBuffer("¥");
        priceStringbfOrgin.append(itemList.get(position).getShop_price());
        holder.tvOriginPrice.setText(priceStringbfOrgin.toString());
        // The bar's scale is available_sale truncated to int, and its fill is the stock left after
        // exchange_num. An untouched product therefore shows a full bar and a fully exchanged one
        // an empty bar.
        holder.progressbar.setMax((int) itemList.get(position).getAvailable_sale());

        holder.progressbar.setProgress((int) Math.ceil((itemList.get(position).getAvailable_sale() - itemList.get(position).getExchange_num())));
        // Percentage of stock left, rounded up: available_sale 50 with exchange_num 0 gives 100%,
        // and with exchange_num 50 gives 0%.
        int proorgre = (int) Math.ceil((((itemList.get(position).getAvailable_sale() - itemList.get(position).getExchange_num()) / itemList.get(position).getAvailable_sale())) * 100.0);
        holder.tvProgress.setText(proorgre + "%");

        ColorViewUtils.setTextThemeColor(holder.tvPrice);
        ColorViewUtils.setTextThemeColor(holder.tvProgress);
        SpannableUtils.setStrikeThrough(holder.tvOriginPrice);//设置划线

        ColorViewUtils.setGradientThemeColor(holder.rlBuy);
        ColorViewUtils.setStrokeThemeColor(holder.rl_buy_empty,1);
        // A new drawable stack is built and set on every bind, so each bar owns its own clip
        // level.
        applyProgressStyle(holder);
        // Any non-zero index hides the progress bar, the percentage, tv and both buy buttons,
        // leaving tv_yure visible.
        if (selectedIndex != 0) {//0是正在抢，1是预热中
            holder.tv_yure.setVisibility(View.VISIBLE);
            holder.progressbar.setVisibility(View.GONE);
            holder.tv.setVisibility(View.GONE);
            holder.tvProgress.setVisibility(View.GONE);
            holder.rlBuy.setVisibility(View.GONE);
            holder.rl_buy_empty.setVisibility(View.GONE);
        } else {
            holder.tv_yure.setVisibility(View.GONE);
            holder.progressbar.setVisibility(View.VISIBLE);
            holder.tv.setVisibility(View.VISIBLE);
            holder.tvProgress.setVisibility(View.VISIBLE);

            // Both sides are truncated to int. The outlined rl_buy_empty replaces the gradient
            // rlBuy when the remaining stock truncates to the same value as available_sale. For
            // example, available 50 with exchange 0 gives 50 == 50, while exchange 1 gives 49 and
            // shows rlBuy.
            if ((int) (itemList.get(position).getAvailable_sale() - itemList.get(position).getExchange_num()) == (int) itemList.get(position).getAvailable_sale()) {
                holder.rl_buy_empty.setVisibility(View.VISIBLE);
                holder.rlBuy.setVisibility(View.GONE);
            } else {
                holder.rl_buy_empty.setVisibility(View.GONE);
                holder.rlBuy.setVisibility(View.VISIBLE);
            }
        }

        // The click reads itemList when tapped, using the position captured at bind; goods_id is
        // passed on as text.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.start(context, itemList.get(position).getGoods_id() + "");
            }
        });

    }

    /**
     * Called by HomeLimitBuyAdapter's tab listener with the picked session's products and tab
     * index. notifyDataSetChanged only schedules the rebind for a later layout pass, so
     * selectedIndex, assigned right after it, is already in place when rows bind.
     */
    public void updateData(List<HomeDataBean.DataBean.LimitBean.ListBean> list, int p) {
        this.itemList = list;
        notifyDataSetChanged();
        this.selectedIndex = p;
    }


    /**
     * Builds a three-layer progress drawable: a fixed-color rounded background, a theme-colored
     * fill wrapped in a ClipDrawable, and a theme-colored outline on top.
     */
    private void applyProgressStyle(@NonNull ViewHolder holder) {
        //定义圆角矩形
        float radius = (int) DimensionUtils.INSTANCE.dpToPx(10);
        RoundRectShape rr = new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null);
        //绘制progress
        ShapeDrawable progress = new ShapeDrawable();
        progress.setShape(rr);
        progress.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // An empty theme color falls back to R.color.main_color; a non-empty string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        int color = TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? context.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor());
        progress.getPaint().setColor(color);
        // Clipping horizontally from the start edge makes the fill grow from the start side as the
        // ProgressBar raises this layer's level.
        ClipDrawable progressClip = new ClipDrawable(progress, GravityCompat.START, ClipDrawable.HORIZONTAL);
        //绘制progress边框
        ShapeDrawable progerssStroke = new ShapeDrawable();
        progerssStroke.setShape(rr);
        progerssStroke.getPaint().setStyle(Paint.Style.STROKE);
        int color2 = TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? context.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor());
        progerssStroke.getPaint().setColor(color2);
        //绘制圆角背景
        RoundRectShape roundRectShape = new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null);
        ShapeDrawable backgroundRoundRect = new ShapeDrawable();
        backgroundRoundRect.setShape(roundRectShape);
        backgroundRoundRect.getPaint().setColor(Color.parseColor("#f1f1f1"));
        // Array order is drawing order: background first, fill over it, outline last.
        Drawable[] layers = {backgroundRoundRect, progressClip, progerssStroke};
        //progress绘制结合
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // ProgressBar finds its fill by android.R.id.progress and sets that layer's level from
        // progress and max. The outline layer has no id, so it is always drawn uncut at full size.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        holder.progressbar.setProgressDrawable(layerDrawable);

    }


}
