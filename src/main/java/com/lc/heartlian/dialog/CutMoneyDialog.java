/*
 * Shows a centered notice with one bargain helper's avatar and the amount they cut; for example,
 * cut_price "5" gives "砍掉了¥5". The close icon and the acknowledge button both only dismiss it.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.CutDetailsGet;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;

public class CutMoneyDialog extends BaseDialog {

    @BindView(R.id.dialog_iv)
    RoundedImageView mDialogIv;
    @BindView(R.id.dialog_delete)
    ImageView mDialogDelete;
    @BindView(R.id.dialog_iknow)
    TextView mDialogIknow;
    @BindView(R.id.dialog_kdmoney)
    TextView kdmoney;

    /**
     * cutMember must be non-null, since its fields are read here. A null cut_price is concatenated
     * as the text "null".
     */
    public CutMoneyDialog(Context context, CutDetailsGet.Info.CutMember cutMember) {
        super(context);

        setContentView(R.layout.dialog_cut_money);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With SOFT_INPUT_ADJUST_NOTHING, the window is neither resized nor panned when a keyboard
        // appears.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialogWindow.setGravity(Gravity.CENTER);
        kdmoney.setText("砍掉了¥"+cutMember.cut_price);
        ImageLoader.getInstance().load(context, cutMember.avatar, mDialogIv);


    }

    @OnClick({R.id.dialog_delete, R.id.dialog_iknow})
    public void onClick(View view) {
        // Both ids lead to dismiss, so it makes no difference which control was tapped.
        switch (view.getId()) {
            case R.id.dialog_delete:
                dismiss();
                break;
            case R.id.dialog_iknow:
                dismiss();
                break;
        }
    }
}
