/*
 * AppPassword field fixed to one line and hidden by default; setVisible(true) reveals the text by
 * turning hiding off.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.AppPassword;

public class MyPassWord extends AppPassword {

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setPasswordHidden(true);
    }

    public void setVisible(boolean visible) {
        setPasswordHidden(!visible);
    }
}
