package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.text.TextUtils;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.dialog.NumberInputDialog;

/**
 * Quantity dialog for one cart row. On confirm it sends only the difference between the typed and
 * the shown quantity, as an add or a reduce request.
 */
class CarNumberInputDialog extends NumberInputDialog {
    final NumberClickListener clickListener;

    CarNumberInputDialog(NumberClickListener clickListener, Context context, String number) {
        super(context, number);
        this.clickListener = clickListener;
    }

    @Override
    public void onNumberConfirmed(String numberString) {
        // The baseline is whatever the row's number text shows at confirm time. Both strings must
        // parse as int, or parseInt throws NumberFormatException.
        int number = Integer.parseInt(clickListener.carGoodView.number.getText().toString().trim());
        // For example, shown 4 and typed 7 sends an add of 3.
        if (Integer.parseInt(numberString) > number) {// 输入的数量大一些--加10-1=9
            if (TextUtils.isEmpty(BaseApplication.settings.initUmengSdk())) {// login
                clickListener.carGoodView.adapter2.noLoginAddPost.login_cart_id = clickListener.item.cart_id;
                clickListener.carGoodView.adapter2.noLoginAddPost.number = Integer.parseInt(numberString) - number;
                clickListener.carGoodView.adapter2.noLoginAddPost.execute(clickListener.context, true, clickListener.carGoodView.adapter2.noLoginAddPost.number, clickListener.item);
            } else {
                clickListener.carGoodView.adapter2.addPost.refreshToken(BaseApplication.settings.initUmengSdk());
                clickListener.carGoodView.adapter2.addPost.cart_id = clickListener.item.cart_id;
                clickListener.carGoodView.adapter2.addPost.number = Integer.parseInt(numberString) - number;
                clickListener.carGoodView.adapter2.addPost.execute(clickListener.context, true, Integer.parseInt(numberString) - number, clickListener.item);
            }
        } else if (Integer.parseInt(numberString) < number) {// 输入的数量小一些--减3-1=2
            if (TextUtils.isEmpty(BaseApplication.settings.initUmengSdk())) {// login
                clickListener.carGoodView.adapter2.noLoginReducePost.login_cart_id = clickListener.item.cart_id;
                clickListener.carGoodView.adapter2.noLoginReducePost.number = number - Integer.parseInt(numberString);
                clickListener.carGoodView.adapter2.noLoginReducePost.execute(clickListener.context, true, number - Integer.parseInt(numberString), clickListener.item);
            } else {
                clickListener.carGoodView.adapter2.reducePost.refreshToken(BaseApplication.settings.initUmengSdk());
                clickListener.carGoodView.adapter2.reducePost.cart_id = clickListener.item.cart_id;
                clickListener.carGoodView.adapter2.reducePost.number = number - Integer.parseInt(numberString);
                clickListener.carGoodView.adapter2.reducePost.execute(clickListener.context, true, number - Integer.parseInt(numberString), clickListener.item);
            }

        }
    }
}
