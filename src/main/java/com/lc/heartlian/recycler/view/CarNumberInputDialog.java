/*
 * Turns a quantity typed into the number dialog into one add or reduce request for the cart row
 * that opened it. The listener passed in supplies the row, context and item. The new value is
 * compared with the count currently shown on the row, and only the difference is sent. It goes
 * through either the logged-in or the not-logged-in post of the row's CarAdapter.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.text.TextUtils;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.dialog.NumberInputDialog;

class CarNumberInputDialog extends NumberInputDialog {
    /**
     * Gives access to the row view, its adapter, the context and the item being edited.
     */
    final NumberClickListener clickListener;

    CarNumberInputDialog(NumberClickListener clickListener, Context context, String number) {
        super(context, number);
        this.clickListener = clickListener;
    }

    @Override
    public void onNumberConfirmed(String numberString) {
        // The baseline is the text on screen, not item.number. Both it and numberString go through
        // parseInt, which throws NumberFormatException on non-integer text.
        int number = Integer.parseInt(clickListener.carGoodView.number.getText().toString().trim());
        // A larger entry sends an add of the difference. An equal entry sends nothing, because
        // neither branch matches.
        if (Integer.parseInt(numberString) > number) {// 输入的数量大一些--加10-1=9
            if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {// login
                clickListener.carGoodView.carAdapter.noLoginAddPost.login_cart_id = clickListener.item.cart_id;
                // The not-logged-in add receives the difference both in its number field and as
                // the execute argument.
                clickListener.carGoodView.carAdapter.noLoginAddPost.number = Integer.parseInt(numberString) - number;
                clickListener.carGoodView.carAdapter.noLoginAddPost.execute(clickListener.context, true, clickListener.carGoodView.carAdapter.noLoginAddPost.number, clickListener.item);
            } else {
                // The token is refreshed before each logged-in send, as the row's own buttons do.
                clickListener.carGoodView.carAdapter.addPost.refreshToken(BaseApplication.settings.getToken());
                clickListener.carGoodView.carAdapter.addPost.cart_id = clickListener.item.cart_id;
                clickListener.carGoodView.carAdapter.addPost.number = Integer.parseInt(numberString) - number;
                clickListener.carGoodView.carAdapter.addPost.execute(clickListener.context, true, Integer.parseInt(numberString) - number, clickListener.item);
            }
        } else if (Integer.parseInt(numberString) < number) {// 输入的数量小一些--减3-1=2
            if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {// login
                clickListener.carGoodView.carAdapter.noLoginReducePost.login_cart_id = clickListener.item.cart_id;
                clickListener.carGoodView.carAdapter.noLoginReducePost.number = number - Integer.parseInt(numberString);
                clickListener.carGoodView.carAdapter.noLoginReducePost.execute(clickListener.context, true, number - Integer.parseInt(numberString), clickListener.item);
            } else {
                clickListener.carGoodView.carAdapter.reducePost.refreshToken(BaseApplication.settings.getToken());
                clickListener.carGoodView.carAdapter.reducePost.cart_id = clickListener.item.cart_id;
                clickListener.carGoodView.carAdapter.reducePost.number = number - Integer.parseInt(numberString);
                clickListener.carGoodView.carAdapter.reducePost.execute(clickListener.context, true, number - Integer.parseInt(numberString), clickListener.item);
            }

        }
    }
}
