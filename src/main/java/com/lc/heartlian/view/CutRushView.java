/*
 * A flash-sale countdown that inflates view_cut_rush_three, binds six views, and tints them with
 * the theme color once in the constructor. On each tick it writes hours, minutes and seconds
 * unchanged, and shows a day label only when days remain.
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

/**
 * 抢购限时倒计时
 */
public class CutRushView extends AppCountDown {
    @BindView(R.id.cut_rush_hour1)
    TextView hour1;
    @BindView(R.id.cut_rush_day1)
    TextView day1;
    @BindView(R.id.cut_rush_dian1)
    TextView dian1;
    @BindView(R.id.cut_rush_min1)
    TextView min1;
    @BindView(R.id.cut_rush_dian2)
    TextView dian2;
    @BindView(R.id.cut_rush_sec1)
    TextView sec1;

    public CutRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_cut_rush_three, this);
        ButterKnife.bind(this);
        // The digit boxes get a gradient theme color, while the two separators and the day label
        // get the theme text color.
        ColorViewUtils.setGradientThemeColor(hour1);
        ColorViewUtils.setGradientThemeColor(min1);
        ColorViewUtils.setGradientThemeColor(sec1);
        ColorViewUtils.setTextThemeColor(dian1);
        ColorViewUtils.setTextThemeColor(dian2);
        ColorViewUtils.setTextThemeColor(day1);

    }

    @Override
    public void onTick(String day, String hour, String min, String sec) {
        hour1.setText(hour);
        min1.setText(min);
        sec1.setText(sec);
        // Both "0" and "00" count as no days left and hide the label entirely.
        if (day.equals("0") || day.equals("00")) {
            day1.setVisibility(GONE);
        } else {
            day1.setVisibility(VISIBLE);
            // A leading zero is dropped by keeping only the second character, so "07" shows as 7天
            // while "12" keeps both digits as 12天.
            if (day.startsWith("0")) {
                if (day.length() > 1) {
                    day1.setText(day.charAt(1) + "天");
                } else {
                    day1.setText(day + "天");
                }
            } else {
                day1.setText(day + "天");
            }
        }

    }
}
