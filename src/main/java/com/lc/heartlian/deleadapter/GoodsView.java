/*
 * Adapter for a single vlayout row that shows two products side by side, taken from entries 0 and
 * 1 of recyclerData.list. onBindViewHolder fills each half on its own: it hides that half's four
 * variant panels, then shows one, picked by is_group, then is_bargain, then is_limit, else the
 * normal panel, and builds that panel's tag row through addTagViews. The normal panels' cart
 * buttons hand the item to FirstAddCarListener or SecondAddCarListener. Those listeners load and
 * execute the shared addCarPost or addCarNoLoginPost, whose callbacks toast and post the cart
 * events. Tag taps send tagClickPost, and card taps call GoodDeatilsActivity.start.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.util.Log;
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
import com.lc.heartlian.eventbus.AdapterTitleEvent;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

//一行两个商品的数据视图
public class GoodsView extends DelegateAdapter.Adapter<GoodsView.ViewHolder> {

    /**
     * Used to inflate the row, create tag TextViews, load images, show toasts, start the details
     * screen, and build the attribute dialogs in the add-car listeners.
     */
    Activity activity;
    private LayoutHelper layoutHelper;


    /**
     * Only the first two entries are read, each cast to GoodItem. A missing or non-GoodItem entry
     * hides that half of the row.
     */
    private MixedItemList recyclerData;


    /**
     * The LinearLayoutHelper is created once here, and every onCreateLayoutHelper call returns
     * that same instance.
     */
    public GoodsView(Activity activity, MixedItemList recyclerData) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();

        this.recyclerData = recyclerData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always one item, because both products go into the same holder.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets view type 7, and onCreateViewHolder does not look at viewType.
        return 7;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //一行两列数据获取逻辑 第一个数据
        try {
            // Any exception in this block drops into the catch and hides bg1. Examples are a list
            // with no entry 0, a non-GoodItem entry, or a null freight_status reaching equals.
            // Steps already done before the throw stay applied.
            final GoodItem item = (GoodItem) recyclerData.list.get(0);
            Log.e("load: ", "1" + item.id);
            //隐藏所有拼团以及砍价视图
            holder.cut.setVisibility(View.GONE);
            holder.normal1.setVisibility(View.GONE);
            holder.limit1.setVisibility(View.GONE);
            holder.collage.setVisibility(View.GONE);
            // Only the string "1" selects a variant, and is_group is checked before is_bargain and
            // is_limit. An item with is_group "0" and is_bargain null therefore falls through to
            // the is_limit test.
            if ("1".equals(item.is_group)) {
                //开启拼团则显示拼团视图
                holder.collage.setVisibility(View.VISIBLE);
                holder.collageNumber.setText(item.group_num + "人团");
                holder.collageMoney.setText(SpannableUtils.applyDecimalEndsSmallSize("¥" + item.group_price));
                holder.collagesinglemoney.setText("¥" + item.shop_price);
                SpannableUtils.setStrikeThrough(holder.collagesinglemoney);
                //根据不同主题色设置字显示   金额
                ColorViewUtils.setTextThemeColor(holder.collageMoney);
                //多少人团半圆背景跟随主题色
                ColorViewUtils.applyThemeColorFilter(holder.collageiv);
                ColorViewUtils.applyThemeColorFilter(holder.collageNumberBg);

                // impletionList is cleared first so repeated binds don't pile up labels.
                // freight_status "2" adds 自提 and "3" adds 同城配送. Any other value adds "", which
                // addTagViews skips, so "1" gives no delivery label.
                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");

                addTagViews(item.impletionList, item.tagList, holder.ll_collage_tab1);
                holder.ll_collage_tab1.setVisibility(View.VISIBLE);
            } else if ("1".equals(item.is_bargain)) {
                //开启砍价则显示砍价视图
                holder.cut.setVisibility(View.VISIBLE);
                holder.cutprice.setText(SpannableUtils.applyDecimalSuffixSizeAlt(item.cut_price, 0.7f));
                holder.cutPldPrice.setText("原价¥" + item.shop_price);
                //根据不同主体色设置字体颜色  砍
                ColorViewUtils.setTextThemeColor(holder.bt);
                ColorViewUtils.setTextThemeColor(holder.cutprice);
                //设置删除线
                SpannableUtils.setStrikeThrough(holder.cutPldPrice);
                //根据不同主体色显示左上圆标
                ColorViewUtils.applyThemeColorFilter(holder.cutiv);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");

                addTagViews(item.impletionList, item.tagList, holder.ll_cut_tab1);
                holder.ll_cut_tab1.setVisibility(View.VISIBLE);
            } else if ("1".equals(item.is_limit)) {
                //开启限时购

                ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) holder.limitAddcar1).getChildAt(0));
                ((ImageView) ((ViewGroup) holder.limitAddcar1).getChildAt(0)).setImageResource(R.mipmap.limit_to_buy_icon);
                // The ImageView casts need limitAddcar1's child 0 to be an ImageView; otherwise
                // the ClassCastException lands in the catch and bg1 is hidden.
                holder.limitprice1.setText(SpannableUtils.applyDecimalEndsSize("¥" + item.limit_price, 0.75f));

                //根据不同主体色设置字体颜色
                ColorViewUtils.setTextThemeColor(holder.limitprice1);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");
                addTagViews(item.impletionList, item.tagList, holder.limittab1);

                holder.limit1.setVisibility(View.VISIBLE);
            } else {
                // In this half, only this branch attaches a cart click listener.
                holder.normal1.setVisibility(View.VISIBLE);
                //设置不同主题色下购物车颜色
                ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) holder.addCar).getChildAt(0));
                ((ImageView) ((ViewGroup) holder.addCar).getChildAt(0)).setImageResource(R.mipmap.add_car_icon);
                holder.price1.setText(SpannableUtils.applyDecimalEndsSize("¥" + item.shop_price, 0.75f));

                //根据不同主题色设置字体颜色
                ColorViewUtils.setTextThemeColor(holder.price1);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");

                addTagViews(item.impletionList, item.tagList, holder.tabs1);

                // A new listener is made on each bind and captures this item, holder and position.
                // A tap therefore acts on the item most recently bound into the holder.
                holder.addCar.setOnClickListener(new FirstAddCarListener(this, item, holder, position));

            }
            // Image, sales count and title are set after the variant branch, whatever variant was
            // chosen.
            com.fenrilio.helper.glide.ImageLoader.getInstance().load(activity, item.thumb_img, holder.pic1);
            holder.sale1.setText("销量" + item.sales_volume);
            holder.title1.setText(item.title);

            // bg1 is made visible again because an earlier failed bind of a recycled holder may
            // have hidden it.
            holder.bg1.setVisibility(View.VISIBLE);
            holder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(activity, item.id);
                }
            });
        } catch (Exception e) {
            //没有数据时全部隐藏
            holder.bg1.setVisibility(View.GONE);
        }


        //一行两列数据获取逻辑  第二个数据
        try {
            // The second half repeats the first with the views ending in 2, SecondAddCarListener
            // and its own catch. A list with only one entry therefore hides bg2 and leaves the
            // first product shown.
            final GoodItem item = (GoodItem) recyclerData.list.get(1);
            Log.e("load: ", "2" + item.id);
            //隐藏所有拼团以及砍价视图
            holder.cut2.setVisibility(View.GONE);
            holder.normal2.setVisibility(View.GONE);
            holder.limit2.setVisibility(View.GONE);
            holder.collage2.setVisibility(View.GONE);
            if ("1".equals(item.is_group)) {
                //开启拼团则显示拼团视图
                holder.collage2.setVisibility(View.VISIBLE);
                holder.collageNumber2.setText(item.group_num + "人团");
                holder.collageMoney2.setText(SpannableUtils.applyDecimalEndsSmallSize("¥" + item.group_price));
                holder.collagesinglemoney2.setText("¥" + item.shop_price);
                SpannableUtils.setStrikeThrough(holder.collagesinglemoney2);
                //根据不同主题色设置字显示   金额
                ColorViewUtils.setTextThemeColor(holder.collageMoney2);
                //多少人团半圆背景跟随主题色
                ColorViewUtils.applyThemeColorFilter(holder.collageiv2);
                ColorViewUtils.applyThemeColorFilter(holder.collageNumberBg2);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");
                addTagViews(item.impletionList, item.tagList, holder.ll_collage_tab2);
                holder.ll_collage_tab2.setVisibility(View.VISIBLE);

            } else if ("1".equals(item.is_bargain)) {
                //开启砍价则显示砍价视图
                holder.cut2.setVisibility(View.VISIBLE);
                holder.cutprice2.setText(SpannableUtils.applyDecimalSuffixSizeAlt(item.cut_price, 0.7f));
                holder.cutPldPrice2.setText("原价¥" + item.shop_price);

                //根据不同主题色设置字体颜色  砍价金额
                ColorViewUtils.setTextThemeColor(holder.cutprice2);
                //根据不同主题色设置字体颜色  砍
                ColorViewUtils.setTextThemeColor(holder.bt2);
                //设置删除线
                SpannableUtils.setStrikeThrough(holder.cutPldPrice2);
                //根据不同主体色显示左上圆标
                ColorViewUtils.applyThemeColorFilter(holder.cutiv2);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");

                addTagViews(item.impletionList, item.tagList, holder.ll_cut_tab2);
                holder.ll_cut_tab2.setVisibility(View.VISIBLE);
            } else if ("1".equals(item.is_limit)) {
                //开启限时购

                ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) holder.limitAddcar2).getChildAt(0));
                ((ImageView) ((ViewGroup) holder.limitAddcar2).getChildAt(0)).setImageResource(R.mipmap.limit_to_buy_icon);
                holder.limitprice2.setText(SpannableUtils.applyDecimalEndsSize("¥" + item.limit_price, 0.75f));

                //根据不同主题色设置字体颜色
                ColorViewUtils.setTextThemeColor(holder.limitprice2);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");
                addTagViews(item.impletionList, item.tagList, holder.limittab2);

                holder.limit2.setVisibility(View.VISIBLE);
            } else {
                holder.normal2.setVisibility(View.VISIBLE);
                //设置不同主题色下购物车颜色
                ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) holder.addCar2).getChildAt(0));
                holder.price2.setText(SpannableUtils.applyDecimalEndsSmallSize("¥" + item.shop_price));

                //根据不同主题色设置字体颜色
                ColorViewUtils.setTextThemeColor(holder.price2);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");
                addTagViews(item.impletionList, item.tagList, holder.tabs2);

                holder.addCar2.setOnClickListener(new SecondAddCarListener(this, item, holder, position));

            }
            com.fenrilio.helper.glide.ImageLoader.getInstance().load(activity, item.thumb_img, holder.pic2);
            holder.sale2.setText("销量" + item.sales_volume);
            holder.title2.setText(item.title);

            holder.bg2.setVisibility(View.VISIBLE);
            holder.bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(activity, item.id);
                }
            });
        } catch (Exception e) {
            holder.bg2.setVisibility(View.GONE);
        }


    }

    /**
     * Inflates good_list2 without attaching it to parent, then passes it through ScaleHelper.scale
     * as a ViewGroup, so the layout's root must be a ViewGroup.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //为了实现视图写了--如果更改视图界面 也需要修改这里的代码
        return new ViewHolder(com.fenrilio.helper.scale.ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_list2, parent, false)));
    }

    /**
     * Holds both halves' views. ButterKnife fills the fields through
     * GoodsView$ViewHolder_ViewBinding, so they must stay non-private and every id must exist in
     * good_list2.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodlist2_item_pic)
        ImageView pic1;
        @BindView(R.id.goodlist2_item_tab)
        LinearLayout tabs1;
        @BindView(R.id.goodlist2_item_price)
        TextView price1;
        @BindView(R.id.goodlist2_item_sale)
        TextView sale1;
        @BindView(R.id.goodlist2_item_title)
        TextView title1;
        @BindView(R.id.goodlist2_item)
        LinearLayout bg1;

        @BindView(R.id.goodlist2_item_normal)
        LinearLayout normal1;
        @BindView(R.id.goodlist2_item_limit)
        LinearLayout limit1;
        @BindView(R.id.goodlist2_item_limit_tab)
        LinearLayout limittab1;
        @BindView(R.id.goodlist2_item_limit_price)
        TextView limitprice1;
        @BindView(R.id.goodlist2_item_limit_addcar)
        RelativeLayout limitAddcar1;


        @BindView(R.id.goodlist2_item_limit2)
        LinearLayout limit2;
        @BindView(R.id.goodlist2_item_limit_tab2)
        LinearLayout limittab2;
        @BindView(R.id.goodlist2_item_limit_price2)
        TextView limitprice2;
        @BindView(R.id.goodlist2_item_limit_addcar2)
        RelativeLayout limitAddcar2;


        @BindView(R.id.goodlist2_item_collage)
        RelativeLayout collage;
        @BindView(R.id.goodlist2_item_number)
        TextView collageNumber;
        @BindView(R.id.goodlist2_item_numberbg)
        ImageView collageNumberBg;
        @BindView(R.id.goodlist2_item_numberbg2)
        ImageView collageNumberBg2;
        @BindView(R.id.goodlist2_item_collagemoney)
        TextView collageMoney;
        @BindView(R.id.goodlist2_item_bt2)
        TextView bt2;
        @BindView(R.id.goodlist2_item_collagesinglemoney)
        TextView collagesinglemoney;

        @BindView(R.id.goodlist2_item_bt)
        TextView bt;
        @BindView(R.id.goodlist2_item_cut)
        RelativeLayout cut;
        @BindView(R.id.goodlist2_item_cutprice)
        TextView cutprice;
        @BindView(R.id.goodlist2_item_cutPldPrice)
        TextView cutPldPrice;
        @BindView(R.id.goodlist2_item_addcar)
        RelativeLayout addCar;

        //第一个商品的图标
        @BindView(R.id.goodlist2_item_collageiv)
        ImageView collageiv;
        @BindView(R.id.goodlist2_item_cutiv)
        ImageView cutiv;


        @BindView(R.id.goodlist2_item_pic2)
        ImageView pic2;
        @BindView(R.id.goodlist2_item_tab2)
        LinearLayout tabs2;
        @BindView(R.id.goodlist2_item_price2)
        TextView price2;
        @BindView(R.id.goodlist2_item_title2)
        TextView title2;
        @BindView(R.id.goodlist2_item_sale2)
        TextView sale2;
        @BindView(R.id.goodlist2_item2)
        LinearLayout bg2;

        @BindView(R.id.goodlist2_item_normal2)
        LinearLayout normal2;
        @BindView(R.id.goodlist2_item_addcar2)
        RelativeLayout addCar2;

        @BindView(R.id.goodlist2_item_collage2)
        RelativeLayout collage2;
        @BindView(R.id.goodlist2_item_number2)
        TextView collageNumber2;
        @BindView(R.id.goodlist2_item_collagemoney2)
        TextView collageMoney2;
        @BindView(R.id.goodlist2_item_collagesinglemoney2)
        TextView collagesinglemoney2;


        @BindView(R.id.goodlist2_item_cut2)
        RelativeLayout cut2;
        @BindView(R.id.goodlist2_item_cutprice2)
        TextView cutprice2;
        @BindView(R.id.goodlist2_item_cutPldPrice2)
        TextView cutPldPrice2;
        //第二个商品的图标
        @BindView(R.id.goodlist2_item_cutiv2)
        ImageView cutiv2;
        @BindView(R.id.goodlist2_item_collageiv2)
        ImageView collageiv2;

        @BindView(R.id.goodlist2_item_collage_tab)
        LinearLayout ll_collage_tab1;
        @BindView(R.id.goodlist2_item_cut_tab)
        LinearLayout ll_cut_tab1;
        @BindView(R.id.goodlist2_item_collage_tab2)
        LinearLayout ll_collage_tab2;
        @BindView(R.id.goodlist2_item_cut_tab2)
        LinearLayout ll_cut_tab2;

        public ViewHolder(View viewItem) {
            super(viewItem);
            // Throws IllegalStateException if any bound id is missing from viewItem or has another
            // class.
            ButterKnife.bind(this, viewItem);
        }
    }

    /**
     * One dialog per half, created on first use by the matching add-car listener and never cleared
     * in this class.
     */
    public GoodAttributeDialog attributeDialog;
    public GoodAttributeDialog attributeDialogSecond;

    /**
     * Rebuilds flTag from scratch. It first adds one label for each non-empty string in deliveryLabels,
     * then one clickable label for each tag. Only tag labels are capped: once the running width,
     * delivery labels included, exceeds scale(300), that tag and every later one are left out. tagList
     * must not be null.
     */
    public void addTagViews(List<String> deliveryLabels, List<TagEntity> tagList, LinearLayout flTag) {
        // Old labels are removed so a rebound holder doesn't keep the previous item's tags.
        flTag.removeAllViews();
        // UNSPECIFIED specs let each label report its natural width for the running total.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        flTag.measure(widthMeasureSpec, heightMeasureSpec);
        int widthTotal = 0;
        // tagGap goes to ScaleHelper.setMargins as a right margin. widthTotal adds only measured
        // widths, so margins don't count toward the cap.
        int tagGap = 9;
        for (int i = 0; i < deliveryLabels.size(); i++) {
            // Skipping empty strings is how the "" delivery entry from onBindViewHolder yields no
            // label.
            if (StringUtils.isEmpty(deliveryLabels.get(i))) continue;
            TextView textView = new TextView(activity);
            textView.setText(deliveryLabels.get(i));
            ColorViewUtils.setTextThemeColor(textView);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.fenrilio.helper.scale.ScaleHelper.getInstance().scaleTextSize(17));
            textView.setBackgroundResource(R.drawable.shape_fec2);
            ColorViewUtils.setTextViewStrokeColor(textView, 1);

            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            com.fenrilio.helper.scale.ScaleHelper.getInstance().setMargins(textView, 0, 0, tagGap, 0);
            com.fenrilio.helper.scale.ScaleHelper.getInstance().setPadding(textView, 6, 2, 6, 2);
            textView.measure(widthMeasureSpec, heightMeasureSpec);
            widthTotal += textView.getMeasuredWidth();
            flTag.addView(textView);
        }

        if (tagList.size() > 0) {

            for (int i = 0; i < tagList.size(); i++) {

                TextView textView = new TextView(activity);
                textView.setText(tagList.get(i).name);
                ColorViewUtils.setTextThemeColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.fenrilio.helper.scale.ScaleHelper.getInstance().scaleTextSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ColorViewUtils.setTextViewStrokeColor(textView, 1);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                com.fenrilio.helper.scale.ScaleHelper.getInstance().setMargins(textView, 0, 0, tagGap, 0);
                com.fenrilio.helper.scale.ScaleHelper.getInstance().setPadding(textView, 6, 2, 6, 2);
                textView.measure(widthMeasureSpec, heightMeasureSpec);
                // finalI copies the loop index for the lambda, which may capture only effectively
                // final values, so each label reports its own tag.
                final int finalI = i;
                textView.setOnClickListener(v -> {
                    onTagClick(tagList, finalI, v);
                });
                // The width is added and checked before addView, so the tag that crosses the cap
                // is never shown. For example, with scale(300) at 300, a delivery label 60 wide
                // and tags 120 and 130 wide: 180 passes and 310 breaks, leaving one tag.
                widthTotal += textView.getMeasuredWidth();
                //标签总宽度超出一行时不再添加
                if (widthTotal > com.fenrilio.helper.scale.ScaleHelper.getInstance().scale(300)) {
                    break;
                }
                flTag.addView(textView);
            }
        }
        // Labels are centred vertically within flTag.
        flTag.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * One request shared by every tag label. onTagClick overwrites tag_bind_goods_id before each
     * execute, and the callback only calls the default onSuccess.
     */
    public TagClickPost tagClickPost = new TagClickPost(new com.fenrilio.helper.http.HttpCallback<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
        }
    });

    private void onTagClick(List<TagEntity> tagList, int position, View view) {
        // The id is taken from the tag at the clicked index, read when the click happens.
        tagClickPost.tag_bind_goods_id = tagList.get(position).tag_bind_goods_id;
        tagClickPost.execute(false);
    }

    /**
     * Handles the logged-in add-to-cart response. The message is toasted whatever the code. On
     * code 0 it posts CountEvent, AdapterTitleEvent and a ViewAdapterEvent built from view, which
     * must be an ImageView or the cast throws.
     */
    public AddCarPost addCarPost = new AddCarPost(new com.fenrilio.helper.http.HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object view, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity, info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new AdapterTitleEvent(null, "0"));
                // The event's position is fixed at 0 here, while the attribute callbacks pass the
                // listener's stored position.
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) view, 0, null));
            }
        }
    });
    /**
     * Handles the not-logged-in add-to-cart response. On code 0 it posts the ViewAdapterEvent
     * first, then toasts, then posts CountEvent and AdapterTitleEvent; any other code only toasts.
     * view must be an ImageView, and both listeners pass pic1 or pic2.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new com.fenrilio.helper.http.HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object view, Info info) throws Exception {
            if (info.code == 0) {
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) view, 0, null));
                ToastUtilsKt.showShortToast(activity, info.message);
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new AdapterTitleEvent(null, "0"));
            } else {
                ToastUtilsKt.showShortToast(activity, info.message);
            }
        }
    });
}
