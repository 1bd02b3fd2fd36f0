/*
 * Countdown view that puts hours, minutes and seconds into three TextViews, adding a colon after
 * the hours and the minutes; days are not shown.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.fenrilio.helper.view.AppCountDown;

public class CollageRushView extends AppCountDown {
    private TextView hour1, hour2, min1, min2, sec1, sec2;
    private TextView dotOne, dotTwo;

    public CollageRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_collage_count_down, this);
        hour1 = findViewById(R.id.count_down_collage_hour1);
        min1 = findViewById(R.id.count_down_collage_min1);
        sec1 = findViewById(R.id.count_down_collage_sec1);
    }


    @Override
    public void onTick(String day, String hour, String min, String sec) {
        // E.g. hour 05, minute 30, second 09 show as 05:, 30: and 09.
        hour1.setText(hour + ":");
        min1.setText(min + ":");
        sec1.setText(sec);

    }
}
