/*
 * Password field that returns its text, optionally checked against a second field, and switches
 * between masked and plain display.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Password field. getPassword returns the text, and throws when a confirm field is given and
 * holds different text.
 */
public class AppPassword extends EditText {

    public AppPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getPassword(AppPassword confirm) throws Exception {
        String password = getText().toString();
        // The nested call passes null, so it only returns the confirm field's text. A mismatch
        // throws with an empty message.
        if (confirm != null && !password.equals(confirm.getPassword(null))) {
            throw new Exception("");
        }
        return password;
    }

    public void setPasswordHidden(boolean hidden) {
        setTransformationMethod(hidden ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        // Moves the cursor to the end after the display switch.
        setSelection(getText().length());
    }
}
