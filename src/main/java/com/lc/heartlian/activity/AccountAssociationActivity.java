/*
 * Shows whether the account is bound to WeChat and lets the user remove that binding. A check
 * request sets the bound flag and the status text. Tapping the WeChat row while bound opens a
 * confirm dialog, and confirming sends the unbind request. When that request succeeds, the check
 * runs again so the flag and text follow the server.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.CheckWechatPost;
import com.lc.heartlian.conn.RelieveWechatPost;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.entity.Info;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

public class AccountAssociationActivity extends BaseActivity {

    TextView wxState;
    /**
     * Starts false and is set only by the check callback. Until the first response arrives, a tap
     * takes the not-bound branch.
     */
    private boolean bound;

    private CheckWechatPost checkWechatPost = new CheckWechatPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The account counts as bound only when the response code is 0 and result is the
            // string "1". Any other code or result counts as not bound.
            bound = info.code == 0 && "1".equals(info.result);
            wxState.setText(bound ? R.string.isBind : R.string.nobind);
        }
    });

    private RelieveWechatPost relieveWechatPost = new RelieveWechatPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            // The state is queried again rather than cleared locally, and this happens whatever
            // the unbind reply reports.
            checkWechatPost.execute(context, false);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_association);
        setTitleText(getResources().getString(R.string.zhgl));
        // wxState must be assigned before the check request at the end of onCreate, because the
        // check callback writes to it.
        wxState = findViewById(R.id.account_association_wx_state);
        findViewById(R.id.account_association_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not bound, the tap only shows a toast and sends no request.
                if (!bound) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "微信登录 敬请期待..");
                    return;
                }
                new TwoButtonAffirmDialog(context, "确定解除微信绑定吗？") {
                    @Override
                    public void onAffirm() {
                        relieveWechatPost.execute(context, true);
                    }
                }.show();
            }
        });
        checkWechatPost.execute(context, true);
    }
}
