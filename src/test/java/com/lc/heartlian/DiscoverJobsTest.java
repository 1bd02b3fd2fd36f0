/*
 * Signs in through the app's screens under Robolectric and checks the discover features: scanning
 * invite, goods and shop QR codes, the rankings, brand, recommended-goods and headline pages. Each
 * test checks both the views and the records held by the inherited `server`. Most tests start from
 * homeTab, which signs in, switches the home screen to its third tab and waits for it to fill.
 * They then find an entry by its title, climb to its clickable container, tap it, and build the
 * activity that the tap started with `open`. Scans skip the camera by calling the scanner view's
 * private decoded method through reflection. Asynchronous loads are awaited with waitUntil on
 * fields or view text.
 */
package com.lc.heartlian;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.a_ui.activity.HomeActivity;
import com.lc.heartlian.activity.BrandSelectionActivity;
import com.lc.heartlian.activity.EndorsementActivity;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.HotDetailsActivity;
import com.lc.heartlian.activity.HotspotActivity;
import com.lc.heartlian.activity.InvokeDistributionActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.RandkingListActivity;
import com.lc.heartlian.activity.RecommendGoodActivity;
import com.lc.heartlian.activity.ScanQRCodeActivity;
import com.lc.heartlian.activity.ShopDetailsActivity;
import com.lc.heartlian.dialog.OtherShareDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.module.zxing.widget.QRCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.lang.reflect.Method;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs S20 (scan a QR code), S22 (rankings), S23 (brands), S24 (recommended goods), S25 (headlines). */
public class DiscoverJobsTest extends AppTest {

    /**
     * Joins the text of every visible TextView under v in depth-first order, putting '|' after
     * each one. Assertions can then check both order and adjacency. For example, a visible layout
     * holding "A" then "B" gives "A|B|", so contains("A|B") proves B directly follows A.
     */
    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) b.append(((TextView) v).getText()).append('|');
        // Children are walked only while their group is VISIBLE, so an invisible or gone group
        // hides its whole subtree. Ancestors above v are not checked.
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * A depth-first search that returns the first TextView whose text equals `text` exactly,
     * whether visible or not, and returns null when there is none. contentEquals compares against
     * the CharSequence, so spanned or styled text still matches.
     */
    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * getNextStartedActivity takes the next recorded start intent off the shadow's queue, so each
     * call consumes one start. The component name is asserted first. The same intent is then
     * passed to buildActivity, so its extras reach the new screen, and setup() runs it through
     * create, start and resume. If nothing was started, the intent is null and this throws instead
     * of failing the assertion.
     */
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(expected, i).setup().get();
    }

    private static void tap(View v) throws InterruptedException {
        // Sleeps 510 ms of real time before each click, so that taps made through this helper are
        // always more than half a second apart.
        Thread.sleep(510);
        click(v);
    }

    private void login() throws Exception {
        signIn("13800000001");
    }

    private HomeActivity homeTab() throws Exception {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // rb_three switches the home screen's tab. The wait holds until the home list has an
        // adapter and its visible text includes that tab's label, which means its rows have been
        // bound.
        click(home.findViewById(R.id.rb_three));
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        waitUntil(() -> list.getAdapter() != null && texts(list).contains("领券中心"));
        return home;
    }

    /** The empty-state page (picture, then message) a list draws while it has no rows, as the list has just drawn it. */
    private static ViewGroup emptyPage(RecyclerView list) throws Exception {
        // Draws the list once into a throwaway bitmap of the list's own size, so the item
        // decorations' draw pass runs for the list's current state before the page is read. The
        // list must already be laid out with a nonzero width and height, because createBitmap
        // rejects a zero size.
        list.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(list.getWidth(), list.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        // The empty-state decoration is taken to be the last one added. Its page is read through
        // reflection on the private field "page", so renaming that field makes this throw
        // NoSuchFieldException.
        RecyclerView.ItemDecoration decoration = list.getItemDecorationAt(list.getItemDecorationCount() - 1);
        java.lang.reflect.Field page = decoration.getClass().getDeclaredField("page");
        page.setAccessible(true);
        return (ViewGroup) page.get(decoration);
    }

    /** The title in the list, scrolled into view. */
    private static TextView scrollTo(RecyclerView list, String title) {
        // Steps through adapter positions one at a time until the title is bound in some visible
        // row. It stops after the last position and returns null if the title never appears. For
        // example, with the title at position 7 and three rows on screen, positions 0, 1 and so on
        // are scrolled to until row 7 enters the window.
        for (int p = 0; findText(list, title) == null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            // scrollToPosition only requests a layout. Measuring with the list's current size as
            // EXACTLY and laying it out at its current bounds runs that layout now, so the rows
            // just scrolled to are bound before findText looks again.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        return findText(list, title);
    }

    /** The home tab's entry of that title. */
    private static View entry(HomeActivity home, String title) {
        // Searches whatever grid returns for the home list. It then climbs from the title through
        // its parents to the ll_top or ll_bottom container that takes the tap. The title must be
        // found and must sit inside one of those containers, or this throws.
        View v = scrollTo(grid(home.findViewById(R.id.home_recycler_view)), title);
        while (v.getId() != R.id.ll_top && v.getId() != R.id.ll_bottom) v = (View) v.getParent();
        return v;
    }

    private static void scan(ScanQRCodeActivity scanner, String code) throws Exception {
        // Calls QRCodeView's private decoded(String) through reflection with the given text, as
        // though the camera had read it. The scanner's result handling runs with no camera and no
        // image.
        Method decoded = QRCodeView.class.getDeclaredMethod("decoded", String.class);
        decoded.setAccessible(true);
        decoded.invoke(scanner.findViewById(R.id.scan_qr_code_view), code);
    }

    @Test
    public void S20_scannedInviteCodeBindsTheInviterAndGoodsCodeOpensTheGoods() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = homeTab();
        click(home.findViewById(R.id.home_title_sys));
        ScanQRCodeActivity scanner = open(home, ScanQRCodeActivity.class);
        // A signed-in scan of an invite link with sid=1. The test expects a toast, the signed-in
        // member's superior set to "1" on the server, an EndorsementActivity started and the
        // scanner finishing.
        scan(scanner, "https://shop.example/v2.0/distribution_share/to_invite_web?type=dist&sid=1");
        waitUntil(() -> "绑定关系成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.records("members").stream().filter(m -> m.get("member_id").getAsString().equals("1")).findFirst().get().get("superior").getAsString());
        assertEquals(EndorsementActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(scanner.isFinishing());

        click(home.findViewById(R.id.home_title_sys));
        scanner = open(home, ScanQRCodeActivity.class);
        // A goods link with goods_id=2. After the main looper runs the posted work,
        // GoodDeatilsActivity must be started with that id passed under the extra
        // "integral_order_id".
        scan(scanner, "https://shop.example/GoodDetail?goods_id=2");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("2", goods.getStringExtra("integral_order_id"));
    }

    @Test
    public void S20_inviteCodeScannedSignedOutOpensTheInvitePageWithTheInviter() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // No sign-in here: scanning starts from a bare Activity. The same invite link must instead
        // open InvokeDistributionActivity with the inviter's nickname, and store the sid locally
        // as the superior id.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ScanQRCodeActivity.launch(from, result -> { });
        ScanQRCodeActivity scanner = open(from, ScanQRCodeActivity.class);
        scan(scanner, "https://shop.example/v2.0/distribution_share/to_invite_web?type=dist&sid=1");
        Intent[] next = new Intent[1];
        // Polls until some activity start is recorded. The intent is kept in a one-element array
        // because the lambda may only capture effectively final locals.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(InvokeDistributionActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("健康推广员", next[0].getStringExtra("nickname"));
        assertEquals("1", BaseApplication.settings.getSuperiorId());
    }

    @Test
    public void S20_inviteLinkWithoutAnInviterClosesTheScanner() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ScanQRCodeActivity.launch(from, result -> { });
        ScanQRCodeActivity scanner = open(from, ScanQRCodeActivity.class);
        // The invite link with its sid parameter removed. The only expectation is that the scanner
        // finishes.
        scan(scanner, "https://shop.example/v2.0/distribution_share/to_invite_web?type=dist");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void S20_shopQrCodeScannedOpensTheShop() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class, new Intent().putExtra("store_id", "1")).setup().get();
        // Waits for the shop page to load its QR code URL, downloads that image and decodes it
        // with ZXing, so the text scanned below is exactly what the page shows. PURE_BARCODE tells
        // the reader that the image holds only an upright code with its margin.
        waitUntil(() -> !shop.qrCode.isEmpty());
        BufferedImage picture = ImageIO.read(new URL(shop.qrCode));
        // getRGB fills packed ARGB ints row by row, using the width as the scan size. This is the
        // layout RGBLuminanceSource expects.
        int[] pixels = picture.getRGB(0, 0, picture.getWidth(), picture.getHeight(), null, 0, picture.getWidth());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels))), java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, true)).getText();

        ScanQRCodeActivity.launch(shop, result -> { });
        scan(open(shop, ScanQRCodeActivity.class), code);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(NewShopActivity.class.getName(), next[0].getComponent().getClassName());
        // The shop's store id "1" reaches NewShopActivity under the extra "integral_order_id".
        assertEquals("1", next[0].getStringExtra("integral_order_id"));
    }

    @Test
    public void S22_rankingsListGoodsBySalesAndShopsByCategory() throws Exception {
        HomeActivity home = homeTab();
        tap(entry(home, "排行榜"));
        RandkingListActivity ranking = open(home, RandkingListActivity.class);
        RecyclerView list = ranking.findViewById(R.id.ranking_list_rec);
        waitUntil(() -> ranking.goodsView != null);
        // goodsView is set once the ranking loads, so the wait above guards it. The default tab
        // must hold two goods, in the order the server sends them.
        assertEquals(2, ranking.goodsView.goodItems.size());
        assertEquals("MagitorCell 心电贴", ranking.goodsView.goodItems.get(1).title);
        assertTrue(texts(list), texts(list).contains("一次性心电电极片"));
        // startsWith on the tab strip's joined text checks that this label is the first visible
        // text in the strip.
        assertTrue(texts(ranking.findViewById(R.id.ranking_list_twotab)).startsWith("总榜|"));

        // ranking_list_dpj switches to the shop ranking. The test then checks the category tab
        // row, taps the first go-shop button bound in the list, and expects the shop page for
        // store "1" to load its name.
        click(ranking.findViewById(R.id.ranking_list_dpj));
        waitUntil(() -> texts(list).contains("心联自营店"));
        assertTrue(scrollTo(ranking.findViewById(R.id.classily_tab_one_recycler_view), "家居健康") != null);
        tap(list.findViewById(R.id.shop_search_goshop));
        NewShopActivity shop = open(ranking, NewShopActivity.class);
        assertEquals("1", shop.getIntent().getStringExtra("integral_order_id"));
        waitUntil(() -> "心联自营店".contentEquals(((TextView) shop.findViewById(R.id.shop_title_shopname)).getText()));
    }

    @Test
    public void S23_brandCategoryListsItsBrandShopsWithTheirGoods() throws Exception {
        HomeActivity home = homeTab();
        tap(entry(home, "品牌"));
        BrandSelectionActivity brands = open(home, BrandSelectionActivity.class);
        RecyclerView list = brands.findViewById(R.id.brand_selection_rec);
        waitUntil(() -> brands.brandListBean != null);
        assertFalse("the loading dialog stays over the brands", ShadowDialog.getLatestDialog().isShowing());
        // One brand group must come back for the default category before switching.
        assertEquals(1, brands.brandListBean.result.data.size());
        assertTrue(texts(list), texts(list).contains("一次性心电电极片"));

        // The label's parent is the tab cell that takes the tap. The chosen category has no brands
        // on the server, so the data list empties and the list draws its empty page.
        tap((View) scrollTo(brands.findViewById(R.id.classily_tab_one_recycler_view), "智能穿戴").getParent());
        waitUntil(() -> brands.brandListBean.result.data.isEmpty());
        ViewGroup empty = emptyPage(list);
        // Child 1 of the empty page is the message and child 0 is the picture. The assertion below
        // compares their horizontal centres to within 1 px.
        TextView message = (TextView) empty.getChildAt(1);
        assertEquals("暂无品牌", message.getText().toString());
        View picture = empty.getChildAt(0);
        // The message's centre comes from its drawn first line (getLineLeft/getLineRight), offset
        // by the view's left edge, not from the view's bounds. For example, a picture spanning
        // 100..200 has its centre at 150. A message at left 40 whose line spans 60..160 is centred
        // at 40 + 110 = 150, so it passes.
        assertEquals("the message's middle is not under its picture's", (picture.getLeft() + picture.getRight()) / 2f,
                message.getLeft() + (message.getLayout().getLineLeft(0) + message.getLayout().getLineRight(0)) / 2, 1);
    }

    /**
     * The h2000dp qualifier makes the test screen 2000dp tall, so the home list lays out more of
     * its rows in each pass.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void S24_recommendedGoodsShowTheSelectionAndACategorysGoods() throws Exception {
        HomeActivity home = homeTab();
        RecyclerView homeList = home.findViewById(R.id.home_recycler_view);
        View[] popular = new View[1];
        // Polls the attached home rows for one that has an iv image but no timerview, and records
        // that image as the tap target. While none is attached, it scrolls the list 100 px further
        // and tries again on the next poll.
        waitUntil(() -> {
            for (int i = 0; i < homeList.getChildCount(); i++)
                if (homeList.getChildAt(i).findViewById(R.id.timerview) == null && homeList.getChildAt(i).findViewById(R.id.iv) != null)
                    return (popular[0] = homeList.getChildAt(i).findViewById(R.id.iv)) != null;
            homeList.scrollBy(0, 100);
            return false;
        });
        tap(popular[0]);
        RecommendGoodActivity recommend = open(home, RecommendGoodActivity.class);
        RecyclerView list = recommend.findViewById(R.id.good_recommend_rec);
        waitUntil(() -> recommend.recommendView != null);
        assertEquals(2, recommend.recommendView.getItemCount());
        // The joined text pins three labels as adjacent and in this order.
        assertTrue(texts(list), texts(list).contains("人气推荐|大家都在买|一次性心电电极片"));

        RecyclerView tabs = recommend.findViewById(R.id.classily_tab_one_recycler_view);
        // The category tabs load separately, so the test waits for all four before picking one.
        waitUntil(() -> tabs.getAdapter().getItemCount() == 4);
        tap((View) scrollTo(tabs, "心电设备").getParent());
        // Choosing that category replaces the list with its goods: the server reports two in
        // total, and a product from another category must no longer be shown.
        waitUntil(() -> recommend.goodListInfo != null);
        assertEquals(2, recommend.goodListInfo.total);
        waitUntil(() -> texts(list).contains("MagitorCell"));
        assertFalse(texts(list).contains("LZ 睡眠监测仪"));
    }

    @Test
    public void S24_theMoreButtonOpensTheCategoryList() throws Exception {
        // Built directly, without signing in, to show that the more button needs only the loaded
        // tabs to open its popup.
        RecommendGoodActivity recommend = Robolectric.buildActivity(RecommendGoodActivity.class).setup().get();
        RecyclerView tabs = recommend.findViewById(R.id.classily_tab_one_recycler_view);
        waitUntil(() -> tabs.getAdapter().getItemCount() == 4);
        tap(recommend.findViewById(R.id.classily_tab_more));
        assertTrue(recommend.getPopupWindow().isShowing());
    }

    private long collected() {
        // Counts the collect_articles records linking article 201 to member 1. The toggle below
        // expects 1 after collecting and 0 after uncollecting, so a duplicate record would show up
        // as 2.
        return server.records("collect_articles").stream().filter(c -> c.get("article_id").getAsString().equals("201") && c.get("member_id").getAsString().equals("1")).count();
    }

    @Test
    public void S25_headlineOpensWithItsGoods_collectingTogglesAndShareIsCancelled() throws Exception {
        login();
        HotspotActivity hot = Robolectric.buildActivity(HotspotActivity.class).setup().get();
        RecyclerView list = hot.findViewById(R.id.hotspots_rec);
        waitUntil(() -> texts(list).contains("睡眠监测仪上新"));
        // Each headline row shows how many goods the article carries. The opened article must then
        // list two goods, and the server's hits for article 201 must read "129".
        assertTrue(texts(list), texts(list).contains("2件商品"));
        click(list.getChildAt(0));
        HotDetailsActivity details = open(hot, HotDetailsActivity.class);
        waitUntil(() -> details.hotDetails != null);
        assertEquals(2, details.hotDetails.result.goods.size());
        assertEquals("129", server.records("articles").stream().filter(a -> a.get("article_id").getAsString().equals("201")).findFirst().get().get("hits").getAsString());

        RecyclerView body = details.findViewById(R.id.hot_details_rec);
        waitUntil(() -> body.findViewById(R.id.hot_title_atten) != null);
        TextView collect = body.findViewById(R.id.hot_title_atten);
        assertEquals("收藏", collect.getText().toString());
        // Each click on the collect label must both flip its text and add or remove the server's
        // collect record.
        click(collect);
        waitUntil(() -> "已收藏".contentEquals(collect.getText()));
        assertEquals(1, collected());
        click(collect);
        waitUntil(() -> "收藏".contentEquals(collect.getText()));
        assertEquals(0, collected());

        // Calls the title bar's right-button handler directly, which shows shareDialog. Tapping
        // the first share target and idling the main looper must close the dialog without the
        // success toast.
        details.onRightItemClick(null);
        OtherShareDialog share = details.shareDialog;
        assertTrue(share.isShowing());
        android.widget.GridView grid = share.findViewById(R.id.share_grid_view);
        clickItem(grid, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(share.isShowing());
        assertFalse("分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
