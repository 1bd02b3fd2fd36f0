package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.adapter.WalletAdapter;
import com.lc.heartlian.conn.MyMywalletAsyPost;
import com.lc.heartlian.entity.MyMywalletModle;
import com.lc.heartlian.entity.MyWalletModle;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;

public class MineWalletActivity extends BaseActivity {

    private RecyclerView walletRecyclerView;

    private LinearLayoutManager layoutManager;

    private WalletAdapter adapter;

    private ArrayList<MyWalletModle> walletItems = new ArrayList<>();
    private MyMywalletModle walletInfo;

    private MyMywalletAsyPost walletPost = new MyMywalletAsyPost(new HttpCallback<MyMywalletModle>() {

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }

        @Override
        public void onSuccess(String toast, int type, MyMywalletModle info) throws Exception {
            walletItems.clear();
            if (BaseApplication.switchData.is_balance.equals("1")) {
                walletInfo = info;
                MyWalletModle walletModle0 = new MyWalletModle();
                walletModle0.imgres = R.mipmap.zhanghuyue;
                walletModle0.name = "账户余额";
                walletModle0.num = info.data.usable_money;
                walletItems.add(walletModle0);
            }
            if (BaseApplication.switchData.is_coupon.equals("1")) {
                MyWalletModle walletModle1 = new MyWalletModle();
                walletModle1.imgres = R.mipmap.youhuijuan;
                walletModle1.name = "优惠劵";
                walletModle1.num = info.data.coupon + "张";
                walletItems.add(walletModle1);
            }
            if (BaseApplication.switchData.is_red_packet.equals("1")) {
                MyWalletModle walletModle2 = new MyWalletModle();
                walletModle2.imgres = R.mipmap.hongbao;
                walletModle2.name = "红包";
                walletModle2.num = info.data.red_packet;
                walletItems.add(walletModle2);
            }
            MyWalletModle walletModle3 = new MyWalletModle();
            walletModle3.imgres = R.mipmap.jifen;
            walletModle3.name = "积分";
            walletModle3.num = info.data.pay_points;
            walletItems.add(walletModle3);

            if (BaseApplication.switchData.is_balance.equals("1") && BaseApplication.switchData.is_recharge.equals("1")) {
                MyWalletModle walletModle4 = new MyWalletModle();
                walletModle4.imgres = R.mipmap.zhanghuchongzhi;
                walletModle4.name = "账户充值";
                walletModle4.num = "";
                walletItems.add(walletModle4);
            }

            MyWalletModle walletModle5 = new MyWalletModle();
            walletModle5.imgres = R.mipmap.icon_bank_2;
            walletModle5.name = "银行卡";
            walletModle5.num = "";
            walletItems.add(walletModle5);

            adapter.setItems(walletItems);
        }
    });

    public void initViews() {
        walletRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        setTitleText(getResources().getString(R.string.mywallet));
        layoutManager = new LinearLayoutManager(this);
        walletRecyclerView.setLayoutManager(layoutManager);
        walletRecyclerView.setAdapter(adapter = new WalletAdapter(this, new WalletItemClickListener(), walletItems));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_wallet_layout);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        walletPost.execute();
    }

    /**
     * 点击跳转钱包功能
     */
    private class WalletItemClickListener implements callback.OnActionListener {

        @Override
        public void onAction(int position, String type, Object model) {

            switch (type) {
                case "账户余额":
                    context.startActivity(new Intent(context, AccountBalanceActivity.class)
                            .putExtra("money", walletInfo.data.usable_money));
                    break;
                case "优惠劵":
                    context.startActivity(new Intent(context, CouponActivity.class));
                    break;
                case "红包":
                    context.startActivity(new Intent(context, RedPocketActivity.class));
                    break;
                case "积分":
                    context.startActivity(new Intent(context, IntegralActivity.class));
                    break;
                case "账户充值":
                    context.startActivity(new Intent(context, RechargeActivity.class));
                    break;
                case "银行卡":
                    context.startActivity(new Intent(context, BankCardActivity.class).putExtra("isCash",false));
                    break;
            }
        }
    }
}
