/*
 * Shows a "more" menu dialog anchored to the top of the screen, with message, home, search, help
 * and feedback entries and a transparent background that also closes it. The constructor makes
 * this dialog the click listener for all six views. When a login token is stored, it also sends a
 * request for unread message counts, and that request's callback fills the badge on the message
 * entry. A tap on home, search, help or feedback runs the matching abstract hook that a subclass
 * supplies, and every tap then dismisses the dialog. The message entry first passes through a
 * login check, and once a token is ready it resends the count request with that token before
 * calling onLoginSuccess.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.conn.MessageTypeNumberPost;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.http.HttpCallback;

public abstract class DetailsMoreDialog extends BaseDialog implements View.OnClickListener{


    public DetailsMoreDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.dialog_details_more);
        setCanceledOnTouchOutside(true);
        // The background has no case in onClick, so tapping it only reaches the final dismiss.
        findViewById(R.id.details_more_background).setOnClickListener(this);
        findViewById(R.id.good_more_message).setOnClickListener(this);
        findViewById(R.id.good_more_home).setOnClickListener(this);
        findViewById(R.id.good_more_search).setOnClickListener(this);
        findViewById(R.id.good_more_help).setOnClickListener(this);
        findViewById(R.id.good_more_feedback).setOnClickListener(this);

        // Assigned before the request below is executed, because the request's callback writes
        // into this view.
        messageNumberView = (TextView) findViewById(R.id.good_more_messageNumner);
        // With an empty or null token, the badge is hidden and no count request is sent.
        if(TextUtils.isEmpty(BaseApplication.settings.getToken())){
            messageNumberView.setVisibility(View.GONE);
        }else {
            messageCountRequest.execute(getContext(), false);
            ColorViewUtils.setGradientThemeColor(messageNumberView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Top gravity is set here rather than in the constructor, so it is applied when the dialog
        // is first created for showing.
        getWindow().setGravity(Gravity.TOP);
    }

    public TextView messageNumberView;

    /**
     * Instance initializers run before the constructor body, so this request already exists when
     * the constructor executes it.
     */
    private MessageTypeNumberPost messageCountRequest = new MessageTypeNumberPost(new HttpCallback<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, MessageTypeNumberPost.Info info) throws Exception {
            // The badge is updated only when code is 0, and it shows the sum of the three counts:
            // for example, common "2", express "0" and activity "3" give 5. A value that is not an
            // integer makes parseInt throw, and the badge is left as it was.
            if (info.code == 0) {
                SpannableUtils.setBadgeCount(messageNumberView,Integer.parseInt(info.common)+Integer.parseInt(info.express)+Integer.parseInt(info.activity));
            }

        }
    });

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_more_message:
                LoginActivity.checkLoginOrRun(getContext(), new LoginActivity.LoginCallback() {
                    @Override
                    public void onTokenReady(String token) {
                        // The new token must be set before execute so that the resent count
                        // request carries it.
                        messageCountRequest.refreshToken(token);
                        messageCountRequest.execute(getContext(), false);
                        onLoginSuccess();
                    }
                },200);

                break;
            case R.id.good_more_home:
                onHome();
                break;
            case R.id.good_more_search:
                onSearch();
                break;
            case R.id.good_more_help:
                onHelp();
                break;
            case R.id.good_more_feedback:
                onFeedback();
                break;
        }
        // This runs after every tap, including the message entry, whose login callback may
        // therefore fire after the dialog has closed.
        dismiss();
    }


    /**
     * The hooks below are supplied by subclasses and are called from onClick just before the
     * dialog dismisses itself.
     */
    public abstract void onHome();


    public abstract void onSearch();

    public abstract void onHelp();

    public abstract void onFeedback();

    public abstract void onLoginSuccess();
}
