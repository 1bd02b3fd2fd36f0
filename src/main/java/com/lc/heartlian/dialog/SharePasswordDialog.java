/*
 * Dialog whose layout holds a goods image, avatar, nickname, goods name and price, plus look and
 * delete controls. Unlike most dialogs here, it inflates and binds in the constructor, so its
 * views can be filled right after construction. Both controls end in dismiss with no other action.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;

public class SharePasswordDialog extends BaseDialog {
    @BindView(R.id.share_psw_goodiv)
    ImageView mSharePswGoodiv;
    @BindView(R.id.share_psw_avatar)
    ImageView mSharePswAvatar;
    @BindView(R.id.share_psw_nickname)
    TextView mSharePswNickname;
    @BindView(R.id.share_psw_goodsname)
    TextView mSharePswGoodsname;
    @BindView(R.id.share_psw_price)
    TextView mSharePswPrice;
    @BindView(R.id.share_psw_look)
    TextView mSharePswLook;
    @BindView(R.id.share_psw_delete)
    ImageView mSharePswDelete;

    public SharePasswordDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_share_passsword);
        // Binding after setContentView also wires the @OnClick handler to the look and delete
        // controls.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @OnClick({R.id.share_psw_delete, R.id.share_psw_look})
    public void onClick(View view) {
        // Both cases are empty, so either control only reaches the dismiss below.
        switch (view.getId()) {
            case R.id.share_psw_look:
                break;
            case R.id.share_psw_delete:
                break;
        }
        dismiss();
    }
}
