/*
 * Header row above the cart's invalid items: onBind shows the count from a CarNumberItem and wires
 * the clear button to delete the ids in car_ids through one of two delete requests owned by the
 * CarAdapter that created this holder, passing the item to execute. The clear text gets the theme
 * color on each bind.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.adapter.CarAdapter;
import com.lc.heartlian.recycler.item.CarNumberItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

public class InvalidTitleView extends BaseViewHolder<CarNumberItem> {
    @BindView(R.id.invalid_number)
    TextView number;
    @BindView(R.id.invalid_clear)
    TextView clear;

    public InvalidTitleView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    /**
     * item and position are final so the click listener created here reads this bind's item; each
     * bind replaces the previous listener.
     */
    @Override
    public void onBind(final int position, final CarNumberItem item) {
        // For item.number 3 the label reads "失效宝贝3件".
        number.setText("失效宝贝" + item.number + "件");
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When StringUtils.isEmpty reports car_ids empty, a click does nothing and no
                // request is sent.
                if (!StringUtils.isEmpty(item.car_ids)) {
                    // A non-empty getToken() result picks deletePost with cart_id, otherwise
                    // noLoginDeletePost with login_cart_id. Both requests are adapter fields
                    // shared between rows, so the id is set right before execute.
                    if (!TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                        ((CarAdapter) adapter).deletePost.cart_id = item.car_ids;
                        ((CarAdapter) adapter).deletePost.execute(item);
                    } else {
                        ((CarAdapter) adapter).noLoginDeletePost.login_cart_id = item.car_ids;
                        ((CarAdapter) adapter).noLoginDeletePost.execute(item);

                    }
                }
            }
        });
        // Runs on every bind, so the clear label carries the theme color even on a reused holder.
        ColorViewUtils.setTextThemeColor(clear);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_invalid_title;
    }
}
