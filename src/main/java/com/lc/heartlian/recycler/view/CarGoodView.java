/*
 * Renders one shopping-cart item row and turns taps on it into cart requests. render switches the
 * row between an in-stock and an out-of-stock layout based on item.inventory, fills the shared
 * parts, and attaches new listeners. Those listeners send add, reduce or attribute requests
 * through post objects held by the CarAdapter the holder was built with. Whether
 * BaseApplication.settings.getToken() is empty decides which post is used. Tapping the quantity
 * hands off to NumberClickListener, which opens CarNumberInputDialog to change the count by the
 * difference.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.adapter.CarAdapter;
import com.lc.heartlian.adapter.GoodsItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.CheckView;
import com.fenrilio.helper.adapter.ShopCartAdapter;
import com.fenrilio.helper.adapter.GoodsViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.fenrilio.helper.glide.ImageLoader;

/**
 * Rows built on the same adapter share its post objects, so each click writes its ids and count
 * into those fields just before executing.
 */
public class CarGoodView extends GoodsViewHolder<GoodsItem> {

    CarAdapter carAdapter;

    public CarGoodView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        // This cast throws ClassCastException unless the adapter passed in is a CarAdapter. Every
        // click handler below relies on carAdapter.
        carAdapter = (CarAdapter) adapter;
    }

    /**
     * Every listener is reattached on each call, so a reused holder never keeps handlers that
     * capture an earlier item. When editMode is true the checkbox shows isDelete; otherwise it shows
     * isSelect.
     */
    @Override
    public void render(Context context, final ShopCartAdapter listener, final GoodsItem item, boolean editMode) {
        // Logs only outside edit mode and does not change how the row is drawn.
        if (!editMode)
            Log.e("load: ", "false");
        // An inventory above zero shows the normal block. Zero or below shows the out-of-stock
        // block, with a hint and a button to pick attributes again.
        if (item.inventory > 0) {
            noinv.setVisibility(View.GONE);
            normal.setVisibility(View.VISIBLE);

            // The text is "¥" followed by item.price formatted to two decimals, passed to
            // SpannableUtils with a 0.8f factor.
            price.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + AndroidUtils.formatTwoDecimals("" + item.price), 0.8f));

            // The attribute row shows only when item.attr is non-empty. Its first child must be a
            // TextView for the cast below.
            if (StringUtils.isEmpty(item.attr)) {
                attr.setVisibility(View.GONE);
            } else {
                attr.setVisibility(View.VISIBLE);
                ((TextView) attr.getChildAt(0)).setText(item.attr);
            }

            title.setTextColor(context.getResources().getColor(R.color.s20));

            // Flips the checkbox first and then reports the new state, so onCheckChanged receives
            // the value after the tap.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check.setCheck(!check.isChecked());
                    listener.onCheckChanged(item, check.isChecked());

                }
            });

            // The shown state comes from the item rather than the reused view, so a recycled
            // holder does not carry over a previous item's check.
            check.setChecked(editMode ? item.isDelete : item.isSelect, false);
        } else {
            noinv.setVisibility(View.VISIBLE);
            // Child 1 of noinv must be a TextView. It is styled here and also gets the
            // attribute-request click below.
            ColorViewUtils.setTextThemeColor(((TextView) noinv.getChildAt(1)));
            ColorViewUtils.setTextViewStrokeColor(((TextView) noinv.getChildAt(1)),1);
            normal.setVisibility(View.GONE);

            if (StringUtils.isEmpty(item.attr)) {
                // The hint changes only with whether the item has an attribute string.
                tv_hint.setText(R.string.choose_no_attr_again);
            } else {
                tv_hint.setText(R.string.choose_attr_again);
            }

            title.setTextColor(context.getResources().getColor(R.color.s99));

            attr.setVisibility(View.GONE);

            // Out-of-stock rows keep the same toggle as in-stock ones, so they can still be
            // checked.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check.setCheck(!check.isChecked());
                    listener.onCheckChanged(item, check.isChecked());

                }
            });
            check.setChecked(editMode ? item.isDelete : item.isSelect, false);

            ((TextView) noinv.getChildAt(1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty value from getToken() sends the no-login request, and any other
                    // value sends the logged-in one. Every click handler in this class makes the
                    // same choice.
                    if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {//login
                        carAdapter.noLoginAttrPost.goods_id = item.goods_id;
                        carAdapter.noLoginAttrPost.execute(item);
                    } else {
                        carAdapter.attrPost.goods_id = item.goods_id;
                        carAdapter.attrPost.execute(item);
                    }
                }
            });
        }
        // From here on, both stock states share the same image, colours, title and listeners.
        ImageLoader.getInstance().load(context, item.thumb_img, image);
        ColorViewUtils.setTextThemeColor(price);
        ColorViewUtils.setTextViewStrokeColor(hdtype,1);
        ColorViewUtils.setTextThemeColor(hdtype);
        ColorViewUtils.setTextThemeColor(cd);
        title.setText(item.title);

        // Set even when attr is GONE. A GONE view receives no clicks, so this fires only for
        // in-stock rows that have an attribute.
        attr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {//login
                    carAdapter.noLoginAttrPost.goods_id = item.goods_id;
                    carAdapter.noLoginAttrPost.execute(item);
                } else {
                    carAdapter.attrPost.goods_id = item.goods_id;
                    carAdapter.attrPost.execute(item);
                }
            }
        });

        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the count from the number TextView, not item.number, and sends a reduce of
                // 1 only if the result stays above zero. With 2 shown, 1 > 0 and the request is
                // sent; with 1 shown, the result is 0 and nothing happens. Non-numeric text makes
                // parseInt throw NumberFormatException.
                if (Integer.parseInt(number.getText().toString().trim()) - 1 > 0) {
                    if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {//login
                        carAdapter.noLoginReducePost.login_cart_id = item.cart_id;
                        carAdapter.noLoginReducePost.number = 1;
                        carAdapter.noLoginReducePost.execute(context, true, 1, item);
                    } else {
                        // The logged-in post receives the current getToken() value before
                        // every send.
                        carAdapter.reducePost.refreshToken(BaseApplication.settings.getToken());
                        carAdapter.reducePost.cart_id = item.cart_id;
                        carAdapter.reducePost.number = 1;
                        carAdapter.reducePost.execute(context, true, 1, item);
                    }
                }
            }
        });

        // Listeners read number when they are clicked, so setting it after attaching minus still
        // gives them this value.
        number.setText("" + item.number);

        // Unlike minus, add makes no bound check here and always sends an increase of 1.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {//login
                    carAdapter.noLoginAddPost.login_cart_id = item.cart_id;
                    carAdapter.noLoginAddPost.number = 1;
                    carAdapter.noLoginAddPost.execute(context, true, 1, item);
                } else {
                    carAdapter.addPost.refreshToken(BaseApplication.settings.getToken());
                    carAdapter.addPost.cart_id = item.cart_id;
                    carAdapter.addPost.number = 1;
                    carAdapter.addPost.execute(context, true, 1, item);
                }
            }
        });

        // A new listener is made on each render and captures this item, so the dialog edits the
        // item currently shown.
        number.setOnClickListener(new NumberClickListener(this, context, item));

        // A tap elsewhere on the row opens the goods detail screen for item.goods_id.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.start(context, item.goods_id);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        // The ids bound to the fields below must exist in this layout, or binding throws.
        return R.layout.item_car_good;
    }

    /**
     * These fields are filled by CarGoodView_ViewBinding and set to null on unbind, and render
     * assumes they are bound.
     */
    @BindView(R.id.car_good_check_layout)
    View layout;

    @BindView(R.id.car_good_check)
    CheckView check;

    @BindView(R.id.car_good_image)
    ImageView image;

    @BindView(R.id.car_good_hdtype)
    TextView hdtype;
    @BindView(R.id.car_good_cd)
    TextView cd;
    @BindView(R.id.car_good_title)
    TextView title;

    @BindView(R.id.car_good_price)
    TextView price;

    @BindView(R.id.car_good_attr)
    RelativeLayout attr;

    @BindView(R.id.car_good_normal)
    RelativeLayout normal;

    /**
     * Its child at index 1 is cast to TextView in render, so reordering this layout's children
     * breaks that cast.
     */
    @BindView(R.id.car_good_noinv)
    RelativeLayout noinv;
    @BindView(R.id.tv_hint)
    TextView tv_hint;//更换出规格的提示语

    @BindView(R.id.car_good_minus)
    TextView minus;

    /**
     * Its text is the quantity that minus, NumberClickListener and CarNumberInputDialog read back
     * and parse as an int.
     */
    @BindView(R.id.car_good_number)
    TextView number;

    @BindView(R.id.car_good_add)
    TextView add;
}
