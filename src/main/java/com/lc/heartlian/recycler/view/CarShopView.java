/*
 * Renders a shop header row in the cart: a title, a check box and a coupon label. The check box
 * shows either the delete flag or the select flag, depending on editMode. A row tap toggles the
 * check and reports the new state to the ShopCartAdapter. A coupon tap posts the shop id and, when
 * the response code is 0, shows a CarCouponDialog. One couponPost instance serves every coupon tap
 * on this holder.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.CarCouponNoLoginPost;
import com.lc.heartlian.dialog.CarCouponDialog;
import com.lc.heartlian.entity.CarCouponNoLoginBean;
import com.lc.heartlian.recycler.item.CouponFilterItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.CheckView;
import com.fenrilio.helper.adapter.ShopCartAdapter;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.fenrilio.helper.adapter.ShopViewHolder;
import com.fenrilio.helper.http.HttpCallback;

public class CarShopView extends ShopViewHolder<CouponFilterItem> {
    @BindView(R.id.car_shop_check)
    CheckView check;
    @BindView(R.id.car_shop_title)
    TextView title;
    @BindView(R.id.car_shop_coupon)
    TextView coupon;

    /**
     * The cast below assumes that the shop argument is the CouponFilterItem passed to execute,
     * whose title names the dialog.
     */
    private final CarCouponNoLoginPost couponPost = new CarCouponNoLoginPost(new HttpCallback<CarCouponNoLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, Object shop, CarCouponNoLoginBean bean) throws Exception {
            // Any other code shows nothing to the user.
            if (bean.code == 0) {
                new CarCouponDialog(context, bean.result, ((CouponFilterItem) shop).title).show();
            }
        }
    });

    public CarShopView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_car_shop;
    }

    @Override
    public void render(Context context, final ShopCartAdapter listener, final CouponFilterItem item, boolean editMode) {
        title.setText(item.title);
        // While editing, isDelete drives the check; otherwise isSelect does.
        check.setChecked(editMode ? item.isDelete : item.isSelect, false);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is toggled first and then read back, so the listener receives the
                // state after the toggle.
                check.setCheck(!check.isChecked());
                listener.onCheckChanged(item, check.isChecked());
            }
        });
        ColorViewUtils.setTextThemeColor(coupon);
        // Only the exact string "1" shows the label. Null or any other value hides it with GONE,
        // so the label takes no space.
        coupon.setVisibility("1".equals(item.coupon_status) ? View.VISIBLE : View.GONE);
        coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // store_id is written on the shared post just before execute, so each request
                // carries the id of the row that was tapped.
                couponPost.store_id = item.shop_id;
                couponPost.execute(item);
            }
        });
    }
}
