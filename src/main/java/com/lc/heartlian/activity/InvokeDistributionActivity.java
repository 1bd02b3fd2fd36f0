/*
 * Shows an invitation image for distribution and can share it. initView picks an id from the
 * intent extras, runs distributionPost to fetch the image and, when the "receive" flag is set,
 * shows a panel that invites the user to become an agent. The share button opens a dialog with the
 * image URL that the request stored.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.InvokeDisPost;
import com.lc.heartlian.dialog.ShareImageDialog;
import com.lc.heartlian.entity.InvokeUrl;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;

public class InvokeDistributionActivity extends BaseActivity {

    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.invoke_dis_url)
    ImageView mInvokeDisUrl;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.good_recommend_iv)
    RoundedImageView riv;
    @BindView(R.id.good_recommend_name)
    TextView tv_name;
    @BindView(R.id.good_recommend_cwdyr)
    TextView tv_cwdyr;
    public ShareImageDialog shareDialog;
    /**
     * Set only when distributionPost returns code 0. Until then the share button does nothing.
     */
    public String shareImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoke_distribution);
        initView();
    }

    public InvokeDisPost distributionPost = new InvokeDisPost(new HttpCallback<InvokeUrl>() {
        @Override
        public void onSuccess(String toast, int what, InvokeUrl info) throws Exception {
            if (info.code == 0) {
                // The image URL is the fixed host plus the response's combination path. It is also
                // kept in shareImageUrl for sharing.
                ImageLoader.getInstance().load(context, shareImageUrl = "https://app.mall.example/" + info.data.combination, mInvokeDisUrl, 0);
            }
        }
    });

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.invoke));
        setRightName(getResources().getString(R.string.share));

        String avatar = getIntent().getStringExtra("avatar");
        boolean flag = getIntent().getBooleanExtra("receive", false);
        String name = getIntent().getStringExtra("nickname");
        String superiorId = getIntent().getStringExtra("superiorId");
        // Without the receive flag the "id" extra is used; with it, the superiorId extra is used.
        distributionPost.distribution_id = flag == false ? getIntent().getStringExtra("id") : superiorId;
        distributionPost.execute(true);

        if (flag) {
            rl.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(avatar, riv, R.mipmap.my_default_big);
            tv_name.setText(name + "邀请您成为代言人");
            // With an empty stored superior id, a tap must first pass checkLogin; otherwise it
            // goes straight to the agent page.
            if (BaseApplication.settings.getSuperiorId().equals("")) {
                tv_cwdyr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkLogin(InvokeDistributionActivity.this)) {
                            goAgentPage();
                        }
                    }
                });
            } else {
                tv_cwdyr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goAgentPage();
                    }
                });
            }
        } else {
            rl.setVisibility(View.GONE);
        }
    }

    /**
     * A user type of "0" opens SpokespersonActivity, and any other type opens
     * EndorsementGoodActivity.
     */
    private void goAgentPage() {
        if (BaseApplication.settings.getUserType().equals("0")) {
            openActivity(SpokespersonActivity.class);
        } else {
            openActivity(EndorsementGoodActivity.class);
        }
    }

    @OnClick({R.id.title_right_name})
    public void onClick() {
        // The dialog is created once, the first time a URL is known, and is reused after that.
        if (shareDialog == null && !TextUtils.isEmpty(shareImageUrl)) {
            shareDialog = new ShareImageDialog(context, shareImageUrl);
        }
        // The share image may not be loaded yet
        if (shareDialog != null) {
            shareDialog.show();
        }
    }
}
