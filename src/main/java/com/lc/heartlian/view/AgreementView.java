/*
 * A CheckView subtype that adds nothing and only forwards the inflation constructor.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;

public class AgreementView extends CheckView {

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
