/*
 * Feeds one vlayout DelegateAdapter section listing ranked goods, one row per GoodItem in a linear
 * layout. onBindViewHolder fills a row and picks one of four price styles by checking is_group,
 * then is_bargain, then is_limit. Only the plain style gets a cart click listener, built from this
 * adapter, the item, the holder and the position. addTagViews builds the label chips, and tapping
 * a server tag reports it through tagClickPost. Both add-to-cart requests toast the server message
 * and post CountEvent and ViewAdapterEvent when the returned code is 0.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.lc.heartlian.conn.AddCarNoLoginPost;
import com.lc.heartlian.conn.AddCarPost;
import com.lc.heartlian.conn.TagClickPost;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.entity.BaseModle;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.TagEntity;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 排行榜商品的适配器
 */
public class RankingGoodView extends DelegateAdapter.Adapter<RankingGoodView.ViewHolder> {
    /**
     * Held as passed, not copied; every bind and getItemCount read this same list by index.
     */
    public List<GoodItem> goodItems;
    Activity activity;
    /**
     * Created once in the constructor and returned for every onCreateLayoutHelper call.
     */
    private LayoutHelper layoutHelper;
    //加入购物车
    public AddCarPost addCarPost = new AddCarPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object cartView, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity, info.message);
            if(info.code == 0){
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) cartView,0,null));
            }
        }
    });
    //加入购物车(未登录)
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object cartView, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity, info.message);
            if(info.code == 0){
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) cartView,0,null));
                EventBus.getDefault().post(new CountEvent(0));
            }
        }
    });
    //加入购物车
    public GoodAttributeDialog attributeDialog;
    //标签点击
    public TagClickPost tagClickPost = new TagClickPost(new HttpCallback<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle info) throws Exception {
            super.onSuccess(toast, type, info);
        }
    });

    public RankingGoodView(Activity activity, List<GoodItem> goodItems) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodItems = goodItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RankingGoodView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent but not attached (false), so RecyclerView can attach it;
        // ScaleHelper then scales the whole row tree.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.rank_good, parent, false)));
    }


    //标签点击
    private void onTagClick(List<TagEntity> tagEntities, int position, View v) {
        // position here is the index into tagEntities, not the row position.
        tagClickPost.tag_bind_goods_id = tagEntities.get(position).tag_bind_goods_id;
        tagClickPost.execute(false);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodItem item = goodItems.get(position);
        // All three price blocks are hidden first because a recycled holder keeps the visibility
        // left by its last item; the branch below shows just one.
        holder.price.setVisibility(View.GONE);
        holder.cut.setVisibility(View.GONE);
        holder.collage.setVisibility(View.GONE);
        ImageLoader.getInstance().load(activity, item.thumb_img, holder.pic);
        holder.title.setText(item.title);
        ColorViewUtils.setTextThemeColor(holder.price);
        ColorViewUtils.applyThemeColorFilter((ImageView) holder.addcar.getChildAt(0));
        //销量
        holder.item_sale.setText("销量" + item.sales_volume);

        // Cleared on every bind; otherwise each rebind of the same item would append another
        // delivery label.
        item.impletionList.clear();
        // freight_status "2" gives 自提 and "3" gives 同城配送; any other value adds an empty string,
        // which addTagViews skips.
        item.impletionList.add(item.freight_status.equals("2") ? "自提" : (item.freight_status.equals("3") ? "同城配送" : ""));

        addTagViews(item.impletionList, item.tagList, holder.tab);

        ((TextView) holder.rankP.getChildAt(1)).setText((position + 1) + "");
        ColorViewUtils.applyThemeColorFilter((ImageView) holder.addcar.getChildAt(0));

        // The order decides ties: a good flagged both group and bargain shows only the group
        // style. Each special branch clears the addcar listener so a recycled row cannot keep the
        // cart action of a plain item bound there before.
        if ("1".equals(item.is_group)) {
            holder.tv_origin.setVisibility(View.GONE);
            holder.collage.setVisibility(View.VISIBLE);
            holder.collageNumber.setText(item.group_num + "人拼");
            holder.collageMoney.setText("¥" + item.group_price);
            holder.collagesinglemoney.setText("¥" + item.shop_price);
            SpannableUtils.setStrikeThrough(holder.collagesinglemoney);
            ColorViewUtils.setTextThemeColor(holder.collageMoney);
            ColorViewUtils.applyThemeColorFilter(holder.collageNumberBg);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.mipmap.group_icon);
            holder.addcar.setOnClickListener(null);
        } else if ("1".equals(item.is_bargain)) {
            holder.tv_origin.setVisibility(View.GONE);
            holder.cut.setVisibility(View.VISIBLE);
            holder.cutprice.setText(item.cut_price);
            holder.cutPldPrice.setText("¥" + item.shop_price);
            ColorViewUtils.setTextThemeColor(holder.bt);
            ColorViewUtils.setTextThemeColor(holder.cutprice);
            SpannableUtils.setStrikeThrough(holder.cutPldPrice);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.mipmap.cut_price_icon);
            holder.addcar.setOnClickListener(null);
        } else if ("1".equals(item.is_limit)) {
            holder.price.setVisibility(View.VISIBLE);
            holder.tv_origin.setVisibility(View.VISIBLE);
            holder.price.setText("¥" + item.limit_price);
            holder.tv_origin.setText("¥" + item.shop_price);
            SpannableUtils.setStrikeThrough(holder.tv_origin);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.mipmap.limit_to_buy_icon);
            holder.addcar.setOnClickListener(null);
        } else {
            holder.tv_origin.setVisibility(View.GONE);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.mipmap.add_car_icon);
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText("¥" + item.shop_price);
            // A new listener on each bind captures this row's item and position.
            holder.addcar.setOnClickListener(new CartClickListener(this, item, holder, position));
        }


        // Tapping anywhere on the row opens the detail page for item.id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.start(activity, item.id);
            }
        });


        // Positions 0 to 2 (ranks 1 to 3) get the pm badge; every later row gets pm1.
        if (position < 3) {
            holder.top.setImageResource(R.mipmap.pm);
        } else {
            holder.top.setImageResource(R.mipmap.pm1);
        }

    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share the single view type 0.
        return 0;
    }

    /**
     * Rebuilds the tag strip from scratch. Non-empty delivery labels come first and are always
     * added, then server tags follow. Each chip is measured with unspecified specs and its width
     * is added to a running total. The first server tag that pushes the total past the scaled 400
     * is not added, and the loop ends, so later shorter tags are dropped too. For example, with a
     * scale of 1, a label of width 120 and tags of widths 150 and 140 give 120, 270 and 410, so
     * the second tag is left out. The total uses measured widths only, so margins are not counted.
     */
    public void addTagViews(List<String> tagNames, List<TagEntity> tagEntities, LinearLayout ll_content) {
        ll_content.removeAllViews();
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        ll_content.measure(w, h);
        int width = 0;
        for (int i = 0; i < tagNames.size(); i++) {
            // Skips blank entries, such as the empty delivery label produced for other freight
            // statuses.
            if (StringUtils.isEmpty(tagNames.get(i))) {
                continue;
            }
            TextView textView = new TextView(activity);
            textView.setText(tagNames.get(i));
            ColorViewUtils.setTextThemeColor(textView);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scale(17));
            textView.setBackgroundResource(R.drawable.shape_fec2);
            ColorViewUtils.setTextViewStrokeColor(textView, 1);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ScaleHelper.getInstance().setPadding(textView, 0, 0, 9, 0);
            ScaleHelper.getInstance().setMargins(textView, 6, 2, 6, 2);
            textView.measure(w, h);
            width += textView.getMeasuredWidth();
            ll_content.addView(textView);
        }
        // The tag chip styling repeats the label chip styling, so a style change must be made in
        // both loops.
        if (tagEntities.size() > 0) {
            for (int i = 0; i < tagEntities.size(); i++) {
                TextView textView = new TextView(activity);
                textView.setText(tagEntities.get(i).name);
                ColorViewUtils.setTextThemeColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scale(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ColorViewUtils.setTextViewStrokeColor(textView, 1);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ScaleHelper.getInstance().setPadding(textView, 0, 0, 9, 0);
                ScaleHelper.getInstance().setMargins(textView, 6, 2, 6, 2);
                textView.measure(w, h);
                // Copied into an effectively final local so the lambda can capture the tag index.
                int finalI = i;
                textView.setOnClickListener(v -> onTagClick(tagEntities, finalI, v));
                width += textView.getMeasuredWidth();
                // 标签总宽度超出可用宽度时不再添加
                if (width > ScaleHelper.getInstance().scale(400)) {
                    break;
                }
                ll_content.addView(textView);
            }
        }
        ll_content.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * The fields are package-private so the binding class can assign them; all of them are null
     * after unbind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rank_good_pic)
        ImageView pic;

        @BindView(R.id.rank_good_top)
        ImageView top;
        @BindView(R.id.rank_good_title)
        TextView title;
        @BindView(R.id.rank_good_tab)
        LinearLayout tab;
        @BindView(R.id.rank_good_price)
        TextView price;
        @BindView(R.id.tv_origin)
        TextView tv_origin;
        @BindView(R.id.rank_good_tv)
        RelativeLayout rankP;
        @BindView(R.id.rank_good_addcar)
        RelativeLayout addcar;

        //拼团
        @BindView(R.id.rank_good_collage)
        RelativeLayout collage;//拼团
        @BindView(R.id.rank_good_collage_number)
        TextView collageNumber;//拼人数
        @BindView(R.id.rank_good_collagemoney) //拼团价
                TextView collageMoney;
        @BindView(R.id.rank_good_collagesinglemoney)//单价
                TextView collagesinglemoney;
        @BindView(R.id.rank_good_collage_numberbg)
                ImageView collageNumberBg;

        //砍价
        @BindView(R.id.rank_good_bt)//砍价
                TextView bt;
        @BindView(R.id.rank_good_cut)
        RelativeLayout cut;//砍价
        @BindView(R.id.rank_good_cutprice)
        TextView cutprice;
        @BindView(R.id.rank_good_cutPldPrice)
        TextView cutPldPrice;

        @BindView(R.id.item_sale)
        TextView item_sale;

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the row view; a missing id or a wrong view type
            // throws at this point.
            ButterKnife.bind(this, view);
        }
    }
}
