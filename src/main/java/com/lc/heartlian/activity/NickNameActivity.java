/*
 * Lets the user edit their nickname: the current value arrives as the "nickname" intent extra, a
 * save tap trims and checks it, and the shared nicknamePost request sends it. On a reply with code
 * 0, the callback stores the sent nickname in BaseApplication.settings, posts a NicknameEvent on
 * the default EventBus and leaves the screen. onCreate must set the layout before initView binds
 * the views.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.ChangeSexAndNicknamePost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.NicknameEvent;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import java.util.regex.Pattern;

/**
 * 重设昵称
 */
public class NickNameActivity extends BaseActivity {

    @BindView(R.id.edit_nickname_name)
    EditText mEditNicknameName;
    @BindView(R.id.edit_nickname_clear)
    ImageView mEditNicknameClear;
    @BindView(R.id.edit_nickname_save)
    TextView mEditNicknameSave;

    /**
     * The pattern must match the whole string, so one disallowed character fails it: "Tom_1"
     * passes, while "Tom 1" and "a-b" fail. An empty string also fails, because the class needs
     * one or more characters.
     */
    public boolean isValidNickname(String nickname){
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$"); // 字母（包括大小写）、数字、下划线、中文
        return pattern.matcher(nickname).matches();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.nickname));
        ColorViewUtils.setBackgroundThemeColor(mEditNicknameSave);
        mEditNicknameName.setText(getIntent().getStringExtra("nickname"));
        // Places the cursor after the prefilled text, so typing adds to the end of it.
        mEditNicknameName.setSelection(mEditNicknameName.getText().length());

    }

    @OnClick({R.id.edit_nickname_clear, R.id.edit_nickname_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_nickname_clear:
                mEditNicknameName.setText("");
                break;
            case R.id.edit_nickname_save:
                // 验证输入不许有符号，等等
                if (StringUtils.isEmpty(mEditNicknameName.getText().toString().trim())) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), mEditNicknameName.getHint().toString());
                    return;
                } else if(!isValidNickname(mEditNicknameName.getText().toString().trim())) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), getString(R.string.invalid_nickname_msg));
                    return;
                } else {
                    // The request object is one shared instance, so its fields are set just before
                    // each execute and are read back by the callback.
                    nicknamePost.other = "nickname";
                    nicknamePost.nickname = mEditNicknameName.getText().toString().trim();
                    nicknamePost.execute(context, true);
                }
                break;
            default:
                break;
        }
    }

    public ChangeSexAndNicknamePost nicknamePost = new ChangeSexAndNicknamePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info result) throws Exception {
            // The server's message is shown whatever the code, but only code 0 updates local state
            // and closes the screen.
            ToastUtilsKt.showShortToast(NickNameActivity.this.getApplicationContext(), toast);
            if (result.code == 0) {
                BaseApplication.settings.setNickname(nicknamePost.nickname);
                org.greenrobot.eventbus.EventBus.getDefault().post(new NicknameEvent(nicknamePost.nickname));
                onBackPressed();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname);
        initView();
    }
}
