/*
 * Drops down a transparent menu from the top of the screen with message, home and coupon-usage
 * rows, plus a badge showing unread message counts. Construction binds the views and immediately
 * fires MessageTypeNumberPost, whose callback fills or hides the badge. Each row tap calls its
 * abstract hook and then dismisses, so subclasses supply every action.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.MessageTypeNumberPost;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.http.HttpCallback;

public abstract class CoupomMoreDialog extends BaseDialog {
    @BindView(R.id.coupon_more_message)
    LinearLayout mCouponMoreMessage;
    @BindView(R.id.coupon_more_home)
    LinearLayout mCouponMoreHome;
    @BindView(R.id.coupon_more_usedes)
    LinearLayout mCouponMoreUsedes;
    @BindView(R.id.coupon_more_messagenumber)
    TextView messagenumber;
    /**
     * On code 0 the badge shows the sum of the three counts; for example, common "2", activity "1"
     * and express "0" give 3. Any other code sets "0" and hides the badge. A count that is not a
     * decimal integer makes parseInt throw out of onSuccess. onFail does nothing, which leaves the
     * badge as the layout set it.
     */
    public MessageTypeNumberPost messageNumberRequest = new MessageTypeNumberPost(new HttpCallback<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info content) throws Exception {
            if (content.code == 0) {
                SpannableUtils.setBadgeCount(messagenumber, Integer.parseInt(content.common) + Integer.parseInt(content.activity) + Integer.parseInt(content.express));
            } else {
                messagenumber.setText("0");
                messagenumber.setVisibility(View.GONE);
            }
        }
        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });

    public CoupomMoreDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.dialog_coupon_more);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because the callback writes to messagenumber, which is null
        // until binding.
        messageNumberRequest.execute(getContext(),false);
        ColorViewUtils.setGradientThemeColor(messagenumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.TOP);
    }

    @OnClick({R.id.coupon_more_message, R.id.coupon_more_home, R.id.coupon_more_usedes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_more_message:
                onMessageClick();
                break;
            case R.id.coupon_more_home:
                onHomeClick();
                break;
            case R.id.coupon_more_usedes:
                onUsedesClick();
                break;
        }
        dismiss();
    }

    /**
     * 消息
     *
     */
    public abstract void onMessageClick();

    /**
     * 返回
     *
     */
    public abstract void onHomeClick();

    /**
     * 用券说明
     *
     */
    public abstract void onUsedesClick();


    public abstract void onCancel();
}
