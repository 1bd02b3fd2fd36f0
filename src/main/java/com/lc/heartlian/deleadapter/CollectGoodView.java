/*
 * Binds collected-goods rows from GoodsItem data. Each bind picks one of four price layouts from
 * the group, bargain and time-limit flags. The cart button either opens the goods detail page or
 * adds the goods to the cart. Two shared request objects, addCarPost and addCarNoLoginPost, are
 * refilled from the clicked row before every send, and their callbacks post count and view events
 * through EventBus. deleteMode, inherited from CartAdapter, decides whether a row tap toggles the
 * item's isDelete flag or opens the detail page.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.text.TextUtils;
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

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.PriceReductionActivity;
import com.lc.heartlian.conn.AddCarNoLoginPost;
import com.lc.heartlian.conn.AddCarPost;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.recycler.item.GoodsItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.CheckView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CollectGoodView extends CartAdapter<CollectGoodView.ViewHolder> {

    /**
     * One request object serves every row, and each add-to-cart click overwrites its fields with
     * the clicked goods before execute. On success the server message is toasted. Only for code 0
     * are a CountEvent(0) and a ViewAdapterEvent posted, the latter carrying the ImageView that
     * was passed as extra.
     */
    public AddCarPost addCarPost = new AddCarPost(new com.fenrilio.helper.http.HttpCallback<com.lc.heartlian.entity.Info>() {
        @Override
        public void onSuccess(String toast, int what, Object extra, com.lc.heartlian.entity.Info info) throws Exception {
            // context2 is read only when a response arrives. By then the constructor has assigned
            // it, even though this field initializer runs before the constructor body.
            ToastUtilsKt.showShortToast(context2,info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) extra, 0, null));

            }
        }
    });
    /**
     * This is used instead of addCarPost when getToken() returns an empty value. It shows the
     * server message and posts the same two events on code 0.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new com.fenrilio.helper.http.HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object extra, Info info) throws Exception {
            ToastUtilsKt.showShortToast(context2,info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView) extra, 0, null));
                EventBus.getDefault().post(new CountEvent(0));

            }
        }
    });
    /**
     * A new dialog is created on each click of goods that have attributes, so this field holds
     * only the latest one.
     */
    public GoodAttributeDialog goodAttributeDialog;
    /**
     * Context passed to the constructor, read by the request callbacks and for the off-shelf
     * colors.
     */
    public Context context2;

    public CollectGoodView(ArrayList<com.fenrilio.helper.adapter.BaseItem> items, Context context, VirtualLayoutManager layoutManager) {
        super(items, context, layoutManager);
        this.context2 = context;
    }

    /**
     * Holders are recycled, so the badge views are reset to hidden before the branch picks which
     * one to show.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Every item in this adapter must be a GoodsItem, or this cast fails.
        final GoodsItem goodsItem = (GoodsItem) items.get(position);
        holder.checkLayout.setVisibility(deleteMode ? View.VISIBLE : View.GONE);
        com.fenrilio.helper.glide.ImageLoader.getInstance().load(context, goodsItem.file, holder.image);

        holder.title.setText(goodsItem.goods_name);
        ColorViewUtils.setTextThemeColor(holder.cut);
        ColorViewUtils.applyThemeColorFilter((ImageView) holder.addcar.getChildAt(0));
        // Hidden first because a recycled holder may still show a badge from its previous goods.
        holder.group.setVisibility(View.GONE);
        holder.cut.setVisibility(View.GONE);
        holder.limit.setVisibility(View.GONE);
        // The flags are checked in the order group, bargain, time limit. An item with both
        // is_group and is_bargain set to "1" gets only the group layout. Each flag must be
        // non-null, since equals is called on it.
        if (goodsItem.is_group.equals("1")) {
            holder.tv_origin.setVisibility(View.VISIBLE);
            holder.tv_origin.setText("¥" + goodsItem.shop_price);
            SpannableUtils.setStrikeThrough(holder.tv_origin);
            // For group goods the main price is group_price, and the struck-through tv_origin
            // keeps shop_price. For example, shop_price 99 and group_price 59.9 show ¥59.9 next to
            // a struck ¥99.
            holder.price.setText(TextUtils.concat("¥", SpannableUtils.applyDecimalSuffixSize(goodsItem.group_price, 0.8f)));
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.mipmap.group_icon);
            holder.group.setVisibility(View.VISIBLE);
            ColorViewUtils.applyThemeColorFilter((ImageView) holder.group.getChildAt(0));
            ((TextView) holder.group.getChildAt(1)).setText(goodsItem.group_num + "人拼");
            // In the three promotion branches the cart button does not add to the cart; it only
            // opens the goods detail page.
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(context, goodsItem.goods_id);
                }
            });
        } else if (goodsItem.is_bargain.equals("1")) {
            holder.tv_origin.setVisibility(View.VISIBLE);
            // Only the bargain branch labels the original price with "原价:".
            holder.tv_origin.setText("原价:¥" + goodsItem.shop_price);
            SpannableUtils.setStrikeThrough(holder.tv_origin);
            holder.price.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodsItem.cut_price, 0.8f));
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.mipmap.cut_price_icon);
            holder.cut.setVisibility(View.VISIBLE);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(context, goodsItem.goods_id);
                }
            });
        } else if (goodsItem.limit_state.equals("1")) {
            holder.tv_origin.setVisibility(View.VISIBLE);
            holder.tv_origin.setText("¥" + goodsItem.shop_price);
            SpannableUtils.setStrikeThrough(holder.tv_origin);
            holder.price.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodsItem.time_limit_price, 0.8f));
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.mipmap.limit_to_buy_icon);
            holder.limit.setVisibility(View.VISIBLE);
            ColorViewUtils.setGradientThemeColor(holder.limit);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(context, goodsItem.goods_id);
                }
            });
        } else {
            holder.tv_origin.setVisibility(View.GONE);
            holder.price.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodsItem.shop_price, 0.8f));
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.mipmap.add_car_icon);

            holder.addcar.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A request or dialog starts only when isFastClick returns true.
                    if (AndroidUtils.isFastClick()) {
                        // Both request objects get the row's data, because the token check below
                        // decides which one is sent.
                        addCarNoLoginPost.store_id = addCarPost.store_id = goodsItem.store_id;
                        addCarNoLoginPost.goods_id = addCarPost.goods_id = goodsItem.goods_id;
                        addCarNoLoginPost.goods_name = addCarPost.goods_name = goodsItem.goods_name;
                        addCarNoLoginPost.file = addCarPost.file = goodsItem.cart_file;
                        // Goods without attributes go straight to the cart with number "1" and
                        // empty products_id, attr and goods_attr. discount and is_vip are set only
                        // on addCarPost.
                        if (goodsItem.attrList.isEmpty()) {
                            addCarPost.number = addCarNoLoginPost.number = "1";
                            addCarPost.products_id = addCarNoLoginPost.products_id = "";
                            addCarPost.attr = addCarNoLoginPost.attr = "";
                            addCarPost.goods_attr = addCarNoLoginPost.goods_attr = "";
                            addCarPost.discount = goodsItem.discount + "";
                            addCarPost.is_vip = goodsItem.is_vip;
                            // An empty value sends the request through addCarNoLoginPost,
                            // otherwise through addCarPost. Either gets the row image as extra for
                            // its success event.
                            if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                                addCarNoLoginPost.execute(holder.image);
                            } else {
                                addCarPost.execute(holder.image);
                            }
                        } else {
                            // Goods with attributes open a dialog for choosing them. When the
                            // dialog reports a cart change, the same ViewAdapterEvent as a direct
                            // add is posted with this row's image.
                            goodAttributeDialog = new GoodAttributeDialog(context);
                            goodAttributeDialog.addData(goodsItem, goodsItem.attrList, goodsItem.cart_file);
                            goodAttributeDialog.showWithCartListener(new GoodAttributeDialog.CartChangeListener() {
                                @Override
                                public void onCartChanged() {
                                    EventBus.getDefault().post(new ViewAdapterEvent(holder.image, 0, null));
                                }
                            });
                        }
                    }
                }
            });

        }
        // Applied after all branches, so the price text gets the theme color whichever branch set
        // it.
        ColorViewUtils.setTextThemeColor(holder.price);
        // The delete selection lives in the item's isDelete flag, and the check view is set from
        // that flag on every bind, so the choice survives recycling. A tap toggles the flag and
        // calls refresh().
        if (deleteMode) {
            holder.checkLayout.setVisibility(View.VISIBLE);
            holder.check.setChecked(goodsItem.isDelete, false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodsItem.isDelete = !goodsItem.isDelete;
                    refresh();
                }
            });
        } else {
            // Outside delete mode, a tap anywhere on the row opens the goods detail page.
            holder.checkLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(context, goodsItem.goods_id);
                }
            });
        }
//订阅价
        if (goodsItem.price == 0) {
            holder.jjtz.setVisibility(View.VISIBLE);
            holder.dyj.setVisibility(View.GONE);
            holder.jjtz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PriceReductionActivity.start(context, goodsItem.goods_id, goodsItem.store_id, goodsItem.shop_price, new PriceReductionActivity.PriceListener() {
                        @Override
                        public void onPriceReduced(String price) {
                            // Float.valueOf parses the returned price and throws on non-numeric
                            // text. notifyDataSetChanged then rebinds all rows. For example,
                            // "12.5" moves this row from jjtz to dyj, which shows 订阅价¥ followed by
                            // the formatted 12.5.
                            goodsItem.price = Float.valueOf(price);
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        } else {
            holder.jjtz.setVisibility(View.GONE);
            holder.dyj.setVisibility(View.VISIBLE);
            holder.dyj.setText("订阅价¥" + com.fenrilio.helper.util.NumberFormatHelper.getInstance().format(goodsItem.price));
            holder.dyj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PriceReductionActivity.start(context, goodsItem.goods_id, goodsItem.store_id, goodsItem.shop_price, new PriceReductionActivity.PriceListener() {
                        @Override
                        public void onPriceReduced(String price) {
                            goodsItem.price = Float.valueOf(price);
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }
        // This runs after the price branch, so promotional goods never show the jjtz link but can
        // still show dyj.
        if (goodsItem.is_bargain.equals("1") || goodsItem.limit_state.equals("1") || goodsItem.is_group.equals("1")) {
            holder.jjtz.setVisibility(View.GONE);

        }

        // Off-shelf goods are greyed out and lose jjtz, dyj and the cart button, overriding what
        // was set above.
        if (goodsItem.is_invalid.equals("1")) {
            holder.rl_shop_invalid.setVisibility(View.VISIBLE);
            holder.rl_bg.setBackgroundColor(context2.getResources().getColor(R.color.back_ground));
            holder.tv.setText("已下架");
            holder.iv.setImageResource(R.mipmap.good_invalid);
            holder.title.setTextColor(context2.getResources().getColor(R.color.d9));
            holder.price.setTextColor(context2.getResources().getColor(R.color.d9));
            holder.ll_bg.setBackgroundColor(context2.getResources().getColor(R.color.back_ground));
            holder.dyj.setVisibility(View.GONE);
            holder.jjtz.setVisibility(View.GONE);
            holder.addcar.setVisibility(View.GONE);
        } else {
            // Valid goods get back the cart button that a recycled off-shelf row may have hidden.
            holder.rl_shop_invalid.setVisibility(View.GONE);
            holder.addcar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The row is inflated without being attached to parent, and its root is passed through
     * ScaleHelper. The layout root must be a ViewGroup for this cast.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(com.fenrilio.helper.scale.ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_collect_good_view, parent, false)));
    }

    /**
     * Every position reports type 2 and onCreateViewHolder ignores viewType, so all rows use one
     * holder layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collect_item_layout)
        View checkLayout;

        @BindView(R.id.collect_item_check)
        CheckView check;
        @BindView(R.id.collect_item_title)
        TextView title; //商品名称
        @BindView(R.id.collect_item_price)
        TextView price;//商品价格
        @BindView(R.id.collect_item_pic)
        ImageView image;//商品图片
        @BindView(R.id.collect_item_jjtz)
        TextView jjtz;//降价提醒
        @BindView(R.id.collect_item_dyj)
        TextView dyj;//订阅价
        @BindView(R.id.collect_item_limit)
        TextView limit;//限购
        @BindView(R.id.collect_item_cut)
        TextView cut;//砍价
        @BindView(R.id.collect_item_addcar)
        RelativeLayout addcar;//加入购物车
        @BindView(R.id.collect_item_group)
        RelativeLayout group;//拼团
        @BindView(R.id.tv_origin)
        TextView tv_origin;
        @BindView(R.id.rl_shop_invalid)
        RelativeLayout rl_shop_invalid;

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
