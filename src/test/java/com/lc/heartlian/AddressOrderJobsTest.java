/*
 * Robolectric tests for the address book, the order lists and details, shipment tracking and
 * after-sales, each run against the test server. Steps follow the intent that the current screen
 * queued, build the next activity from it, and act on views found by id or by their visible text.
 * Waits poll until asynchronous replies fill adapters or fields. The assertions check both what
 * the screens hold and, where it matters, the rows the server stored. Countdowns are read as
 * integers from their TextViews and checked against the expected span with a small tolerance.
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

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.lc.heartlian.activity.AddAddressActivity;
import com.lc.heartlian.activity.AddressActivity;
import com.lc.heartlian.activity.EditAddressActivity;
import com.lc.heartlian.activity.InstructionsOrderDetailsActivity;
import com.lc.heartlian.activity.LogisticsCompanyActivity;
import com.lc.heartlian.activity.LogisticsDetailsActivity;
import com.lc.heartlian.activity.MyOrderDetailsActivity;
import com.lc.heartlian.activity.OneCityOrderDetailsActivity;
import com.lc.heartlian.activity.OrderSearchResaultActivity;
import com.lc.heartlian.activity.PrivateStoreOrderActivity;
import com.lc.heartlian.activity.RefundActivity;
import com.lc.heartlian.activity.RefundDetailsActivity;
import com.lc.heartlian.activity.RefundLogisticsActivity;
import com.lc.heartlian.activity.RefundReturnActivity;
import com.lc.heartlian.activity.RefundTypeActivity;
import com.lc.heartlian.activity.SearchAddressActivity;
import com.lc.heartlian.activity.SearchOrderActivity;
import com.lc.heartlian.activity.ShopAddressActivity;
import com.google.gson.JsonObject;
import com.lc.heartlian.entity.Address;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs S9-S12: shipping addresses, my orders, shipment tracking, refunds and returns, as the seeded member 13800000001. */
public class AddressOrderJobsTest extends AppTest {

    /**
     * Runs before every test, so each one starts with a session already open.
     */
    @Before
    public void logIn() throws Exception {
        signIn("13800000001");
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Does not wait, so the start must already be queued when this runs. With nothing queued,
        // getComponent throws a NullPointerException.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static RecyclerView list(View root, int id) { return root.findViewById(id); }

    /** The first visible row of a list once it has one. */
    private static View firstRow(RecyclerView rv) {
        waitUntil(() -> rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    private static void tab(Activity a, int i) {
        // Clicks the i-th child view of the tab layout.
        click(((CommonTabLayout) a.findViewById(R.id.common_order_tabLayout)).getChildAt(i));
    }

    private static void affirm(int id) {
        // Clicks the button in whichever dialog was shown last. With no dialog shown, this throws
        // a NullPointerException.
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(id));
    }



    @Test
    public void S9_addAddressEditItAndDeleteIt() throws Exception {
        // Granting location up front lets the add-address and place-search screens run without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE);
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        waitUntil(() -> list.adapter != null);
        // The seeded member starts with exactly one address.
        assertEquals(1, list.adapter.addresses.size());

        click(list.findViewById(R.id.address_add));
        AddAddressActivity add = next(list, AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.add_ll_name)).setText("王五");
        ((EditText) add.findViewById(R.id.add_ll_phone)).setText("13900000003");
        click(add.findViewById(R.id.add_ll_area));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Walks the four picker levels in order, waiting for each list to become visible and hold
        // rows. It takes the first row at every level except the street, where it takes the
        // second.
        for (int id : new int[]{R.id.good_fright_provincelist, R.id.good_fright_citylist, R.id.good_fright_arealist, R.id.good_fright_streetlist}) {
            RecyclerView rv = list(picker, id);
            waitUntil(() -> rv.getVisibility() == View.VISIBLE && rv.getChildCount() > 0);
            click(rv.getChildAt(id == R.id.good_fright_streetlist ? 1 : 0));
        }
        // The area label joins the chosen names with two spaces. Only the first three names are
        // checked, because the street text follows them.
        waitUntil(() -> ((TextView) add.findViewById(R.id.add_tv_areaname)).getText().toString().startsWith("上海市  上海市  浦东新区"));
        click(add.findViewById(R.id.add_ll_xxdz));
        SearchAddressActivity search = next(add, SearchAddressActivity.class);
        RecyclerView places = search.findViewById(R.id.address_search_rec);
        // Waits for both the place results and a non-empty title before confirming, so the confirm
        // sends a picked place.
        waitUntil(() -> places.getChildCount() > 0 && ((TextView) search.findViewById(R.id.address_search_title)).getText().length() > 0);
        click(search.findViewById(R.id.address_search_confirm));
        waitUntil(search::isFinishing);
        // The place picked on the search screen comes back as the street text.
        waitUntil(() -> ((TextView) add.findViewById(R.id.add_tv_xxdz)).getText().toString().equals("张江镇"));
        ((EditText) add.findViewById(R.id.addadd_ll_mph)).setText("3号楼101");
        click(add.findViewById(R.id.addadd_tv_add));
        waitUntil(add::isFinishing);
        // The list reloads on its own once the add screen finishes, and the new entry is second.
        waitUntil(() -> list.adapter.addresses.size() == 2);
        Address added = list.adapter.addresses.get(1);
        assertEquals("王五", added.name);
        assertEquals("张江镇", added.street);
        // Finds the stored record by the phone typed above. get() throws if no record has that
        // phone.
        JsonObject stored = server.records("addresses").stream().filter(a -> a.get("phone").getAsString().equals("13900000003")).findFirst().get();
        assertEquals("张江镇", stored.get("location_address").getAsString());
        // The stored coordinates must match within 1e-6.
        assertEquals(31.2304, stored.get("lat").getAsDouble(), 1e-6);
        assertEquals(121.5537, stored.get("lng").getAsDouble(), 1e-6);

        RecyclerView rv = list(list.getWindow().getDecorView(), R.id.address_rec);
        waitUntil(() -> rv.getChildCount() == 2);
        click(rv.getChildAt(1).findViewById(R.id.address_item_change));
        EditAddressActivity edit = next(list, EditAddressActivity.class);
        ((EditText) edit.findViewById(R.id.editadd_ll_name)).setText("王六");
        click(edit.findViewById(R.id.editadd_tv_add));
        waitUntil(edit::isFinishing);
        // Editing keeps the count at 2 and renames the second entry.
        waitUntil(() -> list.adapter.addresses.size() == 2 && "王六".equals(list.adapter.addresses.get(1).name));

        // A long click on the row opens the delete confirmation.
        rv.getChildAt(1).findViewById(R.id.address_item_itemview).performLongClick();
        affirm(R.id.affirm2_confirm);
        waitUntil(() -> list.adapter.addresses.size() == 1);

        // Creates eleven more addresses through the API, for i from 2 to 12, each answering code
        // 0. After the deletion left one address, this makes 12.
        for (int i = 2; i <= 12; i++) assertEquals(0, post("address/create", "name", "收件人" + i, "phone", "13900000003", "province", "上海市").getInt("code"));
        AddressActivity book = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView rows = list(book.getWindow().getDecorView(), R.id.address_rec);
        waitUntil(() -> book.adapter != null && rows.getChildCount() > 0);
        rows.scrollToPosition(9);
        // autoLoadMore returns true only if it started a load. After scrolling toward the end,
        // that load must bring the list to all 12 addresses.
        assertTrue("can't load more", book.<com.scwang.smart.refresh.layout.SmartRefreshLayout>findViewById(R.id.address_refreshLayout).autoLoadMore());
        waitUntil(() -> book.adapter.addresses.size() == 12);
        rows.scrollToPosition(11);
        // Running the main looper lets the scroll lay out the last rows before the text search.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull("the second page is not listed", text(rows, "收件人12"));
    }

    @Test
    public void S9_theAreaChosenAfterTurningTheScreenReachesTheCaller() throws Exception {
        AddressActivity caller = Robolectric.buildActivity(AddressActivity.class).setup().get();
        String[] chosen = new String[1];
        // The callback joins the three names with no separator, so the expected value is the plain
        // concatenation.
        ShopAddressActivity.open(caller, (province, city, area) -> chosen[0] = province.name + city.name + area.name);
        // The area screen turns to landscape before anything is picked, so the choice has to reach
        // the caller's callback after that change.
        ShopAddressActivity area = turnToLandscape(Robolectric.buildActivity(ShopAddressActivity.class, shadowOf(caller).getNextStartedActivity()).setup());
        String[] names = {"上海市", "上海市", "浦东新区"};
        int[] lists = {R.id.address_choose_privince, R.id.address_choose_city, R.id.address_choose_area};
        for (int i = 0; i < 3; i++) {
            View list = area.findViewById(lists[i]);
            String name = names[i];
            waitUntil(() -> findText(list, name) != null);
            Thread.sleep(600);
            click(row(findText(list, name)));
        }
        waitUntil(area::isFinishing);
        // 上海市 + 上海市 + 浦东新区 concatenate into the expected string.
        assertEquals("上海市上海市浦东新区", chosen[0]);
    }

    @Test
    public void S10_ordersByTab_cancelUnpaid_confirmReceipt_detailsAndDelete() {
        timers();
        // Moves the first order's creation back ten minutes, in the yyyy-MM-dd HH:mm:ss format, so
        // the remaining time below is known.
        server.records("orders").get(0).addProperty("create_time", LocalDateTime.now().minusMinutes(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        MyOrderDetailsActivity placed = Robolectric.buildActivity(MyOrderDetailsActivity.class, new Intent().putExtra("integral_order_id", "9001")).setup().get();
        View page = placed.getWindow().getDecorView();
        // Waits until the view exists and shows more than 0, not the layout's starting value.
        waitUntil(() -> page.findViewById(R.id.count_down_order_hour) != null && shown(page, R.id.count_down_order_hour) > 0);
        // Combines the two fields as first*60 + second, which must be 1200 within 2. For example,
        // readings of 19 and 59 give 1199.
        assertEquals(20 * 60, shown(page, R.id.count_down_order_hour) * 60 + shown(page, R.id.count_down_order_min), 2);
        PrivateStoreOrderActivity a = Robolectric.buildActivity(PrivateStoreOrderActivity.class, new Intent().putExtra("state", 1)).setup().get();
        RecyclerView rv = list(a.getWindow().getDecorView(), R.id.private_store_order_rec);
        waitUntil(() -> a.orderListBean != null);
        // The tab opened with state 1 holds only order 9001.
        assertEquals(1, a.orderListBean.result.data.size());
        assertEquals("9001", a.orderListBean.result.data.get(0).order_attach_id);
        click(firstRow(rv).findViewById(R.id.tcsdorder_bar_qxdd));
        affirm(R.id.affirm_iv_bg);
        // A cancelled order leaves this tab, so the list refreshes to empty.
        waitUntil(() -> a.orderListBean.result.data.isEmpty());

        tab(a, 2);
        // The third tab (index 2) holds four orders. Confirming receipt on the first one leaves
        // three.
        waitUntil(() -> a.orderListBean.result.data.size() == 4);
        click(firstRow(rv).findViewById(R.id.tcsdorder_bar_qrsh));
        affirm(R.id.affirm_iv_bg);
        waitUntil(() -> a.orderListBean.result.data.size() == 3);

        tab(a, 4);
        // The fifth tab (index 4) holds two orders.
        waitUntil(() -> a.orderListBean.result.data.size() == 2);
        View row = rv.getChildAt(0);
        RecyclerView goods = row.findViewById(R.id.my_orderlist_goods);
        // Clicking a goods row inside an order opens that order's details.
        click(firstRow(goods));
        MyOrderDetailsActivity d = next(a, MyOrderDetailsActivity.class);
        waitUntil(() -> d.delegateAdapter.getAdaptersCount() > 0);
        click(d.findViewById(R.id.tcsdorder_bar_scdd));
        affirm(R.id.affirm_iv_bg);
        waitUntil(d::isFinishing);
        // Deleting from the details screen finishes it, and the list that opened it drops to one
        // order.
        waitUntil(() -> a.orderListBean.result.data.size() == 1);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void S10_searchByGoodsName_thenTheOfflineAndTheSameCityOrdersOpenTheirPages() {
        PrivateStoreOrderActivity a = Robolectric.buildActivity(PrivateStoreOrderActivity.class).setup().get();
        click(a.findViewById(R.id.private_store_order_search));
        SearchOrderActivity search = next(a, SearchOrderActivity.class);
        ((EditText) search.findViewById(R.id.search_order_ed)).setText("电极片");
        click(search.findViewById(R.id.search_order_search));
        OrderSearchResaultActivity found = next(search, OrderSearchResaultActivity.class);
        RecyclerView rv = list(found.getWindow().getDecorView(), R.id.confirm_order_resualt_rec);
        // The search for the goods name must match exactly two orders. The second one, 9005, opens
        // its own details screen.
        waitUntil(() -> found.orderList != null && rv.getChildCount() == 2);
        assertEquals("9005", found.orderList.result.data.get(1).order_attach_id);
        click(firstRow(rv.getChildAt(1).findViewById(R.id.my_orderlist_goods)));
        InstructionsOrderDetailsActivity offline = next(found, InstructionsOrderDetailsActivity.class);
        RecyclerView or = list(offline.getWindow().getDecorView(), R.id.instruction_details_rec);
        // Both the order number line and the price must appear in the details list.
        waitUntil(() -> findText(or, "订单编号:HL20261209005") != null && findText(or, "¥59.80") != null);

        MyOrderDetailsActivity d = Robolectric.buildActivity(MyOrderDetailsActivity.class, new Intent().putExtra("integral_order_id", "9006")).setup().get();
        // The express title view may only appear after the details have loaded, so the wait comes
        // before the click.
        waitUntil(() -> d.findViewById(R.id.order_title_express) != null);
        click(d.findViewById(R.id.order_title_express));
        OneCityOrderDetailsActivity city = next(d, OneCityOrderDetailsActivity.class);
        waitUntil(() -> city.expressInfo != null);
        // The same-city page shows the rider's name and delivery state from expressInfo.
        assertEquals("王师傅", ((TextView) city.findViewById(R.id.city_rider_name)).getText().toString());
        assertEquals("配送中", ((TextView) city.findViewById(R.id.city_rider_state)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void S11_trackTheShippedOrder() {
        PrivateStoreOrderActivity a = Robolectric.buildActivity(PrivateStoreOrderActivity.class, new Intent().putExtra("state", 2)).setup().get();
        RecyclerView rv = list(a.getWindow().getDecorView(), R.id.private_store_order_rec);
        waitUntil(() -> a.orderListBean != null);
        // The first order in the state-2 list has a tracking button that opens the logistics page.
        click(firstRow(rv).findViewById(R.id.tcsdorder_bar_ckwl));
        LogisticsDetailsActivity l = next(a, LogisticsDetailsActivity.class);
        // The page is built from four adapters. The two times it must show come from the trace
        // entries.
        waitUntil(() -> l.delegateAdapter.getAdaptersCount() == 4);
        assertEquals("顺丰速运", l.expressPost.express_value);
        View page = l.getWindow().getDecorView();
        waitUntil(() -> findText(page, "20:30") != null && findText(page, "15:00") != null);
    }

    @Test
    public void S12_requestARefund_seeItInAfterSales_thenRevokeIt() {
        // timers() is called first here as well, and the refund countdown below depends on it.
        timers();
        Intent open = new Intent().putExtra("integral_order_id", "9004");
        MyOrderDetailsActivity d = Robolectric.buildActivity(MyOrderDetailsActivity.class, open).setup().get();
        RecyclerView rv = list(d.getWindow().getDecorView(), R.id.city_express_order_resualt_rec);
        waitUntil(() -> findText(rv, "申请售后") != null);
        click(findText(rv, "申请售后"));
        RefundTypeActivity type = next(d, RefundTypeActivity.class);
        click(type.findViewById(R.id.refund_type_tk));
        RefundActivity refund = next(type, RefundActivity.class);
        // The refundable amount, 899, must load before any amount is tried.
        waitUntil(() -> ((TextView) refund.findViewById(R.id.refund_yf)).getText().toString().contains("899"));
        ((EditText) refund.findViewById(R.id.refund_tkyy)).setText("不想要了");
        ((EditText) refund.findViewById(R.id.refund_tkmoney)).setText(".");
        click(refund.findViewById(R.id.refund_commit));
        // An amount of just "." counts as no amount. The toast is checked right after the click
        // with no wait.
        assertEquals("请输入退款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.refund_tkmoney)).setText("900");
        // 900 is more than the 899 shown, and the screen must stay open. Only 899 itself is
        // accepted.
        click(refund.findViewById(R.id.refund_commit));
        assertFalse(refund.isFinishing());
        ((EditText) refund.findViewById(R.id.refund_tkmoney)).setText("899");
        click(refund.findViewById(R.id.refund_commit));
        waitUntil(refund::isFinishing);

        RefundReturnActivity after = Robolectric.buildActivity(RefundReturnActivity.class).setup().get();
        RecyclerView ar = list(after.getWindow().getDecorView(), R.id.after_sele_rec);
        click(firstRow(ar));
        // The controller is kept so this first details screen can be put through pause, stop and
        // destroy.
        ActivityController<RefundDetailsActivity> left = Robolectric.buildActivity(RefundDetailsActivity.class, shadowOf(after).getNextStartedActivity()).setup();
        waitUntil(() -> left.get().findViewById(R.id.revoke_type_cxsq) != null);
        left.pause().stop().destroy();
        // After the destroy, the screen must no longer be registered with the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(left.get()));
        click(firstRow(ar));
        RefundDetailsActivity details = next(after, RefundDetailsActivity.class);
        RecyclerView dr = list(details.getWindow().getDecorView(), R.id.refund_detail_rec);
        waitUntil(() -> dr.findViewById(R.id.revoke_type_cxsq) != null);
        waitUntil(() -> ((TextView) dr.findViewById(R.id.refund_deayils_day)).getText().length() == 2); // the first tick's "dd" over the layout's "0"
        // Combines days*1440 + hours*60 + minutes, which must be 10080, seven days, within 1
        // minute. For example, 6 days, 23 hours and 59 minutes give 8640 + 1380 + 59 = 10079.
        assertEquals(7 * 24 * 60, shown(dr, R.id.refund_deayils_day) * 24 * 60 + shown(dr, R.id.refund_deayils_hour) * 60 + shown(dr, R.id.refund_deayils_min), 1);
        // The revoke button is revoke_type_cxsq, and the affirm dialog confirms it.
        click(dr.findViewById(R.id.revoke_type_cxsq));
        affirm(R.id.affirm_iv_bg);
        waitUntil(details::isFinishing);
        // Clearing the field first means the wait below can only pass once this fresh request has
        // answered. A total of 0 shows the revoked refund is gone.
        after.afterSalesList = null;
        after.afterSalesPost.execute();
        waitUntil(() -> after.afterSalesList != null);
        assertEquals(0, after.afterSalesList.result.total);
    }

    @Test
    public void S12_returnTheGoods_revokeOnce_thenSendTheParcelByExpress() throws Exception {
        MyOrderDetailsActivity d = Robolectric.buildActivity(MyOrderDetailsActivity.class, new Intent().putExtra("integral_order_id", "9004")).setup().get();
        RecyclerView rv = list(d.getWindow().getDecorView(), R.id.city_express_order_resualt_rec);
        RefundDetailsActivity agreed = askForReturn(d, rv);
        RecyclerView ar = list(agreed.getWindow().getDecorView(), R.id.refund_detail_rec);
        // On the agreed return, refund_type_cxsq revokes it straight away, with no confirmation
        // dialog.
        waitUntil(() -> ar.findViewById(R.id.refund_type_cxsq) != null);
        click(ar.findViewById(R.id.refund_type_cxsq));
        waitUntil(agreed::isFinishing);

        // Asking again after the revoke must go through the same agreement and return a new
        // details screen.
        RefundDetailsActivity details = askForReturn(d, rv);
        RecyclerView dr = list(details.getWindow().getDecorView(), R.id.refund_detail_rec);
        waitUntil(() -> dr.findViewById(R.id.refund_type_wldh) != null);
        click(dr.findViewById(R.id.refund_type_wldh));
        RefundLogisticsActivity send = next(details, RefundLogisticsActivity.class);
        click(send.findViewById(R.id.refund_logis_company));
        LogisticsCompanyActivity companies = next(send, LogisticsCompanyActivity.class);
        RecyclerView cr = list(companies.getWindow().getDecorView(), R.id.logistics_rec);
        waitUntil(() -> findText(cr, "顺丰速运") != null);
        // Clicks the row that holds the matching text, not the text view itself.
        click((View) findText(cr, "顺丰速运").getParent());
        ((EditText) send.findViewById(R.id.refund_logis_edlogic)).setText("SF5550001");
        ((EditText) send.findViewById(R.id.refund_logis_phone)).setText("13800000001");
        File photo = File.createTempFile("parcel", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Hands the chosen photo's path to the screen as request code 200 with a select_result
        // list, without going through the image picker.
        send.onActivityResult(200, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        click(send.findViewById(R.id.refund_logis_commit));
        waitUntil(send::isFinishing);
        // The details list that was still open must show the company and waybill number just sent.
        waitUntil(() -> findText(dr, "退货物流:顺丰速运(SF5550001)") != null);
    }

    /** On the order details: 申请售后, return the goods, ask for the whole price; the store agrees and the goods row opens the return. */
    private static RefundDetailsActivity askForReturn(MyOrderDetailsActivity d, RecyclerView rv) {
        waitUntil(() -> findText(rv, "申请售后") != null);
        click(findText(rv, "申请售后"));
        RefundTypeActivity type = next(d, RefundTypeActivity.class);
        // refund_type_th chooses returning the goods, where the refund-only test used
        // refund_type_tk.
        click(type.findViewById(R.id.refund_type_th));
        RefundActivity refund = next(type, RefundActivity.class);
        waitUntil(() -> ((TextView) refund.findViewById(R.id.refund_yf)).getText().toString().contains("899"));
        ((EditText) refund.findViewById(R.id.refund_tkyy)).setText("屏幕有坏点");
        ((EditText) refund.findViewById(R.id.refund_tkmoney)).setText("899");
        click(refund.findViewById(R.id.refund_commit));
        waitUntil(refund::isFinishing);
        // Takes whatever screen the refund page started off the queue. That intent is not used
        // afterwards.
        shadowOf(refund).getNextStartedActivity();
        // The order's goods row shows this text only once the store has agreed to the return, and
        // clicking it opens the return details.
        waitUntil(() -> findText(rv, "同意退货,请填写物流单号") != null);
        click(findText(rv, "同意退货,请填写物流单号"));
        return next(d, RefundDetailsActivity.class);
    }

    /** The number the TextView id under root shows. */
    private static int shown(View root, int id) { return Integer.parseInt(((TextView) root.findViewById(id)).getText().toString()); }

    private static View findText(View v, String text) {
        // A view that is not VISIBLE is skipped together with everything below it.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Trims the view's text but compares exactly, so a label that only contains the search
        // text does not match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        // Searches children in order, depth first, and returns the first match; null if nothing
        // matches.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}
