/*
 * Shows the prize a user has just won, with its image and title taken from the prize. A tap on
 * confirm is routed by the result's prize_type: "2" opens the lottery screen through the tracker,
 * and any other value opens the coupon list. The "again" and dismiss buttons only close the
 * dialog.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.CouponActivity;
import com.lc.heartlian.activity.LotteryActivity;
import com.lc.heartlian.conn.LotteryHomePost;
import com.lc.heartlian.conn.LotteryResultPost;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.glide.ImageLoader;

public class LotteryCouponDialog extends BaseDialog {
    @BindView(R.id.lottery_coupon_iv)
    ImageView mLotteryCouponIv;
    @BindView(R.id.lottery_coupon_name)
    TextView mLotteryCouponName;
    @BindView(R.id.lottery_coupon_again)
    TextView mLotteryCouponAgain;
    @BindView(R.id.lottery_coupon_confirm)
    TextView mLetteryGoodConfirm;
    @BindView(R.id.lottery_coupon_dismiss)
    ImageView mLetteryGoodDismiss;

    /**
     * May be null. In that case confirm does nothing and the dialog stays open.
     */
    public LotteryResultPost.Info info;

    public LotteryCouponDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize prize) {
        super(context);

        setContentView(R.layout.dialog_lottery_coupon);
        // Binding must come after setContentView, because the views are looked up inside the
        // content that was just set.
        ButterKnife.bind(this);
        ImageLoader.getInstance().load(context, prize.file, mLotteryCouponIv);
        mLotteryCouponName.setText(prize.prize_title);
        this.info = info;
        postUserEvent();
    }

    @OnClick({R.id.lottery_coupon_again, R.id.lottery_coupon_confirm, R.id.lottery_coupon_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            // These two cases fall through to the same plain dismiss. Neither starts a new draw.
            case R.id.lottery_coupon_again:
            case R.id.lottery_coupon_dismiss:
                dismiss();
                break;
            case R.id.lottery_coupon_confirm:
                if (null != info) {
                    // A prize_type of "2" goes back to the lottery page. Every other type is
                    // treated as a coupon and opens CouponActivity with the dialog's own context.
                    if (info.prize_type.equals("2")) {
                        ActivityTracker.startActivity(LotteryActivity.class);
                    } else {
                        getContext().startActivity(new Intent(getContext(), CouponActivity.class));
                    }
                    dismiss();
                }
                break;
        }
    }
}
