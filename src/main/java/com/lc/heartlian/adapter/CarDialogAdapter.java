/*
 * Binds the goods rows of the cart dialog and sends quantity changes to the server. Each row shows
 * image, title, attribute, price and count. The add and minus buttons choose the logged-in or
 * not-logged-in request by whether a token is stored, and pass 1 as the step and the GoodsItem as
 * the tag. The four callbacks apply that step to the item's number when the server returns code 0,
 * then post a CountEvent and an AdapterTitleEvent on EventBus. Removing the last unit goes through
 * the dialog's delete requests instead.
 */
package com.lc.heartlian.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.AddGoodNumberNoLoginPost;
import com.lc.heartlian.conn.AddGoodNumberPost;
import com.lc.heartlian.conn.ReduceGoodNumberNoLoginPost;
import com.lc.heartlian.conn.ReduceGoodNumberPost;
import com.lc.heartlian.deleadapter.CartAdapter;
import com.lc.heartlian.dialog.NewShopCarDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.AdapterTitleEvent;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.CheckView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class CarDialogAdapter extends CartAdapter<CarDialogAdapter.ViewHolder> {


    /**
     * Kept for its deletePost and deleteNoLoginPost requests, which the minus button uses when a
     * count of 1 would drop to 0.
     */
    private final NewShopCarDialog shopCarDialog;
    /**
     * One instance serves every row: each click writes login_cart_id and number, then executes
     * with the row's item as whatObj, so the callback knows which item to change.
     */
    public AddGoodNumberNoLoginPost addGoodNumberNoLogin = new AddGoodNumberNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String task, int whatInt, Object whatObj, Info result) throws Exception {
            ToastUtilsKt.showShortToast(context, result.message);
            // whatInt is the step given to execute, 1 in every call here. The number changes only
            // on code 0, but the toast and both events are posted whatever the code.
            if (result.code == 0) ((GoodsItem) whatObj).number += whatInt;
            EventBus.getDefault().post(new CountEvent(0));
            // "0" tags an increase in the title event; the reduce callbacks send "1".
            EventBus.getDefault().post(new AdapterTitleEvent((GoodsItem) whatObj, "0"));
        }

    });

    /**
     * Logged-in counterpart of addGoodNumberNoLogin; it sends cart_id instead of login_cart_id.
     */
    public AddGoodNumberPost addGoodNumber = new AddGoodNumberPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String task, int whatInt, Object whatObj, Info result) throws Exception {
            ToastUtilsKt.showShortToast(context, result.message);
            if (result.code == 0)
                ((GoodsItem) whatObj).number += whatInt;
            EventBus.getDefault().post(new CountEvent(0));
            EventBus.getDefault().post(new AdapterTitleEvent((GoodsItem) whatObj, "0"));
        }
    });

    public ReduceGoodNumberNoLoginPost reduceGoodNumberNoLogin = new ReduceGoodNumberNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String task, int whatInt, Object whatObj, Info result) throws Exception {
            ToastUtilsKt.showShortToast(context, result.message);
            if (result.code == 0)
                ((GoodsItem) whatObj).number -= whatInt;
            // The zero check runs whatever the result code; an item going from 1 to 0 is dropped
            // from the list through removeGoodsArray.
            GoodsItem goodsItem = (GoodsItem) whatObj;
            if (goodsItem.number == 0) {
                removeGoodsArray(goodsItem);
            }
            EventBus.getDefault().post(new CountEvent(0));
            EventBus.getDefault().post(new AdapterTitleEvent(goodsItem, "1"));
        }
    });
    /**
     * Logged-in counterpart of reduceGoodNumberNoLogin, with the same decrement and zero removal.
     */
    public ReduceGoodNumberPost reduceGoodNumber = new ReduceGoodNumberPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String task, int whatInt, Object whatObj, Info result) throws Exception {
            ToastUtilsKt.showShortToast(context, result.message);
            if (result.code == 0)
                ((GoodsItem) whatObj).number -= whatInt;
            GoodsItem goodsItem = (GoodsItem) whatObj;
            if (goodsItem.number == 0) {
                removeGoodsArray(goodsItem);
            }
            EventBus.getDefault().post(new CountEvent(0));
            EventBus.getDefault().post(new AdapterTitleEvent(goodsItem, "1"));
        }
    });

    /**
     * items and layoutManager go to CartAdapter, which owns the list and the deleteMode flag read
     * during binding.
     */
    public CarDialogAdapter(NewShopCarDialog shopCarDialog, ArrayList<BaseItem> items, Context context, VirtualLayoutManager layoutManager) {
        super(items, context, layoutManager);
        this.shopCarDialog = shopCarDialog;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every position is cast to GoodsItem; getItemViewType reports a single type for all rows.
        GoodsItem item = (GoodsItem) items.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        ImageLoader.getInstance().load(context, item.thumb_img, viewHolder.image);
        viewHolder.title.setText(item.title);
        viewHolder.attr.setText(item.attr);
        // The yuan sign is prepended before SpannableUtils gets the text with 0.8f as its size
        // factor, so "12.50" becomes "¥12.50".
        viewHolder.price.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + item.price, 0.8f));
        ColorViewUtils.setTextThemeColor(viewHolder.price);
        // Concatenating with "" makes a String; passing the int alone would call setText(int),
        // which treats it as a string resource id.
        viewHolder.number.setText(item.number + "");
        ColorViewUtils.applyThemeColorFilter(viewHolder.minus);
        ColorViewUtils.setGradientThemeColor(viewHolder.add);
        viewHolder.add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A null or empty token means no login, so the not-logged-in request keyed by
                // login_cart_id is used.
                if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                    addGoodNumberNoLogin.login_cart_id = item.cart_id;
                    addGoodNumberNoLogin.number = 1;
                    addGoodNumberNoLogin.execute(context, true, 1, item);
                } else {
                    addGoodNumber.cart_id = item.cart_id;
                    addGoodNumber.number = 1;
                    addGoodNumber.execute(context, true, 1, item);
                }
            }
        });
        viewHolder.minus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                    // At a count of 1 the cart entry is deleted instead of reduced to 0, and the
                    // return keeps the reduce request from also being sent.
                    if (item.number == 1) {
                        shopCarDialog.deleteNoLoginPost.login_cart_id = item.cart_id;
                        shopCarDialog.deleteNoLoginPost.execute();
                        return;
                    }
                    reduceGoodNumberNoLogin.login_cart_id = item.cart_id;
                    reduceGoodNumberNoLogin.number = 1;
                    reduceGoodNumberNoLogin.execute( context, true, 1, item);
                } else {
                    if (item.number == 1) {
                        shopCarDialog.deletePost.cart_id = item.cart_id;
                        shopCarDialog.deletePost.execute();
                        return;
                    }
                    reduceGoodNumber.cart_id = item.cart_id;
                    reduceGoodNumber.number = 1;
                    reduceGoodNumber.execute( context, true, 1, item);
                }
            }
        });

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is toggled first, and its new state is what setGoodsChecked stores on
                // the item.
                viewHolder.check.setCheck(!viewHolder.check.isChecked());
                setGoodsChecked(item, viewHolder.check.isChecked());
            }
        });
        // deleteMode picks which flag the box shows: isDelete while deleting, isSelect otherwise.
        viewHolder.check.setChecked(deleteMode ? item.isDelete : item.isSelect, false);
        viewHolder.layout.setVisibility(View.GONE);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding it; ScaleHelper scales the tree before it is wrapped.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_shop_car_dialolg, parent, false)));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    /**
     * Inner class, so each holder is tied to its adapter instance; its fields are filled by the
     * generated ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.car_shop_bottom_layout)
        View layout;
        @BindView(R.id.car_shop_bottom_check)
        CheckView check;
        @BindView(R.id.car_shop_bottom_image)
        ImageView image;
        @BindView(R.id.car_shop_bottom_title)
        TextView title;
        @BindView(R.id.car_shop_bottom_attr)
        TextView attr;
        @BindView(R.id.car_shop_bottom_price)
        TextView price;
        @BindView(R.id.car_shop_bottom_min)
        ImageView minus;
        @BindView(R.id.car_shop_bottom_number)
        TextView number;
        @BindView(R.id.car_shop_bottom_add)
        RelativeLayout add;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind runs the CarDialogAdapter$ViewHolder_ViewBinding constructor, which
            // fails if any of the nine ids is missing.
            ButterKnife.bind(this, view);
        }
    }
}
