/*
 * Changes the login password using three password fields. The title bar's right button submits.
 * Every reply's message is shown as a toast, and a reply with code 0 also closes the screen.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.UpdataLoginPswPost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.view.MyPassWord;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

public class ChangePswActivity extends BaseActivity {

    MyPassWord oldPsw;
    MyPassWord newPsw;
    MyPassWord againPsw;
    private UpdataLoginPswPost pswPost = new UpdataLoginPswPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw);
        oldPsw = findViewById(R.id.changepsw_oldpsw);
        newPsw = findViewById(R.id.changepsw_newpsw);
        againPsw = findViewById(R.id.changepsw_againpsw);
        setTitleText(getResources().getString(R.string.xgdlmm));
        setRightName(getResources().getString(R.string.complete));
    }

    /**
     * Any exception from getPassword is treated as the two new entries not matching. In that case
     * no request is sent and the old-password field is not read.
     */
    @Override
    public void onRightClick(View v) {
        try {
            pswPost.password = newPsw.getPassword(againPsw);
        } catch (Exception e) {
            ToastUtilsKt.showShortToast(getApplicationContext(), "两次新密码输入不一致");
            return;
        }
        // The old password is sent as typed, with no check that it is non-empty.
        pswPost.old_password = oldPsw.getText().toString();
        pswPost.execute(context, true);
    }
}
