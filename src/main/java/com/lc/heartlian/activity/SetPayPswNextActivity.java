/*
 * Confirmation step of setting a payment password; it uses the same layout and keypad as
 * SetPayPswActivity. The finished entry is compared with the "pwd" extra passed from that screen.
 * A match sends it through SetPayPasswordPost, and a mismatch shows a toast and closes this
 * screen. When the server returns code 0, the activity posts a NameEvent, which makes the
 * registered SetPayPswActivity finish, and then closes itself, so both steps leave the stack
 * together.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.SetPayPasswordPost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.NameEvent;
import com.lc.heartlian.view.Keyboard;
import com.lc.heartlian.view.PayEditText;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;

public class SetPayPswNextActivity extends BaseActivity {

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.payedit)
    PayEditText payEditText;
    @BindView(R.id.keyboard)
    Keyboard keyboard;
    /**
     * One request object serves every confirmation attempt; pay_password is set just before each
     * execute.
     */
    private SetPayPasswordPost payPswPost = new SetPayPasswordPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0)
            {
                EventBus.getDefault().post(new NameEvent());
                finish();
            }
        }
    });

    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.setpaypsw));
        tv.setText(R.string.ensure_pwd);

        // Same index layout as the first step: 0–8 are the digits 1–9, 9 is blank, 10 is zero and
        // 11 is delete.
        String[] nums = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};
        keyboard.setKeyboardKeys(nums);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnKeyboardClickListener() {
            @Override
            public void onKeyClick(int position, String value) {
                if (position < 11 && position != 9) {
                    //数字或者0
                    payEditText.addDigit(value);
                } else {
                    if (position != 9) {
                        //等于11的即位delete
                        if (position == 11) {
                            payEditText.deleteDigit();
                        }
                    }
                }
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String inputPassword) {
                // If the extra is missing, getStringExtra returns null and equals returns false,
                // so the mismatch branch runs.
                if (inputPassword.equals(getIntent().getStringExtra("pwd")))
                {
                    payPswPost.pay_password = inputPassword;
                    payPswPost.execute();
                }
                else
                {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "两次新密码输入不一致");
                    // Closing returns to the first step. Its field was cleared before this screen
                    // started, so the user enters both values again.
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_paypsw);

        initViews();
    }
}
