/*
 * FrameLayout subclass with only the XML constructor and no added behaviour.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MyLotteryView extends FrameLayout {

    public MyLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
