/*
 * Robolectric tests for the browse history, the customer-service hotline, the help centre and the
 * ECG report web page. `tile` signs member 13800000001 in, opens the fourth home tab, clicks the
 * tile of a given title and builds the screen it starts. Most checks read visible `TextView`s
 * joined by "|" and poll with `waitUntil` until server data shows. The report test talks to the
 * page over HTTP through a small `get` that posts forms and carries the session cookie in a
 * one-element array.
 */
package com.lc.heartlian;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lc.heartlian.a_network.other.ApiUrls;
import com.lc.heartlian.a_ui.activity.HomeActivity;
import com.lc.heartlian.activity.BrowseHistoryActivity;
import com.lc.heartlian.activity.CustomerServiceActivity;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.HelpCenterActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.fragment.MyFragment;
import com.lc.heartlian.recycler.item.GoodsItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs S27 (browse history), S28 (customer service hotline, help centre); the ECG report page. */
public class HistoryHelpJobsTest extends AppTest {
    private HomeActivity home;

    /** Signs member 13800000001 in as the login screens do, after the start stored the theme and the hotline. */
    private void signIn() throws Exception {
        // Reads `app_info.contact` from the server's config part into the settings; the
        // customer-service screen later shows and dials this number ("400-800-1234").
        BaseApplication.settings.setServicePhone(server.part("config").getAsJsonObject("app_info").get("contact").getAsString());
        signIn("13800000001");
    }

    /** Opens the "mine" tab's assistant tile of that title and returns the screen it starts. */
    private <T extends Activity> T tile(String title, Class<T> type) throws Exception {
        signIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rb_four));
        View[] mine = new View[1];
        // Keeps the `MyFragment` view in an array so the lambda below can read it.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MyFragment) mine[0] = f.getView();
        waitUntil(() -> texts(mine[0]).contains(title));
        Thread.sleep(600);
        // Clicks `mine_order_type_click` within the parent of the title's text view, that is,
        // inside the tile holding the title.
        click(((View) text(mine[0], title).getParent()).findViewById(R.id.mine_order_type_click));
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        // Fails early if the tile started a different screen than the one asked for.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        // Only shown `TextView`s count. Each is followed by '|', so one `contains` can check
        // adjacent texts in order, such as "设备与报告|如何绑定心电设备|".
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }


    /** The history's rows: the goods name, after the day where a day's heading shows. */
    private static List<String> rows(BrowseHistoryActivity h) {
        // Rows with `isdate` get their date in front, so the first row of each day reads like
        // "2026-12-14 MagitorCell 心电贴".
        return h.historyAdapter.getItems().stream().map(i -> (GoodsItem) i).map(g -> (g.isdate ? g.date + " " : "") + g.goods_name).collect(Collectors.toList());
    }

    /** The row of a list that shows the text. */
    private static View row(View list, String s) {
        View v = text(list, s);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void S27_browseHistoryListsViewedGoodsByDay_andDeletesTheSelected() throws Exception {
        signIn();
        // Opening goods "4" records a view. The wait needs three records, with the third stamped
        // today.
        Robolectric.buildActivity(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "4")).setup();
        waitUntil(() -> server.records("record_goods").size() == 3 && server.records("record_goods").get(2).get("create_time").getAsString().startsWith(LocalDate.now().toString()));
        BrowseHistoryActivity h = tile("浏览记录", BrowseHistoryActivity.class);
        View list = h.findViewById(R.id.history_rec);
        waitUntil(() -> rows(h).size() == 3 && texts(list).contains("LZ 睡眠监测仪"));
        // Newest first. Each row shows a date because the three views fall on different days.
        assertEquals(List.of(LocalDate.now() + " 电子血压计", "2026-12-14 MagitorCell 心电贴", "2026-12-12 LZ 睡眠监测仪"), rows(h));

        // `title_right_name` turns on selecting, which shows `history_alllbar`.
        click(h.findViewById(R.id.title_right_name));
        waitUntil(() -> h.findViewById(R.id.history_alllbar).isShown());
        waitUntil(() -> text(list, "MagitorCell 心电贴") != null);
        click(row(list, "MagitorCell 心电贴"));
        // Clicking the row marks its item `isDelete`; only marked items are then deleted.
        waitUntil(() -> h.historyAdapter.getItems().stream().anyMatch(i -> ((GoodsItem) i).isDelete));
        click(h.findViewById(R.id.collect_allbar_deleteall));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TwoButtonAffirmDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_iv_bg));
        waitUntil(() -> rows(h).equals(List.of(LocalDate.now() + " 电子血压计", "2026-12-12 LZ 睡眠监测仪")));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The deletion also reaches the server, which keeps two records.
        assertEquals(2, server.records("record_goods").size());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void S28_hotlineIsShownAndDialled_andTheHelpCentreOpensAnArticle() throws Exception {
        CustomerServiceActivity c = tile("客服", CustomerServiceActivity.class);
        // The number is the second child of `khfu_rl_phone`.
        TextView phone = (TextView) ((ViewGroup) c.findViewById(R.id.khfu_rl_phone)).getChildAt(1);
        waitUntil(() -> "400-800-1234".contentEquals(phone.getText()));
        click(c.findViewById(R.id.khfu_rl_phone));
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(c).getLastRequestedPermission().requestedPermissions[0]);
        // Delivers the permission result with request code 102, as if granted; the dial intent
        // must follow from it.
        c.onRequestPermissionsResult(102, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        GoodDeatilsActivity d = Robolectric.buildActivity(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "1")).setup().get();
        click(d.findViewById(R.id.good_details_other));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.good_more_help));
        Intent started = shadowOf(d).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), started.getComponent().getClassName());
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class, started).setup().get();
        View list = help.findViewById(R.id.helpcenter_rec);
        waitUntil(() -> texts(list).contains("如何申请退款"));
        assertTrue(texts(list), texts(list).contains("设备与报告|如何绑定心电设备|心电报告多久生成|订单与售后|"));
        pullToRefresh(help.findViewById(R.id.helpcenter_refreshLayout));
        // Split with limit -1 keeps trailing empty parts, so parts minus one counts occurrences.
        // "a|订单与售后|b" gives 2 parts, so 1 occurrence; a list doubled by the refresh would give 2.
        assertEquals(texts(list), 1, texts(list).split("订单与售后\\|", -1).length - 1);
        click(((View) text(list, "如何申请退款").getParent()).findViewById(R.id.help_center_rl));
        Intent article = shadowOf(help).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        // The article's "file" extra is routed and fetched to check its text.
        assertTrue(get(ApiUrls.route(article.getStringExtra("file")), null, null).contains("在订单详情中点击申请退款"));
    }

    @Test
    public void ecgReportPageListsTheReportsOfWhoSignsInOnIt() throws Exception {
        signIn();
        // With no form and no cookie, the page serves a login form with a password field.
        assertTrue(get(ApiUrls.route(ApiUrls.REPORT_URL), null, null).contains("name=\"password\""));
        String[] cookie = new String[1];
        // Posting the credentials returns that member's reports and stores the session cookie in
        // `cookie[0]`.
        String page = get(ApiUrls.route(ApiUrls.REPORT_URL), "phone=13800000001&password=123456", cookie);
        assertTrue(page, page.contains("2026-12-03 21:40:00</td><td>118bpm</td><td>异常"));
        // The cookie alone, with no form, gets the reports again.
        assertTrue(get(ApiUrls.route(ApiUrls.REPORT_URL), null, cookie).contains("118bpm"));
        // Another member, using a fresh cookie slot, gets an empty table.
        String other = get(ApiUrls.route(ApiUrls.REPORT_URL), "phone=13800000002&password=123456", new String[1]);
        assertTrue(other, other.contains("<table></table>"));
    }

    /** The page as a browser gets it: a form posted when given, the session cookie sent and kept. */
    private static String get(String url, String form, String[] cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Sends the cookie only once one has been kept.
        if (cookie != null && cookie[0] != null) c.setRequestProperty("Cookie", cookie[0]);
        if (form != null) {
            // `setDoOutput(true)` makes `HttpURLConnection` send a POST with the form as its body.
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) { o.write(form.getBytes(StandardCharsets.UTF_8)); }
        }
        // Reading a header sends the request. Only "name=value" before the first ';' is kept,
        // dropping attributes like the path.
        if (cookie != null && c.getHeaderField("Set-Cookie") != null) cookie[0] = c.getHeaderField("Set-Cookie").split(";")[0];
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }
}
