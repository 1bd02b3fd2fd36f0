/*
 * Shows a two-column grid of guessed goods. Each card has an image, a title, a row of tag chips
 * cut off at a width limit, a promotional or shop price and an action icon; tapping the card opens
 * the goods detail screen. For plain-price goods the icon adds the item to the cart: goods without
 * attributes go straight through one of two shared cart requests, chosen by whether a login token
 * exists, while goods with attributes open GoodAttributeDialog. Cart successes and dialog changes
 * are posted on the default EventBus, and tag taps send the tag's bind ID through a shared
 * request.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.content.Context;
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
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
import com.ixrivan.mylibrary.utils.DimensionUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class HomeSingleCommonGuessAdapter  extends DelegateAdapter.Adapter<HomeSingleCommonGuessAdapter.ViewHolder> {

    /**
     * Two columns, built once in the constructor.
     */
    private final GridLayoutHelper gridLayoutHelper;
    private List<GoodItem> goods;
    Context context;
    /**
     * Replaced by a new dialog on each add-to-cart tap of an item that has attributes, so it holds
     * only the most recent one.
     */
    public GoodAttributeDialog attributeDialog;
    /**
     * One request object is shared by every card. AddCartClickListener overwrites its fields
     * before each execute, so the values sent are those of the last tapped item. The tag passed to
     * execute comes back here and must be an ImageView.
     */
    public AddCarPost addCarPost = new AddCarPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object tag, Info model) throws Exception {
            ToastUtilsKt.showShortToast(context,model.message);
            // Only code 0 posts the events; other codes still show the server message as a toast.
            if (model.code == 0){
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new AdapterTitleEvent(null,"0"));
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) tag,0,null));
            }
        }

    });
    /**
     * Same handling as addCarPost for the request used when getToken() is empty; the same
     * events are posted in a different order.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object tag, Info model) throws Exception {
            ToastUtilsKt.showShortToast(context,model.message);
            if (model.code == 0){
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) tag,0,null));
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new AdapterTitleEvent(null,"0"));
            }
        }

    });
    /**
     * Shared by all tag chips: onTagClicked sets tag_bind_goods_id right before each execute, and
     * success only runs the base callback.
     */
    public TagClickPost tagClickPost = new TagClickPost(new HttpCallback<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle model) throws Exception {
            super.onSuccess(toast, type, model);
        }
    });

    public HomeSingleCommonGuessAdapter(Context context, List<GoodItem> goods) {
        this.context = context;
        this.goods = goods;
        // Span count 2 and a 10dp gap; the middle argument is goods.size() as it stands now, and a
        // null list throws here.
        gridLayoutHelper = new GridLayoutHelper(2, goods.size(), AndroidUtils.dip2px(context,10));
        // 12dp on the left and right, none on top, and 10dp below the grid.
        gridLayoutHelper.setMargin(AndroidUtils.dip2px(context,12), 0, AndroidUtils.dip2px(context,12), AndroidUtils.dip2px(context,10));
        // With auto-expand off, a last row holding one item keeps a single column width instead of
        // stretching.
        gridLayoutHelper.setAutoExpand(false);
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public HomeSingleCommonGuessAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeSingleCommonGuessAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_home_layout,parent,false));
    }

    /**
     * Rebuilds the chip row from scratch on every call: old chips are removed, then tags are added
     * in list order until the running width passes the threshold. Each chip is measured with
     * UNSPECIFIED specs, which gives its natural width before it is attached.
     */
    public void renderTagLabels(List<TagEntity> inTaglist, LinearLayout llTagContainer) {
        List<TagEntity> tagList = inTaglist;
        // Needed because holders are recycled; without it, chips from an earlier item would stay
        // in the row.
        llTagContainer.removeAllViews();

        int totalWidth = 0;
        int minTwoTagThreshold = (int) DimensionUtils.INSTANCE.dpToPx(140f);
        int measureWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measureHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        for (int i = 0; i < tagList.size(); i++) {
            TextView tvTag = new TextView(context);
            tvTag.setText(tagList.get(i).name);
            tvTag.setTextSize(11);
            ColorViewUtils.setTextThemeColor(tvTag);
            tvTag.setBackgroundResource(R.drawable.shape_white_red_stroke_corners_7dp);
            ColorViewUtils.setTextViewStrokeColor(tvTag,1);

            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            tvParams.setMargins(0, 0, (int) DimensionUtils.INSTANCE.dpToPx(5f), 0);
            tvTag.setPadding((int) DimensionUtils.INSTANCE.dpToPx(5f), 0, (int) DimensionUtils.INSTANCE.dpToPx(5f), 0);
            tvTag.setGravity(Gravity.CENTER);
            tvTag.setLayoutParams(tvParams);
            tvTag.measure(measureWidth, measureHeight);

            final int index = i;
            // A Java lambda needs an effectively final variable, so i is copied to index.
            tvTag.setOnClickListener(v -> onTagClicked(tagList, index, v));

            // Each chip counts its measured width plus its 5dp right margin. With chips of 60dp
            // and 50dp the total becomes 65dp, then 120dp. A third chip of 40dp brings it to
            // 165dp, so that chip is dropped, along with every tag after it.
            totalWidth += tvTag.getMeasuredWidth() + (int) DimensionUtils.INSTANCE.dpToPx(5f);
            if (totalWidth > minTwoTagThreshold) {
                // 标签总宽度超过140dp时不再添加
                break;
            }
            // Only chips that kept the total within the threshold reach this point; the gravity is
            // set again on each add.
            llTagContainer.addView(tvTag);
            llTagContainer.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Takes the raw List from the lambda and casts the element at i to TagEntity.
     */
    private void onTagClicked(List tagList, int i, View v) {
        tagClickPost.tag_bind_goods_id = ((TagEntity) tagList.get(i)).tag_bind_goods_id;
        tagClickPost.execute(false);
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonGuessAdapter.ViewHolder holder, int position) {
        GoodItem item = goods.get(position);
        ImageLoader.getInstance().load(goods.get(position).thumb_img,holder.iv);
        holder.tvName.setText(goods.get(position).title);
        // Both label views are hidden on every bind; nothing in this adapter makes them visible.
        holder.tvLabelOne.setVisibility(View.GONE);
        holder.tvLabelTwo.setVisibility(View.GONE);
        renderTagLabels(item.tagList, holder.llTagContainer);
        // Clears any add-to-cart listener left on a recycled holder. Only the shop-price branch
        // below attaches a new one, and setOnClickListener makes the icon clickable again.
        holder.ivAction.setOnClickListener(null);
        holder.ivAction.setClickable(false);
        // Priority here is limit, then bargain, then group, else shop price: an item with both
        // is_limit and is_bargain equal to "1" shows limit_price, with shop_price beside it.
        if (goods.get(position).is_limit.equals("1")) {
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + goods.get(position).limit_price, 0.8f));
            holder.tvPriceShop.setText("¥" + goods.get(position).shop_price);
            holder.tvPriceShop.setVisibility(View.VISIBLE);
            holder.ivAction.setImageResource(R.mipmap.limit_to_buy_icon);
        } else if (goods.get(position).is_bargain.equals("1")) {
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + goods.get(position).cut_price, 0.8f));
            holder.tvPriceShop.setText("¥" + goods.get(position).shop_price);
            holder.tvPriceShop.setVisibility(View.VISIBLE);
            holder.ivAction.setImageResource(R.mipmap.cut_price_icon);
        } else if (goods.get(position).is_group.equals("1")) {
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + goods.get(position).group_price, 0.8f));
            holder.tvPriceShop.setText("¥" + goods.get(position).shop_price);
            holder.tvPriceShop.setVisibility(View.VISIBLE);
            holder.ivAction.setImageResource(R.mipmap.group_icon);
        } else {
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + goods.get(position).shop_price, 0.8f));
            // Plain goods show no second price, and only this case puts the add-to-cart action on
            // the icon.
            holder.tvPriceShop.setVisibility(View.GONE);
            holder.ivAction.setImageResource(R.mipmap.add_car_icon);
            holder.ivAction.setOnClickListener(new AddCartClickListener(item,holder,position));
        }
        ColorViewUtils.setTextThemeColor(holder.tvPrice);
        SpannableUtils.setStrikeThrough(holder.tvPriceShop);

        // 动作图标
        ColorViewUtils.applyThemeColorFilter(holder.ivAction);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the bind-time position and opens the detail screen with that item's id
                // when tapped.
                GoodDeatilsActivity.start(context, goods.get(position).id);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 12;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_label_one)
        TextView tvLabelOne;
        @BindView(R.id.tv_label_two)
        TextView tvLabelTwo;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_shop)
        TextView tvPriceShop;
        @BindView(R.id.iv_action)
        ImageView ivAction;
        @BindView(R.id.ll_tag_container)
        LinearLayout llTagContainer;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this,inflate);
        }
    }

    /**
     * Holds the item, holder and position from the bind that attached it; the holder's image is
     * what the cart request carries as its tag.
     */
    private class AddCartClickListener implements View.OnClickListener {
        private final GoodItem goodItem;
        private final HomeSingleCommonGuessAdapter.ViewHolder holder;
        private final int position;

        public AddCartClickListener(GoodItem goodItem, HomeSingleCommonGuessAdapter.ViewHolder holder, int position) {
            this.goodItem = goodItem;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The rest runs only when AndroidUtils.isFastClick() returns true.
            if (!AndroidUtils.isFastClick()){
                return;
            }
            // Chained assignments give both requests the same item fields, so either one can be
            // executed afterwards.
            addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
            addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
            addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
            addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;
            // With no attributes, quantity is fixed at "1" and the product and attribute fields
            // are emptied, because the shared requests may still hold values from an earlier tap.
            if (goodItem.attrList.isEmpty()){
                addCarPost.number = "1";
                addCarNoLoginPost.number = "1";
                addCarPost.products_id = "";
                addCarNoLoginPost.products_id = "";
                addCarPost.attr = "";
                addCarNoLoginPost.attr = "";
                addCarPost.goods_attr = "";
                addCarNoLoginPost.goods_attr = "";
                addCarPost.discount = goodItem.discount + "";
                addCarPost.is_vip = goodItem.is_vip;
                // An empty getToken() selects the no-login request. The holder image goes out
                // as the tag that the callbacks cast back to ImageView.
                if (TextUtils.isEmpty(BaseApplication.settings.getToken())){
                    addCarNoLoginPost.execute(holder.iv);
                }else {
                    addCarPost.execute(holder.iv);
                }
            }else {
                // A new dialog is made on each tap; on a cart change it posts a ViewAdapterEvent
                // with this card's image and position.
                attributeDialog = new GoodAttributeDialog(context);
                attributeDialog.addData(goodItem,goodItem.attrList,goodItem.cart_file);
                attributeDialog.showWithCartListener(new AddCartDialogCallback(this));
            }
        }

        /**
         * Keeps the click listener so that the event carries that listener's holder image and
         * position.
         */
        private class AddCartDialogCallback implements GoodAttributeDialog.CartChangeListener {
            final HomeSingleCommonGuessAdapter.AddCartClickListener clickListener;

            AddCartDialogCallback(HomeSingleCommonGuessAdapter.AddCartClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onCartChanged() {
                EventBus.getDefault().post(new ViewAdapterEvent(clickListener.holder.iv,clickListener.position,null));
            }
        }
    }
}
