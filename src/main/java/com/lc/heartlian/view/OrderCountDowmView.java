/*
 * A countdown view that inflates a two-field layout and, on each tick from AppCountDown, writes
 * the minute value into the first field and the second value into the second; the day and hour
 * values are dropped.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.fenrilio.helper.view.AppCountDown;

public class OrderCountDowmView extends AppCountDown {
    @BindView(R.id.count_down_order_hour)
    TextView mCountDownOrderHour;
    @BindView(R.id.count_down_order_min)
    TextView mCountDownOrderMin;

    public OrderCountDowmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_count_down_order, this);
        // Binding must follow the inflate so the two ids can be found among the new children.
        ButterKnife.bind(this);
    }

    @Override
    public void onFinish() {
        super.onFinish();

    }

    @Override
    public void onTick(String day, String hour, String minute, String second) {
        mCountDownOrderHour.setText(minute);
        mCountDownOrderMin.setText(second);
    }
}
