/*
 * Shows home-page goods two to a row in a vlayout DelegateAdapter. Each position is a
 * MixedItemList whose list holds the first good at index 0 and the second at index 1.
 * onBindViewHolder fills each side in its own try block, chooses a price panel from the good's
 * flags and builds its tag row with addTabs. For plain goods it attaches the add-to-cart
 * listeners, which write into the shared addCarPost and addCarNoLoginPost objects. Those requests'
 * success callbacks show a toast and, on code 0, post EventBus events. Tapping either good's
 * container opens its detail page.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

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
import com.lc.heartlian.dialog.GoodAttributeDialog;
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
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class HomeGoodsAdapter extends DelegateAdapter.Adapter<HomeGoodsAdapter.ViewHolder> 
 {
    /**
     * Package-private so the cart listeners can build dialogs with owner.activity. It is also used
     * for inflating, image loading, toasts and starting the detail page.
     */
    Activity activity;
    /**
     * Holds the caller's list reference, not a copy. getItemCount reads its size on each call, one
     * row per element.
     */
    private List<MixedItemList> goodsList;

    /**
     * Created once in the constructor and returned from every onCreateLayoutHelper call, so this
     * section lays its rows out with a single LinearLayoutHelper.
     */
    private LayoutHelper layoutHelper;
    /**
     * Written by FirstItemAddCartListener and SecondItemAddCartListener respectively. Each tap on
     * a good with attributes replaces the dialog held here.
     */
    public GoodAttributeDialog attrDialog1, attrDialog2;

    public HomeGoodsAdapter(Activity activity, List<MixedItemList> goodsList) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodsList = goodsList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all rows share one kind of holder and one
        // layout.
        return 10;
    }

    /**
     * 添加购物车回调
     */
    public AddCarPost addCarPost = new AddCarPost(new HttpCallback<Info>() {
        // Always shows info.message, and only code 0 posts the count, title and view events. The
        // object argument is cast to ImageView; the listeners pass pic1 or pic2 to execute, and
        // any other type would throw ClassCastException out of onSuccess.
        @Override
        public void onSuccess(String toast, int what, Object object, Info info) throws Exception {

            ToastUtilsKt.showShortToast(activity, info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new AdapterTitleEvent(null, "0"));
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) object, 0, null));
            }
        }
    });
    /**
     * The no-login request is filled by the listeners the same way, apart from discount and
     * is_vip. On code 0 it posts the same three events, but with the ViewAdapterEvent first.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object object, Info info) throws Exception{

            ToastUtilsKt.showShortToast(activity, info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) object, 0, null));
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new AdapterTitleEvent(null, "0"));
            }
        }
    });


    /**
     * Holds both goods' views for one row. The fields are package-private so the cart listeners
     * and attribute callbacks in this package can read pic1 and pic2.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodlist2_item)
        LinearLayout bg1;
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

        @BindView(R.id.goodlist2_item_pic2)
        ImageView pic2;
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
        @BindView(R.id.goodlist2_item_collage_tab)
        LinearLayout ll_collage_tab1;
        @BindView(R.id.goodlist2_item_cut_tab)
        LinearLayout ll_cut_tab1;
        @BindView(R.id.goodlist2_item_collage_tab2)
        LinearLayout ll_collage_tab2;
        @BindView(R.id.goodlist2_item_cut_tab2)
        LinearLayout ll_cut_tab2;

        @BindView(R.id.tv_limit_original_1)
        TextView tv_limit_original_1;

        @BindView(R.id.tv_limit_original_2)
        TextView tv_limit_original_2;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Marks the holder as not recyclable, so RecyclerView does not return it to the pool for
        // reuse at another position.
        holder.setIsRecyclable(false);

        // Any exception in the first-good block is swallowed and only hides bg1. Examples are an
        // empty list, an element that is not a GoodItem, or a null freight_status.
        try{
            GoodItem item = (GoodItem) goodsList.get(position).list.get(0);
            Log.e("load: ","1"+ item.id);
            // Sets these three panels to GONE before a branch chooses one; each branch makes its
            // own panel visible.
            holder.cut.setVisibility(View.GONE);
            holder.normal1.setVisibility(View.GONE);
            holder.collage.setVisibility(View.GONE);
            //拼团
            if ("1".equals(item.is_group)) {
                // Flags are tested in the order is_group, is_bargain, is_limit. A good with both
                // is_group and is_bargain "1" therefore shows only the group panel. Because the
                // constant is on the left of equals, a null flag just fails its test instead of
                // throwing.
                holder.collage.setVisibility(View.VISIBLE);
                // group_num is shown with a "人拼" suffix, and the single-buy shop_price sits beside
                // the group price, struck through.
                holder.collageNumber.setText(item.group_num + "人拼");
                holder.collageMoney.setText(SpannableUtils.applyDecimalEndsSmallSize("¥"+item.group_price));
                holder.collagesinglemoney.setText("¥" + item.shop_price);
                SpannableUtils.setStrikeThrough(holder.collagesinglemoney);
                ColorViewUtils.setTextThemeColor(holder.collageMoney);

                ColorViewUtils.applyThemeColorFilter(holder.collageiv);
                ColorViewUtils.applyThemeColorFilter(holder.collageNumberBg);

                // impletionList lives on the GoodItem itself, so it is cleared first; otherwise
                // each rebind would append another label. freight_status "2" adds the self-pickup
                // label and "3" the same-city delivery label. Any other value adds an empty
                // string, which addTabs skips. Example: "3" yields a tag row that starts with the
                // delivery label, followed by the tagList names.
                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ?"自提":item.freight_status.equals("3")?"同城配送":"");
                addTabs(item.impletionList, item.tagList, holder.ll_collage_tab1);
                holder.ll_collage_tab1.setVisibility(View.VISIBLE);
            }
            //砍价
            else if ("1".equals(item.is_bargain)) {
                holder.cut.setVisibility(View.VISIBLE);
                holder.cutprice.setText(SpannableUtils.applyDecimalSuffixSizeAlt(item.cut_price, 0.7f));
                // The "原价" prefix labels shop_price as the original price; it is struck through a
                // few lines below.
                holder.cutPldPrice.setText("原价¥" + item.shop_price);
                ColorViewUtils.setTextThemeColor(holder.bt);
                ColorViewUtils.setTextThemeColor(holder.cutprice);

                SpannableUtils.setStrikeThrough(holder.cutPldPrice);

                holder.cutiv.setImageResource(R.mipmap.cut_price_icon);
                ColorViewUtils.applyThemeColorFilter(holder.cutiv);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ?"自提":item.freight_status.equals("3")?"同城配送":"");
                addTabs(item.impletionList, item.tagList, holder.ll_cut_tab1);
                holder.ll_cut_tab1.setVisibility(View.VISIBLE);
            }
            //限购
            else if ("1".equals(item.is_limit)) {

                // limitAddcar1's first child is cast to ImageView, so a different first child in
                // the layout throws and the first good is hidden.
                ColorViewUtils.applyThemeColorFilter((ImageView) holder.limitAddcar1.getChildAt(0));
                ((ImageView) holder.limitAddcar1.getChildAt(0)).setImageResource(R.mipmap.limit_to_buy_icon);
                ColorViewUtils.setTextThemeColor(holder.limitprice1);
                if (item.is_limit.equals("1")) {
                    holder.limitprice1.setText(SpannableUtils.applyDecimalEndsSize("¥"+item.limit_price, 0.75f));
                    holder.tv_limit_original_1.setText("原价¥" + item.shop_price);
                    SpannableUtils.setStrikeThrough(holder.tv_limit_original_1);

                } else if (item.is_limit.equals("0")) {
                    holder.limitprice1.setText(SpannableUtils.applyDecimalEndsSize("¥" + item.shop_price, 0.75f));
                    holder.tv_limit_original_1.setVisibility(View.GONE);
                }

                SpannableUtils.setStrikeThrough(holder.tv_limit_original_1);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ?"自提":item.freight_status.equals("3")?"同城配送":"");
                addTabs(item.impletionList, item.tagList, holder.limittab1);
                // limit1 is only ever set visible here; it is not among the three views reset to
                // GONE at the start of the block.
                holder.limit1.setVisibility(View.VISIBLE);
            }
            //普通的
            else if ("0".equals(item.is_limit) && "0".equals(item.is_bargain) && "0".equals(item.is_group)) {
                // This plain panel needs all three flags to be "0". A good with, say, is_limit "2"
                // matches no branch and shows no price panel, though its image, sales and title
                // below are still set.
                holder.normal1.setVisibility(View.VISIBLE);
                ColorViewUtils.applyThemeColorFilter((ImageView) holder.addCar.getChildAt(0));
                ((ImageView) holder.addCar.getChildAt(0)).setImageResource(R.mipmap.add_car_icon);

                holder.price1.setText(SpannableUtils.applyDecimalEndsSize("¥"+item.shop_price, 0.75f));
                ColorViewUtils.setTextThemeColor(holder.price1);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ?"自提":item.freight_status.equals("3")?"同城配送":"");
                addTabs(item.impletionList, item.tagList, holder.tabs1);

                // A new listener is created on every bind, capturing this item, holder and
                // position. On this side only plain goods get a cart listener.
                holder.addCar.setOnClickListener(new FirstItemAddCartListener(this, item, holder, position));
            }


            // These shared fields are set after the panel choice, so they are skipped when a
            // branch above throws.
            ImageLoader.getInstance().load(activity, item.thumb_img, holder.pic1);
            holder.sale1.setText("销量" + item.sales_volume);
            holder.title1.setText(item.title);
            holder.bg1.setVisibility(View.VISIBLE);
            // Tapping anywhere on bg1 starts GoodDeatilsActivity with this good's id.
            holder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(activity, item.id);
                }
            });
        }catch (Exception e){
            // The whole first side is hidden, even if some of its views were already filled before
            // the exception.
            holder.bg1.setVisibility(View.GONE);
        }

        try {
            // A row holding a single good makes get(1) throw IndexOutOfBoundsException, so bg2 is
            // hidden and only the first good shows.
            GoodItem item = (GoodItem) goodsList.get(position).list.get(1);
            Log.e("load: ","2"+ item.id);
            holder.cut2.setVisibility(View.GONE);
            holder.normal2.setVisibility(View.GONE);
            holder.collage2.setVisibility(View.GONE);
            // The second side tests the flags in the same order, but its final else takes every
            // good not matched above, whatever its flags are.
            if ("1".equals(item.is_group)) {
                holder.collage2.setVisibility(View.VISIBLE);
                holder.collageNumber2.setText(item.group_num + "人拼");
                holder.collageMoney2.setText(SpannableUtils.applyDecimalEndsSmallSize("¥"+item.group_price));
                holder.collagesinglemoney2.setText("¥" + item.shop_price);
                SpannableUtils.setStrikeThrough(holder.collagesinglemoney2);
                ColorViewUtils.setTextThemeColor(holder.collageMoney2);

                ColorViewUtils.applyThemeColorFilter(holder.collageiv2);
                ColorViewUtils.applyThemeColorFilter(holder.collageNumberBg2);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ?"自提":item.freight_status.equals("3")?"同城配送":"");
                addTabs(item.impletionList, item.tagList, holder.ll_collage_tab2);
                holder.ll_collage_tab2.setVisibility(View.VISIBLE);
            } else if ("1".equals(item.is_bargain)) {
                holder.cut2.setVisibility(View.VISIBLE);
                holder.cutprice2.setText(SpannableUtils.applyDecimalSuffixSizeAlt(item.cut_price, 0.7f));
                holder.cutPldPrice2.setText("原价¥" + item.shop_price);
                ColorViewUtils.setTextThemeColor(holder.cutprice2);
                ColorViewUtils.setTextThemeColor(holder.bt2);

                SpannableUtils.setStrikeThrough(holder.cutPldPrice2);
                ColorViewUtils.applyThemeColorFilter(holder.cutiv2);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ?"自提":item.freight_status.equals("3")?"同城配送":"");
                addTabs(item.impletionList, item.tagList, holder.ll_cut_tab2);
                holder.ll_cut_tab2.setVisibility(View.VISIBLE);
            } else if ("1".equals(item.is_limit)) {

                ColorViewUtils.applyThemeColorFilter((ImageView) holder.limitAddcar2.getChildAt(0));
                ((ImageView) holder.limitAddcar2.getChildAt(0)).setImageResource(R.mipmap.limit_to_buy_icon);

                if (item.is_limit.equals("1")) {
                    holder.limitprice2.setText(SpannableUtils.applyDecimalEndsSize("¥"+item.limit_price, 0.75f));
                    holder.tv_limit_original_2.setText("原价¥" + item.shop_price);
                    SpannableUtils.setStrikeThrough(holder.tv_limit_original_2);

                } else if (item.is_limit.equals("0")) {
                    holder.limitprice2.setText(SpannableUtils.applyDecimalEndsSize("¥" + item.shop_price, 0.75f));
                    holder.tv_limit_original_2.setVisibility(View.GONE);
                }
                ColorViewUtils.setTextThemeColor(holder.limitprice2);
                SpannableUtils.setStrikeThrough(holder.tv_limit_original_2);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ?"自提":item.freight_status.equals("3")?"同城配送":"");
                addTabs(item.impletionList, item.tagList, holder.limittab2);
                holder.limit2.setVisibility(View.VISIBLE);
            } else {
                holder.normal2.setVisibility(View.VISIBLE);

                // addCar2's first child is cast to ImageView and tinted; no image resource is set
                // on it in this branch.
                ColorViewUtils.applyThemeColorFilter((ImageView) holder.addCar2.getChildAt(0));
                holder.price2.setText(SpannableUtils.applyDecimalEndsSmallSize("¥"+item.shop_price));
                ColorViewUtils.setTextThemeColor(holder.price2);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ?"自提":item.freight_status.equals("3")?"同城配送":"");
                addTabs(item.impletionList, item.tagList, holder.tabs2);

                // The second good's cart taps go through SecondItemAddCartListener, which sends
                // pic2 with its request and uses attrDialog2.
                holder.addCar2.setOnClickListener(new SecondItemAddCartListener(this, item, holder, position));
            }

            ImageLoader.getInstance().load(activity, item.thumb_img, holder.pic2);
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself. The
        // root is cast to ViewGroup for ScaleHelper.scale, and the view it returns becomes the
        // holder's itemView.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_recommend_goods_layout, parent, false)));
    }

    /**
     * 添加商品标签
     */
    public void addTabs(List<String> data, List<TagEntity> list, LinearLayout linearLayout) {
        // Rebuilds a tag row in two passes. First come the strings in data for which
        // StringUtils.isEmpty returns false. Then come tag names from list, until their
        // running width would pass scale(300). Entries from data are never cut by that check,
        // but their widths count toward it. A null data or list throws.
        int width = 0;
        // Old tags are removed first, because the same row is rebuilt on every bind.
        linearLayout.removeAllViews();
        // UNSPECIFIED specs let each TextView measure to the width of its own text, with no parent
        // limit.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        linearLayout.measure(widthMeasureSpec, heightMeasureSpec);

        for (int n = 0; n < data.size(); n++) {
            if (!StringUtils.isEmpty(data.get(n))) {
                TextView item = new TextView(activity);
                item.setText(data.get(n));
                ColorViewUtils.setTextThemeColor(item);
                // COMPLEX_UNIT_PX makes the scaled value a pixel size rather than sp.
                item.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scaleTextSize(17));
                item.setBackgroundResource(R.drawable.shape_fec2);

                ColorViewUtils.setTextViewStrokeColor(item, 1);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                item.setLayoutParams(lp);
                // setMargins runs after setLayoutParams, so the TextView already carries
                // LinearLayout.LayoutParams, which support margins.
                ScaleHelper.getInstance().setMargins(item, 0, 0, 9, 0);
                ScaleHelper.getInstance().setPadding(item, 6, 2, 6, 2);
                item.measure(widthMeasureSpec, heightMeasureSpec);
                // getMeasuredWidth leaves out margins, so the right margin set above is not
                // counted toward the width limit.
                width += item.getMeasuredWidth();
                linearLayout.addView(item);
            }
        }

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TextView item = new TextView(activity);
                item.setText(list.get(i).name);

                ColorViewUtils.setTextThemeColor(item);
                item.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scaleTextSize(17));
                item.setBackgroundResource(R.drawable.shape_fec2);

                ColorViewUtils.setTextViewStrokeColor(item, 1);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                item.setLayoutParams(lp);
                ScaleHelper.getInstance().setMargins(item, 0, 0, 9, 0);
                ScaleHelper.getInstance().setPadding(item, 6, 2, 6, 2);

                item.measure(widthMeasureSpec, heightMeasureSpec);
                // Example with scale(300) equal to 300 px: a delivery label of 80 and tag widths
                // of 100, 90 and 120 give running totals of 180, 270 and 390. The first two tags
                // are added and the loop stops at the third.
                width += item.getMeasuredWidth();
                // stop adding tags once the row would exceed the available width
                if (width > ScaleHelper.getInstance().scale(300)) {
                    break;
                }
                linearLayout.addView(item);
            }
        }
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
    }
}
