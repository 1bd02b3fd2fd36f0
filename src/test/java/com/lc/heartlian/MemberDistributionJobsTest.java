/*
 * Walks the membership, distributor, invitation and store-admission screens end to end under
 * Robolectric against the test server. Most tests sign a member in through mine(), which builds
 * HomeActivity into the home field and opens the fourth tab. From there, open() takes each click's
 * started intent, checks its target and builds that activity, so every screen in a chain is
 * reached from the intent the previous one started. find() and tap() locate views by their visible
 * text, so tests can follow rows by what they show. Assertions cover both the text on screen and
 * the records the server stored; 13800000002 is the account whose earnings, fans and level are
 * checked.
 */
package com.lc.heartlian;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.a_ui.activity.HomeActivity;
import com.lc.heartlian.activity.EnhanceMemberActivity;
import com.lc.heartlian.activity.MemberActivity;
import com.lc.heartlian.activity.ApplyEndorsementActivity;
import com.lc.heartlian.activity.AddBankCardActivity;
import com.lc.heartlian.activity.BankCardActivity;
import com.lc.heartlian.activity.CashDrawalActivity;
import com.lc.heartlian.activity.CashRecordActivity;
import com.lc.heartlian.activity.CashSuccessActivity;
import com.lc.heartlian.activity.CreateStoreActivity;
import com.lc.heartlian.activity.DistSuccessActivity;
import com.lc.heartlian.activity.DistributionMyLevelActivity;
import com.lc.heartlian.activity.InvokeDistributionActivity;
import com.lc.heartlian.activity.LiftingRecordActivity;
import com.lc.heartlian.activity.ProfitDetailsActivity;
import com.lc.heartlian.activity.ProfitRecoverdActivity;
import com.lc.heartlian.activity.SpokespersonActivity;
import com.lc.heartlian.activity.ProfitActivity;
import com.lc.heartlian.activity.EndorsementActivity;
import com.lc.heartlian.activity.FansActivity;
import com.lc.heartlian.activity.InvitationActivity;
import com.lc.heartlian.activity.ScanningCodeActivity;
import com.lc.heartlian.activity.MainProjectActivity;
import com.lc.heartlian.activity.MemberInfomationActivity;
import com.lc.heartlian.activity.ShopAddressActivity;
import com.lc.heartlian.activity.ShopAdmissionActivity;
import com.lc.heartlian.activity.ShopIdentificationActivity;
import com.lc.heartlian.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs S34 (membership), S35-S39 (distribution, invitations, merchant admission). */
public class MemberDistributionJobsTest extends AppTest {
    /**
     * Set by mine() and by the invitation test; open(home, ...) consumes the intents this activity
     * started.
     */
    private HomeActivity home;

    /** Home with the "mine" tab shown and loaded for the member; returns the tab's view. */
    private View mine(String phone) throws Exception {
        signIn(phone);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rb_four));
        View[] v = new View[1];
        // Takes the view of the MyFragment that the tab click added; if several are listed, the
        // last one wins. With none, v[0] stays null and the condition below throws a
        // NullPointerException.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MyFragment) v[0] = f.getView();
        // The tab counts as loaded once mine_level is shown.
        waitUntil(() -> v[0].findViewById(R.id.mine_level) != null && v[0].findViewById(R.id.mine_level).isShown());
        Thread.sleep(600);
        return v[0];
    }

    /**
     * Consumes the next intent that from started, fails unless it targets type, then builds and
     * sets up type from that intent. With no pending intent, the getComponent() call throws.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /**
     * Pre-order depth-first search: the view itself is checked before its children, and only a
     * currently shown TextView with exactly that text counts. It returns null when nothing in the
     * subtree matches.
     */
    private static TextView find(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    private static void tap(Activity a, String s) throws InterruptedException { tap(a.getWindow().getDecorView(), s); }

    /** Waits for a row showing that text under root and clicks it. */
    private static void tap(View root, String s) throws InterruptedException {
        waitUntil(() -> find(root, s) != null);
        Thread.sleep(600);
        // Looked up again rather than reusing the waited-for result, so the click hits the view
        // present after the pause.
        View v = find(root, s);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The climb above moves from the label to its nearest ancestor with a click listener, so a
        // row is clicked rather than its text. If no ancestor has one, it stops at the topmost
        // View and clicks that.
        click(v);
    }

    /**
     * Throws ClassCastException if id is not a TextView and NullPointerException if the activity
     * lacks it.
     */
    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /**
     * The w411dp-h860dp qualifier fixes the window size that the full-visibility checks at the end
     * of this test depend on.
     */
    @Test
    @Config(qualifiers = "w411dp-h860dp")
    public void S34_memberLevelGrowthTasksAndPaymentCode() throws Exception {
        View mine = mine("13800000001");
        click(mine.findViewById(R.id.mine_level));
        MemberActivity member = open(home, MemberActivity.class);
        // A V0 member: the level reads V0普通会员, the next level V1, and the gap text starts by
        // saying 180 growth points are still needed.
        waitUntil(() -> text(member, R.id.member_mylevel_tv).equals("V0普通会员"));
        assertEquals("V1", text(member, R.id.member_nextlevel_iv));
        assertTrue(text(member, R.id.member_nextgrade).startsWith("距下一等级还需180成长值"));
        // member_rec must hold exactly three items for this member.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) member.findViewById(R.id.member_rec)).getAdapter().getItemCount());

        Thread.sleep(600);
        click(member.findViewById(R.id.member_nextgrade));
        EnhanceMemberActivity tasks = open(member, EnhanceMemberActivity.class);
        // 320 is the completed growth value; the profile task reads 已完成 (done) and the third-party
        // binding task reads 去绑定 with its +10 reward text.
        waitUntil(() -> text(tasks, R.id.enhance_complete_value).equals("320"));
        assertEquals("已完成", text(tasks, R.id.enhance_wsgrxx_complete));
        assertEquals("去绑定", text(tasks, R.id.enhance_bddsfzh_complete));
        assertEquals("将本账号与第三方账号管理+10成长值", text(tasks, R.id.enhance_bddsfzh_jf));
        // A pull-to-refresh must leave the shown figure at 320.
        pullToRefresh(tasks.findViewById(R.id.enhance_member_refreshLayout));
        assertEquals("320", text(tasks, R.id.enhance_complete_value));

        // Built directly with no intent; it loads for the member signed in by mine().
        MemberInfomationActivity card = Robolectric.buildActivity(MemberInfomationActivity.class).setup().get();
        waitUntil(() -> text(card, R.id.member_info_card_cardnumber).equals("HL80000001"));
        assertEquals("V0普通会员", text(card, R.id.member_info_card_level));
        // The balance starts masked as **** and reads 1000.00 only after member_info_fkm_visible
        // is clicked.
        assertEquals("****", text(card, R.id.member_info_fkm_money));
        // paymentCode is read from the activity's field, and "0" counts as not loaded yet, so the
        // test waits for another value before revealing it.
        waitUntil(() -> !"0".equals(card.paymentCode));
        click(card.findViewById(R.id.member_info_fkm));
        // Advances the main looper by 600 ms of simulated time between the two clicks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        click(card.findViewById(R.id.member_info_fkm_look));
        // The revealed code is the first child of member_info_fkm_look and must equal the
        // activity's paymentCode.
        String code = ((TextView) ((ViewGroup) card.findViewById(R.id.member_info_fkm_look)).getChildAt(0)).getText().toString();
        assertEquals(card.paymentCode, code);
        assertNotEquals("0", code);
        // Each of the four views must lie wholly on screen: its global visible rect must exist and
        // be as tall as the view, which a clipped view fails.
        for (int id : new int[]{R.id.member_info_fkm, R.id.member_info_fkm_grrq, R.id.member_info_fkm_money, R.id.member_info_fkm_visible}) {
            android.graphics.Rect r = new android.graphics.Rect();
            assertTrue(card.findViewById(id).getGlobalVisibleRect(r) && r.height() == card.findViewById(id).getHeight());
        }
        click(card.findViewById(R.id.member_info_fkm_visible));
        assertEquals("1000.00", text(card, R.id.member_info_fkm_money));
    }

    @Test
    @Config(qualifiers = "w411dp-h860dp")
    public void S34_aRefusedRefreshOfTheGrowthTasksStillEnds() throws Exception {
        signIn("13800000001");
        EnhanceMemberActivity tasks = Robolectric.buildActivity(EnhanceMemberActivity.class).setup().get();
        waitUntil(() -> text(tasks, R.id.enhance_complete_value).equals("320"));
        // The account is closed elsewhere, so the server turns the refresh down with a nonzero code.
        post("register/memberLogout");
        pullToRefresh(tasks.findViewById(R.id.enhance_member_refreshLayout));
        // pullToRefresh must return after the refusal, and the earlier 320 must stay shown.
        assertEquals("320", text(tasks, R.id.enhance_complete_value));
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void S38_applyToOpenAStore() throws Exception {
        View mine = mine("13800000001");
        // The 店铺入驻 (store admission) entry is found by its label; the clickable
        // mine_order_type_click sits beside it under the same parent.
        waitUntil(() -> find(mine, "店铺入驻") != null);
        click(((View) find(mine, "店铺入驻").getParent()).findViewById(R.id.mine_order_type_click));
        // peek leaves the intent in place for open() to consume.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        ShopAdmissionActivity admission = open(home, ShopAdmissionActivity.class);
        Thread.sleep(600);
        click(admission.findViewById(R.id.join_home_now));
        waitUntil(() -> shadowOf(admission).peekNextStartedActivity() != null);
        CreateStoreActivity create = open(admission, CreateStoreActivity.class);
        ((android.widget.EditText) create.findViewById(R.id.create_store_name)).setText("心联健康小店");
        click(create.findViewById(R.id.create_store_mainproject));
        MainProjectActivity project = open(create, MainProjectActivity.class);
        // The project chosen here is the one asserted as store_classify_id 2 below.
        tap(project, "家居健康");
        click(create.findViewById(R.id.create_store_area));
        ShopAddressActivity area = open(create, ShopAddressActivity.class);
        // Province, city and district are picked in turn from three lists on the same screen, and
        // the screen must finish after the district.
        tap(area.findViewById(R.id.address_choose_privince), "上海市");
        tap(area.findViewById(R.id.address_choose_city), "上海市");
        tap(area.findViewById(R.id.address_choose_area), "浦东新区");
        waitUntil(area::isFinishing);
        // The area row's second child shows the three names joined with no separator.
        assertEquals("上海市上海市浦东新区", ((TextView) ((ViewGroup) create.findViewById(R.id.create_store_area)).getChildAt(1)).getText().toString());
        ((android.widget.EditText) create.findViewById(R.id.create_store_address)).setText("健康路8号");
        click(create.findViewById(R.id.create_store_create));
        waitUntil(create::isFinishing);
        assertEquals("提交成功,请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("2", server.records("store_applications").get(0).get("store_classify_id").getAsString());

        Thread.sleep(600);
        // A second tap, with an application now pending, must toast 您的入驻申请正在审核中 (under review) and
        // start nothing.
        click(admission.findViewById(R.id.join_home_now));
        waitUntil(() -> "您的入驻申请正在审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(admission).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void S39_shopCertificationShowsTheLicences() throws Exception {
        View mine = mine("13800000001");
        click(mine.findViewById(R.id.myxzs_ll_zzxx));
        ShopIdentificationActivity licences = open(home, ShopIdentificationActivity.class);
        // The licence list holds three items, and 营业执照 and 医疗器械经营许可证 must both be shown among
        // them.
        waitUntil(() -> find(licences.getWindow().getDecorView(), "营业执照") != null);
        assertTrue(find(licences.getWindow().getDecorView(), "医疗器械经营许可证") != null);
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) licences.findViewById(R.id.business_license_rec)).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void S35_applyToBecomeADistributorAndWaitForReview() throws Exception {
        View mine = mine("13800000001");
        click(mine.findViewById(R.id.daiyan_click));
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        EndorsementActivity form = open(home, EndorsementActivity.class);
        // The form counts as ready once the WeChat background shows; the ID card block stays gone.
        waitUntil(() -> form.findViewById(R.id.endorsement_wechat_bg).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.findViewById(R.id.endorsement_idcard).getVisibility());
        ((android.widget.EditText) form.findViewById(R.id.endorsement_phone)).setText("13900000003");
        // Submitting with the name empty toasts the name field's own hint, so the message follows
        // whatever hint the layout sets.
        click(form.findViewById(R.id.endorsement_endorse));
        assertEquals(((android.widget.EditText) form.findViewById(R.id.endorsement_name)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) form.findViewById(R.id.endorsement_name)).setText("张三");
        click(form.findViewById(R.id.endorsement_endorse));
        waitUntil(form::isFinishing);
        assertEquals("申请已提交,请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(ApplyEndorsementActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The applicant's record is the third in the distribution table, and audit_status 0 stands
        // for awaiting review.
        assertEquals("0", server.records("distribution").get(2).get("audit_status").getAsString());

        Thread.sleep(600);
        // Tapping the same entry again now leads to ApplyEndorsementActivity instead of the form.
        click(mine.findViewById(R.id.daiyan_click));
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(ApplyEndorsementActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void S35_aMemberBecomesADistributorFromTheGoodsPageAndInvitesWithThePoster() throws Exception {
        signIn("13800000001");
        // The goods page is opened for integral_order_id 3, which offers the 成为代言人 (become a
        // spokesperson) row.
        com.lc.heartlian.activity.GoodDeatilsActivity goods = Robolectric.buildActivity(com.lc.heartlian.activity.GoodDeatilsActivity.class,
                new Intent().putExtra("integral_order_id", "3")).setup().get();
        tap(goods, "成为代言人");
        SpokespersonActivity become = open(goods, SpokespersonActivity.class);
        waitUntil(() -> become.findViewById(R.id.spoke_norule).isShown());
        // Choosing spoke_norule_dist makes the member a distributor at once: the toast, the
        // DistSuccessActivity text and audit_status 1 on the same third record are all checked.
        click(become.findViewById(R.id.spoke_norule_dist));
        waitUntil(become::isFinishing);
        assertEquals("恭喜您成为代言人", ShadowToast.getTextOfLatestToast());
        assertTrue(find(open(become, DistSuccessActivity.class).getWindow().getDecorView(), "恭喜您成为代言人") != null);
        assertEquals("1", server.records("distribution").get(2).get("audit_status").getAsString());

        // mine() signs in again and builds a fresh home into the field, so the invite entry is
        // loaded after the status change.
        View mine = mine("13800000001");
        waitUntil(() -> mine.findViewById(R.id.daiyan_yaoqing_click) != null);
        click(mine.findViewById(R.id.daiyan_yaoqing_click));
        InvokeDistributionActivity invite = open(home, InvokeDistributionActivity.class);
        // The poster file name carries that record's distribution_id; for example, id 7 would give
        // a URL ending /img/invite_poster_7.png.
        String id = server.records("distribution").get(2).get("distribution_id").getAsString();
        waitUntil(() -> invite.shareImageUrl != null);
        assertTrue(invite.shareImageUrl, invite.shareImageUrl.endsWith("/img/invite_poster_" + id + ".png"));
    }

    @Test
    public void S37_inviteFriendsShowsRewardsAndTheQrCode() throws Exception {
        signIn("13800000001");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The third tab holds the home grid, which the test waits for before searching it.
        click(home.findViewById(R.id.rb_three));
        waitUntil(() -> grid(home.findViewById(R.id.home_recycler_view)) != null);
        RecyclerView grid = grid(home.findViewById(R.id.home_recycler_view));
        tap(grid, "邀请有礼");
        // The controller is kept so the screen can be paused, stopped and destroyed at the end of
        // the test.
        org.robolectric.android.controller.ActivityController<InvitationActivity> screen = Robolectric.buildActivity(InvitationActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        InvitationActivity invite = screen.get();
        waitUntil(() -> find(invite.getWindow().getDecorView(), "¥10.00") != null);
        // One invited person, one order and 15.00 earned; the reward row reads ¥10.00.
        assertEquals("1", text(invite, R.id.invitation_people));
        assertEquals("1", text(invite, R.id.invitation_order));
        assertEquals("15.00", text(invite, R.id.invitation_pocket));
        click(invite.findViewById(R.id.invition_qr));
        Intent qr = shadowOf(invite).getNextStartedActivity();
        assertEquals(ScanningCodeActivity.class.getName(), qr.getComponent().getClassName());
        // The qr extra must be the test server's base URL followed by img/invite_1.png.
        assertEquals(server.url() + "img/invite_1.png", qr.getStringExtra("qr"));
        screen.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void S36_distributorSeesEarningsAndWithdrawsToTheBalance() throws Exception {
        View mine = mine("13800000002");
        click(mine.findViewById(R.id.daiyan_shouyi_click));
        ProfitActivity profit = open(home, ProfitActivity.class);
        // Distributor 13800000002 has 50.00 withdrawable, and the first child of profit_ljsy_wjs
        // shows ¥8.50.
        waitUntil(() -> text(profit, R.id.profit_now).equals("50.00"));
        assertEquals("¥8.50", ((TextView) ((ViewGroup) profit.findViewById(R.id.profit_ljsy_wjs)).getChildAt(0)).getText().toString());
        click(profit.findViewById(R.id.profit_ljsy));
        ProfitRecoverdActivity earnings = open(profit, ProfitRecoverdActivity.class);
        // The earnings list shows LZ 睡眠监测仪 under an 11月 header and must not list 一次性心电电极片.
        waitUntil(() -> find(earnings.getWindow().getDecorView(), "LZ 睡眠监测仪") != null);
        assertTrue(find(earnings.getWindow().getDecorView(), "11月") != null);
        assertTrue(find(earnings.getWindow().getDecorView(), "一次性心电电极片") == null);
        Thread.sleep(600);
        click(profit.findViewById(R.id.profit_tx));
        CashDrawalActivity cash = open(profit, CashDrawalActivity.class);
        waitUntil(() -> text(cash, R.id.cash_dqsy).endsWith("50.00"));
        click(cash.findViewById(R.id.cash_qb));
        ((android.widget.EditText) cash.findViewById(R.id.cash_txmoney)).setText("60");
        click(cash.findViewById(R.id.cash_tx));
        assertEquals("可提现佣金不足", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) cash.findViewById(R.id.cash_txmoney)).setText("20");
        Thread.sleep(600);
        click(cash.findViewById(R.id.cash_tx));
        waitUntil(cash::isFinishing);
        assertEquals(CashSuccessActivity.class.getName(), shadowOf(cash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("20.00", server.records("withdrawals").get(0).get("price").getAsString());

        Thread.sleep(600);
        click(cash.findViewById(R.id.cash_txjl));
        CashRecordActivity record = open(cash, CashRecordActivity.class);
        // The record list must show the withdrawal as +20.00 with status 成功.
        waitUntil(() -> find(record.getWindow().getDecorView(), "+20.00") != null);
        assertTrue(find(record.getWindow().getDecorView(), "成功") != null);

        // With no card yet, the bank row leads to the card screen; the card added and picked there takes the next withdrawal.
        Thread.sleep(600);
        click(profit.findViewById(R.id.profit_tx));
        CashDrawalActivity toCard = open(profit, CashDrawalActivity.class);
        // cash_dqsy turns non-empty once the balance has loaded.
        waitUntil(() -> text(toCard, R.id.cash_dqsy).length() > 0);
        Thread.sleep(600);
        click(toCard.findViewById(R.id.rl_bank));
        // Confirming the dialog that the bank row opens leads to BankCardActivity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_iv_bg));
        BankCardActivity cards = open(toCard, BankCardActivity.class);
        click(cards.findViewById(R.id.add_band_tv));
        AddBankCardActivity add = open(cards, AddBankCardActivity.class);
        ((android.widget.EditText) add.findViewById(R.id.add_bank_name_et)).setText("工商银行");
        ((android.widget.EditText) add.findViewById(R.id.add_bank_cardName_et)).setText("王芳");
        ((android.widget.EditText) add.findViewById(R.id.add_bank_cardId_et)).setText("6222020200001234");
        click(add.findViewById(R.id.confirm_band_tv));
        RecyclerView cardList = cards.findViewById(R.id.bank_recyclerView);
        waitUntil(() -> text(cardList, "工商银行") != null);
        // row() lifts the bank name to its list row; picking the card must finish BankCardActivity
        // and return to toCard.
        click(row(text(cardList, "工商银行")));
        waitUntil(cards::isFinishing);
        ((android.widget.EditText) toCard.findViewById(R.id.cash_txmoney)).setText("10");
        Thread.sleep(600);
        click(toCard.findViewById(R.id.cash_tx));
        waitUntil(toCard::isFinishing);
        // The second withdrawal, made to the card, is stored with distribution_type 3.
        assertEquals("3", server.records("withdrawals").get(1).get("distribution_type").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void S36_distributorSeesItsLevelAndItsChangeRecord() throws Exception {
        View mine = mine("13800000002");
        waitUntil(() -> mine.findViewById(R.id.daiyan_click) != null);
        click(mine.findViewById(R.id.daiyan_click));
        DistributionMyLevelActivity level = open(home, DistributionMyLevelActivity.class);
        // 58.50 equals the two fans' brokerage from the fans test, 50.00 + 8.50. 钻石 and its rule
        // (commission of 500 or 20 orders) must also appear.
        waitUntil(() -> find(level.getWindow().getDecorView(), "58.50") != null);
        assertTrue(find(level.getWindow().getDecorView(), "钻石") != null);
        assertTrue(find(level.getWindow().getDecorView(), "佣金满500元或订单满20笔晋级钻石") != null);
        // In the tall window, both level names in me_level_head_rec must be fully on screen,
        // checked by comparing the visible rect height with the view height.
        for (String name : new String[]{"金牌", "钻石"}) {
            TextView levelName = find(level.findViewById(R.id.me_level_head_rec), name);
            android.graphics.Rect r = new android.graphics.Rect();
            assertTrue(name, levelName.getGlobalVisibleRect(r) && r.height() == levelName.getHeight());
        }
        click(level.findViewById(R.id.me_level_head_rjjl));
        LiftingRecordActivity changes = open(level, LiftingRecordActivity.class);
        // The change record must list becoming a spokesperson at level 金牌.
        waitUntil(() -> find(changes.getWindow().getDecorView(), "成为代言人，等级：金牌") != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void S36_fansAreListedNewestFirstWithTheirBrokerageAndItsOrders() throws Exception {
        View mine = mine("13800000002");
        click(mine.findViewById(R.id.daiyan_fensi_click));
        FansActivity fans = open(home, FansActivity.class);
        // 2位 means two fans; the list is then awaited until both rows are laid out before they are
        // indexed.
        waitUntil(() -> text(fans, R.id.fans_number).equals("2位"));
        RecyclerView list = fans.findViewById(R.id.fans_rec);
        waitUntil(() -> list.getChildCount() == 2);
        // Newest first: 小李 is row 0, and the fan with ¥50.00 brokerage is row 1.
        assertTrue(find(list.getChildAt(0), "小李") != null);
        assertTrue(find(list.getChildAt(1), "¥50.00") != null);
        click(list.getChildAt(1));
        ProfitDetailsActivity details = open(fans, ProfitDetailsActivity.class);
        // Row 1's details must total 50.00 across 2 orders.
        waitUntil(() -> find(details.getWindow().getDecorView(), "累计收益: 50.00") != null);
        assertTrue(find(details.getWindow().getDecorView(), "订单总量: 2") != null);
        // 小李 is a fan but no distributor: its one order and brokerage show all the same.
        assertTrue(find(list.getChildAt(0), "¥8.50") != null);
        click(list.getChildAt(0));
        ProfitDetailsActivity fan = open(fans, ProfitDetailsActivity.class);
        // Row 0's details must total 8.50 from a single order of 一次性心电电极片.
        waitUntil(() -> find(fan.getWindow().getDecorView(), "累计收益: 8.50") != null);
        assertTrue(find(fan.getWindow().getDecorView(), "订单总量: 1") != null);
        assertTrue(find(fan.getWindow().getDecorView(), "一次性心电电极片") != null);
    }
}
