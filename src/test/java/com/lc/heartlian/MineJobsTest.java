/*
 * Covers the mine tab, the message centre, settings, feedback, logout and account cancellation
 * under Robolectric. mine() signs member 13800000001 in, builds HomeActivity while keeping its
 * controller, opens the fourth tab and waits for the profile name. Each later click's intent is
 * taken by open(), which checks the target and builds it, so screens chain from the intent their
 * predecessor started. Screens opened earlier stay alive, so tests go back to clicking on settings
 * or messages after a child screen. The cancellation screen is searched through its Compose
 * semantics tree by node(), compose(), find() and tap() instead of by view ids.
 */
package com.lc.heartlian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.lc.heartlian.a_ui.activity.HomeActivity;
import com.lc.heartlian.a_ui.activity.LoginTwoActivity;
import com.lc.heartlian.a_ui.activity.MyAboutUsActivity;
import com.lc.heartlian.a_ui.activity.ZhuXiaoActivity;
import com.lc.heartlian.activity.AccountAssociationActivity;
import com.lc.heartlian.activity.CollageDetailsActivity;
import com.lc.heartlian.activity.CutDetailsActivity;
import com.lc.heartlian.activity.EndorsementActivity;
import com.lc.heartlian.activity.FeedBackActivity;
import com.lc.heartlian.activity.MessageActivity;
import com.lc.heartlian.activity.MyCollectActivity;
import com.lc.heartlian.activity.MyOrderDetailsActivity;
import com.lc.heartlian.activity.SettingActivity;
import com.lc.heartlian.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs S29 (the "mine" tab), S26 (message centre, a shipping message opens its order, offer messages their bargain and group), A10 (settings, feedback, log out), A11 (cancel the account). */
public class MineJobsTest extends AppTest {
    /**
     * Kept so S26 can cycle home through pause and resume before checking the badge again.
     */
    private ActivityController<HomeActivity> homeScreen;
    private HomeActivity home;

    /** Signs member 13800000001 in as the login screens do (the token in both stores). */
    private void signIn() throws Exception {
        signIn("13800000001");
    }

    /** Home with the "mine" tab shown and loaded; returns the tab's view. */
    private View mine() throws Exception {
        signIn();
        home = (homeScreen = Robolectric.buildActivity(HomeActivity.class).setup()).get();
        click(home.findViewById(R.id.rb_four));
        View[] v = new View[1];
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MyFragment) v[0] = f.getView();
        // The tab counts as loaded once 心联用户 appears in it.
        waitUntil(() -> text(v[0], "心联用户") != null);
        pause();
        return v[0];
    }


    /**
     * Consumes the next intent that from started, checks its target, then builds and sets up that
     * activity from the intent.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /**
     * Used between consecutive clicks on a screen; it sleeps in real time, not on the Robolectric
     * clock.
     */
    private static void pause() throws InterruptedException { Thread.sleep(600); }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void S29_mineTabShowsProfileOrdersAssistantAndDistribution() throws Exception {
        View mine = mine();
        // This member starts with 3 unread messages; S26 expects 1 after reading.
        assertEquals("3", ((TextView) mine.findViewById(R.id.mine_message_num)).getText().toString());
        assertNotNull(text(mine, "待付款"));
        // For this member, the spokesperson entry opens the application form.
        click(mine.findViewById(R.id.daiyan_click));
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(EndorsementActivity.class.getName(), next[0].getComponent().getClassName());
        // The click target for 商品关注 sits beside the label under the same parent, and
        // MyCollectActivity must receive status true.
        click(((View) text(mine, "商品关注").getParent()).findViewById(R.id.mine_order_type_click));
        Intent goods = shadowOf(home).getNextStartedActivity();
        assertEquals(MyCollectActivity.class.getName(), goods.getComponent().getClassName());
        assertTrue(goods.getBooleanExtra("status", false));
        // Clicking the parent of the 待收货 label opens the order list on that tab: it must show
        // 卖家已发货 orders and no 等待买家付款 ones.
        click((View) text(mine, "待收货").getParent());
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        com.lc.heartlian.activity.PrivateStoreOrderActivity orders = open(home, com.lc.heartlian.activity.PrivateStoreOrderActivity.class);
        com.flyco.tablayout.CommonTabLayout tabs = orders.findViewById(R.id.common_order_tabLayout);
        assertEquals("待收货", ((TextView) tabs.getChildAt(tabs.getCurrentTab())).getText().toString());
        waitUntil(() -> text(orders.findViewById(R.id.private_store_order_rec), "卖家已发货") != null);
        assertFalse(text(orders.findViewById(R.id.private_store_order_rec), "等待买家付款") != null);
    }

    @Test
    public void S26_messageCentreListsMessagesAndReadingClearsTheBadge() throws Exception {
        View mine = mine();
        click(mine.findViewById(R.id.mine_xiaoxi));
        MessageActivity messages = open(home, MessageActivity.class);
        waitUntil(() -> text(messages.getWindow().getDecorView(), "订单已发货") != null);
        assertNotNull(text(messages.getWindow().getDecorView(), "运单编号: SF1234567000"));
        // After home goes through pause and resume, the badge must read 1, down from 3.
        homeScreen.pause().resume();
        waitUntil(() -> "1".equals(((TextView) mine.findViewById(R.id.mine_message_num)).getText().toString()));
        // row() lifts the message text to its row; the shipping message must open that order's
        // details.
        click(row(text(messages.getWindow().getDecorView(), "订单已发货")));
        MyOrderDetailsActivity order = open(messages, MyOrderDetailsActivity.class);
        waitUntil(() -> text(order.getWindow().getDecorView(), "MagitorCell 心电贴") != null);
        // 优惠: a friend's bargain opens its page with its price, a friend's group the group page with its goods.
        click((View) text(messages.getWindow().getDecorView(), "优惠").getParent());
        waitUntil(() -> text(messages.getWindow().getDecorView(), "好友邀请您帮砍") != null);
        click(row(text(messages.getWindow().getDecorView(), "好友邀请您帮砍")));
        CutDetailsActivity cut = open(messages, CutDetailsActivity.class);
        waitUntil(() -> text(cut.getWindow().getDecorView(), "¥899.00") != null);
        // Back from the bargain page, so the next row is clicked on the messages list again.
        cut.onBackPressed();
        click(row(text(messages.getWindow().getDecorView(), "好友邀请您参团")));
        CollageDetailsActivity group = open(messages, CollageDetailsActivity.class);
        waitUntil(() -> text(group.getWindow().getDecorView(), "一次性心电电极片") != null);
    }

    @Test
    public void A10_settingsSendFeedbackWithAPhotoThenLogOut() throws Exception {
        View mine = mine();
        click(mine.findViewById(R.id.mine_shezhi));
        SettingActivity settings = open(home, SettingActivity.class);
        waitUntil(() -> text(settings.findViewById(R.id.setting_username), "用户名:13800000001") != null);

        pause();
        click(settings.findViewById(R.id.setting_feedback));
        FeedBackActivity feedback = open(settings, FeedBackActivity.class);
        // Dismisses the affirm dialog that appears when feedback opens.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_affirm));
        click(feedback.findViewById(R.id.feed_complaint));
        // An 8x8 PNG is written to the cache dir and handed back as if the picker had chosen it:
        // request code 200, RESULT_OK, and the path list under select_result.
        File photo = new File(feedback.getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>(List.of(photo.getPath()));
        feedback.onActivityResult(200, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // The first tile of feed_rec must get a drawable from that photo.
        ImageView tile = ((RecyclerView) feedback.findViewById(R.id.feed_rec)).getChildAt(0).findViewById(R.id.evaluate_image);
        waitUntil(() -> tile.getDrawable() != null);
        ((EditText) feedback.findViewById(R.id.feed_ed)).setText("发货太慢");
        ((EditText) feedback.findViewById(R.id.phone_and_msm)).setText("13800000001");
        click(feedback.findViewById(R.id.feed_submit));
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        pause();
        // Logging out must empty the token in BaseApplication.settings and in SharedPrefsUtils,
        // then start LoginTwoActivity with toHome true.
        click(settings.findViewById(R.id.setting_quit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_iv_bg));
        assertTrue(BaseApplication.settings.getToken().isEmpty());
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginTwoActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("toHome", false));
        assertTrue(SharedPrefsUtils.INSTANCE.getToken(home).isEmpty());
    }

    @Test
    public void A10_clearCacheAboutUsAndAccountAssociation() throws Exception {
        click(mine().findViewById(R.id.mine_shezhi));
        SettingActivity settings = open(home, SettingActivity.class);
        File cached = new File(settings.getCacheDir(), "pictures.bin");
        // A 4096-byte cache file that clearing must delete; the size label, the third child of the
        // clear row, then reads 0 KB.
        Files.write(cached.toPath(), new byte[4096]);
        click(settings.findViewById(R.id.setting_clear));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm2_confirm));
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        assertEquals("0 KB", ((TextView) ((ViewGroup) settings.findViewById(R.id.setting_clear)).getChildAt(2)).getText().toString());

        click(settings.findViewById(R.id.setting_aboutus));
        MyAboutUsActivity about = open(settings, MyAboutUsActivity.class);
        assertEquals("v1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // Clicked on settings, which is still alive after about us opened.
        click(settings.findViewById(R.id.setting_connect));
        AccountAssociationActivity association = open(settings, AccountAssociationActivity.class);
        // The WeChat binding state reads 未绑定 (not bound) once loaded.
        waitUntil(() -> "未绑定".contentEquals(((TextView) association.findViewById(R.id.account_association_wx_state)).getText()));
    }

    /**
     * Depth-first search over the semantics tree. The first node that has an OnClick action and
     * whose Text, turned into a string, contains label wins. The match is by substring, and a node
     * without Text is compared as the string "null".
     */
    private static SemanticsNode node(SemanticsNode n, String label) {
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && String.valueOf(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(label)) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode f = node(c, label);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Finds the first view in the hierarchy that is a Compose RootForTest, depth first, or null if
     * the window holds none.
     */
    private static RootForTest compose(View v) {
        if (v instanceof RootForTest) return (RootForTest) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RootForTest r = compose(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /**
     * Fails with label as the message when no clickable node matches; a window without a Compose
     * root throws a NullPointerException instead.
     */
    private static SemanticsNode find(ZhuXiaoActivity a, String label) {
        SemanticsNode n = node(compose(a.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), label);
        assertNotNull(label, n);
        return n;
    }

    private static void tap(ZhuXiaoActivity a, String label) {
        clickNode(find(a, label));
    }

    @Test
    public void A11_cancellingTheAccountNeedsTheTickAndEndsTheSession() throws Exception {
        click(mine().findViewById(R.id.mine_shezhi));
        SettingActivity settings = open(home, SettingActivity.class);
        click(settings.findViewById(R.id.setting_off_user));
        ZhuXiaoActivity cancel = open(settings, ZhuXiaoActivity.class);
        // 申请注销 (apply to cancel) starts disabled and is enabled only after the 已认真阅读以上协议 tick is
        // tapped.
        assertTrue(find(cancel, "申请注销").getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        tap(cancel, "已认真阅读以上协议");
        assertFalse(find(cancel, "申请注销").getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        tap(cancel, "申请注销");
        waitUntil(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent[] next = new Intent[1];
        // Intents are consumed until one targets LoginTwoActivity, and the stored token must then
        // be empty.
        waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(LoginTwoActivity.class.getName()));
        assertTrue(SharedPrefsUtils.INSTANCE.getToken(home).isEmpty());
    }
}
