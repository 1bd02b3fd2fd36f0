/*
 * Event carrying a single View. It has no constructor arguments, so the view is set directly on
 * the public field.
 */
package com.lc.heartlian.eventbus;

import android.view.View;

public class AddCarEvent {
    public View view;
}
