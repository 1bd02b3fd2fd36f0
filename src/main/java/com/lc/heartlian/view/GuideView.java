/*
 * Guide pager exposed in this app's view package, adding nothing beyond the inflate constructor.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.pager.Guide;

/**
 * 引导页
 *
 */
public class GuideView extends Guide {

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
