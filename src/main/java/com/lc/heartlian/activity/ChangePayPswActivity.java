/*
 * Changes the payment password through three entries on a custom number pad: the old password, the
 * new one, then the new one again. The step value (0, 1 or 2) selects both the prompt text and
 * what the next completed entry is stored as. When the confirmation matches, the request sends the
 * old and new passwords. Its reply either closes the screen or restarts at step 0.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.ChangePayPswPost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.view.Keyboard;
import com.lc.heartlian.view.PayEditText;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

public class ChangePayPswActivity extends BaseActivity {

    TextView tv;
    PayEditText payEditText;
    Keyboard keyboard;
    /**
     * 0 means old password, 1 new password, 2 confirmation. It changes only through setStep, so
     * the prompt stays in sync with it.
     */
    private int step;
    private ChangePayPswPost payPswPost = new ChangePayPswPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                finish();
            } else {
                // Any non-zero code restarts from the old password. The values left in the request
                // are overwritten on the next pass.
                setStep(0);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_paypsw);
        tv = findViewById(R.id.tv);
        payEditText = findViewById(R.id.payedit);
        keyboard = findViewById(R.id.keyboard);
        setTitleText(getResources().getString(R.string.xgzfmm));
        setStep(0);

        // Twelve keys in a 3x4 grid: positions 0–8 are 1–9, position 9 is blank, position 10 is 0
        // and position 11 deletes.
        String[] nums = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};
        keyboard.setKeyboardKeys(nums);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnKeyboardClickListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Position 9, the blank key, falls through both branches and does nothing.
                if (position < 11 && position != 9) {
                    payEditText.addDigit(value);
                } else if (position == 11) {
                    payEditText.deleteDigit();
                }
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String inputPassword) {
                // The field is cleared before branching, so each step starts empty.
                payEditText.clearInput();
                if (step == 0) {
                    payPswPost.old_password = inputPassword;
                    setStep(1);
                } else if (step == 1) {
                    payPswPost.pay_password = inputPassword;
                    setStep(2);
                } else if (inputPassword.equals(payPswPost.pay_password)) {
                    payPswPost.execute();
                } else {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "两次新密码输入不一致");
                    // A mismatch goes back to entering the new password. The old password already
                    // stored is kept.
                    setStep(1);
                }
            }
        });
    }

    private void setStep(int step) {
        this.step = step;
        tv.setText(step == 0 ? R.string.qsrymm : step == 1 ? R.string.qsrxmm : R.string.ensure_pwd);
    }
}
