/*
 * Rush timer variant that only adds startCountDown, which runs the same countdown as start.
 */
package com.lc.heartlian.view.timer;

import android.content.Context;
import android.util.AttributeSet;

public class HomeSingleCommonTimerView extends HomeRushTimerView {

    public HomeSingleCommonTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        start();
    }
}
