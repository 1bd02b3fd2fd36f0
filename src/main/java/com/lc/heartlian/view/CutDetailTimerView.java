/*
 * A countdown view that inflates cut_detail_timer_layout, binds four text fields, and writes each
 * tick's strings into them unchanged.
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

public class CutDetailTimerView extends AppCountDown {
    @BindView(R.id.cut_title_day)
    TextView mCutTitleDay;
    @BindView(R.id.cut_title_hour)
    TextView mCutTitleHour;
    @BindView(R.id.cut_title_sec)
    TextView mCutTitleSec;
    @BindView(R.id.cut_title_min)
    TextView mCutTitleMin;

    public CutDetailTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before ButterKnife.bind, which finds the four ids in it.
        LayoutInflater.from(context).inflate(R.layout.cut_detail_timer_layout, this);
        ButterKnife.bind(this);


    }

    /**
     * No padding or suffix is added, so a tick argument of "7" is shown as "7"; the third argument
     * fills mCutTitleSec and the fourth fills mCutTitleMin.
     */
    @Override
    public void onTick(String day, String hour, String sec, String min) {
        mCutTitleDay.setText(day);
        mCutTitleHour.setText(hour);
        mCutTitleSec.setText(sec);
        mCutTitleMin.setText(min);
    }
}
