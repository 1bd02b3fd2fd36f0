/*
 * Application form whose rows are shown and required according to settings fetched from the
 * server. On create, DistributionSetGet is executed. Its success sets each row's visibility from
 * the *_display flags and keeps the Info whose *_require flags drive the submit checks. The submit
 * click checks each required field in a fixed order, copies the accepted values into
 * DistributionBecomePost and executes it. A success opens ApplyEndorsementActivity and finishes
 * this screen.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.DistributionBecomePost;
import com.lc.heartlian.conn.DistributionSetGet;
import com.lc.heartlian.dialog.SexDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.PhoneUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

public class EndorsementActivity extends BaseActivity {


    @BindView(R.id.endorsement_name_bg)
    RelativeLayout namebg;
    @BindView(R.id.endorsement_name)
    EditText mEndorsementName;
    @BindView(R.id.endorsement_phone_bg)
    RelativeLayout phonebg;
    @BindView(R.id.endorsement_phone)
    EditText mEndorsementPhone;
    @BindView(R.id.endorsement_sex)
    RelativeLayout mEndorsementSex;
    @BindView(R.id.endorsement_address)
    EditText mEndorsementAddress;
    @BindView(R.id.endorsement_endorse)
    TextView mEndorsementEndorse;

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.endorsement_address_bg)
    RelativeLayout addressbg;
    @BindView(R.id.endorsement_idcard)
    RelativeLayout idcardbg;
    @BindView(R.id.endorsement_aidcard)
    EditText idcard;
    @BindView(R.id.endorsement_wechat_bg)
    RelativeLayout wechatbg;
    @BindView(R.id.endorsement_wechat)
    EditText mEndorsementWechat;

    /**
     * Null until the settings request succeeds with code 0, and submit does nothing while it is
     * null.
     */
    private DistributionSetGet.Info distributionInfo;

    /**
     * Each display flag equal to 1 shows its row, and any other value hides it with GONE. Before
     * this returns, every row keeps its layout visibility.
     */
    private DistributionSetGet distributionSetGet = new DistributionSetGet(new HttpCallback<DistributionSetGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionSetGet.Info info) throws Exception {
            if (info.code == 0) {
                distributionInfo = info;
                namebg.setVisibility(info.real_name_display == 1 ? View.VISIBLE : View.GONE);
                phonebg.setVisibility(info.phone_display == 1 ? View.VISIBLE : View.GONE);
                mEndorsementSex.setVisibility(info.sex_display == 1 ? View.VISIBLE : View.GONE);
                addressbg.setVisibility(info.address_display == 1 ? View.VISIBLE : View.GONE);
                idcardbg.setVisibility(info.id_card_display == 1 ? View.VISIBLE : View.GONE);
                wechatbg.setVisibility(info.wechat_no_display == 1 ? View.VISIBLE : View.GONE);
            }
        }
    });
    /**
     * The request fields are filled as the form is checked, and the server message is toasted on
     * both success and failure.
     */
    private DistributionBecomePost distributionBecomePost = new DistributionBecomePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                postCartEvent(2);
                openActivity(ApplyEndorsementActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endorsement);
        initView();
    }


    /**
     * Binds the views before anything else, then starts the settings request that decides which
     * rows appear.
     */
    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.sqdy));
        ColorViewUtils.setGradientThemeColor(mEndorsementEndorse);
        distributionSetGet.execute();
    }

    @OnClick({R.id.endorsement_sex, R.id.endorsement_endorse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.endorsement_sex:
                // Sex has no text field. The choice is shown in the row's second child TextView
                // and stored on the request as "1" or "2".
                new SexDialog(this) {
                    @Override
                    protected void onManClicked() {
                        ((TextView) mEndorsementSex.getChildAt(1)).setText("男");
                        ((TextView) mEndorsementSex.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        distributionBecomePost.sex = "1";
                    }

                    @Override
                    protected void onWomanClicked() {
                        ((TextView) mEndorsementSex.getChildAt(1)).setText("女");
                        ((TextView) mEndorsementSex.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        distributionBecomePost.sex = "2";
                    }
                }.show();
                break;
            case R.id.endorsement_endorse:
                // A field is mandatory only when its *_require flag is 1. Fields that are not
                // required are never copied into the request, even when filled.
                if (distributionInfo != null) {
                    if (distributionInfo.real_name_require == 1) {
                        String name = mEndorsementName.getText().toString().trim();
                        if (StringUtils.isEmpty(name)) {
                            ToastUtilsKt.showShortToast(getApplicationContext(), mEndorsementName.getHint().toString());
                            return;
                        }
                        distributionBecomePost.real_name = name;
                    }
                    if (distributionInfo.phone_require == 1) {
                        String phone = mEndorsementPhone.getText().toString().trim();
                        if (StringUtils.isEmpty(phone)) {
                            ToastUtilsKt.showShortToast(getApplicationContext(), mEndorsementPhone.getHint().toString());
                            return;
                        }
                        // On an invalid phone this method returns without a toast of its own.
                        if (PhoneUtils.validatePhone(phone)) {
                            distributionBecomePost.phone = phone;
                        } else {
                            return;
                        }
                    }
                    if (distributionInfo.sex_require == 1) {
                        // The check reads the request field rather than a view, so it passes only
                        // after the sex dialog has set it.
                        if (TextUtils.isEmpty(distributionBecomePost.sex)) {
                            ToastUtilsKt.showShortToast(getApplicationContext(), getResources().getString(R.string.choose_sex));
                            return;
                        }
                    }
                    if (distributionInfo.address_require == 1) {
                        String address = mEndorsementAddress.getText().toString().trim();
                        if (StringUtils.isEmpty(address)) {
                            ToastUtilsKt.showShortToast(getApplicationContext(), mEndorsementAddress.getHint().toString());
                            return;
                        }
                        distributionBecomePost.address = address;
                    }
                    if (distributionInfo.id_card_require == 1) {
                        String idCardNumber = idcard.getText().toString().trim();
                        if (StringUtils.isEmpty(idCardNumber)) {
                            ToastUtilsKt.showShortToast(getApplicationContext(), idcard.getHint().toString());
                            return;
                        }
                        // The ID number must pass AndroidUtils.isIdCardNumber. A failure shows its
                        // own toast and stops the submit.
                        if (AndroidUtils.isIdCardNumber(idCardNumber)) {
                            distributionBecomePost.id_card = idCardNumber;
                        } else {
                            ToastUtilsKt.showShortToast(getApplicationContext(), "身份证格式错误");
                            return;
                        }
                    }
                    if (distributionInfo.wechat_no_require == 1) {
                        String wechat = mEndorsementWechat.getText().toString().trim();
                        if (StringUtils.isEmpty(wechat)) {
                            ToastUtilsKt.showShortToast(getApplicationContext(), mEndorsementWechat.getHint().toString());
                            return;
                        }
                        distributionBecomePost.wechat_no = wechat;
                    }
                    // The request object is reused, so values set in an earlier attempt that
                    // stopped partway, such as sex, are still on it.
                    distributionBecomePost.execute();
                }
                break;
        }

    }
}
