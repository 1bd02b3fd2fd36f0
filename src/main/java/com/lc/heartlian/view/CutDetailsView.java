/*
 * A countdown view that inflates view_cut_count_down and shows only hours, minutes and seconds;
 * the day argument of each tick is ignored.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.fenrilio.helper.view.AppCountDown;

public class CutDetailsView extends AppCountDown {

    private TextView secondLabelText;
    private TextView daySuffixText;
    private TextView hourSeparatorText;
    private TextView minuteSeparatorText;

    private TextView hourText;
    private TextView minuteText;
    private TextView secondText;
    private TextView dayText;

    public CutDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_cut_count_down, this);
        // Only these three views are looked up, and onTick writes only to them.
        hourText = (TextView) findViewById(R.id.count_down_cut_hour1);
        minuteText = (TextView) findViewById(R.id.count_down_cut_min1);
        secondText = (TextView) findViewById(R.id.count_down_cut_sec1);
    }

    @Override
    public void onTick(String day, String hour, String minute, String second) {
        // Hours and minutes carry a trailing colon and seconds do not, so ticks of "05", "30" and
        // "12" read 05: 30: 12 across the three views.
        hourText.setText(hour + ":");
        minuteText.setText(minute + ":");
        secondText.setText(second);
    }
}
