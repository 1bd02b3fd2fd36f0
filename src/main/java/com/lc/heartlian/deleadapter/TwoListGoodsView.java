/*
 * Binds a vlayout row that shows up to two products side by side, taking the first and second
 * GoodItem from each MixedItemList in goods. onBindViewHolder fills the left card and then the
 * right card in separate try blocks, choosing one of four panels per card and building tag chips
 * with addTagViews. Add-to-cart clicks write the product into the shared addCarPost and
 * addCarNoLoginPost objects and run one of them depending on whether a login token exists, or open
 * a GoodAttributeDialog when the product has attributes. Successful adds and dialog cart changes
 * are announced on the default EventBus rather than by changing adapter data.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.lc.heartlian.BaseApplication;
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
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * One adapter item is one MixedItemList, not one product. The view type and layout helper never
 * vary, so every row uses the good_list2 layout.
 */
public class TwoListGoodsView extends DelegateAdapter.Adapter<TwoListGoodsView.ViewHolder> {
    /**
     * Used to build chip TextViews, load images, show toasts, open dialogs and start the detail
     * screen, for the adapter's whole lifetime.
     */
    Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Stored as passed, not copied. getItemCount and onBindViewHolder read it on every call, so
     * changes the owner makes appear only when the adapter is told to rebind.
     */
    public List<MixedItemList> goods;
    /**
     * Hold the most recent attribute dialog opened from the left and the right card respectively.
     * Each tap on a product with attributes replaces the previous reference.
     */
    public GoodAttributeDialog attributeDialog1, attributeDialog2;
    /**
     * Shared by every row and both cards. The click handlers overwrite its fields just before each
     * execute, so its contents describe only the latest add. On success the server message is
     * toasted, and when code is 0 three events are posted. data is cast to ImageView because the
     * handlers pass pic1 or pic2 to execute.
     */
    public AddCarPost addCarPost = new AddCarPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object data, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity, info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new AdapterTitleEvent(null, "0"));
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) data, 0, null));
            }
        }
    });
    /**
     * Plays the same role as addCarPost for users without a token and is filled by the same
     * chained assignments. It receives no discount or is_vip, and it posts the same three events
     * with ViewAdapterEvent first.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object data, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity, info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) data, 0, null));
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new AdapterTitleEvent(null, "0"));
            }
        }
    });
    /**
     * Records a tag tap. onSuccess only defers to the base callback, so the response changes
     * nothing on screen.
     */
    public TagClickPost tagClickPost = new TagClickPost(new HttpCallback<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle model) throws Exception {
            super.onSuccess(toast, type, model);
        }
    });

    /**
     * Creates the one LinearLayoutHelper that onCreateLayoutHelper hands back on every call.
     */
    public TwoListGoodsView(Activity context, List<MixedItemList> goods) {
        activity = context;
        layoutHelper = new LinearLayoutHelper();
        this.goods = goods;
    }

    /**
     * Rebuilds a tag strip. It clears linearLayout, adds one chip per non-empty string, then adds
     * clickable chips for entities until the running width would pass scale(300). The width sum
     * starts with the string chips, so they use up part of the limit but are never dropped.
     * Example with scale(300) giving 300: a string chip 80 wide and entity chips 120 and 120;
     * 80+120 = 200 is added, 200+120 = 320 stops the loop, so one entity chip shows.
     */
    public void addTagViews(List<String> strings, List<TagEntity> entities, LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        // UNSPECIFIED specs let each chip report its natural size regardless of the parent, and
        // that size is what the width budget adds up.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        linearLayout.measure(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        for (int i = 0; i < strings.size(); i++) {
            // Empty entries are skipped, which is why an unmatched freight_status, mapped to an
            // empty label, adds no chip.
            if (!StringUtils.isEmpty(strings.get(i))) {
                TextView textView = new TextView(activity);
                textView.setText(strings.get(i));
                ColorViewUtils.setTextThemeColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scale(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ColorViewUtils.setTextViewStrokeColor(textView,1);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                // The 9-unit right margin spaces the chips. getMeasuredWidth excludes margins, so
                // the gaps do not count toward the budget.
                ScaleHelper.getInstance().setMargins(textView, 0, 0, 9, 0);
                ScaleHelper.getInstance().setPadding(textView, 6, 2, 6, 2);
                textView.measure(widthMeasureSpec, heightMeasureSpec);
                width += textView.getMeasuredWidth();
                linearLayout.addView(textView);
            }
        }
        if (entities.size() > 0) {
            for (int i = 0; i < entities.size(); i++) {
                TextView textView = new TextView(activity);
                textView.setText(entities.get(i).name);
                ColorViewUtils.setTextThemeColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scale(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ColorViewUtils.setTextViewStrokeColor(textView,1);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                ScaleHelper.getInstance().setMargins(textView, 0, 0, 9, 0);
                ScaleHelper.getInstance().setPadding(textView, 6, 2, 6, 2);
                textView.measure(widthMeasureSpec, heightMeasureSpec);
                int finalI = i;
                // Each entity chip passes its own index to onTagClicked, so the tap sends that
                // tag's id.
                textView.setOnClickListener(view -> {
                    onTagClicked(entities, finalI, view);
                });
                // The chip's width is counted before the check, so the chip that crosses the limit
                // is measured but never added. Later entities are not tried even if they are
                // narrower.
                width += textView.getMeasuredWidth();
                if (width > ScaleHelper.getInstance().scale(300)) {
                    break;
                }
                linearLayout.addView(textView);
            }
        }
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * The shared request is overwritten on every tap, so only the id written just before execute
     * is sent.
     */
    private void onTagClicked(List<TagEntity> entities, int position, View view) {
        tagClickPost.tag_bind_goods_id = entities.get(position).tag_bind_goods_id;
        tagClickPost.execute(false);
    }

    /**
     * Returns the same helper instance every time, so all rows of this adapter are laid out in a
     * single linear section.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Fills the two halves of one row independently. Each half has its own try block, so any
     * exception while binding a product (missing index, null field, wrong cast) hides only that
     * card's bg view. A list with one product therefore shows the left card and hides the right
     * one, because list.get(1) throws.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        GoodItem item;
        try {
            // The cast assumes element 0 is a GoodItem. Anything else throws ClassCastException
            // and lands in the catch below.
            item = (GoodItem) goods.get(position).list.get(0);
            Log.e("load: ", "1" + item.id);
            // A recycled holder may still show the previous product's panel, so all four left
            // panels are hidden before the branches below make one of them visible.
            viewHolder.cut.setVisibility(View.GONE);
            viewHolder.normal1.setVisibility(View.GONE);
            viewHolder.collage.setVisibility(View.GONE);
            viewHolder.limit1.setVisibility(View.GONE);
            // equals on a null is_distribution throws, which hides the whole left card through the
            // catch.
            if (item.is_distribution.equals("1")) {
                viewHolder.dist1.setVisibility(View.VISIBLE);//是否分销 1是 0否
                viewHolder.dist1.setImageResource(R.mipmap.is_distribution);
            } else {
                viewHolder.dist1.setVisibility(View.GONE);
            }
            // The branch order sets priority: group buying beats bargain, bargain beats
            // limited-time, and the plain panel is used only when none of the three flags is "1".
            // Example: is_group "1" with is_bargain "1" shows only the group panel.
            if ("1".equals(item.is_group)) {//0否1是
                viewHolder.collage.setVisibility(View.VISIBLE);
                // Example: group_num 3 produces "3人拼". The single-buy price beside it is struck
                // through.
                viewHolder.collageNumber.setText(item.group_num + "人拼");
                viewHolder.collageMoney.setText(SpannableUtils.applyDecimalEndsSmallSize("¥" + item.group_price));
                viewHolder.collagesinglemoney.setText("¥" + item.shop_price);
                SpannableUtils.setStrikeThrough(viewHolder.collagesinglemoney);
                ColorViewUtils.setTextThemeColor(viewHolder.collageMoney);
                ColorViewUtils.applyThemeColorFilter(viewHolder.collageiv);
                ColorViewUtils.applyThemeColorFilter(viewHolder.collageNumberBg);

                // impletionList is rebuilt on every bind so repeated binds do not pile up labels.
                // It ends with one entry: the pickup label for freight_status "2", the same-city
                // delivery label for "3", or an empty string that addTagViews skips.
                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : (item.freight_status.equals("3") ? "同城配送" : ""));
                addTagViews(item.impletionList, item.tagList, viewHolder.ll_collage_tab1);
                viewHolder.ll_collage_tab1.setVisibility(View.VISIBLE);
            } else if ("1".equals(item.is_bargain)) {//0否1是
                viewHolder.cut.setVisibility(View.VISIBLE);
                viewHolder.cutprice.setText(SpannableUtils.applyDecimalSuffixSizeAlt(item.cut_price, 0.70f));
                viewHolder.cutPldPrice.setText("原价¥" + item.shop_price);
                ColorViewUtils.setTextThemeColor(viewHolder.bt);
                ColorViewUtils.setTextThemeColor(viewHolder.cutprice);
                SpannableUtils.setStrikeThrough(viewHolder.cutPldPrice);
                ColorViewUtils.applyThemeColorFilter(viewHolder.cutiv);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : (item.freight_status.equals("3") ? "同城配送" : ""));
                addTagViews(item.impletionList, item.tagList, viewHolder.ll_cut_tab1);
                viewHolder.ll_cut_tab1.setVisibility(View.VISIBLE);

            } else if ("1".equals(item.is_limit)) {//是否限时购 0否1是
                // Requires the first child of limitAddcar1 to be an ImageView; otherwise the cast
                // throws and the left card is hidden.
                ColorViewUtils.applyThemeColorFilter((ImageView) viewHolder.limitAddcar1.getChildAt(0));
                ((ImageView) viewHolder.limitAddcar1.getChildAt(0)).setImageResource(R.mipmap.limit_to_buy_icon);

                if (item.is_limit.equals("1")) {
                    viewHolder.limitprice1.setText(SpannableUtils.applyDecimalEndsSize("¥" + item.limit_price, 0.75f));
                    viewHolder.tv_limit_original_1.setText("¥" + item.shop_price);
                    SpannableUtils.setStrikeThrough(viewHolder.tv_limit_original_1);
                } else if (item.is_limit.equals("0")) {
                    viewHolder.limitprice1.setText(SpannableUtils.applyDecimalEndsSize("¥" + item.shop_price, 0.75f));
                    viewHolder.tv_limit_original_1.setVisibility(View.GONE);
                }
                ColorViewUtils.setTextThemeColor(viewHolder.limitprice1);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : (item.freight_status.equals("3") ? "同城配送" : ""));
                addTagViews(item.impletionList, item.tagList, viewHolder.limittab1);
                viewHolder.limit1.setVisibility(View.VISIBLE);
            } else {
                // Only the plain panel gets an add-to-cart listener. The group, bargain and
                // limited-time branches set none here.
                viewHolder.normal1.setVisibility(View.VISIBLE);
                ColorViewUtils.applyThemeColorFilter((ImageView) viewHolder.addCar.getChildAt(0));
                ((ImageView) viewHolder.addCar.getChildAt(0)).setImageResource(R.mipmap.add_car_icon);

                viewHolder.price1.setText(SpannableUtils.applyDecimalEndsSize("¥" + item.shop_price, 0.75f));
                ColorViewUtils.setTextThemeColor(viewHolder.price1);
                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : (item.freight_status.equals("3") ? "同城配送" : ""));
                addTagViews(item.impletionList, item.tagList, viewHolder.tabs1);
                // The listener captures this bind's item and position. Because the holder is
                // reused, a later bind replaces it with a listener for the new product.
                viewHolder.addCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The add goes ahead only when AndroidUtils.isFastClick() returns true.
                        if (AndroidUtils.isFastClick()) {
                            // The chained assignments load both request objects, so whichever one
                            // the token check below picks already holds this product.
                            addCarNoLoginPost.store_id = addCarPost.store_id = item.store_id;
                            addCarNoLoginPost.goods_id = addCarPost.goods_id = item.id;
                            addCarNoLoginPost.goods_name = addCarPost.goods_name = item.title;
                            addCarNoLoginPost.file = addCarPost.file = item.cart_file;
                            // Products without attributes are added directly with quantity "1" and
                            // empty product and attribute fields. Products with attributes go
                            // through the dialog so the user can pick them.
                            if (item.attrList.isEmpty()) {
                                addCarNoLoginPost.number = addCarPost.number = "1";
                                addCarNoLoginPost.products_id = addCarPost.products_id = "";
                                addCarNoLoginPost.attr = addCarPost.attr = "";
                                addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                                addCarPost.discount = item.discount + "";
                                addCarPost.is_vip = item.is_vip;
                                // An empty token selects the no-login request. pic1 is passed so
                                // the success callback can post its ViewAdapterEvent for this
                                // image.
                                if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                                    addCarNoLoginPost.execute(viewHolder.pic1);
                                } else {
                                    addCarPost.execute(viewHolder.pic1);
                                }
                            } else {
                                // A new dialog is built on each tap and stored in
                                // attributeDialog1, replacing any earlier one.
                                attributeDialog1 = new GoodAttributeDialog(activity);
                                attributeDialog1.addData(item, item.attrList, item.cart_file);
                                attributeDialog1.showWithCartListener(new GoodAttributeDialog.CartChangeListener() {
                                    @Override
                                    public void onCartChanged() {
                                        // position is where this holder was when it was bound, not
                                        // when the dialog closed.
                                        EventBus.getDefault().post(new ViewAdapterEvent(viewHolder.pic1, position, null));
                                    }
                                });
                            }
                        }
                    }
                });
            }
            // These fields are set for every variant, after the panel-specific work, so they are
            // left unset if anything above threw.
            ImageLoader.getInstance().load(activity, item.thumb_img, viewHolder.pic1);
            viewHolder.sale1.setText("销量" + item.sales_volume);
            viewHolder.title1.setText(item.title);
            viewHolder.bg1.setVisibility(View.VISIBLE);
            viewHolder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen for the product captured at bind time.
                    GoodDeatilsActivity.start(activity, item.id);
                }
            });
        } catch (Exception e) {
            // bg1 is hidden, not reset. Views set before the failure keep those values until the
            // next successful bind.
            viewHolder.bg1.setVisibility(View.GONE);
        }
        try {
            // Works like the left card but uses element 1. A list with fewer than two entries
            // throws here and the right card is hidden.
            GoodItem item1 = (GoodItem) goods.get(position).list.get(1);
            Log.e("load: ", "2" + item1.id);
            viewHolder.cut2.setVisibility(View.GONE);
            viewHolder.normal2.setVisibility(View.GONE);
            viewHolder.limit2.setVisibility(View.GONE);
            if (item1.is_distribution.equals("1")) {
                viewHolder.dist2.setVisibility(View.VISIBLE);//是否分销 1是 0否
                viewHolder.dist2.setImageResource(R.mipmap.is_distribution);
            } else {
                viewHolder.dist2.setVisibility(View.GONE);
            }
            // collage2 is reset here, after dist2, which completes the same four-panel reset done
            // for the left card.
            viewHolder.collage2.setVisibility(View.GONE);
            if ("1".equals(item1.is_group)) {
                viewHolder.collage2.setVisibility(View.VISIBLE);
                viewHolder.collageNumber2.setText(item1.group_num + "人拼");
                viewHolder.collageMoney2.setText(SpannableUtils.applyDecimalEndsSmallSize("¥" + item1.group_price));
                viewHolder.collagesinglemoney2.setText("¥" + item1.shop_price);
                SpannableUtils.setStrikeThrough(viewHolder.collagesinglemoney2);
                ColorViewUtils.setTextThemeColor(viewHolder.collageMoney2);
                ColorViewUtils.applyThemeColorFilter(viewHolder.collageiv2);
                ColorViewUtils.applyThemeColorFilter(viewHolder.collageNumberBg2);

                item1.impletionList.clear();
                item1.impletionList.add(item1.freight_status.equals("2") ? "自提" : (item1.freight_status.equals("3") ? "同城配送" : ""));
                addTagViews(item1.impletionList, item1.tagList, viewHolder.ll_collage_tab2);
                viewHolder.ll_collage_tab2.setVisibility(View.VISIBLE);
            } else if ("1".equals(item1.is_bargain)) {//0否1是
                viewHolder.cut2.setVisibility(View.VISIBLE);
                viewHolder.cutprice2.setText(SpannableUtils.applyDecimalSuffixSizeAlt(item1.cut_price, 0.70f));
                viewHolder.cutPldPrice2.setText("原价¥" + item1.shop_price);
                ColorViewUtils.setTextThemeColor(viewHolder.cutprice2);
                ColorViewUtils.setTextThemeColor(viewHolder.bt2);
                SpannableUtils.setStrikeThrough(viewHolder.cutPldPrice2);
                ColorViewUtils.applyThemeColorFilter(viewHolder.cutiv2);

                item1.impletionList.clear();
                item1.impletionList.add(item1.freight_status.equals("2") ? "自提" : (item1.freight_status.equals("3") ? "同城配送" : ""));
                addTagViews(item1.impletionList, item1.tagList, viewHolder.ll_cut_tab2);
                viewHolder.ll_cut_tab2.setVisibility(View.VISIBLE);
            } else if ("1".equals(item1.is_limit)) {//是否限时购 0否1是
                // The same first-child ImageView requirement applies to limitAddcar2; a mismatch
                // hides the right card.
                ColorViewUtils.applyThemeColorFilter((ImageView) viewHolder.limitAddcar2.getChildAt(0));
                ((ImageView) viewHolder.limitAddcar2.getChildAt(0)).setImageResource(R.mipmap.limit_to_buy_icon);
                if (item1.is_limit.equals("1")) {
                    viewHolder.limitprice2.setText(SpannableUtils.applyDecimalEndsSize("¥" + item1.limit_price, 0.75f));
                    viewHolder.tv_limit_original_2.setText("¥" + item1.shop_price);
                    SpannableUtils.setStrikeThrough(viewHolder.tv_limit_original_2);
                } else if (item1.is_limit.equals("0")) {
                    viewHolder.limitprice2.setText(SpannableUtils.applyDecimalEndsSize("¥" + item1.shop_price, 0.75f));
                    viewHolder.tv_limit_original_2.setVisibility(View.GONE);
                }
                ColorViewUtils.setTextThemeColor(viewHolder.limitprice2);
                SpannableUtils.setStrikeThrough(viewHolder.tv_limit_original_2);

                item1.impletionList.clear();
                item1.impletionList.add(item1.freight_status.equals("2") ? "自提" : (item1.freight_status.equals("3") ? "同城配送" : ""));
                addTagViews(item1.impletionList, item1.tagList, viewHolder.limittab2);
                viewHolder.limit2.setVisibility(View.VISIBLE);
            } else {
                // Like the left plain panel, except that addCar2's first child is only tinted and
                // keeps the image the layout gives it, and the price goes through
                // applyDecimalEndsSmallSize.
                viewHolder.normal2.setVisibility(View.VISIBLE);
                ColorViewUtils.applyThemeColorFilter((ImageView) viewHolder.addCar2.getChildAt(0));
                viewHolder.price2.setText(SpannableUtils.applyDecimalEndsSmallSize("¥" + item1.shop_price));
                ColorViewUtils.setTextThemeColor(viewHolder.price2);

                item1.impletionList.clear();
                item1.impletionList.add(item1.freight_status.equals("2") ? "自提" : (item1.freight_status.equals("3") ? "同城配送" : ""));
                addTagViews(item1.impletionList, item1.tagList, viewHolder.tabs2);
                // Mirrors the left handler, reading item1 and passing pic2 so the events refer to
                // the right card's image.
                viewHolder.addCar2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AndroidUtils.isFastClick()) {
                            addCarNoLoginPost.store_id = addCarPost.store_id = item1.store_id;
                            addCarNoLoginPost.goods_id = addCarPost.goods_id = item1.id;
                            addCarNoLoginPost.goods_name = addCarPost.goods_name = item1.title;
                            addCarNoLoginPost.file = addCarPost.file = item1.cart_file;
                            if (item1.attrList.isEmpty()) {
                                addCarNoLoginPost.number = addCarPost.number = "1";
                                addCarNoLoginPost.products_id = addCarPost.products_id = "";
                                addCarNoLoginPost.attr = addCarPost.attr = "";
                                addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                                addCarPost.discount = item1.discount + "";
                                addCarPost.is_vip = item1.is_vip;
                                if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                                    addCarNoLoginPost.execute(viewHolder.pic2);
                                } else {
                                    addCarPost.execute(viewHolder.pic2);
                                }
                            } else {
                                // Stored in attributeDialog2 so the left and right dialogs do not
                                // overwrite each other's reference.
                                attributeDialog2 = new GoodAttributeDialog(activity);
                                attributeDialog2.addData(item1, item1.attrList, item1.cart_file);
                                attributeDialog2.showWithCartListener(new GoodAttributeDialog.CartChangeListener() {
                                    @Override
                                    public void onCartChanged() {
                                        EventBus.getDefault().post(new ViewAdapterEvent(viewHolder.pic2, position, null));
                                    }
                                });
                            }
                        }
                    }
                });
            }
            ImageLoader.getInstance().load(activity, item1.thumb_img, viewHolder.pic2);
            viewHolder.sale2.setText("销量" + item1.sales_volume);
            viewHolder.title2.setText(item1.title);
            viewHolder.bg2.setVisibility(View.VISIBLE);
            viewHolder.bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(activity, item1.id);
                }
            });
        } catch (Exception e) {
            // Hides only the right card; whatever the left card bound above stays as it is.
            viewHolder.bg2.setVisibility(View.GONE);
        }
    }

    /**
     * Counts rows, one per MixedItemList. With five products grouped 2+2+1, this returns 3.
     */
    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // ScaleHelper scales the inflated row before ButterKnife binds it. The cast requires
        // good_list2's root to be a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_list2, viewGroup, false)));
    }

    /**
     * Every row reports type 5, so all rows share one pool of holders regardless of which panels
     * they show.
     */
    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    /**
     * A non-static inner class tied to one adapter. Its fields are package-private so the binding
     * class in this package can assign them directly. Fields whose names end in 2 serve the right
     * card, and all others serve the left card.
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
        @BindView(R.id.goodlist2_item_dist)
        ImageView dist1;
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
        @BindView(R.id.tv_limit_original_1)
        TextView tv_limit_original_1;

        @BindView(R.id.goodlist2_item_limit2)
        LinearLayout limit2;
        @BindView(R.id.goodlist2_item_limit_tab2)
        LinearLayout limittab2;
        @BindView(R.id.goodlist2_item_limit_price2)
        TextView limitprice2;
        @BindView(R.id.goodlist2_item_limit_addcar2)
        RelativeLayout limitAddcar2;
        @BindView(R.id.tv_limit_original_2)
        TextView tv_limit_original_2;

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

        @BindView(R.id.goodlist2_item_pic2)
        ImageView pic2;
        @BindView(R.id.goodlist2_item_dist2)
        ImageView dist2;
        @BindView(R.id.goodlist2_item_collageiv)
        ImageView collageiv;
        @BindView(R.id.goodlist2_item_cutiv)
        ImageView cutiv;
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
        @BindView(R.id.goodlist2_item_cutiv2)
        ImageView cutiv2;
        @BindView(R.id.goodlist2_item_collageiv2)
        ImageView collageiv2;

        //tag
        @BindView(R.id.goodlist2_item_collage_tab)
        LinearLayout ll_collage_tab1;
        @BindView(R.id.goodlist2_item_cut_tab)
        LinearLayout ll_cut_tab1;
        @BindView(R.id.goodlist2_item_collage_tab2)
        LinearLayout ll_collage_tab2;
        @BindView(R.id.goodlist2_item_cut_tab2)
        LinearLayout ll_cut_tab2;

        /**
         * Views are bound once, when the holder is created, and then reused for every product this
         * holder shows.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
