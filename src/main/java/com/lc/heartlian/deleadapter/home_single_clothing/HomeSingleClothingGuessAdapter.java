/*
 * Feeds the two-column staggered product grid in a vlayout DelegateAdapter with one cell per
 * GoodItem. onBindViewHolder loads the image, name and tags, then chooses a price and action icon
 * from the first sale flag set to "1". The cart icon is wired only for plain items. addToCart
 * fills the shared cart request objects and runs one of them, or opens an attribute dialog when
 * the item has attributes. Each request's success callback posts EventBus events that carry back
 * the ImageView passed to execute.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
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
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixrivan.mylibrary.utils.DimensionUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * "猜你喜欢"商品列表适配器(2列网格).
 */
public class HomeSingleClothingGuessAdapter extends DelegateAdapter.Adapter<HomeSingleClothingGuessAdapter.ViewHolder> {
    private Context context;

    /**
     * Held by reference, so getItemCount and every position lookup follow later changes to the
     * caller's list.
     */
    private List<GoodItem> goodItems;

    private final StaggeredGridLayoutHelper layoutHelper;

    /**
     * A single request object is shared by every cell, so addToCart overwrites its fields before
     * each execute.
     */
    public AddCarPost addCarPost = new AddCarPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String aPackage, int requestCode, Object acquireData, Info info) throws Exception {
            ToastUtilsKt.showShortToast(context,info.message);
            if (info.code==0){
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new AdapterTitleEvent(null,"0"));
                // acquireData is the holder.iv that addToCart passed to execute, so this cast
                // holds for requests started from this adapter.
                EventBus.getDefault().post(new ViewAdapterEvent(((ImageView) acquireData),0,null));
            }
        }
    });
    /**
     * Used when the token is empty. On code 0 it posts the same three events as addCarPost, with
     * the view event first.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new HttpCallback<Info>() {

        @Override
        public void onSuccess(String aPackage, int requestCode, Object acquireData, Info info) throws Exception {
            ToastUtilsKt.showShortToast(context,info.message);
            if (info.code==0){
                EventBus.getDefault().post(new ViewAdapterEvent(((ImageView) acquireData),0,null));
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new AdapterTitleEvent(null,"0"));
            }
        }
    });

    /**
     * Shared by all tag views. onTagClick sets tag_bind_goods_id just before each execute.
     */
    public TagClickPost tagClickPost = new TagClickPost(new HttpCallback<BaseModle>() {
        @Override
        public void onSuccess(String aPackage, int requestCode, BaseModle baseModle) throws Exception {
            super.onSuccess(aPackage, requestCode, baseModle);
        }
    });
    /**
     * Replaced by a new dialog each time an item with attributes goes through addToCart.
     */
    public GoodAttributeDialog attributeDialog;

    public HomeSingleClothingGuessAdapter(Context context, List<GoodItem> goodItems) {
        this.context = context;
        this.goodItems = goodItems;

        // Two columns with a 10dp gap between them, converted to pixels for this context.
        layoutHelper = new StaggeredGridLayoutHelper(2, AndroidUtils.dip2px(context, 10f));

        layoutHelper.setBgColor(Color.WHITE);
        // 12dp on the left and right and 10dp below the grid, with no top padding.
        layoutHelper.setPadding(AndroidUtils.dip2px(context, 12f), 0, AndroidUtils.dip2px(context, 12f), AndroidUtils.dip2px(context, 10f));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same fixed type. It must stay distinct from the types of the
        // other delegate adapters (14, 4, 5 in this package) so holders of this layout are not
        // reused for theirs.
        return 13;
    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }
    /**
     * Rebuilds the tag row from scratch and adds tags in order until their running width passes
     * 140dp. The first tag that does not fit ends the loop, so later tags are dropped even if they
     * are narrower. For example, tags 60dp, 50dp and 40dp wide, each plus a 5dp margin, give
     * totals of 65, 120 and 165, so only the first two are shown.
     */
    public void renderTags(List<TagEntity> tagList,LinearLayout llTagContainer) {
        // Holders are recycled, so tags from a previous item must be removed before new ones are
        // added.
        llTagContainer.removeAllViews();
        // An UNSPECIFIED spec lets measure report each tag's natural width before it is attached.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int total_width = 0;
        for (int i = 0; i < tagList.size(); i++) {

            TextView tv = new TextView(context);
            tv.setText(tagList.get(i).name);
            tv.setTextSize(11);
            ColorViewUtils.setTextThemeColor(tv);
            tv.setBackgroundResource(R.drawable.shape_white_red_stroke_corners_7dp);
            ColorViewUtils.setTextViewStrokeColor(tv, 1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            DimensionUtils dimensionUtils = DimensionUtils.INSTANCE;
            layoutParams.setMargins(0, 0, (int)dimensionUtils.dpToPx(5f), 0);
            tv.setPadding((int)dimensionUtils.dpToPx(5f), 0, (int)dimensionUtils.dpToPx(5f), 0);
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(layoutParams);
            tv.measure(w, h);

            // Copied into a local so the lambda can capture this tag's index.
            int tag = i;
            tv.setOnClickListener(view -> onTagClick(tagList, tag, view));
            // Both sides are pixels: getMeasuredWidth returns pixels, and the 5dp right margin is
            // converted the same way.
            total_width = total_width + tv.getMeasuredWidth() + (int)dimensionUtils.dpToPx(5f);
            if (total_width > (int)dimensionUtils.dpToPx(140f)) {
                return;
            } else {
                llTagContainer.addView(tv);
                llTagContainer.setGravity(Gravity.CENTER_VERTICAL);
            }
        }
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodItem item = goodItems.get(position);
        // Goes through ImageLoader, a library type, to load thumb_img into the rounded image view.
        ImageLoader.getInstance().load(goodItems.get(position).thumb_img,holder.iv);
        holder.tvName.setText(goodItems.get(position).title);
        renderTags(item.tagList,holder.llTagContainer);
        // A recycled holder may still carry the cart listener from a plain item. Clearing it first
        // leaves only the branch below to set it again.
        holder.ivAction.setOnClickListener(null);
        holder.ivAction.setClickable(false);
        // The flags are checked in order: limit, bargain, group. The first one equal to "1" sets
        // the price and icon, so an item with both is_limit and is_group shows the limit price.
        if (goodItems.get(position).is_limit.equals("1")){
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥"+goodItems.get(position).limit_price, 0.8f));
            holder.ivAction.setImageResource(R.mipmap.limit_to_buy_icon);
        }else if (goodItems.get(position).is_bargain.equals("1")){
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥"+goodItems.get(position).cut_price, 0.8f));
            holder.ivAction.setImageResource(R.mipmap.cut_price_icon);
        }else if (goodItems.get(position).is_group.equals("1")){
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥"+goodItems.get(position).group_price, 0.8f));
            holder.ivAction.setImageResource(R.mipmap.group_icon);
        }else {
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥"+goodItems.get(position).shop_price, 0.8f));
            holder.ivAction.setImageResource(R.mipmap.add_car_icon);
            // Only items with none of the three flags can be added to the cart from the grid.
            holder.ivAction.setOnClickListener(view -> addToCart(item, holder, position, view));
        }


        // Captures the bound position. If the list changes without a rebind, a click opens the
        // item now at that index.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
        ColorViewUtils.setTextThemeColor(holder.tvPrice);
        // Runs after the icon is chosen above, so the theme filter is applied to the current
        // image.
        ColorViewUtils.applyThemeColorFilter(holder.ivAction);
    }

    /**
     * tagList is a raw List, so the element is cast to TagEntity to read tag_bind_goods_id.
     */
    private void onTagClick(List tagList, int tag, View view) {
        tagClickPost.tag_bind_goods_id = ((TagEntity)tagList.get(tag)).tag_bind_goods_id;
        tagClickPost.execute(false);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_single_clothing_guess_adapter_layout, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        RoundedImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_action)
        ImageView ivAction;
        @BindView(R.id.ll_tag_container)
        LinearLayout llTagContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    private void addToCart(GoodItem item, ViewHolder holder, int position, View view) {
        // Does nothing unless AndroidUtils.isFastClick() returns true.
        if (!AndroidUtils.isFastClick()){
            return;
        }
        // Both request objects get the same item fields so either one can be sent below.
        addCarNoLoginPost.store_id = addCarPost.store_id = item.store_id;
        addCarNoLoginPost.goods_id = addCarPost.goods_id = item.id;
        addCarNoLoginPost.goods_name = addCarPost.goods_name = item.title;
        addCarNoLoginPost.file = addCarPost.file = item.cart_file;
        // An item with no attributes is added directly with quantity "1" and empty product and
        // attribute fields. Otherwise the dialog below collects them.
        if (item.attrList.isEmpty()){
            addCarPost.number = "1";
            addCarNoLoginPost.number = "1";
            addCarPost.products_id = "";
            addCarNoLoginPost.products_id="";
            addCarPost.attr = "";
            addCarNoLoginPost.attr="";
            addCarPost.goods_attr="";
            addCarNoLoginPost.goods_attr="";

            // discount and is_vip are set only on the logged-in request.
            addCarPost.discount = item.discount+"";
            addCarPost.is_vip = item.is_vip;
            // An empty result from BaseApplication.settings.getToken() selects the no-login
            // request.
            if (TextUtils.isEmpty(BaseApplication.settings.getToken())){
                // holder.iv comes back as acquireData in the success callback.
                addCarNoLoginPost.execute(holder.iv);
            }else {
                addCarPost.execute(holder.iv);
            }
            return;
        }
        attributeDialog = new GoodAttributeDialog(context);
        attributeDialog.addData(item,item.attrList,item.cart_file);
        attributeDialog.showWithCartListener(()->{
            // Posted when the dialog's cart listener runs, with the bound position instead of the
            // 0 the direct paths use.
            EventBus.getDefault().post(new ViewAdapterEvent(holder.iv,position,null));
        });
    }

    private void onItemClick(int position, View view) {
        GoodDeatilsActivity.start(context,goodItems.get(position).id);
    }
}
