/*
 * Result screen, titled from R.string.cash, whose single button is tinted with the theme color and
 * finishes the activity.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

public class CashSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_success);
        setTitleText(getResources().getString(R.string.cash));
        TextView done = findViewById(R.id.cash_success);
        ColorViewUtils.setBackgroundThemeColor(done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is passed back; finishing returns to the screen below in the back stack.
                finish();
            }
        });
    }
}
