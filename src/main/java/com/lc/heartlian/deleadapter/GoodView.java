/*
 * Renders a single-column list of goods for a vlayout DelegateAdapter. Each row is drawn in one of
 * four modes, group-buy, bargain, limited-time or normal, picked from the item's flags. Binding
 * also builds tag chips and wires clicks: the row opens the goods detail, the shop link opens the
 * store, a chip reports itself through tagClickPost, and the cart button gets a CartClickListener.
 * That listener fills the shared addCarPost or addCarNoLoginPost fields and executes the request.
 * Their callbacks show the server message and, on code 0, post CountEvent and ViewAdapterEvent.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.heartlian.activity.NewShopActivity;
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

public class GoodView extends DelegateAdapter.Adapter< GoodView.ViewHolder >{
     /**
      * Package-private so CartClickListener can build its GoodAttributeDialog with this activity.
      */
     Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The list is kept as passed in; getItemCount and onBindViewHolder read it directly.
     */
    public List<GoodItem> goodItems;
    /**
     * Set to a new dialog on each cart click of an item with attributes.
     */
    public GoodAttributeDialog attributeDialog;

    public GoodView(Activity activity, List<GoodItem> goodItems) {
        this.activity = activity;
        // A LinearLayoutHelper lays the rows out one per line.
        layoutHelper = new LinearLayoutHelper ();
        this.goodItems = goodItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * All three sections are hidden first because holders are recycled; each branch then shows
     * only what its mode needs.
     */
    @Override
    public void onBindViewHolder(GoodView.ViewHolder viewHolder, int position)  {
        GoodItem item = goodItems.get( position );
        viewHolder.collage.setVisibility(View.GONE);
        viewHolder.normal.setVisibility(View.GONE);
        viewHolder.cut.setVisibility(View.GONE);


        // Flags are checked in order: group, then bargain, then limit. An item with several flags
        // set to "1" shows as the first match, and a null flag simply falls through.
        if ("1".equals(item.is_group))
        {
            viewHolder.normal.setVisibility(View.VISIBLE);
            viewHolder.collage.setVisibility(View.VISIBLE);
            Log.e("load: ",item.group_num+"人团" );
            // The member count is shown followed by the literal "人团" text.
            viewHolder.collageNumber.setText(item.group_num+"人团");
            viewHolder.collageMoney.setText(SpannableUtils.applyDecimalEndsSmallSize("¥"+item.group_price));
            viewHolder.collagesinglemoney.setText("¥"+item.shop_price);
            SpannableUtils.setStrikeThrough(viewHolder.collagesinglemoney);
            ColorViewUtils.setTextThemeColor(viewHolder.collageMoney);
            ColorViewUtils.applyThemeColorFilter(viewHolder.numberbg2);
            ColorViewUtils.applyThemeColorFilter(viewHolder.collagebg);

            // impletionList is cleared and refilled on every bind so repeat binds don't stack
            // labels. freight_status "2" gives "自提", "3" gives "同城配送", and any other value gives
            // an empty string, which addTags skips.
            item.impletionList.clear();
            item.impletionList.add(item.freight_status.equals("2")?"自提":item.freight_status.equals("3")?"同城配送":"");
            addTags(item.impletionList, item.tagList, viewHolder.tabs1);


        }
        else if ("1".equals(item.is_bargain))
        {
            viewHolder.normal.setVisibility(View.VISIBLE);
            viewHolder.cut.setVisibility(View.VISIBLE);
            viewHolder.cutprice.setText(SpannableUtils.applyDecimalSuffixSizeAlt(item.cut_price,0.7f));
            // Original price is shown with an "原价¥" prefix and struck through below.
            viewHolder.cutPldPrice.setText("原价¥"+item.shop_price);
            SpannableUtils.setStrikeThrough(viewHolder.cutPldPrice);
            ColorViewUtils.setTextThemeColor(viewHolder.cutprice);
            ColorViewUtils.setTextThemeColor(viewHolder.bt);
            ColorViewUtils.applyThemeColorFilter(viewHolder.cutiv);
            item.impletionList.clear();
            item.impletionList.add(item.freight_status.equals("2")?"自提":item.freight_status.equals("3")?"同城配送":"");
            addTags(item.impletionList, item.tagList, viewHolder.tabs1);



        }
        else  if("1".equals(item.is_limit))
        {

            viewHolder.normal.setVisibility( View.VISIBLE );
            viewHolder.shopname.setText( item.shopName );
            // The shop link is hidden and its listener removed, so a recycled row keeps no earlier
            // item's link.
            viewHolder.goshop.setVisibility(View.GONE);
            viewHolder.goshop.setOnClickListener(null);
            viewHolder.price1.setText(SpannableUtils.applyDecimalEndsSize("¥"+item.limit_price,0.75f));
            ColorViewUtils.setTextThemeColor(viewHolder.price1);
            item.impletionList.clear();
            item.impletionList.add(item.freight_status.equals("2")?"自提":item.freight_status.equals("3")?"同城配送":"");
            addTags(item.impletionList, item.tagList, viewHolder.tabs1);
            // Limited items get no cart listener and show the limit icon instead of the cart icon.
            ColorViewUtils.applyThemeColorFilter( ( ImageView )viewHolder.addcar.getChildAt(0) );
            viewHolder.addcar.setOnClickListener(null);
            (( ImageView )viewHolder.addcar.getChildAt(0)).setImageResource(R.mipmap.limit_to_buy_icon);




        }
        else {
            viewHolder.normal.setVisibility( View.VISIBLE );
            viewHolder.shopname.setText( item.shopName );
            // Only items whose come is 0 show the shop link; the store id travels under the
            // "integral_order_id" extra.
            if (item.come == 0){
                viewHolder.goshop.setVisibility(View.VISIBLE);
                viewHolder.goshop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, NewShopActivity.class);
                        intent.putExtra("integral_order_id", item.store_id);
                        activity.startActivity(intent);
                    }
                });
            }else {
                viewHolder.goshop.setVisibility(View.GONE);
                viewHolder.goshop.setOnClickListener(null);
            }
            viewHolder.price1.setText(SpannableUtils.applyDecimalEndsSize("¥"+item.shop_price,0.75f) );
            (( ImageView )viewHolder.addcar.getChildAt(0)).setImageResource(R.mipmap.add_car_icon);
            ColorViewUtils.setTextThemeColor(viewHolder.price1);
            item.impletionList.clear();
            item.impletionList.add(item.freight_status.equals("2")?"自提":item.freight_status.equals("3")?"同城配送":"");
            addTags(item.impletionList, item.tagList, viewHolder.tabs1);
            ColorViewUtils.applyThemeColorFilter( ( ImageView )viewHolder.addcar.getChildAt(0) );
            // A new listener captures this item, holder and position on every bind.
            viewHolder.addcar.setOnClickListener(new CartClickListener( this, item, viewHolder, position ));
        }
        ImageLoader.getInstance().load(activity, item.thumb_img, viewHolder.pic1);
        viewHolder.sales.setText( "销量" + item.sales_volume );
        viewHolder.title.setText( item.title );

        // Any row opens the goods detail for its item id, whatever its mode.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDeatilsActivity.start( activity, item.id );
            }
        });
    }

    /**
     * 添加标签
     */
    public void addTags(List<String> impletionList, List<TagEntity> tagList, LinearLayout tabs) {
        // The chip container is reused across binds, so old chips are removed first.
        tabs.removeAllViews();
        // UNSPECIFIED specs let each chip be measured at its natural width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tabs.measure(widthMeasureSpec, heightMeasureSpec);
        int childWidthSum = 0;
        // Delivery labels are always added when non-empty, with no width check, but their widths
        // still count toward the limit the tags use.
        for (int i = 0; i < impletionList.size(); i++) {
            if (StringUtils.isEmpty(impletionList.get(i))) {
                continue;
            }
            TextView tv = new TextView(activity);
            tv.setText(impletionList.get(i));
            ColorViewUtils.setTextThemeColor(tv);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scaleTextSize(17));
            tv.setBackgroundResource(R.drawable.shape_fec2);
            ColorViewUtils.setTextViewStrokeColor(tv,1);
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ScaleHelper.getInstance().setMargins(tv, 0, 0, 9, 0);
            ScaleHelper.getInstance().setPadding(tv, 6, 2, 6, 2);
            tv.measure(widthMeasureSpec, heightMeasureSpec);
            childWidthSum += tv.getMeasuredWidth();
            tabs.addView(tv);
        }
        // A tag chip whose width pushes the sum past scale(600) is not added, and the loop stops
        // there. With scaled widths 250, 200 and 180 the sums are 250, 450 and 630, so only the
        // first two chips show. Measured widths leave out the 9-unit margins.
        if (tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                TextView tv = new TextView(activity);
                tv.setText(tagList.get(i).name);
                ColorViewUtils.setTextThemeColor(tv);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scaleTextSize(17));
                tv.setBackgroundResource(R.drawable.shape_fec2);
                ColorViewUtils.setTextViewStrokeColor(tv,1);
                tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ScaleHelper.getInstance().setMargins(tv, 0, 0, 9, 0);
                ScaleHelper.getInstance().setPadding(tv, 6, 2, 6, 2);
                tv.measure(widthMeasureSpec, heightMeasureSpec);
                // A copy of the index is needed for the lambda, since the loop variable changes.
                int finalI = i;
                tv.setOnClickListener(v -> onTagClick(tagList, finalI, v));
                childWidthSum += tv.getMeasuredWidth();
                // stop adding tags once the row would exceed the available width
                if (childWidthSum > ScaleHelper.getInstance().scale(600)) {
                    break;
                }
                tabs.addView(tv);
            }
        }
        tabs.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Cart request for logged-in users, filled field by field by CartClickListener before each
     * execute. On code 0 it posts a CountEvent and a ViewAdapterEvent whose image is the
     * callback's object cast to ImageView; CartClickListener passes the row image to execute.
     */
    public AddCarPost addCarPost = new AddCarPost(new HttpCallback< Info >() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity, info.message);
            if(info.code == 0) {
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) object, 0,null));
            }
        }
    });
    /**
     * Works like addCarPost but is sent when there is no user id, and it posts the two events in
     * the opposite order.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new HttpCallback< Info >() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity, info.message);
            if(info.code == 0) {

                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) object, 0,null));
                EventBus.getDefault().post(new CountEvent(0));
            }

        }
    });
    /**
     * Reports tag clicks; success only runs the base callback.
     */
    public TagClickPost tagClickPost = new TagClickPost(new HttpCallback<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);

        }
    });

    /**
     * The one shared request gets the clicked tag's tag_bind_goods_id and is sent.
     */
    private void onTagClick(List<TagEntity> tagList, int position, View v) {
        tagClickPost.tag_bind_goods_id = tagList.get(position).tag_bind_goods_id;
        tagClickPost.execute(false);
    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent. The root of good_list1 must be a ViewGroup for
        // the cast and scale.
        return new ViewHolder( ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate( R.layout.good_list1, viewGroup, false ) ) );
    }

    /**
     * One fixed view type for every row, so every holder is built from good_list1.
     */
    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    /**
     * Fields are package-private so the generated binding and CartClickListener can reach them;
     * ButterKnife.bind fills them in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodlist1_item_pic)
        ImageView pic1;
        @BindView(R.id.goodlist2_item_numberbg2)
        ImageView numberbg2;
        @BindView(R.id.goodlist1_item_collagebg)
        ImageView collagebg;
        @BindView(R.id.goodlist1_item_cutiv)
        ImageView cutiv;

        @BindView(R.id.goodlist1_item_sale)
        TextView sales;
        @BindView(R.id.goodlist1_item_title)
        TextView title;
        @BindView(R.id.goodlist1_item_tab)
        LinearLayout tabs1;
        @BindView(R.id.goodlist1_item_normal)
        RelativeLayout normal;
        @BindView(R.id.goodlist1_item_shopname)
        TextView shopname;
        @BindView(R.id.goodlist1_item_goshop)
        TextView goshop;
        @BindView(R.id.goodlist1_item_price)
        TextView price1;
        @BindView(R.id.goodlist1_item_addcar)
        RelativeLayout addcar;
        @BindView(R.id.goodlist1_item_collage)
        RelativeLayout collage;
        @BindView(R.id.goodlist1_item_cut)
        RelativeLayout cut;
        @BindView(R.id.goodlist1_item_number)
        TextView collageNumber;
        @BindView(R.id.goodlist1_item_bt)
        TextView bt;
        @BindView(R.id.goodlist1_item_collagemoney)
        TextView collageMoney;
        @BindView(R.id.goodlist1_item_collagesinglemoney)
        TextView collagesinglemoney;
        @BindView(R.id.goodlist1_item_cutprice)
        TextView cutprice;
        @BindView(R.id.goodlist1_item_cutPldPrice)
        TextView cutPldPrice;
        @BindView(R.id.goodlist1_item_tag)
        LinearLayout ll_normal_tag;
        @BindView(R.id.goodlist1_item_collage_tab)
        LinearLayout ll_collage_tab;
        @BindView(R.id.goodlist1_item_collage_tag)
        LinearLayout ll_collage_tag;
        @BindView(R.id.goodlist1_item_cut_tab)
        LinearLayout ll_cut_tab;
        @BindView(R.id.goodlist1_item_cut_tag)
        LinearLayout ll_cut_tag;


        public ViewHolder(View itemView) {
            super( itemView );
            ButterKnife.bind(this, itemView);
        }
    }

}
