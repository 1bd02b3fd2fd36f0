/*
 * Shows a centred dialog whose single button runs the subclass's onConfirm and then closes the
 * dialog. The layout is set and bound in the constructor, so the button works as soon as the
 * dialog is shown.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;

/**
 * 兑换提示弹框
 */

public abstract class ExchangeSuccessDialog extends BaseDialog {

    @BindView(R.id.exchange_success_share)
    TextView share;

    public ExchangeSuccessDialog(Context context) {
        super(context);
        setContentView(R.layout.exchange_success);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        // The window is not resized or panned when a soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.exchange_success_share)
    public void onClick() {
        // onConfirm runs before dismiss, so the dialog is still showing while it runs.
        onConfirm();
        dismiss();
    }

    /**
     * Subclasses supply the action for the button.
     */
    public abstract void onConfirm();
}
