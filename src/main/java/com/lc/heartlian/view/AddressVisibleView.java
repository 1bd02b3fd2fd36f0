/*
 * A CheckView subtype with no behavior of its own. Its only constructor forwards the XML inflation
 * arguments.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;

public class AddressVisibleView extends CheckView {

    public AddressVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
