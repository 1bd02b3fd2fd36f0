package com.lc.heartlian;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.lc.heartlian.activity.CollageActivity;
import com.lc.heartlian.activity.CollageDetailsActivity;
import com.lc.heartlian.activity.CouponActivity;
import com.lc.heartlian.activity.CutDetailsActivity;
import com.lc.heartlian.activity.CutPriceActivity;
import com.lc.heartlian.activity.GetCouponActivity;
import com.lc.heartlian.activity.NewBagActivity;
import com.lc.heartlian.activity.RushActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs S17 (coupons), S18 (group buy), S19 (bargain), S21 (flash sale). */
@Config(qualifiers = "h2000dp")
public class PromotionJobsTest extends AppTest {

    /** Signs a seeded member in as the login screens do (the token in both stores). */
    private void signIn(String phone) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "v2.0/login/index").openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) { o.write(("phone=" + phone + "&password=123456").getBytes(StandardCharsets.UTF_8)); }
        assertEquals(200, c.getResponseCode());
        String token = c.getHeaderField("token");
        SharedPrefsUtils.INSTANCE.setToken(RuntimeEnvironment.getApplication(), token);
        BaseApplication.settings.setToken(token);
    }


    private static TextView waitText(View root, String s) {
        TextView[] t = new TextView[1];
        waitUntil(() -> (t[0] = text(root, s)) != null);
        return t[0];
    }

    private static View root(Activity a) { return a.getWindow().getDecorView(); }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** The row view (a child of the list) that holds the given text. */
    private static View row(TextView t) {
        View v = t;
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void S17_couponCentreReceiveAndPointsExchangeFillMyCoupons() throws Exception {
        signIn("13800000001");
        CouponActivity mine = Robolectric.buildActivity(CouponActivity.class).setup().get();
        waitUntil(() -> mine.couponListInfo1 != null);
        assertEquals(0, mine.collageView.getItems().size());

        click(mine.findViewById(R.id.coupon_getcoupon));
        GetCouponActivity centre = open(mine, GetCouponActivity.class);
        click(row(waitText(root(centre), "心联自营店铺券")).findViewById(R.id.get_coupon_item1_getnow));
        waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));

        click(mine.findViewById(R.id.coupon_changecoupon));
        GetCouponActivity exchange = open(mine, GetCouponActivity.class);
        click(row(waitText(root(exchange), "积分兑换券")).findViewById(R.id.change_coupon_item1_changenow));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_exchange));
        waitUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> mine.collageView.getItems().size() == 2);
        waitText(root(mine), "未使用(2)");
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
        Thread.sleep(600);
        click(home.findViewById(R.id.tv_more));
        RushActivity rush = open(home, RushActivity.class);
        waitText(root(rush), "今日 00:00");
        waitText(root(rush), "电子血压计");
        assertTrue(text(root(rush), "明日 00:00") != null);
    }

    @Test
    public void S18_groupBuyListsGoodsAndMyGroupOpensItsDetails() throws Exception {
        signIn("13800000002");
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, new Intent().putExtra("status", true)).setup().get();
        waitText(root(collage), "一次性心电电极片");
        click(collage.findViewById(R.id.collage_navigation2));
        click(row(waitText(root(collage), "3人拼")).findViewById(R.id.my_collage_pgxq));
        CollageDetailsActivity details = open(collage, CollageDetailsActivity.class);
        waitText(root(details), "一次性心电电极片");
    }

    @Test
    public void S19_bargainListAndHelpingAFriendCutLowersThePriceOnce() throws Exception {
        signIn("13800000001");
        CutPriceActivity cut = Robolectric.buildActivity(CutPriceActivity.class, new Intent().putExtra("status", true)).setup().get();
        waitText(root(cut), "LZ 睡眠监测仪");
        CutDetailsActivity details = Robolectric.buildActivity(CutDetailsActivity.class,
                new Intent().putExtra("order_id", "1").putExtra("status", false)).setup().get();
        waitText(root(details), "帮朋友砍一刀");
        click(details.findViewById(R.id.cut_details_greenbg));
        waitText(root(details), "我也要参加砍价活动");
        double price = Double.parseDouble(server.records("cuts").get(0).get("present_price").getAsString());
        assertTrue(price < 899 && price >= 699);
        assertEquals(1, server.records("cuts").get(0).getAsJsonArray("helpers").size());
    }
}
