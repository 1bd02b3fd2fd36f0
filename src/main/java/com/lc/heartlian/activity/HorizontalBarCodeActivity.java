/*
 * Shows a payment code as a barcode image and its number, and keeps refreshing it by polling. The
 * first request starts in initViews. Each finished request's onEnd posts pollRunnable on the
 * handler one interval later, and that runnable sends the request again, so the loop continues
 * until something breaks it. The back tap and onDestroy break it by removing the pending runnable
 * and nulling the handler, which onEnd checks before scheduling.
 */
package com.lc.heartlian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.PaymentCodePost;
import com.lc.heartlian.utils.QrCodeUtils;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

public class HorizontalBarCodeActivity extends BaseActivity {
    @BindView(R.id.horizontal_barcode_back)
    LinearLayout mHorizontalBarcodeBack;
    @BindView(R.id.horizontal_barcode_name)
    TextView mHorizontalBarcodeName;
    @BindView(R.id.horizontal_barcode_pic)
    ImageView mHorizontalBarcodePic;
    @BindView(R.id.horizontal_barcode_number)
    TextView mHorizontalBarcodeNumber;
    /**
     * Delay in milliseconds between the end of one request and the start of the next, so refreshes
     * come about once a second plus the request time.
     */
    private int pollIntervalMs = 1000;
    /**
     * Created with the thread that builds the activity, the main thread, so the posted runnable
     * and the view updates in the callback run there. Nulling it is how the loop is stopped.
     */
    public Handler handler = new Handler();
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // A thrown exception is only printed, so it never propagates out of the handler's run.
            try {
                paymentCodePost.execute(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Shared by the first load and every poll; its callback both updates the views and re-arms the
     * loop.
     */
    public PaymentCodePost paymentCodePost = new PaymentCodePost(new HttpCallback<PaymentCodePost.Info>() {

        // Each finished request schedules the next poll of the payment code
        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The handler is nulled when the back button is tapped or the activity is destroyed,
            // so a request that finishes afterwards does not schedule another poll.
            if (handler != null) {
                handler.postDelayed(pollRunnable, pollIntervalMs);
            }
        }

        @Override
        public void onSuccess(String toast, int type, PaymentCodePost.Info info) throws Exception {
            // The number and the barcode image are replaced on every successful poll, so the
            // screen always reflects the latest response.
            mHorizontalBarcodeNumber.setText(info.number);
            // The barcode is drawn at 900 by 240 design units, converted to this screen's size by
            // ScaleHelper.
            mHorizontalBarcodePic.setImageBitmap(QrCodeUtils.createBarcode(context, info.number, ScaleHelper.getInstance().scale(900), ScaleHelper.getInstance().scale(240), false));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal_barcode);
        initViews();
    }

    public static void start(Context context, String name, String imagePath, String quantity) {
        // Three extras are attached, but of these, this class reads only quantity.
        context.startActivity(new Intent(context, HorizontalBarCodeActivity.class).putExtra("name", name).putExtra("imagePath", imagePath).putExtra("quantity", quantity));
    }

    public void initViews() {
        ButterKnife.bind(this);
        mHorizontalBarcodeName.setText("条形码仅能在iShop门店中使用,请勿泄露");
        // The quantity extra is shown until the first successful response overwrites it with
        // info.number.
        mHorizontalBarcodeNumber.setText(getIntent().getStringExtra("quantity"));
        // This first call is what starts the polling loop, through its onEnd.
        paymentCodePost.execute();
    }

    @OnClick(R.id.horizontal_barcode_back)
    public void onClick() {
        // Cleanup follows onBackPressed: the pending poll is removed first, then the handler is
        // nulled so a request already in flight does not re-post in onEnd.
        onBackPressed();
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
        pollRunnable = null;
        handler = null;
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
        handler = null;
        super.onDestroy();
    }
}
