/*
 * A dialog for a new-user gift. Subclasses decide what the "get" button does through onGetClick,
 * and callers may fill the banner with loadImage. The close button sends a close request when a
 * login token is stored. Without a token it only sets needLogin. It dismisses in both cases, so
 * callers can read isNeedLogin once the dialog has closed.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.GifClosePost;
import com.fenrilio.helper.http.HttpCallback;
import com.lc.heartlian.a_network.other.ApiUrls;

public abstract class NewPersonDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.new_person_delete)
    ImageView mCancel;
    @BindView(R.id.new_person_get)
    RelativeLayout mGet;
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Set to true only when the dialog is closed with no stored token. Nothing in this class
     * resets it to false.
     */
    public boolean needLogin = false;

    public boolean isNeedLogin() {
        return needLogin;
    }

    public NewPersonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_new_person);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();

        // With ADJUST_NOTHING, the window is neither resized nor panned when a soft keyboard
        // appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.new_person_delete, R.id.new_person_get})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_person_delete:
                // An empty token string means no user is logged in, so no close request is sent.
                if (!BaseApplication.settings.getToken().equals("")) {
                    // The request object is created once with the dialog. The current token is
                    // therefore set on it just before each execute.
                    closePost.refreshToken(BaseApplication.settings.getToken());
                    closePost.execute(false);
                } else {
                    needLogin = true;
                }
                dismiss();
                break;
            case R.id.new_person_get:
                onGetClick();

                break;

        }
    }

    public void loadImage(String url) {
        // A null url skips loading, and the image view keeps whatever the layout gave it.
        if (url != null) {
            // The path goes through ApiUrls.route before loading. The same mipmap is used while
            // loading and on error.
            Glide.with(getContext()).load(ApiUrls.route(url)).placeholder(R.mipmap.xrlb).error(R.mipmap.xrlb).into(iv);
        }

    }

    /**
     * This is a field initializer, so it runs during construction before the constructor body. Its
     * callback only passes the success on to the base callback.
     */
    private GifClosePost closePost = new GifClosePost(new HttpCallback() {
        @Override
        public void onSuccess(String s, int i, Object o) throws Exception {
            super.onSuccess(s, i, o);
        }
    });

    public abstract void onGetClick();

}
