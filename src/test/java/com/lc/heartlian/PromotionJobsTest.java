/*
 * Drives the app's coupon, new-user pack, flash-sale, group-buy and bargain screens under
 * Robolectric against the server replacement held in `server`, checking both what the screens show
 * and the records the server keeps afterwards. Each test builds an activity, acts on it, then
 * reaches the next screen by building it from the Intent the previous one started (open takes it
 * at once, next and start wait for it). Purchases run through shared helpers: payer sets the pay
 * password, submitOrder submits the confirm page and payByBalance enters six digits on the cashier
 * keypad. Timer checks compare the digits on screen with LocalDateTime.now(), within a few
 * seconds.
 */
package com.lc.heartlian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lc.heartlian.a_ui.activity.HomeActivity;
import com.lc.heartlian.activity.CollageActivity;
import com.lc.heartlian.activity.CollageDetailsActivity;
import com.lc.heartlian.activity.CouponActivity;
import com.lc.heartlian.activity.CutDetailsActivity;
import com.lc.heartlian.activity.CutPriceActivity;
import com.lc.heartlian.activity.GetCouponActivity;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.NewBagActivity;
import com.lc.heartlian.activity.RushActivity;
import com.lc.heartlian.activity.ShouYinActivity;
import com.lc.heartlian.activity.SingleOrderActivity;
import com.lc.heartlian.dialog.CollageCollageBuyDialog;
import com.lc.heartlian.fragment.MyFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs S17 (coupons), S18 (group buy), S19 (bargain), S21 (flash sale). */
@Config(qualifiers = "h2000dp")
public class PromotionJobsTest extends AppTest {


    /**
     * Waits until a TextView showing s appears under root and returns it; the one-slot array lets
     * the lambda keep the view it found, since a lambda cannot assign a local variable.
     */
    private static TextView waitText(View root, String s) {
        TextView[] t = new TextView[1];
        waitUntil(() -> (t[0] = text(root, s)) != null);
        return t[0];
    }

    /**
     * The decor view, so text searches cover the whole window and not only the content view.
     */
    private static View root(Activity a) { return a.getWindow().getDecorView(); }

    /**
     * Takes the Intent the source activity started, checks it targets type and builds the new
     * activity from that same Intent so its extras reach it; unlike next it does not wait, so the
     * start must already have happened, and each call consumes one started Intent.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    @Test
    public void S17_couponCentreReceiveAndPointsExchangeFillMyCoupons() throws Exception {
        signIn("13800000001");
        CouponActivity mine = Robolectric.buildActivity(CouponActivity.class).setup().get();
        // Waits for the first page to load, so the empty-list assertion is made on the server's
        // answer and not on a list that simply has not loaded yet.
        waitUntil(() -> mine.latestPage != null);
        assertEquals(0, mine.collageView.getItems().size());

        click(mine.findViewById(R.id.coupon_getcoupon));
        GetCouponActivity centre = open(mine, GetCouponActivity.class);
        // Before anything is received, the store coupon row shows 0% on its progress label and
        // carries the 已抢 text.
        View coupon = row(waitText(root(centre), "心联自营店铺券"));
        assertEquals("0%", ((TextView) coupon.findViewById(R.id.get_coupon_item1_probg)).getText().toString());
        assertTrue(text(coupon, "已抢") != null);
        // On the 心电设备 tab only its category's coupon is listed; received there, it shows as received (去使用).
        click((View) waitText(root(centre), "心电设备").getParent());
        // Waiting for the store coupon to vanish proves the tab's list has reloaded, so the row
        // found next belongs to the new list.
        waitUntil(() -> text(root(centre), "心联自营店铺券") == null);
        View ecg = row(waitText(root(centre), "心电贴品类券"));
        click(ecg.findViewById(R.id.get_coupon_item1_getnow));
        waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        waitText(ecg, "去使用");

        click(mine.findViewById(R.id.coupon_changecoupon));
        // The same activity class serves the exchange list; which list it shows is carried by the
        // Intent that open reuses.
        GetCouponActivity exchange = open(mine, GetCouponActivity.class);
        click(row(waitText(root(exchange), "积分兑换券")).findViewById(R.id.change_coupon_item1_changenow));
        // The click returns before the dialog exists, so both its type and its showing state are
        // waited for.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.lc.heartlian.dialog.InteExchangeDialog && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_exchange));
        waitUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The member's list reaches two coupons without being reopened; the pull-to-refresh after
        // it checks that the count still holds after a reload from the server.
        waitUntil(() -> mine.collageView.getItems().size() == 2);
        waitText(root(mine), "未使用(2)");
        pullToRefresh(mine.findViewById(R.id.coupon_refreshLayout));
        assertEquals(2, mine.collageView.getItems().size());
        // The first member record ends with 400 pay points after the exchange.
        assertEquals("400", server.records("members").get(0).get("pay_points").getAsString());
    }

    @Test
    public void S17_newUserGiftPackIsClaimedOnce() throws Exception {
        signIn("13800000001");
        NewBagActivity bag = Robolectric.buildActivity(NewBagActivity.class).setup().get();
        waitUntil(() -> bag.couponInfo != null);
        click(bag.findViewById(R.id.new_big_yjlq));
        waitUntil(bag::isFinishing);
        assertEquals(1, server.records("member_coupons").size());
        NewBagActivity again = Robolectric.buildActivity(NewBagActivity.class).setup().get();
        waitUntil(() -> again.couponInfo != null);
        click(again.findViewById(R.id.new_big_yjlq));
        waitUntil(() -> "您已领取过新人礼包".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.records("member_coupons").size());
    }

    @Test
    public void S21_theHomeShowsTodaysFlashSaleAndLeadsToAllSessions() throws Exception {
        com.lc.heartlian.a_ui.activity.HomeActivity home = Robolectric.buildActivity(com.lc.heartlian.a_ui.activity.HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rb_three));
        waitText(root(home), "今日 00点场");
        waitText(root(home), "电子血压计");
        ViewGroup timer = root(home).findViewById(R.id.timerview);
        long shown = 0;
        // Reads children 0, 2 and 4 of the timer and folds them base 60 as hours, minutes,
        // seconds, e.g. 05, 30, 10 gives (5×60+30)×60+10 = 19810 seconds.
        for (int i = 0; i < 5; i += 2) shown = shown * 60 + Long.parseLong(((TextView) timer.getChildAt(i)).getText().toString());
        // Seconds from now to the next midnight, when today's 00:00 session ends; the 10-second
        // margin covers the time between drawing and this reading.
        long left = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds();
        assertTrue(shown + "s shown, " + left + "s left in today's session", Math.abs(left - shown) < 10);
        // Lets the 500 ms double-click guard pass before tv_more is clicked.
        Thread.sleep(600);
        click(home.findViewById(R.id.tv_more));
        RushActivity rush = open(home, RushActivity.class);
        waitText(root(rush), "今日 00:00");
        waitText(root(rush), "电子血压计");
        assertTrue(text(root(rush), "明日 00:00") != null);
    }

    @Test
    public void S21_theFlashSaleRowBoundIntoANewHolderCountsDownTheTimeLeft() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rb_three));
        waitText(root(home), "今日 00点场");
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.home_recycler_view);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        // row gives the list child that holds the timer; its adapter position is the one rebound
        // below.
        int position = list.getChildAdapterPosition(row(root(home).findViewById(R.id.timerview)));
        androidx.recyclerview.widget.RecyclerView.ViewHolder fresh = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(fresh, position);
        ViewGroup timer = fresh.itemView.findViewById(R.id.timerview);
        long shown = 0;
        for (int i = 0; i < 5; i += 2) shown = shown * 60 + Long.parseLong(((TextView) timer.getChildAt(i)).getText().toString());
        long left = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds();
        assertTrue(shown + "s shown, " + left + "s left in today's session", Math.abs(left - shown) < 10);
    }

    @Test
    public void S21_goodsOpenedFromTheFlashSaleShowTheSalePriceAndRushBuy() throws Exception {
        payer("13800000001");
        RushActivity rush = Robolectric.buildActivity(RushActivity.class).setup().get();
        click(row(waitText(root(rush), "电子血压计")).findViewById(R.id.sales_into));
        GoodDeatilsActivity goods = open(rush, GoodDeatilsActivity.class);
        waitText(root(goods), "¥99.00");
        waitText(root(goods), "已抢5件");
        tap(waitText(root(goods), "立即抢购"));
        // tap has already slept past the guard and clicked, so the latest dialog is the spec
        // dialog opened by 立即抢购.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitText(dialog.getWindow().getDecorView(), "立即抢购");
        assertEquals("¥99.00", ((TextView) dialog.findViewById(R.id.good_attribute_price)).getText().toString());

        // Bought at the sale price: the confirm page and the order carry ¥99 and the store's express freight 10; the session has one less.
        View decor = dialog.getWindow().getDecorView();
        // Lays the dialog out at a fixed 720×1280 so its spec views have bounds before one of them
        // is clicked.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        // The second spec view selects products_id 7; the price must stay at the sale price for
        // that spec.
        click(((ViewGroup) dialog.findViewById(R.id.good_attribute_attribute_view)).getChildAt(1));
        waitUntil(() -> "7".equals(goods.goodsDetail.shippingInfo.products_id));
        assertEquals("¥99.00", ((TextView) dialog.findViewById(R.id.good_attribute_price)).getText().toString());
        tap(dialog.findViewById(R.id.good_attribute_rush));
        // start waits for the confirm page the dialog's rush button leads to and builds it from
        // that Intent.
        SingleOrderActivity confirm = start(goods, SingleOrderActivity.class);
        waitText(root(confirm), "¥99.00");
        tap(confirm.findViewById(R.id.confirm_order_submit_order));
        Intent cashier = next(confirm, ShouYinActivity.class);
        assertEquals("109.00", cashier.getStringExtra("total_price"));
        // The newest order record keeps 99.00 as the goods' original_price.
        assertEquals("99.00", server.records("orders").get(server.records("orders").size() - 1).getAsJsonArray("goods").get(0).getAsJsonObject().get("original_price").getAsString());
        payByBalance(cashier);
        assertEquals("891.00", server.records("members").get(0).get("balance").getAsString());
        assertEquals("14", server.records("limit_goods").get(0).get("exchange_num").getAsString());
    }

    @Test
    public void S18_aMemberStartsAGroupFromTheGoodsPageAndASecondJoinsItFromTheGroupPage() throws Exception {
        // The group-buy switch is set in the served config before any screen reads it, so the mine
        // tab shows the 我的拼团 tile.
        server.part("config").getAsJsonObject("show_switch").addProperty("is_group", "1");
        timers();
        payer("13800000001");
        CollageActivity collage = mineTile("我的拼团", CollageActivity.class);
        click(collage.findViewById(R.id.collage_navigation1));
        // collage_navigation1 switches the screen to the group goods list before the row is
        // searched.
        click(row(waitText(root(collage), "一次性心电电极片")).findViewById(R.id.collage_shop_goodlist2_item));
        GoodDeatilsActivity goods = open(collage, GoodDeatilsActivity.class);
        waitText(root(goods), "¥19.90");
        tap(goods.findViewById(R.id.collage_wantp));
        CollageDetailsActivity mine = payGroup(goods);
        waitText(root(mine), "邀请好友参团");
        // The new group's 24 hours count down on its page: 23 hours left.
        waitUntil(() -> "2".equals(((TextView) mine.findViewById(R.id.collage_time_hour1)).getText().toString())
                && "3".equals(((TextView) mine.findViewById(R.id.collage_time_hour2)).getText().toString()));

        // A second member opens the same goods and, from its open groups, the group the first one started.
        payer("13800000003");
        // The second member opens the goods page straight from an Intent, with integral_order_id
        // set to "2".
        GoodDeatilsActivity page = Robolectric.buildActivity(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "2")).setup().get();
        TextView owner = waitText(root(page), "心联用户"), seeded = waitText(root(page), "健康推广员");
        // The seeded group's timer runs from the hours left to its end (days are not shown).
        java.time.LocalDateTime end = java.time.LocalDateTime.parse(server.records("groups").get(0).get("end_time").getAsString().replace(' ', 'T'));
        // Each open-groups row holds two entries; the timer id is picked by which of the two name
        // slots holds the seeded group's name.
        View timer = ((View) seeded.getParent()).findViewById(seeded.getId() == R.id.item_bro_name1 ? R.id.item_bro_collrush1 : R.id.item_bro_collrush2);
        // The shown hours drop whole days: seconds % 86400 / 3600, e.g. 1 day 5 h 10 min = 105000
        // s → 18600 → 5 → "05:".
        waitUntil(() -> text(timer, String.format("%02d:", java.time.Duration.between(java.time.LocalDateTime.now(), end).getSeconds() % 86400 / 3600)) != null);
        // The join button is picked the same way, from the slot holding the first member's name.
        click(((View) owner.getParent()).findViewById(owner.getId() == R.id.item_bro_name1 ? R.id.item_bro_qct1 : R.id.item_bro_qct2));
        CollageDetailsActivity group = open(page, CollageDetailsActivity.class);
        tap(waitText(root(group), "我要参团"));
        CollageDetailsActivity joined = payGroup(group);
        waitText(root(joined), "还差1人拼购成功,剩余时间");
        assertEquals(2, joined.collageDetail.collinglItem.groupMemberList.size());
        assertEquals(mine.collageDetail.collinglItem.group_activity_attach_id, joined.collageDetail.collinglItem.group_activity_attach_id);
        // The third member record is the second payer's, charged 29.90 by balance.
        assertEquals("70.10", server.records("members").get(2).get("balance").getAsString());

        // Still signed in as the second member, whose 我的拼团 list now shows the joined 3人拼 group.
        CollageActivity myGroups = mineTile("我的拼团", CollageActivity.class);
        click(row(waitText(root(myGroups), "3人拼")).findViewById(R.id.my_collage_pgxq));
        waitText(root(open(myGroups, CollageDetailsActivity.class)), "邀请好友参团");
    }

    @Test
    public void S19_aMemberStartsABargainAFriendHelpsCutItAndTheOwnerBuysAtTheCutPrice() throws Exception {
        server.part("config").getAsJsonObject("show_switch").addProperty("is_cut", "1");
        timers();
        payer("13800000001");
        CutPriceActivity cut = mineTile("我的砍价", CutPriceActivity.class);
        click(cut.findViewById(R.id.cut_navigation1));
        clickRow(waitText(root(cut), "LZ 睡眠监测仪"));
        GoodDeatilsActivity goods = open(cut, GoodDeatilsActivity.class);
        waitUntil(() -> goods.findViewById(R.id.cut_cutnow).isShown());
        // 距离活动结束 counts down the days to the bargain's end.
        java.time.LocalDateTime end = java.time.LocalDateTime.parse(server.records("bargains").get(0).get("down_shelf_time").getAsString().replace(' ', 'T'));
        // toDays truncates, e.g. 3 days 20 hours left shows 3天.
        waitText(root(goods), java.time.Duration.between(java.time.LocalDateTime.now(), end).toDays() + "天");
        tap(goods.findViewById(R.id.cut_cutnow));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No spec is clicked; the dialog's own selection of products_id 5 is waited for before
        // confirming.
        waitUntil(() -> "5".equals(goods.goodsDetail.shippingInfo.products_id));
        tap(dialog.findViewById(R.id.good_attribute_cutconfirm));
        CutDetailsActivity started = start(goods, CutDetailsActivity.class);
        waitText(root(started), "¥899.00");
        // The bargain's 24 hours count down on its page: 0 days 23 hours left.
        waitUntil(() -> "23".equals(((TextView) started.findViewById(R.id.cut_title_hour)).getText().toString()));
        assertEquals("00", ((TextView) started.findViewById(R.id.cut_title_day)).getText().toString());
        // 天 时:分:秒: five seconds on, 23:59:5x is left, the 59 minutes in the third box.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ViewGroup timer = (ViewGroup) ((ViewGroup) started.findViewById(R.id.cut_details_cutview)).getChildAt(0);
        // The 59 must sit at child index 4 of the timer row.
        assertEquals(4, timer.indexOfChild(text(timer, "59")));
        // The first member's cut record gives the cut_activity_id the friend's screen is opened
        // with.
        String id = server.records("cuts").stream().filter(c -> c.get("member_id").getAsString().equals("1")).findFirst().get().get("cut_activity_id").getAsString();

        // The friend opens the bargain the owner passed on (a shared link opens this screen; the share stand-in sends nothing).
        signIn("13800000003");
        CutDetailsActivity friend = Robolectric.buildActivity(CutDetailsActivity.class,
                new Intent().putExtra("order_id", id).putExtra("status", false)).setup().get();
        waitText(root(friend), "帮朋友砍一刀");
        click(friend.findViewById(R.id.cut_details_greenbg));
        waitText(root(friend), "我也要参加砍价活动");
        String price = friend.info.present_price;
        // One cut must lower the price below 899 and not below 699.
        assertTrue(price, Double.parseDouble(price) < 899 && Double.parseDouble(price) >= 699);

        signIn("13800000001");
        CutPriceActivity mine = mineTile("我的砍价", CutPriceActivity.class);
        clickRow(waitText(root(mine), "LZ 睡眠监测仪"));
        CutDetailsActivity details = open(mine, CutDetailsActivity.class);
        waitText(root(details), "¥" + price);
        tap(details.findViewById(R.id.cut_details_pay));
        Intent cashier = submitOrder(details);
        // Locale.ROOT keeps a dot as the decimal sign, e.g. a cut price 850.5 gives "860.50".
        assertEquals("the cut price and the store's express freight 10", String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(price) + 10), cashier.getStringExtra("total_price"));
        waitText(root(start(payByBalance(cashier), CutDetailsActivity.class)), "去逛逛其他砍价");
        // Balance after paying: 1000 − price − 10, formatted the same way.
        assertEquals(String.format(java.util.Locale.ROOT, "%.2f", 1000 - Double.parseDouble(price) - 10), server.records("members").get(0).get("balance").getAsString());
    }

    @Test
    public void S18_theMemberWhoFillsAGroupMakesItSucceedAndNoneJoinsItAfter() throws Exception {
        server.part("config").getAsJsonObject("show_switch").addProperty("is_group", "1");
        // Each pair is a phone and the address id sent as member_address_id.
        for (String[] member : new String[][]{{"13800000001", "1"}, {"13800000003", "2"}}) {
            payer(member[0]);
            JSONObject order = joinSeededGroup(member[1]).getJSONObject("result");
            assertEquals("29.90", order.getString("total_price"));
            // Paying by balance answers group attach id 1 for both members.
            assertEquals("1", post("balance/exec", "out_trade_no", order.getString("order_number"), "pay_password", "123456").getString("group_activity_attach_id"));
        }
        assertEquals("2", server.records("groups").get(0).get("status").getAsString());
        // Compares the participants JSON text, so the order of the ids matters.
        assertEquals("[\"2\",\"1\",\"3\"]", server.records("groups").get(0).get("participants").toString());
        signIn("13800000001");
        assertEquals("该拼团已结束", joinSeededGroup("1").getString("message"));
    }

    @Test
    public void S18_theGroupBuyScreenShowsOneTabAfterTheScreenTurns() throws Exception {
        server.part("config").getAsJsonObject("show_switch").addProperty("is_group", "1");
        signIn("13800000001");
        org.robolectric.android.controller.ActivityController<CollageActivity> screen = Robolectric.buildActivity(CollageActivity.class).setup();
        // Opened on 我的拼团, the member turns to the group goods, then turns the phone.
        click(screen.get().findViewById(R.id.collage_navigation1));
        // recreate rebuilds the activity as on a configuration change; the fragments are then
        // found by their class-name tags in the new activity's manager.
        androidx.fragment.app.FragmentManager fragments = screen.recreate().get().getSupportFragmentManager();
        // Runs the pending main-looper work, including the restored fragment transactions, before
        // their hidden state is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment goods = fragments.findFragmentByTag(com.lc.heartlian.fragment.CollageShopFragment.class.getName());
        Fragment mine = fragments.findFragmentByTag(com.lc.heartlian.fragment.CollageMyFragment.class.getName());
        assertTrue("one of the two lists shows", goods.isHidden() != mine.isHidden());
    }

    /** Orders one pack of goods 2 to join the seeded group 1 (of three), as the confirm page sends it. */
    private JSONObject joinSeededGroup(String address) throws Exception {
        // order_type 2 and group_activity_id 1 make this a group order; store_set is a JSON array
        // with one item of products_id 3 from store 1.
        return post("order/confirm", "member_address_id", address, "order_type", "2", "group_activity_id", "1", "id_set", "2",
                "store_set", "[{\"store_id\":\"1\",\"products_id\":\"3\",\"quantity\":\"1\",\"distribution_type\":\"3\"}]");
    }

    /** Signs a member in and sets their pay password to 123456, as the settings screen does. */
    private void payer(String phone) throws Exception {
        signIn(phone);
        // The server must answer code 0 for the password to count as set.
        assertEquals(0, post("setting/set_pay_password", "pay_password", "123456").getInt("code"));
    }


    /** In the shown group-buy dialog: chooses the first spec, confirms, submits the order, pays 19.90 and the store's express freight 10 by balance; the group page it opens. */
    private CollageDetailsActivity payGroup(Activity host) {
        // The dialog may appear after the click returns, so its type and showing state are waited
        // for.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CollageCollageBuyDialog && ShadowDialog.getLatestDialog().isShowing());
        CollageCollageBuyDialog dialog = (CollageCollageBuyDialog) ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        // The first spec view selects products_id 3.
        click(((ViewGroup) dialog.findViewById(R.id.good_attribute_attribute_view)).getChildAt(0));
        waitUntil(() -> "3".equals(dialog.goods.products_id));
        tap(dialog.findViewById(R.id.collage_collage_confirm));
        Intent cashier = submitOrder(host);
        assertEquals("29.90", cashier.getStringExtra("total_price"));
        return start(payByBalance(cashier), CollageDetailsActivity.class);
    }

    /** Submits the confirm page the host opens; the cashier's intent. */
    private static Intent submitOrder(Activity host) {
        // Builds the confirm page from the Intent the host started and submits it with a guarded
        // tap.
        SingleOrderActivity confirm = start(host, SingleOrderActivity.class);
        tap(confirm.findViewById(R.id.confirm_order_submit_order));
        return next(confirm, ShouYinActivity.class);
    }

    /** Pays at the cashier with the balance and the pay password; the screen it goes on to. */
    private static Activity payByBalance(Intent intent) {
        ShouYinActivity cashier = Robolectric.buildActivity(ShouYinActivity.class, intent).setup().get();
        // Waits until the cashier has a pay type selected; the bottom button is tapped only after
        // that.
        waitUntil(() -> cashier.selectedPayType != null);
        tap(cashier.findViewById(R.id.syt_bottom_price));
        waitUntil(() -> cashier.payDialog != null && cashier.payDialog.isShowing());
        GridView keys = cashier.payDialog.findViewById(R.id.gv_keybord);
        // Six presses on the first six keypad cells fill the six-digit password field.
        for (int p = 0; p < 6; p++) clickItem(keys, p);
        // The cashier finishing marks the payment as done; it is returned so start can read the
        // screen it went on to.
        waitUntil(cashier::isFinishing);
        return cashier;
    }

    /** The screen the activity starts next, once it does (passing over the permission requests of the goods page). */
    private static Intent next(Activity from, Class<?> to) {
        Intent[] started = new Intent[1];
        // Each pass of the wait consumes one started Intent, so Intents without a component are
        // skipped until one naming a class appears.
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null);
        assertEquals(to.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static <T extends Activity> T start(Activity from, Class<T> type) {
        // Waits for the Intent with next, then builds and sets up the activity from it.
        return Robolectric.buildActivity(type, next(from, type)).setup().get();
    }

    /** Opens the "mine" tab's assistant tile of that title (shown while its switch is on) and returns the screen it starts. */
    private static <T extends Activity> T mineTile(String title, Class<T> type) {
        // rb_four switches the home screen to the mine tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rb_four));
        View mine = null;
        // Takes the view of the MyFragment among the manager's fragments; if several match, the
        // last one is used.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MyFragment) mine = f.getView();
        // The click target is a sibling of the title, found through the title's parent.
        tap(((View) waitText(mine, title).getParent()).findViewById(R.id.mine_order_type_click));
        return start(home, type);
    }

    /** Clicks the nearest view holding this one that reacts to clicks (a list cell). */
    private static void clickRow(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** Clicks after the app's double-click guard (500 ms) has passed. */
    private static void tap(View v) {
        try {
            // 510 ms clears the 500 ms guard with a 10 ms margin.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            // Rethrown as an AssertionError so tap needs no throws clause and the test fails.
            throw new AssertionError(e);
        }
        click(v);
    }
}
