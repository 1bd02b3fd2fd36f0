/*
 * Countdown view that shows hours, minutes and seconds one digit per TextView. Ticks from
 * AppCountDown arrive as strings, and each two-character value is split across its pair of views;
 * days are ignored.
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

public class CollageDetailView extends AppCountDown {
    @BindView(R.id.collage_time_hour1)
    TextView hour1;
    @BindView(R.id.collage_time_hour2)
    TextView hour2;
    @BindView(R.id.collage_time_min1)
    TextView min1;
    @BindView(R.id.collage_time_min2)
    TextView min2;
    @BindView(R.id.count_down_three_sec1)
    TextView sec1;
    @BindView(R.id.count_down_three_sec2)
    TextView sec2;

    public CollageDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_countdown_collage_collage, this);
        // Binding must come after the inflate, because the views it looks up come from that
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onTick(String day, String hour, String min, String sec) {
        // A value shorter than two characters leaves its pair as it was, and a longer one shows
        // only its first two characters; e.g. hour 07 gives 0 and 7.
        if (hour.length() > 1) {
            hour1.setText(String.valueOf(hour.charAt(0)));
            hour2.setText(String.valueOf(hour.charAt(1)));
        }
        if (min.length() > 1) {
            min1.setText(String.valueOf(min.charAt(0)));
            min2.setText(String.valueOf(min.charAt(1)));
        }
        if (sec.length() > 1) {
            sec1.setText(String.valueOf(sec.charAt(0)));
            sec2.setText(String.valueOf(sec.charAt(1)));
        }
    }


}
