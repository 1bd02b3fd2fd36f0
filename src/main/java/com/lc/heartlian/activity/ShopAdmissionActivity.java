/*
 * Shows the store admission screen and, when the join button is tapped, asks the server for the
 * user's current admission state. A tap goes through a debounce check and a login check, refreshes
 * the request's token, then runs the reusable `inStatePost` request. The callback acts only on a
 * response code of 0. For states 0, 1, 3, 4 and 5 it shows the server's message. For state 2 it
 * shows the message and opens `CreateStoreActivity`, and for -1 it opens that screen without a
 * message.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.MyGetInStatePost;
import com.lc.heartlian.entity.MyStateModel;
import com.lc.heartlian.utils.AndroidUtils;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

public class ShopAdmissionActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.join_home_now)
    TextView mJoinHomeNow;

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.rzsq));
    }

    /**
     * Built once with the activity and reused for every tap, so each click re-runs the same
     * request object instead of creating a new one.
     */
    MyGetInStatePost inStatePost = new MyGetInStatePost(new HttpCallback<MyStateModel>() {
        @Override
        public void onSuccess(String toast, int type, Object data, MyStateModel stateModel) throws Exception {
            super.onSuccess(toast, type, data, stateModel);
            // Any non-zero response code is ignored: no toast and no navigation.
            if(stateModel.getCode()==0){
                String code = stateModel.getResult().getIn_state();
                if(!TextUtils.isEmpty(code)&&code.equals("0")){
                    ToastUtilsKt.showShortToast(getApplicationContext(),stateModel.getResult().getState_msg());
                }
                // `&&` binds tighter than `||`, so each line is its own empty-check-and-match
                // pair; an empty state matches none of the branches.
                if(!TextUtils.isEmpty(code)&&code.equals("1")||
                        !TextUtils.isEmpty(code)&&code.equals("3")||
                        !TextUtils.isEmpty(code)&&code.equals("4")||
                        !TextUtils.isEmpty(code)&&code.equals("5")){
                    ToastUtilsKt.showShortToast(getApplicationContext(),stateModel.getResult().getState_msg());
                }
                if(!TextUtils.isEmpty(code)&&code.equals("2")){
                    ToastUtilsKt.showShortToast(getApplicationContext(),stateModel.getResult().getState_msg());
                    startActivity(new Intent(ShopAdmissionActivity.this.context, CreateStoreActivity.class));
                }
                // State -1 goes straight to the create-store screen without a toast.
                if(!TextUtils.isEmpty(code)&&code.equals("-1")){
                    startActivity(new Intent(ShopAdmissionActivity.this.context, CreateStoreActivity.class));
                }
            }
        }

    });

    @OnClick(R.id.join_home_now)
    public void onClick() {
        // The request only proceeds when `AndroidUtils.isFastClick()` returns true; otherwise the
        // tap is dropped.
        if (!AndroidUtils.isFastClick())
            return;
        if(BaseActivity.checkLogin(this)) {
            // The saved token is reapplied before every execute, so a token changed since the last
            // tap is used.
            inStatePost.refreshToken(SharedPrefsUtils.INSTANCE.getToken(this));
            inStatePost.execute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_home_admission);
        initView();
    }
}
