/*
 * Shows the balance passed in the "money" intent extra with a ¥ prefix, and opens the account
 * detail list from the record button.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.heartlian.R;

public class AccountBalanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_balance);
        // After the title is set, the balance text is filled from the "money" extra without
        // formatting. If the extra is missing, the string concatenation shows "¥null".
        setTitleText(getResources().getString(R.string.zhye));
        ((TextView) findViewById(R.id.account_balance_money)).setText("¥" + getIntent().getStringExtra("money"));
        findViewById(R.id.account_balance_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AccountDetailsActivity.class);
            }
        });
    }
}
