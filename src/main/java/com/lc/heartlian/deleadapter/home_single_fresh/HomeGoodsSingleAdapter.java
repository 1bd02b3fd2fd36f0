/*
 * Shows a home-screen product list as one section of a vlayout DelegateAdapter, laid out linearly,
 * where each row holds up to two goods side by side. onBindViewHolder takes the first and second
 * GoodItem from each MixedItemList row and fills the matching card. It picks a group-buy, bargain,
 * limited or plain panel from the item's flags, and hides a card whose item is missing or fails to
 * bind. The adapter also owns the shared cart and tag-click requests: the add-to-cart listeners
 * fill and execute the cart requests, and their callbacks announce success on EventBus.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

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
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.eventbus.AdapterTitleEvent;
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

public class HomeGoodsSingleAdapter extends DelegateAdapter.Adapter<HomeGoodsSingleAdapter.ViewHolder> {
    /**
     * Package-private so the add-to-cart listeners can build attribute dialogs on it; it is also
     * the context for inflation, tag views, images and toasts.
     */
    Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Each entry is one row; only the first two elements of its list are shown.
     */
    private List<MixedItemList> items;

    public HomeGoodsSingleAdapter(Activity activity, List<MixedItemList> items) {
        this.activity = activity;
        // LinearLayoutHelper stacks the rows one per line within this adapter's section.
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, and onCreateViewHolder ignores viewType.
        return 10;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Keeps this holder from being reused for another row. The branches below set some views
        // visible and attach some listeners without resetting them in every other branch, so reuse
        // could carry that state across rows.
        holder.setIsRecyclable(false);
        try {
            // An empty row list throws here, and a non-GoodItem element fails the cast; either one
            // lands in the catch that hides the first card.
            GoodItem item = (GoodItem) items.get(position).list.get(0);
            Log.e("load: ", "1" + item.id);

            // All four panels are hidden first so that at most the one chosen below is visible. If
            // no branch matches, for example when a flag is null, the card shows only its image,
            // sales and title.
            holder.cut.setVisibility(View.GONE);
            holder.normal1.setVisibility(View.GONE);
            holder.limit1.setVisibility(View.GONE);
            holder.collage.setVisibility(View.GONE);

            // Constant-first equals tolerates null flags. The checks run in order, so group-buy
            // beats bargain and bargain beats limited: an item with is_group and is_bargain both
            // "1" gets only the collage panel.
            if ("1".equals(item.is_group)) {
                holder.collage.setVisibility(View.VISIBLE);
                holder.collageNumber.setText(item.group_num + "人团");
                holder.collageMoney.setText(SpannableUtils.applyDecimalEndsSmallSize("¥" + item.group_price));
                holder.collagesinglemoney.setText("¥" + item.shop_price);

                SpannableUtils.setStrikeThrough(holder.collagesinglemoney);

                ColorViewUtils.setTextThemeColor(holder.collageMoney);
                ColorViewUtils.applyThemeColorFilter(holder.collageiv);
                ColorViewUtils.applyThemeColorFilter(holder.collageNumberBg);

                // The list is cleared before adding because the same GoodItem is bound again
                // whenever the row rebinds; without the clear, the delivery label would repeat.
                // freight_status "2" and "3" give the two labels and any other value gives an
                // empty string that addTagViews skips. A null freight_status throws and hides the
                // card.
                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");
                addTagViews(item.impletionList, item.tagList, holder.ll_collage_tab1);
                holder.ll_collage_tab1.setVisibility(View.VISIBLE);

            } else if ("1".equals(item.is_bargain)) {
                holder.cut.setVisibility(View.VISIBLE);
                holder.cutprice.setText(SpannableUtils.applyDecimalSuffixSizeAlt(item.cut_price,0.7F));
                holder.cutPldPrice.setText("原价¥" + item.shop_price);

                ColorViewUtils.setTextThemeColor(holder.bt);
                ColorViewUtils.setTextThemeColor(holder.cutprice);
                SpannableUtils.setStrikeThrough(holder.cutPldPrice);
                holder.cutiv.setImageResource(R.mipmap.cut_price_icon);
                ColorViewUtils.applyThemeColorFilter(holder.cutiv);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");
                addTagViews(item.impletionList, item.tagList, holder.ll_cut_tab1);
                holder.ll_cut_tab1.setVisibility(View.VISIBLE);
            } else if ("1".equals(item.is_limit)) {
                // limitAddcar1's first child must be an ImageView, or the cast throws and the card
                // is hidden; this method attaches no click listener to that button.
                ColorViewUtils.applyThemeColorFilter((ImageView) holder.limitAddcar1.getChildAt(0));
                ((ImageView) holder.limitAddcar1.getChildAt(0)).setImageResource(R.mipmap.limit_to_buy_icon);

                holder.limitprice1.setText(SpannableUtils.applyDecimalEndsSize("¥" + item.limit_price, .75f));
                ColorViewUtils.setTextThemeColor(holder.limitprice1);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");
                addTagViews(item.impletionList, item.tagList, holder.limittab1);
                holder.limit1.setVisibility(View.VISIBLE);
            } else if ("0".equals(item.is_limit) && "0".equals(item.is_bargain) && "0".equals(item.is_group)) {
                holder.normal1.setVisibility(View.VISIBLE);
                ColorViewUtils.applyThemeColorFilter((ImageView) holder.addCar.getChildAt(0));
                ((ImageView) holder.addCar.getChildAt(0)).setImageResource(R.mipmap.add_car_icon);

                holder.price1.setText(SpannableUtils.applyDecimalEndsSize("¥" + item.shop_price, .75f));
                ColorViewUtils.setTextThemeColor(holder.price1);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");
                addTagViews(item.impletionList, item.tagList, holder.tabs1);

                // Only this branch attaches an add-to-cart listener, built fresh on each bind with
                // the item, holder and row position.
                holder.addCar.setOnClickListener(new FirstItemAddCarListener(this, item, holder, position));
            }

            // pic1 shows the thumbnail and is also the view that the cart requests carry as their
            // flag.
            ImageLoader.getInstance().load(activity, item.thumb_img, holder.pic1);
            holder.sale1.setText("销量" + item.sales_volume);
            holder.title1.setText(item.title);
            holder.bg1.setVisibility(View.VISIBLE);
            // The details click captures this row's item, so each card opens its own product id.
            holder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(activity, item.id);
                }
            });
        } catch (Exception e) {
            holder.bg1.setVisibility(View.GONE);
        }

        try {
            // A row with a single good makes get(1) throw IndexOutOfBoundsException, so the second
            // card is hidden. The two try blocks keep a failure in either card from affecting the
            // other.
            GoodItem item = (GoodItem) items.get(position).list.get(1);
            Log.e("load: ", "2" + item.id);
            holder.cut2.setVisibility(View.GONE);
            holder.normal2.setVisibility(View.GONE);
            holder.limit2.setVisibility(View.GONE);
            holder.collage2.setVisibility(View.GONE);
            if ("1".equals(item.is_group)) {
                holder.collage2.setVisibility(View.VISIBLE);
                holder.collageNumber2.setText(item.group_num + "人团");
                holder.collageMoney2.setText(SpannableUtils.applyDecimalEndsSmallSize("¥" + item.group_price));
                holder.collagesinglemoney2.setText("¥" + item.shop_price);

                SpannableUtils.setStrikeThrough(holder.collagesinglemoney2);

                ColorViewUtils.setTextThemeColor(holder.collageMoney2);
                ColorViewUtils.applyThemeColorFilter(holder.collageiv2);
                ColorViewUtils.applyThemeColorFilter(holder.collageNumberBg2);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");
                addTagViews(item.impletionList, item.tagList, holder.ll_collage_tab2);
                holder.ll_collage_tab2.setVisibility(View.VISIBLE);

            } else if ("1".equals(item.is_bargain)) {
                holder.cut2.setVisibility(View.VISIBLE);
                holder.cutprice2.setText(SpannableUtils.applyDecimalSuffixSizeAlt(item.cut_price,0.7F));
                holder.cutPldPrice2.setText("原价¥" + item.shop_price);

                ColorViewUtils.setTextThemeColor(holder.cutprice2);
                ColorViewUtils.setTextThemeColor(holder.bt2);

                SpannableUtils.setStrikeThrough(holder.cutPldPrice2);
                ColorViewUtils.applyThemeColorFilter(holder.cutiv2);
                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");
                addTagViews(item.impletionList, item.tagList, holder.ll_cut_tab2);
                holder.ll_cut_tab2.setVisibility(View.VISIBLE);

            } else if ("1".equals(item.is_limit)) {
                ColorViewUtils.applyThemeColorFilter((ImageView) holder.limitAddcar2.getChildAt(0));
                ((ImageView) holder.limitAddcar2.getChildAt(0)).setImageResource(R.mipmap.limit_to_buy_icon);

                holder.limitprice2.setText(SpannableUtils.applyDecimalEndsSize("¥" + item.limit_price, .75f));
                ColorViewUtils.setTextThemeColor(holder.limitprice2);

                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");
                addTagViews(item.impletionList, item.tagList, holder.limittab2);
                holder.limit2.setVisibility(View.VISIBLE);
            } else {
                holder.normal2.setVisibility(View.VISIBLE);
                ColorViewUtils.applyThemeColorFilter((ImageView) holder.addCar2.getChildAt(0));

                holder.price2.setText(SpannableUtils.applyDecimalEndsSmallSize("¥" + item.shop_price));
                ColorViewUtils.setTextThemeColor(holder.price2);
                item.impletionList.clear();
                item.impletionList.add(item.freight_status.equals("2") ? "自提" : item.freight_status.equals("3") ? "同城配送" : "");
                addTagViews(item.impletionList, item.tagList, holder.tabs2);

                // The second card's add button uses its own listener, which passes pic2 as the
                // flag.
                holder.addCar2.setOnClickListener(new SecondItemAddCarListener(this, item, holder, position));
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
    public int getItemCount() {
        // One row per entry, so three entries show up to six goods.
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent without attaching lets the layout take the parent's
        // LayoutParams while RecyclerView attaches it itself; the layout root must be a ViewGroup
        // for the cast.
        ViewGroup dealLayout = (ViewGroup) LayoutInflater.from(activity)
                .inflate(R.layout.good_list2_dan, parent, false);

        // The holder binds the view that ScaleHelper.scale returns.
        return new ViewHolder(ScaleHelper.getInstance().scale(dealLayout));
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter; its fields are
     * package-private so the same-package binding class can assign them.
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
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through HomeGoodsSingleAdapter$ViewHolder_ViewBinding; a
            // view missing from the layout throws here, at holder creation.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each field holds the most recent attribute dialog opened for that card slot, and a new click
     * replaces it.
     */
    public GoodAttributeDialog firstItemDialog, secondItemDialog;
    /**
     * One request object serves every row and both cards. The listeners write its fields just
     * before execute, and the flag passed to execute comes back in onSuccess as the picture view.
     */
    public AddCarPost addCarPost = new AddCarPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String index, int tag, Object flag, Info entity) throws Exception {
            // The server message is toasted whatever the code; only code 0 posts the cart count,
            // title and view events.
            ToastUtilsKt.showShortToast(activity,entity.message);
            if (entity.code == 0) {
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new AdapterTitleEvent(null, "0"));
                // The flag must be an ImageView, since it is cast here; the listeners pass pic1 or
                // pic2.
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) flag, 0, null));
            }
        }
    });

    /**
     * Sent when getToken returns an empty token; it posts the same three events as addCarPost, but
     * with the view event first.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String index, int tag, Object flag, Info entity) throws Exception {
            ToastUtilsKt.showShortToast(activity,entity.message);
            if (entity.code == 0) {
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) flag, 0, null));
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new AdapterTitleEvent(null, "0"));
            }
        }
    });

    /**
     * Shared by every tag view. onTagClick sets its goods id before each send, and on success only
     * the base callback runs.
     */
    public TagClickPost tagClickPost = new TagClickPost(new HttpCallback<BaseModle>() {
        @Override
        public void onSuccess(String index, int tag, BaseModle data) throws Exception {
            super.onSuccess(index, tag, data);
        }
    });

    // Adds the delivery labels, then the clickable tags until the row exceeds the scaled width of 300.
    public void addTagViews(List<String> tags, List<TagEntity> tagList, LinearLayout ll_tab) {
        // Clearing first keeps repeated binds of the same row from stacking duplicate tags.
        ll_tab.removeAllViews();
        int allWidth = 0;
        // UNSPECIFIED specs let each tag measure at its natural size before it is added to the
        // row.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ll_tab.measure(w, h);
        // Delivery labels are added with no width check, and empty entries are skipped.
        for (int i = 0; i < tags.size(); i++) {
            if (!StringUtils.isEmpty(tags.get(i))) {
                TextView textView = new TextView(activity);
                textView.setText(tags.get(i));
                ColorViewUtils.setTextThemeColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scaleTextSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ColorViewUtils.setTextViewStrokeColor(textView, 1);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(lp);
                ScaleHelper.getInstance().setMargins(textView, 0, 0, 9, 0);
                ScaleHelper.getInstance().setPadding(textView, 6, 2, 6, 2);
                textView.measure(w, h);
                // The running width sums measured widths only; margins are not part of
                // getMeasuredWidth.
                allWidth += textView.getMeasuredWidth();
                ll_tab.addView(textView);
            }
        }
        if (tagList.size() > 0) {
            for (int ii = 0; ii < tagList.size(); ii++) {
                TextView textView = new TextView(activity);
                textView.setText(tagList.get(ii).name);
                ColorViewUtils.setTextThemeColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scaleTextSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ColorViewUtils.setTextViewStrokeColor(textView, 1);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(lp);
                ScaleHelper.getInstance().setMargins(textView, 0, 0, 9, 0);
                ScaleHelper.getInstance().setPadding(textView, 6, 2, 6, 2);
                textView.measure(w, h);
                // A copy of the index is needed because the lambda can only capture effectively
                // final locals.
                int finalI = ii;
                textView.setOnClickListener(view -> {
                    onTagClick(tagList, finalI, view);
                });
                allWidth += textView.getMeasuredWidth();
                // Delivery label widths count toward the limit. Example: a label of 80 and tags of
                // 100, 100 and 60 give totals of 180, 280 and 340, so the third tag is not added
                // and any later tags are skipped.
                if (allWidth > ScaleHelper.getInstance().scale(300))
                    break;
                ll_tab.addView(textView);
            }
        }
        ll_tab.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * position indexes the tagList that the clicked tag was built from; the shared tagClickPost is
     * then executed with false.
     */
    private void onTagClick(List<TagEntity> tagList, int position, View view) {
        tagClickPost.tag_bind_goods_id = tagList.get(position).tag_bind_goods_id;
        tagClickPost.execute(false);
    }
}
