/*
 * Shows a confirmation dialog that takes an amount and calls the subclass's onAffirm when the
 * themed button area is tapped. Tapping either that area or the cancel view closes the dialog.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

public abstract class CashierAffirmDialog extends BaseDialog implements View.OnClickListener {


    private FrameLayout bgView;
    /**
     * Fifteen minutes: 1000 ms × 60 × 15 = 900000 ms, counted down in 1000 ms ticks by the timer
     * below.
     */
    private long timeoutMillis = 1000 * 60 * 15;
    private long tickMillis = 1000;

    private CountDownTimer countDownTimer = new CountDownTimer(timeoutMillis,tickMillis) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            //倒计时结束
        }
    };

    private final long amount;

    public CashierAffirmDialog(Context context, long amount){
        super(context);

        setContentView(R.layout.dialog_affirm_shouyin);
        bgView= (FrameLayout) findViewById(R.id.affirm_iv_bg);

        bgView.setOnClickListener(this);
        ColorViewUtils.setBackgroundThemeColor(bgView);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);

        this.amount=amount;

    }

    @Override
    public void onClick(View v) {
        // The cancel view shares this listener but matches no case, so tapping it only reaches
        // dismiss.
        switch (v.getId()) {
            case R.id.affirm_iv_bg:
                onAffirm();
                break;

        }
        dismiss();
    }

    public abstract void onAffirm();
}
