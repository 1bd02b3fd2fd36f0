/*
 * Binds one row of up to two GoodItem entries from a MixedItemList. Each goods slot shows one of
 * four layouts, picked by the item's flags: group buy, bargain, limited-time, or plain. Each slot
 * is filled in its own try block, so a missing entry or any exception hides only that slot's root
 * view. addTags builds the tag chips for each layout. The plain layout's add-to-cart button hands
 * off to FirstItemAddCarListener or SecondItemAddCarListener, which fill the shared addCarPost or
 * addCarNoLoginPost fields and either send one or open a GoodAttributeDialog. The HTTP callbacks
 * toast the server message and post EventBus events on success. Tapping a slot opens
 * GoodDeatilsActivity with the item's id.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.lc.heartlian.eventbus.PositionEvent;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 一行两个商品的列表项
 */
public class CarGoodListView extends BaseViewHolder<MixedItemList> {

    /**
     * Attribute picker for the second slot. SecondItemAddCarListener creates a new one each time a
     * plain item with attributes is tapped; attributeDialog below is the first slot's counterpart,
     * set by FirstItemAddCarListener.
     */
    public GoodAttributeDialog attributeDialog2;
    public GoodAttributeDialog attributeDialog;

    /**
     * Fields whose names end in 2 belong to the second slot, filled from mixedItem.list index 1.
     * The others belong to the first slot, filled from index 0.
     */
    @BindView(R.id.goodlist2_item_cutPldPrice2)
    TextView cutPldPrice2;
    @BindView(R.id.goodlist2_item_cutPldPrice)
    TextView cutPldPrice;
    @BindView(R.id.goodlist2_item_cutprice2)
    TextView cutprice2;
    @BindView(R.id.goodlist2_item_bt2)
    TextView bt2;
    @BindView(R.id.goodlist2_item_cutiv2)
    ImageView cutiv2;
    /**
     * Tag rows of the bargain layout. addTags fills them and they are made visible only in the
     * bargain branch of onBind.
     */
    @BindView(R.id.goodlist2_item_cut_tab)
    LinearLayout ll_cut_tab1;
    @BindView(R.id.goodlist2_item_cut_tab2)
    LinearLayout ll_cut_tab2;
    @BindView(R.id.goodlist2_item_cutprice)
    TextView cutprice;
    @BindView(R.id.goodlist2_item_bt)
    TextView bt;
    @BindView(R.id.goodlist2_item_cutiv)
    ImageView cutiv;
    /**
     * cut, normal, limit and collage (and their 2 variants) are a slot's four alternative layouts.
     * onBind hides all four and then shows the one matching the item's flags.
     */
    @BindView(R.id.goodlist2_item_cut)
    RelativeLayout cut;
    @BindView(R.id.goodlist2_item_cut2)
    RelativeLayout cut2;

    @BindView(R.id.goodlist2_item_tab2)
    LinearLayout tabs2;
    @BindView(R.id.goodlist2_item_tab)
    LinearLayout tabs1;
    @BindView(R.id.goodlist2_item_sale2)
    TextView sale2;
    @BindView(R.id.goodlist2_item_price)
    TextView price1;
    @BindView(R.id.goodlist2_item_sale)
    TextView sale1;
    /**
     * Add-to-cart buttons of the plain layout. Their first child must be an ImageView, because
     * onBind casts getChildAt(0) to tint it.
     */
    @BindView(R.id.goodlist2_item_addcar2)
    RelativeLayout addCar2;
    @BindView(R.id.goodlist2_item_addcar)
    RelativeLayout addCar;
    @BindView(R.id.goodlist2_item_normal2)
    LinearLayout normal2;
    @BindView(R.id.goodlist2_item_normal)
    LinearLayout normal1;

    @BindView(R.id.goodlist2_item_collage_tab2)
    LinearLayout ll_collage_tab2;
    @BindView(R.id.goodlist2_item_collage_tab)
    LinearLayout ll_collage_tab1;

    @BindView(R.id.goodlist2_item_limit_tab2)
    LinearLayout limittab2;
    @BindView(R.id.goodlist2_item_limit_tab)
    LinearLayout limittab1;

    /**
     * Buttons of the limited-time layout. As with addCar, child 0 is cast to ImageView and tinted
     * in onBind.
     */
    @BindView(R.id.goodlist2_item_limit_addcar2)
    RelativeLayout limitAddcar2;
    @BindView(R.id.goodlist2_item_limit_addcar)
    RelativeLayout limitAddcar1;
    @BindView(R.id.goodlist2_item_collageiv2)
    ImageView collageiv2;
    @BindView(R.id.goodlist2_item_collageiv)
    ImageView collageiv;
    @BindView(R.id.goodlist2_item_collagesinglemoney2)
    TextView collagesinglemoney2;
    @BindView(R.id.goodlist2_item_collagesinglemoney)
    TextView collagesinglemoney;
    @BindView(R.id.goodlist2_item_collagemoney2)
    TextView collageMoney2;
    @BindView(R.id.goodlist2_item_collagemoney)
    TextView collageMoney;
    /**
     * Badge backgrounds behind the group-size text; onBind tints them with the theme color in the
     * group-buy branch.
     */
    @BindView(R.id.goodlist2_item_numberbg2)
    ImageView collageNumberBg2;
    @BindView(R.id.goodlist2_item_numberbg)
    ImageView collageNumberBg;
    @BindView(R.id.goodlist2_item_number2)
    TextView collageNumber2;
    @BindView(R.id.goodlist2_item_number)
    TextView collageNumber;
    @BindView(R.id.goodlist2_item_collage2)
    RelativeLayout collage2;
    @BindView(R.id.goodlist2_item_collage)
    RelativeLayout collage;

    @BindView(R.id.goodlist2_item_pic2)
    ImageView pic2;
    @BindView(R.id.goodlist2_item_title2)
    TextView title2;

    @BindView(R.id.goodlist2_item_pic)
    ImageView pic1;
    @BindView(R.id.goodlist2_item_title)
    TextView title1;

    @BindView(R.id.goodlist2_item_limit2)
    LinearLayout limit2;
    /**
     * Root of the first slot. It is made visible at the end of a successful bind, hidden by the
     * catch block, and is the click target that opens the goods detail page.
     */
    @BindView(R.id.goodlist2_item)
    LinearLayout bg1;
    @BindView(R.id.goodlist2_item2)
    LinearLayout bg2;
    @BindView(R.id.goodlist2_item_limit)
    LinearLayout limit1;
    @BindView(R.id.goodlist2_item_price2)
    TextView price2;
    @BindView(R.id.goodlist2_item_limit_price2)
    TextView limitprice2;
    @BindView(R.id.goodlist2_item_limit_price)
    TextView limitprice1;
    @BindView(R.id.tv_limit_original_1)
    TextView tv_limit_original_1;
    @BindView(R.id.tv_limit_original_2)
    TextView tv_limit_original_2;

    /**
     * Logged-in add-to-cart request, shared by both slots. The listeners overwrite its fields
     * before every execute. The toast shows info.message for any code, and only code 0 posts
     * PositionEvent(1).
     */
    public AddCarPost addCarPost = new AddCarPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtilsKt.showShortToast(CarGoodListView.this.context, info.message);
            if (info.code == 0)
                EventBus.getDefault().post(new PositionEvent(1));
        }
    });
    /**
     * Request sent instead of addCarPost when getToken() is empty. The callback casts o to
     * ImageView, which matches the pic1 or pic2 the listeners pass to execute. On code 0 it posts
     * a ViewAdapterEvent with position 0 and then PositionEvent(0).
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtilsKt.showShortToast(CarGoodListView.this.context, info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) o, 0, null));
                EventBus.getDefault().post(new PositionEvent(0));
            }
        }
    });

    /**
     * Request sent when a tag chip is tapped; its failure handler only defers to the base
     * callback.
     */
    public TagClickPost tagClickPost = new TagClickPost(new HttpCallback<BaseModle>() {
        @Override
        public void onFail(String toast, int type, Object baseModle) throws Exception {
            super.onFail(toast, type, baseModle);
        }
    });

    // onClick方法
    private void onTagClick(List<TagEntity> listTag, int position, View view) {
        // position indexes listTag directly, so it must be the chip index captured in addTags, not
        // the adapter position.
        tagClickPost.tag_bind_goods_id = listTag.get(position).tag_bind_goods_id;
        tagClickPost.execute(false);
    }

    public CarGoodListView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    /**
     * Both slots follow the same steps. First hide the four layouts. Then check is_group,
     * is_bargain and is_limit in that order, so an item with several flags set to "1" uses the
     * first match. Finally set image, sales and title and show the slot. Flags are compared with
     * "1".equals, so null or any other value falls through to the plain layout.
     */
    @Override
    public void onBind(final int position, MixedItemList mixedItem) {
        try {
            // Index 0 must hold a GoodItem. An empty list, a ClassCastException, or a null field
            // used below all land in the catch and hide bg1.
            final GoodItem goodItem = (GoodItem) mixedItem.list.get(0);
            Log.e("load: ", "1" + goodItem.id);

            // The holder is reused across rows, so all four layouts are hidden before one is
            // shown. Without this, a previous row's layout would stay visible next to the new one.
            cut.setVisibility(View.GONE);
            normal1.setVisibility(View.GONE);
            limit1.setVisibility(View.GONE);
            collage.setVisibility(View.GONE);

            if ("1".equals(goodItem.is_group)) {
                collage.setVisibility(View.VISIBLE);
                // For group_num 3 the badge reads "3人拼".
                collageNumber.setText(goodItem.group_num + "人拼");
                collageMoney.setText(SpannableUtils.applyDecimalEndsSmallSize("¥" + goodItem.group_price));
                collagesinglemoney.setText("¥" + goodItem.shop_price);
                // Strikes through the single-buy price so it reads as the price being undercut by
                // group_price.
                SpannableUtils.setStrikeThrough(collagesinglemoney);
                ColorViewUtils.setTextThemeColor(collageMoney);
                ColorViewUtils.applyThemeColorFilter(collageiv);
                ColorViewUtils.applyThemeColorFilter(collageNumberBg);
                // impletionList lives on the model and is rebuilt on every bind. Clearing it first
                // stops a rebind of the same item from adding a second delivery tag.
                goodItem.impletionList.clear();
                String strTag = "";
                // freight_status "2" yields the self-pickup tag and "3" the same-city delivery
                // tag. Any other value leaves an empty string, which addTags skips. A null
                // freight_status throws here and hides the whole slot.
                if (goodItem.freight_status.equals("2"))
                    strTag = "自提";
                else if (goodItem.freight_status.equals("3"))
                    strTag = "同城配送";
                goodItem.impletionList.add(strTag);
                // The delivery tag goes first with no width limit; then server tags follow until
                // the width budget in addTags runs out.
                addTags(goodItem.impletionList, goodItem.tagList, ll_collage_tab1);
                ll_collage_tab1.setVisibility(View.VISIBLE);
            } else if ("1".equals(goodItem.is_bargain)) {
                cut.setVisibility(View.VISIBLE);
                cutprice.setText(SpannableUtils.applyDecimalSuffixSizeAlt(goodItem.cut_price, 0.7f));
                cutPldPrice.setText("原价¥" + goodItem.shop_price);
                ColorViewUtils.setTextThemeColor(bt);
                ColorViewUtils.setTextThemeColor(cutprice);
                SpannableUtils.setStrikeThrough(cutPldPrice);
                ColorViewUtils.applyThemeColorFilter(cutiv);
                goodItem.impletionList.clear();
                String strTag = "";
                if (goodItem.freight_status.equals("2"))
                    strTag = "自提";
                else if (goodItem.freight_status.equals("3"))
                    strTag = "同城配送";
                goodItem.impletionList.add(strTag);
                addTags(goodItem.impletionList, goodItem.tagList, ll_cut_tab1);
                ll_cut_tab1.setVisibility(View.VISIBLE);
            } else if ("1".equals(goodItem.is_limit)) {
                // Child 0 must be an ImageView. It is tinted first and then given the limited-buy
                // icon.
                ColorViewUtils.applyThemeColorFilter((ImageView) limitAddcar1.getChildAt(0));
                ((ImageView) limitAddcar1.getChildAt(0)).setImageResource(R.mipmap.limit_to_buy_icon);
                limitprice1.setText(SpannableUtils.applyDecimalEndsSize("¥" + goodItem.limit_price, 0.75f));
                ColorViewUtils.setTextThemeColor(limitprice1);
                tv_limit_original_1.setText("原价¥" + goodItem.shop_price);
                SpannableUtils.setStrikeThrough(tv_limit_original_1);
                goodItem.impletionList.clear();
                String strTag = "";
                if (goodItem.freight_status.equals("2"))
                    strTag = "自提";
                else if (goodItem.freight_status.equals("3"))
                    strTag = "同城配送";
                goodItem.impletionList.add(strTag);
                addTags(goodItem.impletionList, goodItem.tagList, limittab1);
                // limit1 is shown only after its content is set.
                limit1.setVisibility(View.VISIBLE);
            } else {
                normal1.setVisibility(View.VISIBLE);
                ColorViewUtils.applyThemeColorFilter((ImageView) addCar.getChildAt(0));
                ((ImageView) addCar.getChildAt(0)).setImageResource(R.mipmap.add_car_icon);
                price1.setText(SpannableUtils.applyDecimalEndsSize("¥" + goodItem.shop_price, 0.75f));
                ColorViewUtils.setTextThemeColor(price1);
                goodItem.impletionList.clear();
                String strTag = "";
                if (goodItem.freight_status.equals("2"))
                    strTag = "自提";
                else if (goodItem.freight_status.equals("3"))
                    strTag = "同城配送";
                goodItem.impletionList.add(strTag);
                addTags(goodItem.impletionList, goodItem.tagList, tabs1);
                // Only the plain layout gets an add-to-cart listener. It captures this holder, the
                // bound item and the row position.
                addCar.setOnClickListener(new FirstItemAddCarListener(this, goodItem, position));
            }
            // Image, sales count and title are shared by all four layouts, so they are set after
            // the branch.
            ImageLoader.getInstance().load(context, goodItem.thumb_img, pic1);
            sale1.setText("销量" + goodItem.sales_volume);
            title1.setText(goodItem.title);
            bg1.setVisibility(View.VISIBLE);
            // A new listener is set on each bind, so a tap opens the goods currently bound rather
            // than the one from an earlier row.
            bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.start(context, goodItem.id);
                }
            });
        } catch (Exception e) {
            // Any failure in the block hides the whole slot instead of leaving partial or stale
            // content on screen.
            bg1.setVisibility(View.GONE);
        }

        try {
            // When mixedItem.list has only one entry, get(1) throws IndexOutOfBoundsException and
            // the catch hides bg2, so the row shows a single goods.
            final GoodItem goodItem = (GoodItem) mixedItem.list.get(1);
            Log.e("load: ", "2" + goodItem.id);

            // Same reset as the first slot; the recycled views may still show the previous row's
            // layout.
            cut2.setVisibility(View.GONE);
            normal2.setVisibility(View.GONE);
            limit2.setVisibility(View.GONE);
            collage2.setVisibility(View.GONE);
            if ("1".equals(goodItem.is_group)) {
                collage2.setVisibility(View.VISIBLE);
                collageNumber2.setText(goodItem.group_num + "人拼");
                collageMoney2.setText(SpannableUtils.applyDecimalEndsSmallSize("¥" + goodItem.group_price));
                collagesinglemoney2.setText("¥" + goodItem.shop_price);
                SpannableUtils.setStrikeThrough(collagesinglemoney2);
                ColorViewUtils.setTextThemeColor(collageMoney2);
                ColorViewUtils.applyThemeColorFilter(collageiv2);
                ColorViewUtils.applyThemeColorFilter(collageNumberBg2);
                // Rebuilt on each bind for the same reason as in the first slot.
                goodItem.impletionList.clear();
                String strTag = "";
                // Same mapping as the first slot: "2" and "3" give a tag, anything else adds an
                // empty string that addTags skips.
                if (goodItem.freight_status.equals("2"))
                    strTag = "自提";
                else if (goodItem.freight_status.equals("3"))
                    strTag = "同城配送";
                goodItem.impletionList.add(strTag);
                addTags(goodItem.impletionList, goodItem.tagList, ll_collage_tab2);
                ll_collage_tab2.setVisibility(View.VISIBLE);
            } else if ("1".equals(goodItem.is_bargain)) {
                cut2.setVisibility(View.VISIBLE);
                cutprice2.setText(SpannableUtils.applyDecimalSuffixSizeAlt(goodItem.cut_price, 0.7f));
                cutPldPrice2.setText("原价¥" + goodItem.shop_price);

                ColorViewUtils.setTextThemeColor(cutprice2);
                ColorViewUtils.setTextThemeColor(bt2);
                SpannableUtils.setStrikeThrough(cutPldPrice2);
                ColorViewUtils.applyThemeColorFilter(cutiv2);
                goodItem.impletionList.clear();
                String strTag = "";
                if (goodItem.freight_status.equals("2"))
                    strTag = "自提";
                else if (goodItem.freight_status.equals("3"))
                    strTag = "同城配送";
                goodItem.impletionList.add(strTag);
                addTags(goodItem.impletionList, goodItem.tagList, ll_cut_tab2);
                ll_cut_tab2.setVisibility(View.VISIBLE);
            } else if ("1".equals(goodItem.is_limit)) {
                // Child 0 of limitAddcar2 must be an ImageView, as in the first slot.
                ColorViewUtils.applyThemeColorFilter((ImageView) limitAddcar2.getChildAt(0));
                ((ImageView) limitAddcar2.getChildAt(0)).setImageResource(R.mipmap.limit_to_buy_icon);
                limitprice2.setText(SpannableUtils.applyDecimalEndsSize("¥" + goodItem.limit_price, 0.75f));
                ColorViewUtils.setTextThemeColor(limitprice2);
                tv_limit_original_2.setText("原价¥" + goodItem.shop_price);
                SpannableUtils.setStrikeThrough(tv_limit_original_2);
                goodItem.impletionList.clear();
                String strTag = "";
                if (goodItem.freight_status.equals("2"))
                    strTag = "自提";
                else if (goodItem.freight_status.equals("3"))
                    strTag = "同城配送";
                goodItem.impletionList.add(strTag);
                addTags(goodItem.impletionList, goodItem.tagList, limittab2);
                limit2.setVisibility(View.VISIBLE);
            } else {
                normal2.setVisibility(View.VISIBLE);
                ColorViewUtils.applyThemeColorFilter((ImageView) addCar2.getChildAt(0));
                price2.setText(SpannableUtils.applyDecimalEndsSmallSize("¥" + goodItem.shop_price));
                ColorViewUtils.setTextThemeColor(price2);
                goodItem.impletionList.clear();
                String strTag = "";
                if (goodItem.freight_status.equals("2"))
                    strTag = "自提";
                else if (goodItem.freight_status.equals("3"))
                    strTag = "同城配送";
                goodItem.impletionList.add(strTag);
                addTags(goodItem.impletionList, goodItem.tagList, tabs2);
                // The second slot's listener passes pic2 to the requests, so the callback events
                // refer to this slot's image.
                addCar2.setOnClickListener(new SecondItemAddCarListener(this, goodItem, position));
            }
            ImageLoader.getInstance().load(context, goodItem.thumb_img, pic2);
            sale2.setText("销量" + goodItem.sales_volume);
            title2.setText(goodItem.title);
            bg2.setVisibility(View.VISIBLE);
            bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.start(context, goodItem.id);
                }
            });
        } catch (Exception e) {
            // Hides the second slot when the row has no second entry or its bind fails.
            bg2.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds llAll from scratch. Entries of exList come first, skip empty strings and have no
     * width cap. Entries of listTag follow until the running measured width passes
     * scale(300). The running width includes the exList tags but not the 9-unit right
     * margins, since the measured width excludes margins. Example with a limit of 300: widths 120,
     * 100 and 90 give 220 after two tags, and the third would reach 310, so it is dropped and the
     * loop stops.
     */
    public void addTags(List<String> exList, List<TagEntity> listTag, LinearLayout llAll) {
        llAll.removeAllViews();
        // UNSPECIFIED specs let each chip measure to its natural content width, and the width
        // budget below sums those widths.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        llAll.measure(w, h);
        int width = 0;
        for (int i = 0; i < exList.size(); i++) {
            if (StringUtils.isEmpty(exList.get(i)))
                continue;
            TextView textView = new TextView(context);
            textView.setText(exList.get(i));
            ColorViewUtils.setTextThemeColor(textView);
            // scale(17) is applied as a pixel size, so the chip text follows ScaleHelper's scaling
            // rather than sp units.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scale(17));
            textView.setBackgroundResource(R.drawable.shape_fec2);
            ColorViewUtils.setTextViewStrokeColor(textView, 1);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ScaleHelper.getInstance().setMargins(textView, 0, 0, 9, 0);
            ScaleHelper.getInstance().setPadding(textView, 6, 2, 6, 2);
            textView.measure(w, h);
            width += textView.getMeasuredWidth();
            llAll.addView(textView);
        }

        if (listTag.size() > 0) {
            for (int i = 0; i < listTag.size(); i++) {
                TextView textView = new TextView(context);
                textView.setText(listTag.get(i).name);
                ColorViewUtils.setTextThemeColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scale(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ColorViewUtils.setTextViewStrokeColor(textView, 1);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ScaleHelper.getInstance().setMargins(textView, 0, 0, 9, 0);
                ScaleHelper.getInstance().setPadding(textView, 6, 2, 6, 2);
                textView.measure(w, h);
                // The lambda can only capture effectively final locals, so i is copied. onTagClick
                // later uses this copy as the index into listTag.
                final int tagPosition = i;
                textView.setOnClickListener((View v) -> onTagClick(listTag, tagPosition, v));
                width += textView.getMeasuredWidth();
                if (width > ScaleHelper.getInstance().scale(300))
                    break;
                llAll.addView(textView);
            }
        }
        // Centers the chips vertically within the row.
        llAll.setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.good_list2;
    }
}
