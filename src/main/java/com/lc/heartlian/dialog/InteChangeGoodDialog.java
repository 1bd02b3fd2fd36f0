/*
 * Bottom-anchored dialog inflated from dialog_inte_change_good, with its fields filled by
 * ButterKnife.bind in the constructor. onClick maps the three picture ids to onPictureClick with
 * indexes 0 to 2, and three other ids to their own abstract callbacks. It then dismisses the
 * dialog on any click. Subclasses decide what each callback does.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.heartlian.R;

public abstract class InteChangeGoodDialog extends BaseDialog {
    RelativeLayout mChangeGoodDiaDelete;
    TextView mChangeGoodDiaMoney;
    TextView mChangeGoodDiaType;
    TextView price;
    ImageView mChangeGoodDiaPic1;
    ImageView mChangeGoodDiaPic2;
    ImageView mChangeGoodDiaPic3;
    TextView mChangeGoodDiaLookall;
    TextView mChangeGoodDiaDuihuan;
    TextView mChangeGoodDiaZjf;
    ImageView bg;
    RelativeLayout rl_pic1;
    RelativeLayout rl_pic2;
    RelativeLayout rl_pic3;

    public InteChangeGoodDialog(Context context) {
        super(context);
        // setContentView has to come before ButterKnife.bind, because binding looks the views up
        // in the dialog's content. In the other order, the lookups would find no views.
        setContentView(R.layout.dialog_inte_change_good);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public abstract void onPictureClick(int index);

    public abstract void onViewAllClick();

    public abstract void onExchangeClick();

    public abstract void onPointsClick();

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_good_dia_pic1:
                onPictureClick(0);
                break;
            case R.id.change_good_dia_pic2:
                onPictureClick(1);
                break;
            case R.id.change_good_dia_pic3:
                onPictureClick(2);
                break;
            case R.id.change_good_dia_lookall:
                onViewAllClick();
                break;
            case R.id.change_good_dia_duihuan:
                onExchangeClick();
                break;
            case R.id.change_good_dia_zjf:
                onPointsClick();
                break;
        }
        // This runs for every id, including ids outside the switch, so any view routed here closes
        // the dialog.
        dismiss();
    }
}
