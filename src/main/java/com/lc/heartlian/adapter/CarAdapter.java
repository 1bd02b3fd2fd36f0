/*
 * Shopping-cart list adapter that pairs item classes with their views and owns one reusable
 * request object per cart action, each in a logged-in and a no-login form. Each inline callback
 * shows the server message as a toast, changes the tagged GoodsItem only when info.code is 0, and
 * posts a CountEvent. Attribute requests open a GoodAttributeDialog through AttrCallback or
 * NoLoginAttrCallback. Their check tasks later set fields on this adapter's deletePost or
 * noLoginDeletePost and execute them, so those request objects are shared state.
 */
package com.lc.heartlian.adapter;

import android.content.Context;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.conn.AddGoodNumberNoLoginPost;
import com.lc.heartlian.conn.AddGoodNumberPost;
import com.lc.heartlian.conn.CarGoodAttrNoLoginPost;
import com.lc.heartlian.conn.CarGoodAttrPost;
import com.lc.heartlian.conn.DeleteGoodNoLoginPost;
import com.lc.heartlian.conn.DeleteGoodPost;
import com.lc.heartlian.conn.ReduceGoodNumberNoLoginPost;
import com.lc.heartlian.conn.ReduceGoodNumberPost;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.recycler.item.CarNumberItem;
import com.lc.heartlian.recycler.item.CartGoodsItem2;
import com.lc.heartlian.recycler.item.CouponFilterItem;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.lc.heartlian.recycler.item.PaddingItem;
import com.lc.heartlian.recycler.item.PlaceholderItem2;
import com.lc.heartlian.recycler.item.SpacerItem;
import com.lc.heartlian.recycler.view.CarEmptyView;
import com.lc.heartlian.recycler.view.CarGoodListView;
import com.lc.heartlian.recycler.view.CarGoodView;
import com.lc.heartlian.recycler.view.CarShopView;
import com.lc.heartlian.recycler.view.InvalidGoodView;
import com.lc.heartlian.recycler.view.InvalidTitleView;
import com.lc.heartlian.recycler.view.NologinView;
import com.lc.heartlian.recycler.view.OverflowView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.ShopCartAdapter;
import com.fenrilio.helper.http.HttpCallback;

public class CarAdapter extends ShopCartAdapter {

    public CarAdapter(Context context) {
        super(context);
        // Each registerType call pairs an item class with the view class passed beside it; this
        // constructor registers eight such pairs.
        registerType(SpacerItem.class, NologinView.class);
        registerType(PaddingItem.class, CarEmptyView.class);
        registerType(CouponFilterItem.class, CarShopView.class);
        registerType(GoodsItem.class, CarGoodView.class);
        registerType(CarNumberItem.class, InvalidTitleView.class);
        registerType(PlaceholderItem2.class, OverflowView.class);
        registerType(MixedItemList.class, CarGoodListView.class);
        registerType(CartGoodsItem2.class,InvalidGoodView.class);
    }
    
    /**
     * Assigned by AttrCallback and NoLoginAttrCallback each time attributes arrive, so it refers
     * to the most recently opened attribute dialog.
     */
    public GoodAttributeDialog attrDialog;

    /**
     * The tag object given with the request is cast to GoodsItem without a check, so it must be
     * the cart item being changed.
     */
    public AddGoodNumberNoLoginPost noLoginAddPost = new AddGoodNumberNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String tag, int count, Object item, Info info) throws Exception {
            ToastUtilsKt.showShortToast(context, info.message);
            // On code 0 the item's number grows by count, so 2 plus a count of 1 gives 3; on any
            // other code only the toast shows. The refresh and CountEvent below run either way.
            if (info.code == 0){
                ((GoodsItem)item).number+=count;
            }
            notifyDataSetChanged();
            org.greenrobot.eventbus.EventBus.getDefault().post(new CountEvent(1));
        }
    });
    /**
     * Same flow as noLoginAddPost, applied to the logged-in cart.
     */
    public AddGoodNumberPost addPost = new AddGoodNumberPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String tag, int count, Object item, Info info) throws Exception {
            ToastUtilsKt.showShortToast(context, info.message);
            if (info.code == 0){
                ((GoodsItem)item).number+=count;
            }
                notifyDataSetChanged();
                org.greenrobot.eventbus.EventBus.getDefault().post(new CountEvent(1));
        }
    });
    public ReduceGoodNumberNoLoginPost noLoginReducePost = new ReduceGoodNumberNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String tag, int count, Object item, Info info) throws Exception {
            ToastUtilsKt.showShortToast(context,info.message);
            if (info.code == 0){
                GoodsItem goodsItem = ((GoodsItem) item);
                // The decrement happens inside the test, so number changes first. With number 1
                // and count 1 it becomes 0 and the item is removed; with 3 and 1 it becomes 2 and
                // the item stays.
                if ((goodsItem.number-=count)<=0){
                    removeGood(goodsItem);
                }
            }
            notifyDataSetChanged();
            org.greenrobot.eventbus.EventBus.getDefault().post(new CountEvent(1));
        }
    });
    /**
     * Logged-in counterpart of noLoginReducePost, using the same decrement-then-remove rule.
     */
    public ReduceGoodNumberPost reducePost = new ReduceGoodNumberPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String tag, int count, Object item, Info info) throws Exception {
            ToastUtilsKt.showShortToast(context,info.message);
            if (info.code == 0){
                GoodsItem goodsItem = ((GoodsItem) item);
                if ((goodsItem.number-=count)<=0){
                    removeGood(goodsItem);
                }
            }
            notifyDataSetChanged();
            org.greenrobot.eventbus.EventBus.getDefault().post(new CountEvent(1));
        }
    });
    /**
     * Passing this adapter lets the callback reach context, attrDialog and noLoginDeletePost.
     */
    public CarGoodAttrNoLoginPost noLoginAttrPost = new CarGoodAttrNoLoginPost(new NoLoginAttrCallback(this));
    public DeleteGoodNoLoginPost noLoginDeletePost = new DeleteGoodNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String tag, int count, Object o, Info info) throws Exception {
            ToastUtilsKt.showShortToast(context, info.message);
            // A GoodsItem tag means one cart line is removed on success; any other tag, null
            // included, takes the ResponseEvent branch instead.
            if (o instanceof GoodsItem) {
                GoodsItem item = (GoodsItem) o;
                if (info.code == 0){
                    removeGood(item);
                }
            } else {
                if (info.code == 0){
                    ResponseEvent event = new ResponseEvent();
                    event.message = "";
                    // Code 6 is what subscribers receive from this no-login branch; the logged-in
                    // delete uses 5.
                    event.code = 6;
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                }
            }
            // Posted even when info.code is nonzero.
            org.greenrobot.eventbus.EventBus.getDefault().post(new CountEvent(1));
        }
    });

    /**
     * Gives AttrCallback this adapter, whose deletePost the later AttrCheckTask fills with a
     * cart_id and executes.
     */
    public CarGoodAttrPost attrPost = new CarGoodAttrPost(new AttrCallback(this));

    public DeleteGoodPost deletePost = new DeleteGoodPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String tag, int count, Object o, Info info) throws Exception {
            ToastUtilsKt.showShortToast(context, info.message);
            if (o instanceof GoodsItem) {
                GoodsItem item = (GoodsItem) o;
                if (info.code == 0){
                    removeGood(item);
                }
            } else {
                if (info.code == 0){
                    ResponseEvent responseEvent = new ResponseEvent();
                    responseEvent.code = 5;
                    // The event carries the current token from BaseApplication.settings as its
                    // message, with code 5.
                    responseEvent.message = BaseApplication.settings.getToken();
                    org.greenrobot.eventbus.EventBus.getDefault().post(responseEvent);
                }
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new CountEvent(1));
        }
    });

}
