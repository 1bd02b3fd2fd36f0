/*
 * Drives the review, invoice, favourites and shop-browsing screens end to end under Robolectric,
 * against the test server that AppTest provides. Each scenario builds its first screen with
 * Robolectric.buildActivity. When that screen launches another, next() reads the intent it
 * recorded and builds the target from that same intent, so a flow walks from screen to screen with
 * real extras. Lists load asynchronously, so every check on loaded data goes through waitUntil.
 * Outcomes are checked twice: on screen, by collecting view text, and in the server's stored
 * records, filtered by mine() to rows whose member_id is "1".
 */
package com.lc.heartlian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.heartlian.activity.ContentActivity;
import com.lc.heartlian.activity.EvaluateActivity;
import com.lc.heartlian.activity.EvaluateSuccessActivity;
import com.lc.heartlian.activity.InvoiceDetailsActivity;
import com.lc.heartlian.activity.MyCollectActivity;
import com.lc.heartlian.activity.MyEvaluateActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.PriceReductionActivity;
import com.lc.heartlian.activity.PrivateStoreOrderActivity;
import com.lc.heartlian.activity.RecordVideoActivity;
import com.lc.heartlian.activity.ShopDetailsActivity;
import com.lc.heartlian.activity.ShopGoodActivity;
import com.lc.heartlian.activity.StoreAMapActivity;
import com.lc.heartlian.deleadapter.EvaluatePictureAdapter;
import com.lc.heartlian.fragment.CollectGoodFragment;
import com.lc.heartlian.fragment.CollectShopFragment;
import com.lc.heartlian.fragment.NewShopAllGoodFragment;
import com.lc.heartlian.fragment.NewShopDynamicFragment;
import com.lc.heartlian.fragment.NewShopHomeFragment;
import com.lc.heartlian.fragment.NewShopNewFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs S13 (review a purchase), S14 (an order's invoice), S15 (favourites), S16 (browse a shop), as member 13800000001. */
public class ReviewFavouriteShopJobsTest extends AppTest {

    /**
     * Runs before every test, so each scenario starts from the same signed-in state and the order,
     * favourite and shop screens load as that member.
     */
    @Before
    public void logIn() throws Exception {
        signIn("13800000001");
    }

    /**
     * Collects the text of a view tree depth first, in child order, appending '|' after each
     * TextView's text. For a row with labels A and B this yields "A|B|", so a contains() check
     * finds a label anywhere under a list without knowing its view id.
     */
    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * Asserts that the next activity recorded as started by from is of class type, then builds and
     * sets up that activity from the same intent so its extras reach it. Robolectric's
     * getNextStartedActivity removes the intent it returns, so a second call sees the launch after
     * it. If nothing was started, i is null and the assertion line throws.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /**
     * Waits until the list has laid out at least one child and returns child 0. That is the
     * topmost attached row, which matches adapter position 0 only while the list is unscrolled.
     */
    private static View firstRow(RecyclerView rv) {
        waitUntil(() -> rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    /** Presses a shop tab and waits until its list shows the row the finder picks, with a size. */
    private static RecyclerView tabShows(NewShopActivity shop, int tab, Class<?> page, int list, Function<RecyclerView, View> row) {
        // Clicks the tab first, then looks up the fragment of class page among the activity's
        // fragments. findFirst().get() throws if the tab has not added that fragment yet.
        click(shop.findViewById(tab));
        RecyclerView rv = shop.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get().getView().findViewById(list);
        // Being attached is not enough: the chosen row must be shown and measured with a positive
        // height. This catches a row that a tab adds before layout gives it a size.
        waitUntil(() -> { View v = row.apply(rv); return v != null && v.isShown() && v.getHeight() > 0; });
        return rv;
    }

    /**
     * Keeps only the server rows whose member_id is the string "1". Every row must carry
     * member_id, or get() returns null and getAsString throws.
     */
    private List<JsonObject> mine(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : server.records(table)) if ("1".equals(r.get("member_id").getAsString())) out.add(r);
        return out;
    }

    /** Opens the review form of order 9004 from the "to review" order list. */
    private EvaluateActivity reviewForm() {
        // State 4 opens the order list the method comment names. The wait demands exactly one
        // loaded order before the first row's review button is pressed, so a list holding more
        // orders times out instead of reviewing the wrong one.
        PrivateStoreOrderActivity orders = Robolectric.buildActivity(PrivateStoreOrderActivity.class, new Intent().putExtra("state", 4)).setup().get();
        RecyclerView rv = orders.findViewById(R.id.private_store_order_rec);
        waitUntil(() -> orders.orderListBean != null && orders.orderListBean.result.data.size() == 1);
        click(firstRow(rv).findViewById(R.id.tcsdorder_bar_pj));
        EvaluateActivity form = next(orders, EvaluateActivity.class);
        return form;
    }

    /** Hands the review form one picked photo, as the image picker returns it. */
    private static void pickPhoto(EvaluateActivity form) throws Exception {
        // Writes a few bytes to a temp file so the form gets a real, non-empty path. The form
        // receives it through onActivityResult directly, with request code 200 and the path list
        // under "select_result", and no picker is ever launched.
        File photo = File.createTempFile("review", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        form.onActivityResult(200, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
    }

    @Test
    public void S13_reviewReceivedOrderWithPhotoAndVideoThenSeeItInMyReviews() throws Exception {
        EvaluateActivity form = reviewForm();
        RecyclerView goods = form.findViewById(R.id.evaluate_order_resualt_rec);
        // A fresh goods row starts at the top goods rating text "非常好". Clicking the first shop
        // star then drops only the shop rating, to "非常差". The goods rating stays untouched, which
        // the stored star_num of "5" checks further down.
        assertEquals("非常好", ((TextView) firstRow(goods).findViewById(R.id.evaluate_good_state)).getText().toString());
        click(((ViewGroup) form.findViewById(R.id.evaluate_shop_star)).getChildAt(0));
        assertEquals("非常差", ((TextView) form.findViewById(R.id.evaluate_shop_state)).getText().toString());
        ((EditText) firstRow(goods).findViewById(R.id.evaluate_good_content)).setText("睡得好多了");
        pickPhoto(form);
        // The first tile of the goods picture grid carries the video button, and tapping it must
        // start RecordVideoActivity. Instead of running the recorder, the test calls the
        // recorder's static listener with a temp .mp4 path, as a finished recording would.
        click(firstRow(firstRow(goods).findViewById(R.id.evaluate_good_picarr)).findViewById(R.id.item_evaluate_video));
        assertEquals(RecordVideoActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        File video = File.createTempFile("review", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        RecordVideoActivity.listener.onRecordFinished(video.getPath(), null);
        // The title's right button submits the form. The test waits for the form to finish and
        // then for EvaluateSuccessActivity to have been started, and checks that no upload-failure
        // toast appeared on the way.
        click(form.findViewById(R.id.title_right_name));
        waitUntil(form::isFinishing);
        EvaluateSuccessActivity done = next(form, EvaluateSuccessActivity.class);
        assertFalse("the uploads went through", ShadowToast.showedToast("上传失败，请重试"));
        waitUntil(() -> done.successList != null);
        // A total of 0 on the success screen means no orders are left to review, since 9004 was
        // the only one in that list.
        assertEquals("the reviewed order is no longer waiting for a review", 0, done.successList.result.total);

        // The stored review for goods 3 keeps the typed content, star 5, exactly one uploaded
        // photo, and a video URL on the local server's /upload path. Order 9004's status must now
        // read "4".
        JsonObject review = mine("evaluations").stream().filter(e -> e.get("goods_id").getAsString().equals("3")).findFirst().get();
        assertEquals("睡得好多了", review.get("content").getAsString());
        assertEquals("5", review.get("star_num").getAsString());
        assertEquals(1, review.getAsJsonArray("multiple_file").size());
        assertTrue(review.get("video").getAsString(), review.get("video").getAsString().matches("http://127\\.0\\.0\\.1:\\d+/upload/\\d+\\.mp4"));
        assertEquals("4", server.records("orders").stream().filter(o -> o.get("order_attach_id").getAsString().equals("9004")).findFirst().get().get("status").getAsString());

        // My reviews must show the new text. The total of 2 counts it together with the member's
        // other stored review.
        MyEvaluateActivity my = Robolectric.buildActivity(MyEvaluateActivity.class).setup().get();
        waitUntil(() -> my.evaluateInfo != null && texts(my.findViewById(R.id.evaluate_my_rec)).contains("睡得好多了"));
        assertEquals(2, my.evaluateInfo.total);
    }

    @Test
    public void S13_aVideoRecordedAfterTurningTheScreenReachesTheReview() {
        EvaluateActivity form = reviewForm();
        RecyclerView pictures = firstRow((RecyclerView) form.findViewById(R.id.evaluate_order_resualt_rec)).findViewById(R.id.evaluate_good_picarr);
        click(firstRow(pictures).findViewById(R.id.item_evaluate_video));
        // turnToLandscape, from AppTest, is applied to a recorder built from the intent the form
        // started. The first click on the record button starts recording and the second stops it,
        // after which the recorder must be finishing.
        RecordVideoActivity recording = turnToLandscape(Robolectric.buildActivity(RecordVideoActivity.class, shadowOf(form).getNextStartedActivity()).setup());
        click(recording.findViewById(R.id.record_video_record));
        click(recording.findViewById(R.id.record_video_record));
        assertTrue(recording.isFinishing());
        // The recorded path must arrive in the first entry of the picture adapter's data even
        // though the screen turned mid-recording. It has to sit under the recorder's external
        // cache directory and end in ".mp4".
        String video = ((EvaluatePictureAdapter) pictures.getAdapter()).evaluateData.evaluatePhone.get(0).urr;
        assertTrue(video, video.startsWith(recording.getExternalCacheDir().getPath()) && video.endsWith(".mp4"));
    }

    @Test
    public void S13_reviewTwoGoodsWithAVideoOnlyOnTheFirstKeepsBothReviews() throws Exception {
        // With false, only the first goods line gets a video; both lines must still end up with
        // stored reviews.
        reviewTwoGoodsTheFirstWithVideoAndPhoto(false);
    }

    @Test
    public void S13_reviewTwoGoodsWithVideosOnBothKeepsBothReviews() throws Exception {
        // With true, both goods lines get the same video file before submit.
        reviewTwoGoodsTheFirstWithVideoAndPhoto(true);
    }

    /** Reviews order 9004 with a second goods line added; the form must close with both reviews stored. */
    private void reviewTwoGoodsTheFirstWithVideoAndPhoto(boolean videoOnTheLast) throws Exception {
        // Mutates the server's stored order 9004 in place, before the form loads. A deep copy of
        // its first goods entry, given order_goods_id "90042" and goods_id "2", becomes a second
        // line, so the form shows two goods rows. The check below expects the original line's
        // order_goods_id to be "90041".
        JsonObject order = server.records("orders").stream().filter(o -> o.get("order_attach_id").getAsString().equals("9004")).findFirst().get();
        JsonObject second = order.getAsJsonArray("goods").get(0).getAsJsonObject().deepCopy();
        second.addProperty("order_goods_id", "90042");
        second.addProperty("goods_id", "2");
        order.getAsJsonArray("goods").add(second);
        EvaluateActivity form = reviewForm();
        RecyclerView goods = form.findViewById(R.id.evaluate_order_resualt_rec);
        // The one photo goes to the form before any row gets a video, and the assertions expect it
        // on the first goods line.
        pickPhoto(form);
        File video = File.createTempFile("review", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Runs once when videoOnTheLast is false (row 0 only) and twice when it is true (rows 0
        // and 1). goods.getChildAt(i) needs both rows to be attached.
        for (int i = 0; i < (videoOnTheLast ? 2 : 1); i++) {
            click(firstRow(goods.getChildAt(i).findViewById(R.id.evaluate_good_picarr)).findViewById(R.id.item_evaluate_video));
            RecordVideoActivity.listener.onRecordFinished(video.getPath(), null);
        }
        click(form.findViewById(R.id.title_right_name));
        waitUntil(form::isFinishing);

        List<JsonObject> reviews = mine("evaluations");
        // The first line's review must carry the video and exactly one photo; the second line's
        // review only has to exist.
        JsonObject first = reviews.stream().filter(e -> e.has("order_goods_id") && e.get("order_goods_id").getAsString().equals("90041")).findFirst().get();
        assertTrue(first.get("video").getAsString(), first.get("video").getAsString().endsWith(".mp4"));
        assertEquals(1, first.getAsJsonArray("multiple_file").size());
        assertTrue(reviews.stream().anyMatch(e -> e.has("order_goods_id") && e.get("order_goods_id").getAsString().equals("90042")));
        // order is the same server object mutated above, so its status shows the server's current
        // value after submit.
        assertEquals("4", order.get("status").getAsString());
    }

    @Test
    public void S14_viewUnpaidOrdersInvoiceAndChangeItToACompanyTitle() {
        // State 1 lists unpaid orders. The wait only needs the list bean loaded; firstRow then
        // waits for a drawn row, whose invoice button must open InvoiceDetailsActivity.
        PrivateStoreOrderActivity orders = Robolectric.buildActivity(PrivateStoreOrderActivity.class, new Intent().putExtra("state", 1)).setup().get();
        RecyclerView rv = orders.findViewById(R.id.private_store_order_rec);
        waitUntil(() -> orders.orderListBean != null);
        click(firstRow(rv).findViewById(R.id.tcsdorder_bar_ckfp));
        InvoiceDetailsActivity inv = next(orders, InvoiceDetailsActivity.class);
        waitUntil(() -> inv.invoiceDetail != null);
        // The fresh invoice reads "未开票", and the title row's second child shows the personal title
        // "张三".
        assertEquals("未开票", ((TextView) inv.findViewById(R.id.invoice_de_typebutton)).getText().toString());
        assertEquals("张三", ((TextView) ((ViewGroup) inv.findViewById(R.id.invoice_de_fptt)).getChildAt(1)).getText().toString());

        // tv_update opens the invoice dialog. Picking the company type exposes the company name
        // and tax-number fields, and confirming must refresh the details: the title row shows the
        // company, identification holds the tax number, and rise_type reads "2".
        click(inv.findViewById(R.id.tv_update));
        Dialog bill = ShadowDialog.getLatestDialog();
        click(bill.findViewById(R.id.tv_company));
        ((EditText) bill.findViewById(R.id.et_company_name)).setText("心联科技有限公司");
        ((EditText) bill.findViewById(R.id.et_nsrsbh)).setText("91310000MA1K000000");
        click(bill.findViewById(R.id.tv_confirm));
        waitUntil(() -> "心联科技有限公司".equals(((TextView) ((ViewGroup) inv.findViewById(R.id.invoice_de_fptt)).getChildAt(1)).getText().toString()));
        assertEquals("91310000MA1K000000", inv.invoiceDetail.identification);
        assertEquals("2", inv.invoiceDetail.rise_type);
    }

    @Test
    public void S15_favouriteGoodsListedThenUnfollowedTogether() {
        // The status extra true opens the goods tab, whose fragment must load exactly two
        // favourite goods before the list shows "电子血压计".
        MyCollectActivity a = Robolectric.buildActivity(MyCollectActivity.class, new Intent().putExtra("status", true)).setup().get();
        CollectGoodFragment f = (CollectGoodFragment) a.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof CollectGoodFragment).findFirst().get();
        waitUntil(() -> f.collectInfo != null);
        assertEquals(2, f.collectInfo.list.size());
        RecyclerView rv = f.getView().findViewById(R.id.collect_good_recycler_view);
        waitUntil(() -> texts(rv).contains("电子血压计"));
        // "编辑" works once the list has told the screen about itself (after its background refresh); the mode flips in
        // the background too: tap, give it 0.5 s, tap again if nothing happened.
        waitUntil(() -> {
            click(a.findViewById(R.id.title_right_name));
            // Polls isDeleteMode up to 50 times at 10 ms each, about the 0.5 s the comment above
            // gives, before returning. If the mode still has not flipped, waitUntil runs the
            // lambda again, which taps once more.
            for (int i = 0; i < 50 && !f.collectGoodView.isDeleteMode(); i++) java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
            return f.collectGoodView.isDeleteMode();
        });
        // With delete mode on, the select-all bar appears. One tap must mark every item isDelete;
        // delete-all then asks for confirmation in a dialog, and confirming must empty the
        // member's collect_goods on the server.
        waitUntil(() -> f.getView().findViewById(R.id.collect_allbar_layout).isShown());
        click(f.getView().findViewById(R.id.collect_allbar_layout));
        waitUntil(() -> f.collectGoodView.getItems().stream().allMatch(x -> ((com.fenrilio.helper.adapter.SelectableItem) x).isDelete));
        click(f.getView().findViewById(R.id.collect_allbar_deleteall));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.affirm2_confirm) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm2_confirm));
        waitUntil(() -> mine("collect_goods").isEmpty());
    }

    @Test
    public void S15_priceDropAlertOnlyBelowTheCurrentPrice() {
        // 电子血压计 is in today's flash sale, and a promotion's goods offer no price-drop alert: it goes to tomorrow's session.
        server.records("limit_goods").get(0).addProperty("limit_interval_id", "2");
        MyCollectActivity a = Robolectric.buildActivity(MyCollectActivity.class, new Intent().putExtra("status", true)).setup().get();
        CollectGoodFragment f = (CollectGoodFragment) a.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof CollectGoodFragment).findFirst().get();
        RecyclerView rv = f.getView().findViewById(R.id.collect_good_recycler_view);
        waitUntil(() -> texts(rv).contains("电子血压计"));
        click(firstRow(rv).findViewById(R.id.collect_item_jjtz));
        PriceReductionActivity alert = next(a, PriceReductionActivity.class);
        ((EditText) alert.findViewById(R.id.price_reducation_shop_input)).setText(".");
        click(alert.findViewById(R.id.price_reducation_shop_confirm));
        assertEquals("期望价格有误，请重新输入", ShadowToast.getTextOfLatestToast());
        ((EditText) alert.findViewById(R.id.price_reducation_shop_input)).setText("199");
        click(alert.findViewById(R.id.price_reducation_shop_confirm));
        assertEquals("期望价格有误，请重新输入", ShadowToast.getTextOfLatestToast());
        ((EditText) alert.findViewById(R.id.price_reducation_shop_input)).setText("150");
        click(alert.findViewById(R.id.price_reducation_shop_confirm));
        waitUntil(alert::isFinishing);
        assertEquals("150", mine("depreciate").get(0).get("price").getAsString());
        waitUntil(() -> texts(rv).contains("订阅价¥150"));
    }

    @Test
    public void S15_followedShopsAndSavedArticlesAreListed() {
        // The status extra false opens the shops tab. Its first followed shop must be 心联自营店, shown
        // with "2人关注". ContentActivity, built on its own, must load two saved articles, with a row
        // showing "2人收藏".
        MyCollectActivity a = Robolectric.buildActivity(MyCollectActivity.class, new Intent().putExtra("status", false)).setup().get();
        CollectShopFragment f = (CollectShopFragment) a.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof CollectShopFragment).findFirst().get();
        waitUntil(() -> f.lastCollectResult != null);
        assertEquals("心联自营店", f.lastCollectResult.result.data.get(0).store_name);
        waitUntil(() -> text(f.getView(), "2人关注") != null);
        ContentActivity articles = Robolectric.buildActivity(ContentActivity.class).setup().get();
        waitUntil(() -> articles.articleListInfo != null);
        assertEquals(2, articles.articleListInfo.list.size());
        waitUntil(() -> text(articles.findViewById(R.id.content_rec), "2人收藏") != null);
    }

    @Test
    public void S16_openShopSeeItsHeadAndItsFourTabsThenUnfollowIt() {
        // The shop id travels in the "integral_order_id" extra. The page head must show the shop
        // name and a follower count of "2人".
        NewShopActivity shop = Robolectric.buildActivity(NewShopActivity.class, new Intent().putExtra("integral_order_id", "1")).setup().get();
        waitUntil(() -> "心联自营店".equals(((TextView) shop.findViewById(R.id.shop_title_shopname)).getText().toString()));
        assertEquals("2人", ((TextView) shop.findViewById(R.id.shop_title_collectionnumber)).getText().toString());
        // Each tab is checked by a row its list must draw and size: the home tab by its banner
        // image, and the all-goods, new and dynamic tabs by a text.
        tabShows(shop, R.id.newshop_details_tab_home, NewShopHomeFragment.class, R.id.new_shop_home_rec, rv -> rv.findViewById(R.id.home_glide_image1));
        RecyclerView goods = tabShows(shop, R.id.newshop_details_tab_all, NewShopAllGoodFragment.class, R.id.new_shop_all_rec, rv -> text(rv, "电子血压计"));
        // The all-goods adapter counts rows, not goods: four goods at two per row give 2, and the
        // first row must lead with the best seller.
        assertEquals("four goods, two a row", 2, goods.getAdapter().getItemCount());
        assertNotNull("the best seller (一次性心电电极片, 1200 sold) opens 全部商品", text(firstRow(goods), "一次性心电电极片"));
        tabShows(shop, R.id.newshop_details_tab_news, NewShopNewFragment.class, R.id.new_shop_new_rec, rv -> text(rv, "LZ 睡眠监测仪"));
        tabShows(shop, R.id.newshop_details_tab_dynamic, NewShopDynamicFragment.class, R.id.new_shop_dynamic_rec, rv -> text(rv, "#睡眠监测仪上新#"));
        // The follow button unfollows a followed shop. Once the member's collect_stores is empty
        // on the server, the shop details show the count down to "1人关注".
        click(shop.findViewById(R.id.shop_title_collection));
        waitUntil(() -> mine("collect_stores").isEmpty());
        click(shop.findViewById(R.id.newshop_detail_shop_details));
        ShopDetailsActivity info = next(shop, ShopDetailsActivity.class);
        waitUntil(() -> info.info != null);
        assertEquals("1人关注", ((TextView) info.findViewById(R.id.shopdetail_tv_number)).getText().toString());
        assertEquals("上海市浦东新区健康路1号", ((TextView) ((ViewGroup) info.findViewById(R.id.shopdetail_rl_address)).getChildAt(1)).getText().toString());
        // The address row opens StoreAMapActivity, which must show the shop name.
        click(info.findViewById(R.id.shopdetail_rl_address));
        StoreAMapActivity map = next(info, StoreAMapActivity.class);
        assertEquals("心联自营店", ((TextView) map.findViewById(R.id.map_shop_name_tv)).getText().toString());
    }

    @Test
    public void S16_priceTabTappedOfflineThenRecommendTappedLeavesThePriceTabGrey() {
        // Builds the goods list for store 1 with an empty classify id and waits for the first load
        // before stopping the server. The price tap and the tap on the multiple tab that follows
        // both then run while requests fail.
        ShopGoodActivity goods = Robolectric.buildActivity(ShopGoodActivity.class, new Intent().putExtra("store_id", "1").putExtra("classify_id", "")).setup().get();
        waitUntil(() -> goods.listInfo != null);
        server.stop();
        click(goods.findViewById(R.id.view_screen_two_price_layout));
        click(goods.findViewById(R.id.view_screen_two_multiple));
        // After the failed price request, switching to the multiple tab must leave the price label
        // in colour s20 rather than highlighted.
        assertEquals(goods.getResources().getColor(R.color.s20), ((TextView) goods.findViewById(R.id.price_name)).getCurrentTextColor());
    }
}
