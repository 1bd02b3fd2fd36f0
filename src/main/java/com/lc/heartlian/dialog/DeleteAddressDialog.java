/*
 * Asks the user to confirm a delete, using message and button texts supplied by the caller. The
 * cancel button dismisses the dialog, while the confirm button, tinted with the theme color, only
 * calls the abstract onDeleteClick.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

/**
 * 地址 删除
 *
 */
public abstract class DeleteAddressDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.delete_address_cancel)
    TextView mDeleteAddressCancel;
    @BindView(R.id.delete_address_delete)
    TextView mDeleteAddressDelete;
    @BindView(R.id.delete_address_center)
    TextView center;

    /**
     * The message and both button labels are set as given.
     */
    public DeleteAddressDialog(Context context, String message, String cancelText, String confirmText) {
        super(context);

        setContentView(R.layout.dialog_delete_address);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is neither resized nor panned when a keyboard appears, and its gravity is
        // left at the window's default.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        center.setText(message);
        ColorViewUtils.setBackgroundThemeColor(mDeleteAddressDelete);
        mDeleteAddressCancel.setText(cancelText);
        mDeleteAddressDelete.setText(confirmText);
    }

    @OnClick({R.id.delete_address_cancel, R.id.delete_address_delete})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_address_cancel:
                dismiss();
                break;

            // This branch does not dismiss, so onDeleteClick must close the dialog itself if it
            // should go away after the delete.
            case R.id.delete_address_delete:
                onDeleteClick();
                break;
        }
    }


    /**
     * 当点击删除时
     */
    public abstract void onDeleteClick();
}
