/*
 * Lets the user ask for a notice when a product's price falls to a price they type in. start keeps
 * the caller's listener in a static field and launches the screen with the goods id, store id and
 * current price. initView copies these into the request and shows the price. A confirm click
 * validates the input, and the request is sent only when the value is strictly below the current
 * price. On a zero result code, the listener receives the sent price and the screen closes.
 */
package com.lc.heartlian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.PriceReducationGet;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

/**
 * 我要降价
 */
public class PriceReductionActivity extends BaseActivity {


    @BindView(R.id.price_reducation_shop_price)
    TextView mPrice;
    @BindView(R.id.price_reducation_shop_input)
    EditText mInput;
    @BindView(R.id.price_reducation_shop_confirm)
    LinearLayout mConfirm;

    /**
     * The callback reads priceRequest.price, which onClick sets just before execute, so the
     * listener gets exactly the value that was sent.
     */
    private PriceReducationGet priceRequest = new PriceReducationGet(new HttpCallback<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            // Only code 0 counts as success. Any other code shows the failure toast and leaves the
            // screen open for another try.
            if (result.code == 0) {
                ToastUtilsKt.showShortToast(getApplicationContext(), "订阅成功");
                if (priceListener != null) {
                    priceListener.onPriceReduced(priceRequest.price);
                }
                finish();
            } else {
                ToastUtilsKt.showShortToast(getApplicationContext(), "订阅失败");
            }
        }
    });

    /**
     * Kept static because the Intent carries only strings. There is one slot, so a second start
     * replaces the earlier listener.
     */
    public static PriceListener priceListener;

    public static void start(Context context, String goods_id, String store_id, String price, PriceListener listener) {
        priceListener = listener;
        context.startActivity(new Intent(context, PriceReductionActivity.class)
                .putExtra("goods_id", goods_id)
                .putExtra("store_id", store_id)
                .putExtra("price", price));
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.jjtz));
        priceRequest.goods_price = getIntent().getStringExtra("price");
        priceRequest.goods_id = getIntent().getStringExtra("goods_id");
        priceRequest.store_id = getIntent().getStringExtra("store_id");
        // The price is shown formatted to two decimals, but onClick compares against the raw
        // extra.
        mPrice.setText("¥" + AndroidUtils.formatTwoDecimals(priceRequest.goods_price));
        ColorViewUtils.setTextThemeColor(mPrice);
        ColorViewUtils.setGradientThemeColor(mConfirm);
    }

    @OnClick(R.id.price_reducation_shop_confirm)
    public void onClick() {
        // Empty or whitespace-only input stops here, before any parsing.
        if (TextUtils.isEmpty(mInput.getText().toString().trim())) {
            ToastUtilsKt.showShortToast(getApplicationContext(), "请输入期望价格");
            return;
        }

        // The goods price must parse as a float; input that does not parse is rejected. The
        // comparison is strict: with a price of 99.00, input 99 is rejected and 98.5 is sent.
        float expected;
        try {
            expected = Float.valueOf(mInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtilsKt.showShortToast(getApplicationContext(), "期望价格有误，请重新输入");
            return;
        }
        if (expected < Float.valueOf(priceRequest.goods_price)) {
            priceRequest.price = mInput.getText().toString().trim();
            priceRequest.execute();
        } else {
            ToastUtilsKt.showShortToast(getApplicationContext(), "期望价格有误，请重新输入");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_reducation);
        initView();
    }


    public interface PriceListener {

        void onPriceReduced(String price);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listener here stops the static field from holding on to the caller after
        // this screen is gone.
        priceListener = null;
    }
}
