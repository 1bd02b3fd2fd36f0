/*
 * First step of setting a payment password. A twelve-key on-screen keypad feeds digits into a
 * PayEditText. When that field reports a finished entry, the field is cleared and the value is
 * passed as the "pwd" extra to SetPayPswNextActivity. The activity registers with EventBus in
 * initViews and unregisters in onDestroy, so a NameEvent posted once the password is saved closes
 * this screen as well.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.NameEvent;
import com.lc.heartlian.view.Keyboard;
import com.lc.heartlian.view.PayEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SetPayPswActivity extends BaseActivity {

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.payedit)
    PayEditText payEditText;
    @BindView(R.id.keyboard)
    Keyboard keyboard;

    public void initViews() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText(getResources().getString(R.string.setpaypsw));
        tv.setText(R.string.set_pay_pwd);

        // Key positions map to this array: 0–8 are the digits 1–9, 9 is a blank key, 10 is 0 and
        // 11 is delete. The click handler below depends on these indexes.
        String[] nums = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};
        keyboard.setKeyboardKeys(nums);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnKeyboardClickListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // For example, position 10 passes value "0" to addDigit, position 9 fails both
                // checks and does nothing, and position 11 deletes one digit.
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
                // Clearing the field before the next screen starts means that coming back here
                // begins with an empty entry.
                payEditText.clearInput();
                startActivity(new Intent(context, SetPayPswNextActivity.class).putExtra("pwd", inputPassword));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_paypsw);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(NameEvent event) {
        finish();
    }

}
