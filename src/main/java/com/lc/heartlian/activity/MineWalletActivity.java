/*
 * Builds the wallet menu from a MyMywalletAsyPost response, filtered by the feature switches in
 * BaseApplication.switchData, and opens a screen when an item is clicked. The request runs in
 * every onResume, so the list is rebuilt each time the screen returns to view. onCreate has
 * already created the adapter by then. Clicks are routed by the item labels, so the strings set in
 * onSuccess and the cases in the click listener must stay identical.
 */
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

    /**
     * The same list is handed to the adapter in initViews and to setItems after each response.
     */
    private ArrayList<MyWalletModle> walletItems = new ArrayList<>();
    /**
     * Set only when the balance switch is "1", which is also the only case where the balance item
     * that reads it exists.
     */
    private MyMywalletModle walletInfo;

    private MyMywalletAsyPost walletPost = new MyMywalletAsyPost(new HttpCallback<MyMywalletModle>() {

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }

        @Override
        public void onSuccess(String toast, int type, MyMywalletModle info) throws Exception {
            // Cleared first so repeated resumes replace the items rather than add duplicates.
            walletItems.clear();
            if (BaseApplication.switchData.is_balance.equals("1")) {
                walletInfo = info;
                MyWalletModle balanceItem = new MyWalletModle();
                balanceItem.imgres = R.mipmap.zhanghuyue;
                balanceItem.name = "账户余额";
                balanceItem.num = info.data.usable_money;
                walletItems.add(balanceItem);
            }
            if (BaseApplication.switchData.is_coupon.equals("1")) {
                MyWalletModle couponItem = new MyWalletModle();
                couponItem.imgres = R.mipmap.youhuijuan;
                couponItem.name = "优惠劵";
                couponItem.num = info.data.coupon + "张";
                walletItems.add(couponItem);
            }
            if (BaseApplication.switchData.is_red_packet.equals("1")) {
                MyWalletModle redPacketItem = new MyWalletModle();
                redPacketItem.imgres = R.mipmap.hongbao;
                redPacketItem.name = "红包";
                redPacketItem.num = info.data.red_packet;
                walletItems.add(redPacketItem);
            }
            // Points and the bank card are always added. With every switch "1" the list holds six
            // items: balance, coupon, red packet, points, recharge and bank card, in that order.
            // With every switch "0", only points and bank card remain.
            MyWalletModle pointsItem = new MyWalletModle();
            pointsItem.imgres = R.mipmap.jifen;
            pointsItem.name = "积分";
            pointsItem.num = info.data.pay_points;
            walletItems.add(pointsItem);

            // Recharge needs both the balance and the recharge switches, so it never appears
            // without the balance item.
            if (BaseApplication.switchData.is_balance.equals("1") && BaseApplication.switchData.is_recharge.equals("1")) {
                MyWalletModle rechargeItem = new MyWalletModle();
                rechargeItem.imgres = R.mipmap.zhanghuchongzhi;
                rechargeItem.name = "账户充值";
                rechargeItem.num = "";
                walletItems.add(rechargeItem);
            }

            MyWalletModle bankCardItem = new MyWalletModle();
            bankCardItem.imgres = R.mipmap.icon_bank_2;
            bankCardItem.name = "银行卡";
            bankCardItem.num = "";
            walletItems.add(bankCardItem);

            adapter.setItems(walletItems);
        }
    });

    public void initViews() {
        walletRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        setTitleText(getResources().getString(R.string.mywallet));
        layoutManager = new LinearLayoutManager(this);
        walletRecyclerView.setLayoutManager(layoutManager);
        // The adapter is created here, before onResume's request can return and call setItems.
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

            // Cases match the labels assigned as item names in onSuccess. A type with no case does
            // nothing.
            switch (type) {
                case "账户余额":
                    // The balance screen receives the usable_money of the last response as the
                    // "money" extra.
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
