/*
 * Shows a confirmation dialog with two title lines and a confirm button whose label the caller
 * supplies. Confirm runs the subclass's onConfirm and then closes the dialog; cancel only closes
 * it.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

public abstract class DoubleTitleAffirmDialog extends BaseDialog implements View.OnClickListener {

    public DoubleTitleAffirmDialog(Context context, String title1, String title2, String button) {
        super(context);
        setContentView(R.layout.dialog_affirm2);
        ((TextView) findViewById(R.id.affirm2_title1)).setText(title1);
        ((TextView) findViewById(R.id.affirm2_title2)).setText(title2);
        ((TextView) findViewById(R.id.affirm2_confirm)).setText(button);

        // Only the confirm button is tinted with the theme colour.
        ColorViewUtils.setBackgroundThemeColor((TextView) findViewById(R.id.affirm2_confirm));

        findViewById(R.id.affirm2_confirm).setOnClickListener(this);
        findViewById(R.id.affirm2_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both registered views land here, but only the confirm id triggers onConfirm; dismiss
        // follows a click on either one.
        switch (v.getId()) {
            case R.id.affirm2_confirm:
                onConfirm();
                break;

        }
        dismiss();
    }

    public abstract void onConfirm();
}
