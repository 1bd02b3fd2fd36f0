/*
 * Screen that loads a new-user coupon package, lists its coupons and lets the user claim it.
 * onCreate binds the views and calls initViews, which prepares a VirtualLayoutManager with a
 * DelegateAdapter and sends NewPeopleCouponPost. That request's callback stores couponInfo, fills
 * the list and writes the amount into money. A tap on new_big_yjlq sends GetNewCouponPost only
 * after couponInfo holds at least one coupon, and a tap on new_big_gz shows a RedPocketGzDialog.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.GetNewCouponPost;
import com.lc.heartlian.conn.NewPeopleCouponPost;
import com.lc.heartlian.deleadapter.NewRedPocketAdapter;
import com.lc.heartlian.dialog.RedPocketGzDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

/**
 * 功能:     新人大礼包界面
 */

public class NewBagActivity extends BaseActivity {
    @BindView(R.id.new_big_money)
    TextView money;
    @BindView(R.id.new_big_gz)
    TextView gz;
    @BindView(R.id.new_big_yjlq)
    TextView yjlq;
    @BindView(R.id.new_big_rec)
    RecyclerView mAddressRec;


    /**
     * Created on the first tap of new_big_gz and reused on later taps.
     */
    public RedPocketGzDialog gzDialog;
    public VirtualLayoutManager layoutManager;
    public DelegateAdapter pocketDelegateAdapter;

    /**
     * Null until the first load succeeds, and the claim button checks it before sending a request.
     */
    public NewPeopleCouponPost.Info couponInfo;

    /**
     * Built before onCreate, but its callback uses pocketDelegateAdapter, mAddressRec and money. These
     * exist only after initViews, which is the only place execute is called.
     */
    public NewPeopleCouponPost newPeopleCouponPost = new NewPeopleCouponPost(new HttpCallback<NewPeopleCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NewPeopleCouponPost.Info info) throws Exception {
            NewBagActivity.this.couponInfo = info;
            // Each success adds another sub-adapter, so the list is filled once because the
            // request is sent once per screen.
            pocketDelegateAdapter.addAdapter(new NewRedPocketAdapter(NewBagActivity.this, info.baseArrayList));
            // The adapter is attached only after its sub-adapter is added, so the list's first
            // layout already has the coupons.
            mAddressRec.setAdapter(pocketDelegateAdapter);

            // The amount is turned into a string with "" + info.money and passed through
            // SpannableUtils.getIntegerPart before it goes into the sentence.
            money.setText("/  您 有 一 个 " + SpannableUtils.getIntegerPart("" + info.money) + " 元 的 大 礼 包 未 领 取  /");
        }
    });

    public GetNewCouponPost getCouponPost = new GetNewCouponPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whether the claim worked or not. Only code 0 closes the
            // screen; any other code leaves it open for another try.
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                NewBagActivity.this.finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bag);
        // Binding must follow setContentView so the ids resolve, and initViews must follow binding
        // because it uses gz and mAddressRec.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        ColorViewUtils.setTextThemeColor(gz);
        setTitleText(getResources().getString(R.string.new_bag));
        layoutManager = new VirtualLayoutManager(this);
        pocketDelegateAdapter = new DelegateAdapter(layoutManager);

        // The layout manager and pocketDelegateAdapter must be in place before the request, because the
        // success callback attaches the adapter.
        mAddressRec.setLayoutManager(layoutManager);

        newPeopleCouponPost.execute();
    }

    @OnClick({R.id.new_big_gz, R.id.new_big_yjlq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_big_gz:
                if (gzDialog == null) {
                    gzDialog = new RedPocketGzDialog(this, getResources().getString(R.string.hdgz), "https://portal.example/v2.0/html/article_view?article_id=18");
                }
                gzDialog.show();
                break;
            case R.id.new_big_yjlq:
                // Ignores taps that come before the package has loaded (couponInfo null) or when
                // the loaded package holds no coupons.
                if (couponInfo != null && couponInfo.baseArrayList.size() > 0)
                    getCouponPost.execute();
                break;
        }
    }
}
