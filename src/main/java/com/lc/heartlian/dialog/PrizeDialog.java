/*
 * Shows a centered dialog that closes on a touch outside it or on a tap of the delete icon.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;

public class PrizeDialog extends BaseDialog {
    @BindView(R.id.prize_money)
    TextView mPrizeMoney;
    @BindView(R.id.prize_delete)
    ImageView mPrizeDelete;

    public PrizeDialog(Context context) {
        super(context);
        setContentView(R.layout.prize);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // Binding must come after setContentView, because the bound views are looked up in the
        // content just set.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.prize_delete)
    public void onClick() {
        dismiss();
    }
}
