/*
 * Runs an account top-up screen. On creation it loads recharge packages into a banner, and only
 * after those arrive does it load the available payment types into a list. Swiping the banner
 * keeps selectedPosition and payMoney in step with the visible package and rewrites the pay
 * button's text. Tapping the pay button checks login, a chosen payment type and loaded package
 * data, then sends an order request. That request's callback hands the order result to one of two
 * payment paths, picked by the code 0 or 1 that onClick passed in. The description text and the
 * image both open a rules dialog that is built on first use.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.adapter.RechargeBannerHolder;
import com.lc.heartlian.conn.CommonOrderPost;
import com.lc.heartlian.conn.RechargePost;
import com.lc.heartlian.conn.RechargeTypePost;
import com.lc.heartlian.deleadapter.RechargetypeAdapter;
import com.lc.heartlian.dialog.RedPocketGzDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.pay.AliPayHelper;
import com.lc.heartlian.recycler.item.ChooseItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.homebanner.HomeBannerView;
import com.lc.heartlian.view.homebanner.BannerHolderCreator;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.recharge_mzbanner)
    HomeBannerView mzBannerView;
    @BindView(R.id.recharge_rec)
    RecyclerView recyclerView;
    @BindView(R.id.recharge_rechargedes)
    TextView mRechargeRechargedes;
    /**
     * Index into rechargeInfo.list1 of the banner page last selected. It is reset to 0 when
     * packages load and read again when the payment attach string is built, so it must stay within
     * list1.
     */
    private int selectedPosition;
    /**
     * Amount string of the selected package, shown on the pay button and passed to both payment
     * calls.
     */
    public String payMoney;
    /**
     * Stays null until the type list loads with a preselected entry or the user taps one; onClick
     * refuses to pay while it is null.
     */
    public ChooseItem selectedPayType;

    @BindView(R.id.recharge_rechar_img)
    ImageView recharge_rechar_img;

    @BindView(R.id.recharge_paymoney)
    TextView paymoney;
    public RechargetypeAdapter rechargeTypeAdapter;

    /**
     * Package request callback. It also starts the payment-type request, so types are only fetched
     * after packages succeed.
     */
    public RechargePost rechargePost = new RechargePost(new HttpCallback<RechargePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargePost.Info info) throws Exception {
            // Kept for onClick and the order callback, which both read list1 at selectedPosition.
            rechargeInfo = info;
            rechargeTypePost.type = "1";
            rechargeTypePost.execute();

            mzBannerView.setPages(info.list1, new BannerHolderCreator<RechargeBannerHolder>() {
                @Override
                public RechargeBannerHolder createHolder() {
                    return new RechargeBannerHolder();
                }
            }, 5, true,info.list2);

            mzBannerView.setIsCanAutoLoop(false);
            // Index 0 is read directly, so list1 must hold at least one package. The chained
            // assignment sets selectedPosition and payMoney in the same step that writes the
            // label.
            paymoney.setText("需支付" + (payMoney = info.list1.get(selectedPosition = 0).money) + "元");
            // the amount to pay follows the selected banner page
            mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    paymoney.setText("需支付" + (payMoney = info.list1.get(selectedPosition = position).money) + "元");
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    });
    /**
     * Payment-type callback; a non-zero code leaves the list and selectedPayType unchanged.
     */
    private RechargeTypePost rechargeTypePost = new RechargeTypePost(new HttpCallback<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            if (info.code == 0) {
                recyclerView.setAdapter(rechargeTypeAdapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnTypeSelectedListener() {
                    @Override
                    public void onTypeSelected(ChooseItem item) {
                        selectedPayType = item;
                    }
                }));
                // Scans every item, so when several have isChoose set the last one becomes the
                // default. If none do, selectedPayType keeps its earlier value.
                for (int index = 0; index < info.list.size(); index++) {
                    if (info.list.get(index).isChoose) {
                        selectedPayType = info.list.get(index);
                    }
                }
            }
        }
    });
    private RechargePost.Info rechargeInfo;

    /**
     * Binding must come first because the following calls touch bound views. The request is only
     * started here; its callbacks run later, after the layout manager has been set.
     */
    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.account_recharge));
        ColorViewUtils.setBackgroundThemeColor(paymoney);
        rechargePost.execute();
        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        initView();
    }

    /**
     * Order callback. Its type echoes the value given to execute in onClick: 0 for the wxPayAction
     * path and 1 for AliPayHelper. Both paths send the same attach string, for example
     * recharge|1|<user id>|<recharge_id of the selected package>.
     */
    private CommonOrderPost commonOrderPost = new CommonOrderPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (type == 0) {
                // This path converts payMoney with SpannableUtils.yuanToFen, while the
                // AliPayHelper path passes payMoney unchanged.
                BaseApplication.wxPayAction.pay(getResources().getString(R.string.app_name) + "充值", "recharge|1|" + BaseApplication.settings.getUserId() + "|" + rechargeInfo.list1.get(selectedPosition).recharge_id, info.result, "" + SpannableUtils.yuanToFen("" + payMoney));
            } else if (type == 1) {
                try {
                    new AliPayHelper(RechargeActivity.this, "https://api.example/v2.0/ali/notifyurl") {
                        @Override
                        protected void onPaySuccess() {
                            // A successful payment posts cart event 2. A failure has no handler
                            // body, and thrown exceptions are only printed.
                            postCartEvent(2);
                        }

                        @Override
                        protected void onPayFailure() {
                        }
                    }.pay(getResources().getString(R.string.app_name) + "充值", "recharge|1|" + BaseApplication.settings.getUserId() + "|" + rechargeInfo.list1.get(selectedPosition).recharge_id, info.result, payMoney);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });

    @OnClick({R.id.recharge_rechargedes, R.id.recharge_paymoney,R.id.recharge_rechar_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_rechar_img:
            case R.id.recharge_rechargedes:
                // The dialog is built on the first tap and reused afterwards.
                if (redPocketDialog == null) {
                    redPocketDialog = new RedPocketGzDialog(this, getResources().getString(R.string.czsm), "储值金额暂不支持提现功能");
                }
                redPocketDialog.show();
                break;
            case R.id.recharge_paymoney:
                if (checkLogin(this)) {
                    // The order request gets the stored token before any other check, so the token
                    // is refreshed even when a later guard returns early.
                    commonOrderPost.refreshToken(SharedPrefsUtils.INSTANCE.getToken(this));
                    if (selectedPayType == null) {
                        ToastUtilsKt.showShortToast(getApplicationContext(), "请选择支付方式");
                        return;
                    }
                    // If packages have not loaded, or the type name matches neither label, the tap
                    // does nothing.
                    if (rechargeInfo != null) {
                        // The branch depends on text inside the type's name. A name containing
                        // both labels takes this first branch, code 0.
                        if (selectedPayType.name.contains("微信")) {
                            commonOrderPost.execute(context, 0);
                        } else if (selectedPayType.name.contains("支付宝")) {
                            commonOrderPost.execute(context, 1);
                        }
                    }
                }
                break;
        }
    }

    public RedPocketGzDialog redPocketDialog;

}
