/*
 * Countdown display showing hours, minutes and seconds in three theme-colored boxes; the
 * AppCountDown base drives it by calling onTick with each value already formatted as a string.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.view.AppCountDown;

public class HomeCountDownView extends AppCountDown {
    @BindView(R.id.count_down_three_hour1)
    TextView hour1;
    @BindView(R.id.count_down_three_min1)
    TextView min1;
    @BindView(R.id.count_down_three_sec1)
    TextView sec1;

    public HomeCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_count_down_three, this);
        // Binding must follow the inflate, since it looks up the three boxes among the views just
        // added.
        ButterKnife.bind(this);

        ColorViewUtils.setBackgroundThemeColor(hour1);
        ColorViewUtils.setBackgroundThemeColor(min1);
        ColorViewUtils.setBackgroundThemeColor(sec1);
    }

    @Override
    public void onTick(String day, String hour, String minute, String second) {
        // The day value is dropped; only hour, minute and second are shown.
        hour1.setText(hour);
        min1.setText(minute);
        sec1.setText(second);
    }
}
