/*
 * Bottom-anchored dialog with man, woman and cancel buttons, where subclasses decide what the
 * first two choices do. onCreate inflates the layout and registers this dialog as the click
 * listener for all three buttons. onClick then routes each press by view id and dismisses.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lc.heartlian.R;

public abstract class SexDialog extends BaseDialog implements View.OnClickListener {
    public SexDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // Cancel matches no case, so it reaches dismiss alone. Every press closes the dialog after
        // any subclass callback has run.
        switch (v.getId()) {
            case R.id.sex_man:
                onManClicked();
                break;
            case R.id.sex_woman:
                onWomanClicked();
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex);

        Window window = getWindow();
        window.getAttributes();

        // Keeps the dialog from resizing or moving when a soft keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.BOTTOM);

        findViewById(R.id.sex_man).setOnClickListener(this);
        findViewById(R.id.sex_woman).setOnClickListener(this);
        findViewById(R.id.sex_cancel).setOnClickListener(this);
    }

    protected abstract void onManClicked();

    protected abstract void onWomanClicked();
}
