/*
 * Walks the mall's browsing flows under Robolectric against the AppTest server: the home tab and
 * three of its row adapters, search by hot word with history, price sorting and a price filter,
 * the category tree, and goods details with coupons, favourites, login and self-pickup points.
 * homeTab() brings up HomeActivity on its mall tab, and most S1 and S2 tests start from it. Where
 * a test needs server state the screens cannot set up, connect() and post() call the API directly
 * with the stored token. The adapter tests bind one view holder to two positions in turn, so the
 * second bind must replace everything the first left on the row.
 */
package com.lc.heartlian;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.lc.heartlian.a_ui.activity.HomeActivity;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.activity.MainActivity;
import com.lc.heartlian.activity.RandkingListActivity;
import com.lc.heartlian.activity.SearchActivity;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.activity.SelfLiftingActivity;
import com.lc.heartlian.deleadapter.HomeSmallAdapter;
import com.lc.heartlian.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lc.heartlian.deleadapter.home_single_common.HomeSingleCommonGuessAdapter;
import com.lc.heartlian.dialog.GoodCouponDialog;
import com.lc.heartlian.dialog.NewPersonDialog;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.HomeDataBean;
import com.lc.heartlian.entity.HomeInfo;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.fragment.GoodsDetailFragment;
import com.lc.heartlian.fragment.GoodsInfoFragment;
import com.lc.heartlian.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.heartlian.recycler.item.ImageListItem;
import com.lc.heartlian.recycler.item.ImageTitleItem;
import com.lc.heartlian.view.flowlayout.MyTagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs S1 (mall home tab), S2 (search), S3 (categories), S4 (goods details, self-pickup points). */
public class ShopBrowseJobsTest extends AppTest {

    /**
     * The same depth-first text dump as in the review tests: each TextView's text followed by '|',
     * in child order.
     */
    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The list item (a child of a RecyclerView) that shows the text. */
    private static View item(View v, String text) {
        // Matches only a direct child of a RecyclerView whose whole dump is text + "|", that is a
        // row containing exactly one TextView, which shows that text. Rows with more labels are
        // passed over. Children are searched depth first and the first match wins; null means no
        // row matched.
        if (v.getParent() instanceof RecyclerView && texts(v).equals(text + "|")) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = item(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Unlike next() in the review tests, this returns the started intent without building it, so
     * the caller can read its extras or build the activity itself.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** A form post as the app makes it, with the stored token. */
    private HttpURLConnection connect(String path, String form) {
        // Posts the UTF-8 form body to server.url() + "v2.0/" + path with the stored token in a
        // "token" header. setDoOutput makes HttpURLConnection send a POST. Any status other than
        // 200, and any I/O failure, becomes an AssertionError so the test fails at that call. The
        // connection is returned open so callers can read its headers or body.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "v2.0/" + path).openConnection();
            c.setRequestProperty("token", BaseApplication.settings.getToken());
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) { o.write(form.getBytes(StandardCharsets.UTF_8)); }
            assertEquals(200, c.getResponseCode());
            return c;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the whole body of connect()'s response as UTF-8. It is used to seed the guest cart and
     * to poll the home data.
     */
    private String post(String path, String form) {
        try (InputStream in = connect(path, form).getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sleeps 510 ms, just over half a second, before clicking. The tests use it where a control is
     * tapped again soon after an earlier tap or bind.
     */
    private static void tap(View v) throws InterruptedException {
        Thread.sleep(510);
        click(v);
    }

    /**
     * rb_three switches to the mall tab, and "领券中心" appearing in the home list marks the home data
     * as drawn.
     */
    private HomeActivity homeTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rb_three));
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        waitUntil(() -> list.getAdapter() != null && texts(list).contains("领券中心"));
        return home;
    }

    @Test
    public void S1_homeTabShowsBannersNavHeadlinesAndRecommendations() {
        HomeActivity home = homeTab();
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        // A one-slot array lets the lambda hand out the fragment's homeInfo. The wait re-reads it
        // on every round, so a later-filled or replaced fragment is still picked up.
        HomeInfo[] shown = new HomeInfo[1];
        waitUntil(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments())
                if (f instanceof HomeFragmentSingleCommon) shown[0] = ((HomeFragmentSingleCommon) f).homeInfo;
            return texts(list).contains("新用户专享：心电贴限时优惠") && shown[0] != null;
        });
        HomeInfo info = shown[0];
        // The banner and nav counts must equal the sizes of the server's home arrays, and goods
        // item 3 must be 电子血压计.
        assertEquals(server.part("home").getAsJsonArray("banner").size(), info.banners.size());
        assertEquals(server.part("home").getAsJsonArray("nav").size(), info.salesItem.list.size());
        assertEquals("电子血压计", info.goodItems.get(3).title);
    }

    @Test
    public void S1_aGuessRowReboundFromAPlainToAFlashSaleGoodLeavesItsIconToTheRow() {
        HomeActivity home = homeTab();
        // The second good is marked as a flash sale with is_limit "1". View type 12 builds a guess
        // row, which is bound to the plain good and then to the sale good, as a scrolled list
        // reuses holders.
        GoodItem plain = new GoodItem("", "1"), sale = new GoodItem("", "2");
        sale.is_limit = "1";
        RecyclerView.Adapter guess = new HomeSingleCommonGuessAdapter(home, java.util.Arrays.asList(plain, sale));
        RecyclerView.ViewHolder row = guess.createViewHolder(home.findViewById(R.id.home_recycler_view), 12);
        guess.bindViewHolder(row, 0);
        guess.bindViewHolder(row, 1);
        // No add-to-cart of the earlier good: a tap on the icon goes to the row, as on a row bound once.
        View icon = row.itemView.findViewById(R.id.iv_action);
        // performClick returns false when no click listener is set, so the icon holds no listener
        // left over from the first bind and is not clickable itself.
        assertFalse(icon.performClick());
        assertFalse(icon.isClickable());
    }

    @Test
    public void S1_aSmallBannerRowReboundForAnotherRowOpensTheScreenOfItsNewTile() throws Exception {
        HomeActivity home = homeTab();
        // The two items' first tiles are named "recharge" and "ranking". View type 7 builds one
        // small-banner row, which is bound to both in turn. After the sleep, clicking the first
        // tile must start RandkingListActivity, the screen of the second binding's tile, not the
        // first's.
        ImageListItem first = new ImageListItem(), second = new ImageListItem();
        first.list.add(new ImageTitleItem());
        first.list.get(0).name = "recharge";
        second.list.add(new ImageTitleItem());
        second.list.get(0).name = "ranking";
        RecyclerView.Adapter small = new HomeSmallAdapter(home, java.util.Arrays.asList(first, second), "");
        RecyclerView.ViewHolder row = small.createViewHolder(home.findViewById(R.id.home_recycler_view), 7);
        small.bindViewHolder(row, 0);
        small.bindViewHolder(row, 1);
        Thread.sleep(510);
        row.itemView.findViewById(R.id.home_smallbanner_rl1).performClick();
        next(home, RandkingListActivity.class);
    }

    @Test
    public void S1_theNavStripShowsTheNavListsOfAnUpdate() {
        HomeActivity home = homeTab();
        // The same nav bean is listed once, then twice. After updateData, rebinding the row must
        // give its inner recycler 2 items, so the rebind reads the new lists rather than keeping
        // the first bind's.
        HomeDataBean.DataBean.NavBean nav = new HomeDataBean.DataBean.NavBean();
        java.util.List<HomeDataBean.DataBean.NavBean> one = java.util.Arrays.asList(nav), two = java.util.Arrays.asList(nav, nav);
        HomeFragmentTabAdapter tab = new HomeFragmentTabAdapter(home, one, one, one, new java.util.ArrayList<>());
        RecyclerView.Adapter adapter = tab;
        RecyclerView.ViewHolder row = adapter.createViewHolder(home.findViewById(R.id.home_recycler_view), 1);
        adapter.bindViewHolder(row, 0);
        tab.updateData(two, two, two, new java.util.ArrayList<>());
        adapter.bindViewHolder(row, 0);
        assertEquals(2, ((RecyclerView) row.itemView.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void S1_guestCartBadgeFollowsTheCart() {
        HomeActivity home = homeTab();
        TextView badge = home.findViewById(R.id.home_carnumber);
        // Adds two of goods 2 (products 3) to the guest cart, keyed by the stored identification,
        // straight on the server. Posting CountEvent then makes the home screen refresh: the badge
        // must read "2" and the cart icon be visible.
        post("login_cart/create", "identification=" + BaseApplication.settings.getIdentification() + "&goods_id=2&products_id=3&number=2");
        EventBus.getDefault().post(new CountEvent(0));
        waitUntil(() -> badge.getText().toString().equals("2"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_addcarimagview).getVisibility());
    }

    @Test
    public void S1_newUserGiftPopupStaysClosedOnceClosed() throws Exception {
        // Turns the home popup switch on in the server data, then logs in by a direct post and
        // takes the token from the response header. The token is stored in both places the app
        // reads it from, so the home tab shows the new-user dialog.
        server.part("home").getAsJsonObject("set").addProperty("popup_adv_status", "1");
        String token = connect("login/index", "phone=13800000001&password=123456").getHeaderField("token");
        BaseApplication.settings.setToken(token);
        SharedPrefsUtils.INSTANCE.setToken(RuntimeEnvironment.getApplication(), token);
        homeTab();
        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue(gift instanceof NewPersonDialog && gift.isShowing());
        click(gift.findViewById(R.id.new_person_delete));
        assertFalse(gift.isShowing());
        // Closing the dialog must reach the server: index/index is polled until popup_adv_status
        // reads "0". A second home tab must then show no NewPersonDialog.
        waitUntil(() -> post("index/index", "").contains("\"popup_adv_status\":\"0\""));
        homeTab();
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown instanceof NewPersonDialog && shown.isShowing());
    }

    @Test
    public void S2_hotWordSearchRemembersTheWordAndListsMatchingGoods() {
        HomeActivity home = homeTab();
        // The search box starts SearchActivity, which loads three hot words. Clicking the third,
        // "血压计", must save it in the search history and show it there, then open results that
        // contain the blood-pressure monitor but not the ECG patch.
        click(home.findViewById(R.id.home_title_search));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next(home, SearchActivity.class)).setup().get();
        MyTagFlowLayout hot = search.findViewById(R.id.search_hot_list);
        waitUntil(() -> hot.getChildCount() == 3);
        assertEquals("心电贴|睡眠监测仪|血压计|", texts(hot));
        click(hot.getChildAt(2));
        assertTrue(BaseApplication.settings.getSearchHistory().contains("血压计"));
        assertEquals("血压计|", texts(search.findViewById(R.id.search_history_list)));

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, next(search, SearchResultActivity.class)).setup().get();
        RecyclerView list = result.findViewById(R.id.search_resault_recyclerview);
        waitUntil(() -> texts(list).contains("电子血压计"));
        assertFalse(texts(list).contains("心电贴"));
    }

    @Test
    public void S2_priceTabSortsAscendingThenDescending() throws Exception {
        // Status 0 with an empty name and classify id lists all four goods. The first price tap
        // sorts ascending, so the electrode patch leads and the sleep monitor comes fourth. A
        // second tap, through tap() for its delay, must put the sleep monitor first.
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, new Intent()
                .putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", "")).setup().get();
        waitUntil(() -> result.goodListInfo != null && result.goodListInfo.total == 4);
        View price = result.findViewById(R.id.search_resault_tab_price_layout);
        click(price);
        waitUntil(() -> "一次性心电电极片".equals(result.goodListInfo.singlelist.get(0).title));
        assertEquals("LZ 睡眠监测仪", result.goodListInfo.singlelist.get(3).title);
        tap(price);
        waitUntil(() -> "LZ 睡眠监测仪".equals(result.goodListInfo.singlelist.get(0).title));
    }

    @Test
    public void S2_decimalPriceRangeFiltersTheGoods() {
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, new Intent()
                .putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", "")).setup().get();
        waitUntil(() -> result.goodListInfo != null && result.goodListInfo.total == 4);
        // The screen tab opens the filter drawer. A minimum of 29.5 and a maximum of 599.5 must
        // leave three of the four goods, so decimals in both bounds are honoured.
        click(result.findViewById(R.id.search_resault_tab_screen));
        // Robolectric draws no frames, so the drawer's slide is finished here as a device would.
        ((DrawerLayout) result.findViewById(R.id.main_drawer_layout)).openDrawer(result.findViewById(R.id.search_resault_right), false);
        ((EditText) result.findViewById(R.id.good_price_min)).setText("29.5");
        ((EditText) result.findViewById(R.id.good_price_max)).setText("599.5");
        click(result.findViewById(R.id.search_resault_right_confirm));
        waitUntil(() -> result.goodListInfo.total == 3);
    }

    @Test
    public void S3_categoryTreeLeadsToTheGoodsOfASubcategory() {
        // navigation2 opens the category page. The left list must start with 心电设备 and 睡眠健康, and
        // the right list must show "电极片". That row must start a search with goods_classify_id "12"
        // listing the electrode patch but not MagitorCell goods. Choosing 睡眠健康 on the left must
        // then swap the right list: 睡眠监测 laid out, 电极片 gone.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navigation2));
        RecyclerView left = main.findViewById(R.id.classfy_left_lstview), right = main.findViewById(R.id.classfy_right_recycler);
        waitUntil(() -> texts(left).contains("家用医疗") && texts(right).contains("电极片"));
        assertTrue(texts(left).startsWith("心电设备|睡眠健康|"));
        click(item(right, "电极片"));
        Intent started = next(main, SearchResultActivity.class);
        assertEquals("12", started.getStringExtra("goods_classify_id"));
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, started).setup().get();
        RecyclerView list = result.findViewById(R.id.search_resault_recyclerview);
        waitUntil(() -> texts(list).contains("一次性心电电极片"));
        assertFalse(texts(list).contains("MagitorCell"));

        click(item(left, "睡眠健康").findViewById(R.id.classily_left_layout));
        waitUntil(() -> text(right, "睡眠监测") != null && text(right, "睡眠监测").getHeight() > 0);
        assertFalse(texts(right).contains("电极片"));
    }

    @Test
    public void S4_aLocationFixBeforeTheGoodsIsKeptForTheDeliveryRequest() {
        // The location and foreground-service permissions are granted before the details page
        // opens. Once its goods detail has loaded, settings must hold the area 浦东新区.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE);
        GoodDeatilsActivity d = Robolectric.buildActivity(GoodDeatilsActivity.class,
                new Intent().putExtra("integral_order_id", "1")).setup().get();
        waitUntil(() -> d.goodsDetail != null);
        assertEquals("浦东新区", BaseApplication.settings.getArea());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void S4_detailsShowGoodsCouponsReviewsAndPickupPoints_andCollectingNeedsLogin() throws Exception {
        // is_coupon "1" turns the coupon switch on for this run, and the Config qualifier gives
        // the test a 2000dp-tall screen.
        BaseApplication.switchData.is_coupon = "1";
        GoodDeatilsActivity d = Robolectric.buildActivity(GoodDeatilsActivity.class,
                new Intent().putExtra("integral_order_id", "1")).setup().get();
        waitUntil(() -> d.goodsDetail != null);
        View collect = d.findViewById(R.id.normal_good_detail_collection);
        // A guest tap on collect must open LoginActivity. After signing in there, the login screen
        // finishes and the detail reloads with goodsImage non-empty, which the test reads as
        // collected. The second tap on collect must empty it again.
        tap(collect);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(d, LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.login_name_zh)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_name_password)).setText("123456");
        click(login.findViewById(R.id.login_login));
        waitUntil(() -> login.isFinishing() && !d.goodsDetail.goodsImage.isEmpty());

        RecyclerView info = d.findViewById(R.id.good_details_rec), comments = d.findViewById(R.id.comment_rec);
        waitUntil(() -> texts(info).contains("MagitorCell 心电贴") && texts(comments).contains("贴着很舒服"));
        // The coupon row must show a 300-minus-30 coupon. Tapping receive opens GoodCouponDialog,
        // whose button text is laid out one character per line.
        assertTrue(texts(info), texts(info).contains("满300.00减30.00"));
        tap(info.findViewById(R.id.good_coupon_lq));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof GoodCouponDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("立\n即\n领\n取"));

        tap(collect);
        waitUntil(() -> d.goodsDetail.goodsImage.isEmpty());

        // The loop keeps the last GoodsInfoFragment it finds; pickup is an effectively final copy
        // so the lambdas below can read it.
        GoodsInfoFragment goods = null;
        for (Fragment f : d.getSupportFragmentManager().getFragments()) if (f instanceof GoodsInfoFragment) goods = (GoodsInfoFragment) f;
        GoodsInfoFragment pickup = goods;
        // What a location fix in 浦东新区 leaves in the settings (the location SDK reports nothing under Robolectric).
        BaseApplication.settings.setLatitude("31.2");
        BaseApplication.settings.setLongitude("121.59");
        BaseApplication.settings.setProvince("上海市");
        BaseApplication.settings.setCity("上海市");
        BaseApplication.settings.setArea("浦东新区");
        // After the first tap the test waits for distributionDialog to exist, taps again, and
        // chooses the store-pickup option, which must start SelfLiftingActivity. That list must
        // show both pickup points, the first 0.56 km from the stored position. Searching "枫林" must
        // keep only the matching point and its address.
        tap(info.findViewById(R.id.good_distribution_bg));
        waitUntil(() -> pickup.distributionDialog != null);
        tap(info.findViewById(R.id.good_distribution_bg));
        click(pickup.distributionDialog.findViewById(R.id.good_distribution_mdzt));
        SelfLiftingActivity points = Robolectric.buildActivity(SelfLiftingActivity.class, next(d, SelfLiftingActivity.class)).setup().get();
        RecyclerView list = points.findViewById(R.id.self_rl_rec);
        waitUntil(() -> texts(list).contains("张江自提点") && texts(list).contains("0.56千米") && texts(list).contains("枫林自提点"));
        ((EditText) points.findViewById(R.id.title_keyword)).setText("枫林");
        click(points.findViewById(R.id.title_right_name));
        waitUntil(() -> !texts(list).contains("张江自提点") && texts(list).contains("上海市徐汇区枫林路120号"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void S4_oneTapOnTheDeliveryRowShowsTheDeliveryOptions() throws Exception {
        // Stores the same position as the test above. Here a single tap on the delivery row must
        // both create and show the delivery dialog.
        GoodDeatilsActivity d = Robolectric.buildActivity(GoodDeatilsActivity.class,
                new Intent().putExtra("integral_order_id", "1")).setup().get();
        RecyclerView info = d.findViewById(R.id.good_details_rec);
        waitUntil(() -> texts(info).contains("MagitorCell 心电贴"));
        GoodsInfoFragment goods = (GoodsInfoFragment) d.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GoodsInfoFragment).findFirst().get();
        BaseApplication.settings.setLatitude("31.2");
        BaseApplication.settings.setLongitude("121.59");
        BaseApplication.settings.setProvince("上海市");
        BaseApplication.settings.setCity("上海市");
        BaseApplication.settings.setArea("浦东新区");
        tap(info.findViewById(R.id.good_distribution_bg));
        waitUntil(() -> goods.distributionDialog != null && goods.distributionDialog.isShowing());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void S4_goodsSectionShowsWhenTheDetailsArriveBeforeThePagesAreLaidOut() {
        // Only create() runs before the details arrive, so the data lands before start and resume
        // lay out the pages. The goods and comments sections must still fill in.
        ActivityController<GoodDeatilsActivity> page = Robolectric.buildActivity(GoodDeatilsActivity.class,
                new Intent().putExtra("integral_order_id", "1")).create();
        waitUntil(() -> page.get().goodsDetail != null);
        GoodDeatilsActivity d = page.start().postCreate(null).resume().visible().get();
        RecyclerView info = d.findViewById(R.id.good_details_rec), comments = d.findViewById(R.id.comment_rec);
        waitUntil(() -> texts(info).contains("MagitorCell 心电贴") && texts(comments).contains("贴着很舒服"));
        GoodsDetailFragment details = (GoodsDetailFragment) d.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GoodsDetailFragment).findFirst().get();
        waitUntil(() -> details.infoFragment.wv_detail != null);
        // The info fragment's WebView must load a URL ending in goods_view?goods_id=1. Moving the
        // pager to page 1 without animation and tapping the config entry must then show the config
        // fragment.
        assertTrue(shadowOf(details.infoFragment.wv_detail).getLastLoadedUrl().endsWith("goods_view?goods_id=1"));
        d.mNormalGoodDetailContent.setCurrentItem(1, false);
        click(details.getView().findViewById(R.id.ll_goods_config));
        waitUntil(() -> details.configFragment.isVisible());
    }
}
