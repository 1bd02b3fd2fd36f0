/*
 * Shows a quantity prompt prefilled with a caller-supplied text and hands a checked entry to the
 * subclass. The confirm handler trims the field and rejects empty input and anything parseQuantity
 * maps to zero. Only a non-zero integer reaches onNumberConfirmed, and every click then closes the
 * dialog.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;

public abstract class NumberInputDialog extends BaseDialog implements View.OnClickListener {

    public EditText numberInput;

    public NumberInputDialog(Context context, String name) {
        super(context);
        setContentView(R.layout.dialog_number);
        Window window = getWindow();
        window.getAttributes();
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the soft
        // keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        numberInput = (EditText) findViewById(R.id.number_title);
        numberInput.setText(name);
        findViewById(R.id.number_affirm).setOnClickListener(this);
        findViewById(R.id.number_cancel).setOnClickListener(this);
        ColorViewUtils.setGradientThemeColor((TextView) findViewById(R.id.number_affirm));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.number_affirm:
                String number = numberInput.getText().toString().trim();
                if (StringUtils.isEmpty(number)) {
                    ToastUtilsKt.showShortToast(getContext(), "请输入数量");
                } else if (parseQuantity(number) == 0) {
                    ToastUtilsKt.showShortToast(getContext(), "输入有误");
                } else {
                    onNumberConfirmed(number);
                }
                break;
        }
        dismiss();
    }

    public abstract void onNumberConfirmed(String number);

    /**
     * Returns 0 whenever Integer.parseInt throws, so callers cannot tell a typed 0 from
     * unparseable input.
     */
    private static int parseQuantity(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
