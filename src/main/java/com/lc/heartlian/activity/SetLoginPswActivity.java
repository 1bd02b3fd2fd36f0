/*
 * Lets the user type a new login password twice and sends it to the server when the title's right
 * button is tapped. onRightClick reads the password through the pair of MyPassWord fields and runs
 * SetLoginPswPost. The callback shows the server's message, and on success it posts a NameEvent
 * and closes the screen.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.SetLoginPswPost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.NameEvent;
import com.lc.heartlian.view.MyPassWord;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;

public class SetLoginPswActivity extends BaseActivity {

    @BindView(R.id.setpsw_newpsw)
    MyPassWord mSetpswNewpsw;
    @BindView(R.id.setpsw_againpsw)
    MyPassWord mSetpswAgainpsw;
    /**
     * One request object serves the whole activity; its password is overwritten before each
     * execute.
     */
    private SetLoginPswPost pswPost = new SetLoginPswPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            // Only code 0 posts the event and closes the screen; any other code just shows the
            // message, and the user can try again.
            if (info.code == 0)
            {
                EventBus.getDefault().post(new NameEvent());
                finish();
            }
        }
    });

    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.set_psw));
        setRightName(getResources().getString(R.string.complete));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_loginpsw);

        initViews();
    }

    @Override
    public void onRightClick(View v) {
        try {
            // getPassword receives the confirmation field. If it throws, execute is skipped and
            // the exception is only printed.
            pswPost.password = mSetpswNewpsw.getPassword(mSetpswAgainpsw);
            pswPost.execute(context, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
