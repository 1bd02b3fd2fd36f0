/*
 * Robolectric tests drive the wallet, recharge, bank card, points, points mall and lottery screens
 * against the test server that the base class holds. Each test signs a member in and starts
 * screens through start or open, so that closeScreens can destroy them and reset the feature
 * switches afterwards. The tests then click views and check both what the screens show and the
 * records the server keeps. Robolectric records a started activity instead of launching it, so
 * open builds each next screen from the intent the previous screen started.
 */
package com.lc.heartlian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.heartlian.activity.AccountBalanceActivity;
import com.lc.heartlian.activity.AccountDetailsActivity;
import com.lc.heartlian.activity.AddBankCardActivity;
import com.lc.heartlian.activity.BankCardActivity;
import com.lc.heartlian.activity.BankCardDetailsActivity;
import com.lc.heartlian.activity.IntegralActivity;
import com.lc.heartlian.activity.ExchangeActivity;
import com.lc.heartlian.activity.IntegralDetailsActivity;
import com.lc.heartlian.activity.IntegralGoodDetailsActivity;
import com.lc.heartlian.activity.IntegralOrderDetailsActivity;
import com.lc.heartlian.activity.IntegralRecordActivity;
import com.lc.heartlian.activity.IntegralTaskActivity;
import com.lc.heartlian.activity.JfShouYinActivity;
import com.lc.heartlian.activity.LotteryActivity;
import com.lc.heartlian.activity.LotteryOrderDetailActivity;
import com.lc.heartlian.activity.MyLuckDrawActivity;
import com.lc.heartlian.activity.MineWalletActivity;
import com.lc.heartlian.activity.RechargeActivity;
import com.lc.heartlian.activity.RedPocketActivity;
import com.lc.heartlian.dialog.LetteryGoodDialog;
import com.lc.heartlian.pay.WXPayAction;
import com.lc.heartlian.recycler.item.CouponItem3;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs S30 (wallet, recharge, bank cards), S31 (points), S32 (points mall), S33 (lottery). */
public class WalletPointsJobsTest extends AppTest {

    /** Signs member 13800000001 in as the login screens do; the start stored the feature switches. */
    private void signIn() throws Exception {
        signIn("13800000001");
        // The switches are read from the server's config part and copied as strings into the
        // static switchData, which is where the screens look for them.
        JsonObject sw = server.part("config").getAsJsonObject("show_switch");
        BaseApplication.switchData.is_balance = sw.get("is_balance").getAsString();
        BaseApplication.switchData.is_coupon = sw.get("is_coupon").getAsString();
        BaseApplication.switchData.is_red_packet = sw.get("is_red_packet").getAsString();
        BaseApplication.switchData.is_recharge = sw.get("is_recharge").getAsString();
        BaseApplication.switchData.is_sign_in = sw.get("is_sign_in").getAsString();
    }


    /**
     * The one-element array lets the lambda both test for the view and keep it, because a lambda
     * cannot assign a local variable; the view showing s is returned once it appears in a's
     * window.
     */
    private static TextView waitText(Activity a, String s) {
        TextView[] t = new TextView[1];
        waitUntil(() -> (t[0] = text(a.getWindow().getDecorView(), s)) != null);
        return t[0];
    }

    /**
     * Controllers in the order they were started, so closeScreens can walk them backwards.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts a screen; all are closed after the test (and the switches reset), so nothing lives on into the next one. */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume, and makes it visible, so its
        // views and first requests exist on return.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    @After
    public void closeScreens() {
        // Reverse order destroys screens opened later before the screens that opened them.
        for (int i = started.size() - 1; i >= 0; i--) started.get(i).pause().stop().destroy();
        // switchData is static, so without this reset the switches set by signIn would carry into
        // the next test.
        BaseApplication.switchData = new com.lc.heartlian.entity.SwitchData();
    }

    /**
     * Each call consumes one recorded intent, so calls must follow the clicks that started them,
     * in order. The target is built from that same intent, so extras such as order ids reach it.
     */
    private <T extends Activity> T open(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return start(type, i);
    }

    /** Clicks the nearest view holding this one that reacts to clicks (a list row). */
    private static void clickRow(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // If no ancestor has a listener, the walk reaches the window root, whose parent is not a
        // View, and the cast throws.
        click(v);
    }

    /** Presses the row holding v past the long-press time, then lets go, as a person would. */
    private static void pressAndHold(View v) {
        while (!v.isLongClickable()) v = (View) v.getParent();
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        // Both events share the down time t. Idling the main looper past the long-press timeout,
        // plus a 300 ms margin, lets the posted long-press check fire before ACTION_UP would
        // cancel it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 300));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        // Runs whatever the long press and the release posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The wallet row of that name, clicked. */
    private static void row(Activity wallet, String name) {
        // Assumes the label sits directly inside its clickable row.
        click((View) waitText(wallet, name).getParent());
    }

    /**
     * The recharge is credited only when the payment notice arrives, not when the app hands off to
     * payment.
     */
    @Test
    public void S30_walletShowsBalanceRechargeGoesToPaymentAndBankCardsAreAddedAndRemoved() throws Exception {
        signIn();
        MineWalletActivity wallet = start(MineWalletActivity.class, new Intent());
        // Member 13800000001 starts with a 1000.00 balance and 500 points.
        waitText(wallet, "1000.00");
        assertNotNull(text(wallet.getWindow().getDecorView(), "500"));
        row(wallet, "账户余额");
        waitText(open(wallet, AccountBalanceActivity.class), "¥1000.00");
        row(wallet, "红包");
        RedPocketActivity pockets = open(wallet, RedPocketActivity.class);
        waitUntil(() -> pockets.pocketView.getItems().size() == 1);
        assertNotNull(text(pockets.getWindow().getDecorView(), "已过期(1)"));
        assertEquals("新人红包", ((CouponItem3) pockets.pocketView.getItems().get(0)).title);

        row(wallet, "账户充值");
        RechargeActivity recharge = open(wallet, RechargeActivity.class);
        waitUntil(() -> recharge.rechargeTypeAdapter != null);
        // The recharge screen preselects an amount of 100.00.
        assertEquals("需支付100.00元", ((TextView) recharge.findViewById(R.id.recharge_paymoney)).getText().toString());
        // The pay click hands off through this action, which starts the WeChat pay entry screen
        // checked below.
        BaseApplication.wxPayAction = new WXPayAction(recharge);
        click(recharge.findViewById(R.id.recharge_paymoney));
        Intent[] pay = new Intent[1];
        waitUntil(() -> (pay[0] = shadowOf(recharge).getNextStartedActivity()) != null);
        assertEquals("com.lc.heartlian.wxapi.WXPayEntryActivity", pay[0].getComponent().getClassName());
        assertEquals(1, server.records("trade_numbers").size());
        // After the hand-off a trade number exists, but the balance is still unchanged.
        assertEquals("1000.00", server.records("members").get(0).get("balance").getAsString());
        // WeChat's server, not the app, tells the shop that the recharge was paid.
        notice("wx/paidNotify", "out_trade_no=" + server.records("trade_numbers").get(0).get("number").getAsString()
                + "&total_fee=10000&attach=" + java.net.URLEncoder.encode(pay[0].getStringExtra("_wxapi_payresp_extdata"), "UTF-8"));
        // total_fee=10000 is in fen, which is 100.00 yuan; the server credits 105.00, so 1000.00 +
        // 105.00 = 1105.00.
        assertEquals("1105.00", server.records("members").get(0).get("balance").getAsString());
        row(wallet, "账户余额");
        AccountBalanceActivity balance = open(wallet, AccountBalanceActivity.class);
        click(balance.findViewById(R.id.account_balance_record));
        AccountDetailsActivity log = open(balance, AccountDetailsActivity.class);
        waitText(log, "+105.00");
        assertNotNull(text(log.getWindow().getDecorView(), "充值"));

        row(wallet, "银行卡");
        BankCardActivity cards = open(wallet, BankCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.bank_recyclerView);
        // One card is already on file before any is added.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        click(cards.findViewById(R.id.add_band_tv));
        AddBankCardActivity add = open(cards, AddBankCardActivity.class);
        ((EditText) add.findViewById(R.id.add_bank_name_et)).setText("工商银行");
        ((EditText) add.findViewById(R.id.add_bank_cardName_et)).setText("张三");
        ((EditText) add.findViewById(R.id.add_bank_cardId_et)).setText("6222020200001234");
        click(add.findViewById(R.id.confirm_band_tv));
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("银行卡添加成功", ShadowToast.getTextOfLatestToast());
        // Position 1 is the card just added, since the list grew from 1 to 2.
        click(list.getLayoutManager().findViewByPosition(1));
        BankCardDetailsActivity details = open(cards, BankCardDetailsActivity.class);
        // Only the last four digits of 6222020200001234 are shown.
        assertEquals("**** **** **** 1234", ((TextView) details.findViewById(R.id.details_bank_cardId_tv)).getText().toString());
        click(details.findViewById(R.id.delete_band_tv));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Deleting the card brings the server back to the one card it started with.
        assertEquals(1, server.records("bank_cards").size());
    }

    /** A form post to the server as another service makes it. */
    private void notice(String path, String form) throws Exception {
        // Goes straight to the server's v2.0 API and bypasses the app. setDoOutput turns the
        // request into a POST with the form as its body.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "v2.0/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) { o.write(form.getBytes(StandardCharsets.UTF_8)); }
        // A rejected notice fails the test here, not at the later balance check.
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Signing in today moves the points shown from 500 to 510 and adds a log entry that the
     * details screen lists.
     */
    @Test
    public void S31_signingInAddsPointsShownInTheHeaderTasksAndDetails() throws Exception {
        signIn();
        MineWalletActivity wallet = start(MineWalletActivity.class, new Intent());
        row(wallet, "积分");
        IntegralActivity points = open(wallet, IntegralActivity.class);
        waitText(points, "电极片（30片装）");
        assertEquals("500", ((TextView) points.findViewById(R.id.inte_no_myinte)).getText().toString());
        click(points.findViewById(R.id.inte_no_sign));
        // 500 + 10 = 510; the header shows it followed by ">".
        waitText(points, "510>");
        assertEquals("签到成功，积分+10", ShadowToast.getTextOfLatestToast());
        assertNotNull(text(points.getWindow().getDecorView(), "已经连续签到1天"));
        click(points.findViewById(R.id.inte_four_zjf));
        IntegralTaskActivity tasks = open(points, IntegralTaskActivity.class);
        waitText(tasks, tasks.getString(R.string.hassign));
        // The points screen still takes clicks, because Robolectric never hides a screen that
        // started another.
        click(points.findViewById(R.id.inte_no_rl));
        IntegralDetailsActivity details = open(points, IntegralDetailsActivity.class);
        waitText(details, "每日签到");
        assertNotNull(text(details.getWindow().getDecorView(), "+10"));
        // This counts server records, not rows on the screen.
        assertEquals(2, server.records("points_log").size());
    }

    @Test
    public void S31_theShareTaskShowsItsOwnStateNotTheReviewTasks() throws Exception {
        signIn();
        // Three share notices are sent before the task screen loads.
        for (int i = 0; i < 3; i++) post("share/notify");
        IntegralTaskActivity tasks = start(IntegralTaskActivity.class, new Intent());
        // The share task shows as done while the review task still offers to go and review, so the
        // states are not mixed up.
        waitText(tasks, tasks.getString(R.string.hasshare));
        assertNotNull(text(tasks.getWindow().getDecorView(), tasks.getString(R.string.goevaluate)));
    }

    /**
     * Redeeming for points only costs 300 points, and confirming receipt moves the order status
     * from 1 to 2.
     */
    @Test
    public void S32_redeemingGoodsForPointsMakesARecordWhoseReceiptIsConfirmed() throws Exception {
        signIn();
        IntegralActivity points = start(IntegralActivity.class, new Intent());
        TextView title = waitText(points, "电极片（30片装）");
        // The goods list has two columns; the title's id tells which column holds it, and that
        // column's item view is clicked.
        click(((View) title.getParent()).findViewById(title.getId() == R.id.inte_inte_goodlist_item_tilte ? R.id.inte_inte_goodlist2_item : R.id.inte_inte_goodlist2_item2));
        IntegralGoodDetailsActivity good = open(points, IntegralGoodDetailsActivity.class);
        waitText(good, "12人已兑换");
        click(good.findViewById(R.id.integral_gooddetails_dh));
        Intent[] next = new Intent[1];
        // The exchange intent comes only after a server reply, so it is polled for here rather
        // than read at once as open does.
        waitUntil(() -> (next[0] = shadowOf(good).getNextStartedActivity()) != null);
        ExchangeActivity exchange = start(ExchangeActivity.class, next[0]);
        waitText(exchange, "消耗积分: 300");
        click(exchange.findViewById(R.id.exchange_exchange));
        waitUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // 500 − 300 = 200 points left.
        assertEquals("200", server.records("members").get(0).get("pay_points").getAsString());
        JsonObject order = server.records("integral_orders").get(0);
        assertEquals("张三", order.get("name").getAsString());
        // A successful exchange starts the redemption record list.
        IntegralRecordActivity records = open(exchange, IntegralRecordActivity.class);
        // records() returns the live server object, so this sets the order to shipped on the
        // server before the list is read.
        order.addProperty("status", "1");
        clickRow(waitText(records, "电极片（30片装）"));
        IntegralOrderDetailsActivity details = open(records, IntegralOrderDetailsActivity.class);
        waitText(details, "已发货");
        ((RecyclerView) details.findViewById(R.id.integral_order_detail_rec)).scrollToPosition(2);
        TextView[] time = new TextView[1];
        waitUntil(() -> (time[0] = details.findViewById(R.id.order_detail_order_time)) != null);
        // Each digit is replaced with d, so only the date and time format is checked and not the
        // current time.
        assertEquals("下单时间:dddd-dd-dd dd:dd:dd", time[0].getText().toString().replaceAll("\\d", "d"));
        click(details.findViewById(R.id.tcsdorder_bar_qrsh));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_iv_bg));
        waitUntil(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server moved the order from 1, shipped, to 2, received.
        assertEquals("2", order.get("status").getAsString());
        waitText(details, "已收货");
    }

    /**
     * Order 802 costs 200 points plus 19.90 in cash; the cash part is taken from the balance once
     * the password is entered.
     */
    @Test
    public void S32_pointsPlusCashGoodsArePaidFromTheBalanceWithThePayPassword() throws Exception {
        signIn();
        // The password set here is the one the keypad must enter.
        server.records("members").get(0).addProperty("pay_password", "123456");
        ExchangeActivity exchange = start(ExchangeActivity.class, new Intent().putExtra("integral_order_id", "802"));
        waitText(exchange, "消耗积分: 200积分+ ¥19.90");
        click(exchange.findViewById(R.id.exchange_exchange));
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(exchange).getNextStartedActivity()) != null);
        JfShouYinActivity cashier = start(JfShouYinActivity.class, next[0]);
        // Only the cash part reaches the cashier.
        assertEquals("19.90", cashier.price);
        waitUntil(() -> cashier.selectedPayItem != null);
        assertEquals("余额支付", cashier.selectedPayItem.name);
        click(cashier.findViewById(R.id.syt_bottom_price));
        waitUntil(() -> cashier.passwordDialog != null && cashier.passwordDialog.isShowing());
        GridView keys = cashier.passwordDialog.findViewById(R.id.gv_keybord);
        // Six taps fill the six-digit password; the payment succeeding below shows these cells
        // enter 123456.
        for (int p = 0; p < 6; p++) clickItem(keys, p);
        waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(IntegralRecordActivity.class.getName(), shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
        JsonObject me = server.records("members").get(0);
        // 1000.00 − 19.90 = 980.10.
        assertEquals("980.10", me.get("balance").getAsString());
        // 500 − 200 = 300.
        assertEquals("300", me.get("pay_points").getAsString());
        assertEquals("1", server.records("integral_orders").get(0).get("pay_status").getAsString());
    }

    @Test
    public void S32_tooFewPointsSendTheMemberToThePointsTasksInsteadOfTheExchange() throws Exception {
        signIn();
        // Good 801 needs 300 points, so 299 is one short.
        server.records("members").get(0).addProperty("pay_points", "299");
        IntegralGoodDetailsActivity good = start(IntegralGoodDetailsActivity.class, new Intent().putExtra("integral_order_id", "801"));
        waitText(good, "12人已兑换");
        click(good.findViewById(R.id.integral_gooddetails_dh));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirming the shortage dialog opens the points tasks instead of the exchange.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm2_confirm));
        assertEquals(IntegralTaskActivity.class.getName(), shadowOf(good).getNextStartedActivity().getComponent().getClassName());
        // No order is made for a good the member cannot afford.
        assertEquals(0, server.records("integral_orders").size());
    }

    /**
     * The first tap on the draw cell costs points and wins prize 901; the second, quick tap draws
     * and charges nothing.
     */
    @Test
    public void S33_aDrawnGoodsPrizeTakesTheAddressAndItsReceiptIsConfirmed() throws Exception {
        signIn();
        for (com.google.gson.JsonElement p : server.part("lottery").getAsJsonArray("prizes"))
            p.getAsJsonObject().addProperty("weight", "901".equals(p.getAsJsonObject().get("prize_id").getAsString()) ? "1" : "0");
        LotteryActivity lottery = start(LotteryActivity.class, new Intent());
        RecyclerView grid = lottery.findViewById(R.id.lottery_circle_lottery);
        waitUntil(() -> grid.getLayoutManager().findViewByPosition(4) != null && grid.getLayoutManager().findViewByPosition(4).hasOnClickListeners());
        click(grid.getLayoutManager().findViewByPosition(4));
        click(grid.getLayoutManager().findViewByPosition(4)); // a quick second tap draws nothing more
        // Waits up to 20 s of real time. Each pass moves the main looper on 100 ms so the spin can
        // run, and the short sleep lets server replies arrive on other threads.
        long end = System.currentTimeMillis() + 20_000;
        while (!(ShadowDialog.getLatestDialog() instanceof LetteryGoodDialog) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        LetteryGoodDialog won = (LetteryGoodDialog) ShadowDialog.getLatestDialog();
        assertEquals("恭喜您,抽中心电贴一个", ((TextView) won.findViewById(R.id.lettery_good_goodname)).getText().toString());
        // 500 − 50 = 450 shows that only one draw was charged.
        assertEquals("450", server.records("members").get(0).get("pay_points").getAsString());
        click(won.findViewById(R.id.lettery_good_back));
        MyLuckDrawActivity drawn = open(lottery, MyLuckDrawActivity.class);
        clickRow(waitText(drawn, "待领取"));
        LotteryOrderDetailActivity prize = open(drawn, LotteryOrderDetailActivity.class);
        click(waitText(prize, "填写收货地址"));
        com.lc.heartlian.activity.AddressActivity book = open(prize, com.lc.heartlian.activity.AddressActivity.class);
        // Holding a row down only asks to delete it: the book stays open and nothing is picked.
        pressAndHold(waitText(book, "张三"));
        // Still open after the long press, so the press did not pick the address.
        assertFalse(book.isFinishing());
        // Cancelling the delete dialog keeps the address row.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm2_cancel));
        clickRow(waitText(book, "张三"));
        // A normal click on the row picks it, and the prize screen then shows the full address.
        waitText(prize, "地址:上海市上海市浦东新区张江镇8号楼501室");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = server.records("lottery_orders").get(0);
        assertEquals("浦东新区", order.get("area").getAsString());
        // Status 2 is shown in the prize list as shipped.
        order.addProperty("status", "2");

        // A fresh prize list is started so it loads the shipped status just set.
        MyLuckDrawActivity prizes = start(MyLuckDrawActivity.class, new Intent());
        TextView state = waitText(prizes, "已发货");
        click(((View) state.getParent()).findViewById(R.id.draw_item_qrsh));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_iv_bg));
        waitText(prizes, "已收货");
        // The server moved the order from 2 to 3 when receipt was confirmed.
        assertEquals("3", order.get("status").getAsString());
        // state is the same view, now reading received; clickRow walks up from it to its row.
        clickRow(state);
        LotteryOrderDetailActivity details = open(prizes, LotteryOrderDetailActivity.class);
        waitText(details, "订单编号:" + order.get("order_number").getAsString());
        // After a reload from the server, the received status still shows.
        pullToRefresh(details.findViewById(R.id.integral_order_detail_refreshLayout));
        assertNotNull(text(details.getWindow().getDecorView(), "已收货"));
    }
}
