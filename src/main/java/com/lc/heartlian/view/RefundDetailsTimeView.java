/*
 * A countdown display that inflates its own layout. On each tick from AppCountDown it writes the
 * day, hour and minute strings into three TextViews; the seconds value is received but not shown.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.fenrilio.helper.view.AppCountDown;

public class RefundDetailsTimeView extends AppCountDown {


    /**
     * The three views are looked up once, right after inflation, and onTick writes into them
     * directly.
     */
    public RefundDetailsTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_refund_details_count_down, this);
        dayView = (TextView) findViewById(R.id.refund_deayils_day);
        hourView = (TextView) findViewById(R.id.refund_deayils_hour);
        minuteView = (TextView) findViewById(R.id.refund_deayils_min);

    }

    private TextView dayView;
    private TextView hourView;
    private TextView minuteView;

    @Override
    public void onTick(String day, String hour, String min, String sec) {

        dayView.setText(day);
        hourView.setText(hour);
        minuteView.setText(min);

    }

}
