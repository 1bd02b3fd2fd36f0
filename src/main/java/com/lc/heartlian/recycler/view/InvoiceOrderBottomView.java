/*
 * Renders the bottom row of an invoice order from a FreightItem: it shows the freight and the
 * total, and writes text typed into the message field back into the item. The matching binding
 * class injects the view fields before render runs. Each render swaps in a fresh text watcher tied
 * to the item now shown.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.FreightItem;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.fenrilio.helper.adapter.ShopCartAdapter;
import com.fenrilio.helper.adapter.ShopBottomHolder;
import com.fenrilio.helper.util.NumberFormatHelper;

public class InvoiceOrderBottomView extends ShopBottomHolder<FreightItem> {

    @BindView(R.id.inv_order_bottom_message)
    EditText message;

    @BindView(R.id.inv_order_bottom_count)
    TextView count;

    @BindView(R.id.inv_order_bottom_money)
    TextView total;

    @BindView(R.id.inv_order_bottom_fright)
    TextView fright;

    private TextWatcher messageWatcher;

    public InvoiceOrderBottomView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_bottom_invoice;
    }


    @Override
    public void render(Context context, ShopCartAdapter cartAdapter, final FreightItem item, boolean editMode) {

        // The old watcher is removed before setText, so filling the field with this item's message
        // is not written into the item the holder showed before.
        if (messageWatcher != null) {
            message.removeTextChangedListener(messageWatcher);
        }
        message.setText(item.message);

        message.addTextChangedListener(messageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole field text into the item after each edit, keeping item.message
                // in step with what is on screen.
                item.message = message.getText().toString();
            }
        });
        fright.setText(item.freight+"元");

        //设置总件数
        count.setText("共1件商品  合计:");
        //设置总价
        double totalPrice = item.freight;

        // The total is the freight alone, clamped at zero: a freight of -5 shows as 0, while 12.5
        // stays 12.5 before formatting.
        if (totalPrice <= 0) {
            totalPrice = 0;
        }

        total.setText("¥" + NumberFormatHelper.getInstance().format(totalPrice));
    }
}
