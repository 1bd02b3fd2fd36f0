/*
 * Fills browsing-history rows from GoodsItem entries and handles their taps. onBindViewHolder
 * first hides every promotion block, then shows exactly one variant, picked in this order: group
 * buy, bargain, limited-time price, or plain price with an add-to-cart button. The group, bargain
 * and limited-time buttons only open the goods details page. The plain button either opens
 * GoodAttributeDialog when the item has attributes, or sends one of the two shared request fields,
 * chosen by whether a login token is stored. items, context, deleteMode and refresh() are
 * inherited from CartAdapter.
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
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 浏览记录
 */
public class BrowsingHistoryGoodView extends CartAdapter<BrowsingHistoryGoodView.ViewHolder> {

    /**
     * Shared by every row: the plain add-to-cart handler overwrites its fields before each
     * execute. The callback always shows the server message, and only code 0 posts the cart
     * CountEvent and a ViewAdapterEvent for the view cast to ImageView; the handler executes it
     * with holder.image.
     */
    public AddCarPost addCarPost=new AddCarPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int what,Object view, Info info) throws Exception {
            ToastUtilsKt.showShortToast(context,info.message);
            if(info.code==0){
                EventBus.getDefault().post(new CountEvent(0));
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView)view, 0,null));
            }

        }
    });

    // 添加到购物车（未登录）
    public AddCarNoLoginPost addCarNoLoginPost=new AddCarNoLoginPost(new HttpCallback<Info>(){
        // Handled like the logged-in request: on code 0 it posts the same two events, in the
        // opposite order.
        @Override
        public void onSuccess(String toast, int what,Object view, Info info) throws Exception {
            ToastUtilsKt.showShortToast(context,info.message);
            if(info.code==0){
                EventBus.getDefault().post(new ViewAdapterEvent((ImageView)view,  0,null));
                EventBus.getDefault().post(new CountEvent(0));
            }
        }
    });

    /**
     * 商品规格属性
     */
    public GoodAttributeDialog attributeDialog;

    public BrowsingHistoryGoodView(ArrayList<BaseItem> items, Context context, VirtualLayoutManager layoutManager) {
        super(items, context, layoutManager);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Both casts assume every entry in items is a GoodsItem and every holder came from
        // onCreateViewHolder below; any other type throws ClassCastException.
        final ViewHolder holder = (ViewHolder) viewHolder;
        final GoodsItem item = (GoodsItem) items.get(position);
        // Only rows flagged isdate show the date header. Other rows hide it explicitly, because a
        // recycled holder may still show the previous row's header.
        if (item.isdate) {
            holder.data.setVisibility(View.VISIBLE);
            holder.date.setText(item.date);
        } else {
            holder.data.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().load(context, item.file, holder.image);
        holder.title.setText(item.goods_name);
        holder.price.setText(SpannableUtils.applyDecimalEndsSmallSize("¥"+item.shop_price));
        ColorViewUtils.setTextThemeColor(holder.price);
        // Every variant block is reset before branching, so a recycled holder never keeps another
        // item's price, group, bargain or limit view. Each branch below turns on only its own
        // block; the plain branch just makes the price set above visible again.
        holder.price.setVisibility(View.GONE);
        holder.collage.setVisibility(View.GONE);
        holder.cut.setVisibility(View.GONE);
        holder.tv_limit.setVisibility(View.GONE);

        // The branch order sets precedence: an item with is_group "1" and limit_state "1" shows
        // only the group block. is_group, is_bargain and limit_state must be non-null, because
        // equals is called on them.
        if (item.is_group.equals("1")) { //is_group 是否拼团 1 拼团
            //改图标
            ColorViewUtils.applyThemeColorFilter(holder.numberbg);
            holder.price.setVisibility(View.GONE);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.mipmap.group_icon);
            // Group items cannot be added to the cart from this list; the button opens the details
            // page instead.
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到商品详情
                    GoodDeatilsActivity.start(context, item.goods_id);
                }
            });
            holder.collage.setVisibility(View.VISIBLE);
            // For example, group_num 3 gives "3人拼" (three-person group). The single-buy shop price
            // is shown next to the group price.
            holder.collageNumber.setText(item.group_num + "人拼");
            holder.collagemoney.setText(SpannableUtils.applyDecimalEndsSmallSize("¥" + item.group_price));
            holder.collagesinglemoney.setText("¥" + item.shop_price);
            ColorViewUtils.setTextThemeColor(holder.collagemoney);
        }
        //is_bargain  是否砍价
        else if (item.is_bargain.equals("1")) {
            holder.price.setVisibility(View.GONE);
            //改图标
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.mipmap.cut_price_icon);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到商品详情
                    GoodDeatilsActivity.start(context, item.goods_id);
                }
            });
            holder.cut.setVisibility(View.VISIBLE);
            holder.cut.setVisibility(View.VISIBLE);
            // TextUtils.concat keeps the span that shrinks the decimal part of cut_price to 0.7 of
            // the text size, after a plain ¥. The original price (原价) below it is struck through.
            holder.cutprice.setText(TextUtils.concat("¥", SpannableUtils.applyDecimalSuffixSizeAlt(item.cut_price,.7f)));
            holder.cutPldPrice.setText("原价¥" + item.shop_price);
            ColorViewUtils.setTextThemeColor(holder.bt);
            ColorViewUtils.setTextThemeColor(holder.cutprice);
            SpannableUtils.setStrikeThrough(holder.cutPldPrice);
        }
        //是否限时购
        else if (item.limit_state.equals("1")) {
            // Limited-time rows put time_limit_price in the main price view and show the normal
            // shop_price, struck through, in tv_limit.
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText(SpannableUtils.applyDecimalEndsSmallSize("¥"+item.time_limit_price));
            holder.tv_limit.setVisibility(View.VISIBLE);
            holder.tv_limit.setText("¥"+item.shop_price);
            SpannableUtils.setStrikeThrough(holder.tv_limit);
            //改图标
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.mipmap.limit_to_buy_icon);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到商品详情
                    GoodDeatilsActivity.start(context, item.goods_id);
                }
            });
        }else {
            holder.price.setVisibility(View.VISIBLE);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.mipmap.add_car_icon);

            // 点击添加购物车
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap goes on only when AndroidUtils.isFastClick() returns true; otherwise
                    // it is dropped before any request field changes.
                    if(!AndroidUtils.isFastClick())return;

                    // Chained assignment writes the same values into both request objects, so
                    // whichever one is executed below already carries this item.
                    addCarNoLoginPost.store_id=addCarPost.store_id=item.store_id;
                    addCarNoLoginPost.goods_id=addCarPost.goods_id=item.goods_id;
                    addCarNoLoginPost.goods_name=addCarPost.goods_name=item.goods_name;
                    addCarNoLoginPost.file=addCarPost.file=item.cart_file;

                    // 这个商品存在多种规格，点击时，弹出弹窗，让用户选择购买哪种规格的商品
                    if(!item.attrList.isEmpty()) {
                        // Each tap builds a new dialog and stores it in attributeDialog, replacing
                        // any earlier one. The dialog gets the item, its attribute list and the
                        // cart image.
                        attributeDialog = new GoodAttributeDialog(context);
                        attributeDialog.addData(item, item.attrList, item.cart_file);
                        // When the dialog reports a cart change, only a ViewAdapterEvent for this
                        // row's image is posted from here; no CountEvent.
                        attributeDialog.showWithCartListener(new GoodAttributeDialog.CartChangeListener() {

                            @Override
                            public void onCartChanged() {
                                // 规格选择完成后发送事件
                                EventBus.getDefault().post(new ViewAdapterEvent(holder.image,  0,null));
                            }
                        });
                    }
                    // 该商品只有一种规格，点击时直接添加到购物车
                    else {
                        addCarPost.number=addCarNoLoginPost.number="1"; // 购买数量
                        addCarPost.products_id=addCarNoLoginPost.products_id=""; //产品id，传入空字符串即可
                        addCarPost.attr=addCarNoLoginPost.attr=""; // 购买的商品规格属性，传入空字符串
                        addCarPost.goods_attr=addCarNoLoginPost.goods_attr=""; // 购买的商品规格属性id，传入空字符串
                        // The discount and VIP flag are set only on the logged-in request; string
                        // concatenation turns discount into text.
                        addCarPost.discount=item.discount+""; // 会员折扣
                        addCarPost.is_vip=item.is_vip; // 是否为vip商品
                        // 登录了之后就添加到购物车，没登录就添加到未登录添加购车方法里面
                        if(TextUtils.isEmpty(BaseApplication.settings.getToken())){
                            addCarNoLoginPost.execute(holder.image); // 添加到购物车（未登录）
                        }else{
                            addCarPost.execute(holder.image); // 添加购物车（已登录）
                        }
                    }

                }
            });
        }
        // Runs after the branches because each one swapped the button icon; this tints whichever
        // icon ended up there. The casts here and above require the button's first child to be an
        // ImageView.
        ColorViewUtils.applyThemeColorFilter(((ImageView)holder.addcar.getChildAt(0)));

        // In delete mode the check layer is shown, and a row tap flips the item's isDelete flag
        // and calls refresh() instead of opening details.
        if (deleteMode) {
            holder.checkLayout.setVisibility(View.VISIBLE);
            holder.check.setChecked(item.isDelete, false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isDelete = !item.isDelete;
                    refresh();
                }
            });
        } else {
            holder.checkLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(context, item.goods_id);
                }
            });
        }
        // 是否失效 1-商品失效
        if(item.is_invalid.equals("1")){
            // Off-shelf goods (is_invalid "1") hide the normal content and show the invalid
            // overlay, with 已下架 (off shelf) on a plain background colour. The else branch restores
            // the content and the bordered background, which recycled holders need.
            holder.rl_content.setVisibility(View.GONE);
            holder.rl_good_invalid.setVisibility(View.VISIBLE);
            holder.iv.setImageResource(R.mipmap.good_invalid);
            holder.tv.setText("已下架");
            holder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.back_ground));
        }else{
            holder.rl_good_invalid.setVisibility(View.GONE);
            holder.rl_content.setVisibility(View.VISIBLE);
            holder.ll_bg.setBackgroundResource(R.drawable.layer_white_solid_ee_bottom);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 2, so onCreateViewHolder ignores viewType and always
        // inflates the same layout.
        return 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches it; the layout root must
        // be a ViewGroup for the cast and for ScaleHelper.scale.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_browsing_history_good, parent, false)));
    }

    /**
     * The fields are package-private so that the generated binding class in this package can
     * assign them. ButterKnife.bind in the constructor fills them from itemView before
     * onBindViewHolder reads them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.browsing_history_good_check)
        CheckView check;
        @BindView(R.id.browsing_history_good_image)
        ImageView image;
        @BindView(R.id.browsing_history_good_title)
        TextView title;
        @BindView(R.id.browsing_history_good_price)
        TextView price;
        @BindView(R.id.browsing_history_good_addcar)
        RelativeLayout addcar;
        @BindView(R.id.browsing_history_data)
        ViewGroup data;
        @BindView(R.id.browsing_history_date)
        TextView date;
        @BindView(R.id.browsing_history_good_check_layout)
        View checkLayout;
        @BindView(R.id.browsing_history_good_collage)
        RelativeLayout collage;
        @BindView(R.id.browsing_history_good_collagemoney)
        TextView collagemoney;
        @BindView(R.id.browsing_history_good_collagesinglemoney)
        TextView collagesinglemoney;
        @BindView(R.id.browsing_history_collage_number)
        TextView collageNumber;
        @BindView(R.id.browsing_history_collage_numberbg)
        ImageView numberbg;
        @BindView(R.id.browsing_history_good_cut)
        RelativeLayout cut;
        @BindView(R.id.browsing_history_good_bt)
        TextView bt;
        @BindView(R.id.browsing_history_good_cutprice)
        TextView cutprice;
        @BindView(R.id.browsing_history_good_cutPldPrice)
        TextView cutPldPrice;
        @BindView(R.id.tv_limit)
        TextView tv_limit;
        @BindView(R.id.rl_good_invalid)
        RelativeLayout rl_good_invalid;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
