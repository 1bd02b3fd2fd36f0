/*
 * Robolectric tests that drive the spec dialog, cart, confirm page and cashier against the
 * per-test server replacement set up by AppTest, as a guest or signed in as the seeded member.
 * Each test seeds state through the overridden post, which fails on any answer whose code is not
 * 0, then builds screens, taps through them and checks both the views and the server's records.
 * Taps go through tap, which sleeps before clicking so the fast-click timer lets taps through.
 * Waits lean on row, next and layOut, which poll, consume started intents and force the 720x1280
 * px layout.
 */
package com.lc.heartlian;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.a_ui.activity.CarActivity;
import com.lc.heartlian.a_ui.activity.HomeActivity;
import com.lc.heartlian.activity.AddressActivity;
import com.lc.heartlian.activity.ConfirmOrderActivity;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.MyOrderDetailsActivity;
import com.lc.heartlian.activity.OrderSuccessActivity;
import com.lc.heartlian.activity.ShouYinActivity;
import com.lc.heartlian.activity.SingleOrderActivity;
import com.lc.heartlian.adapter.ConfirmOrderAdapter;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.SelfLiftingItem;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.OrderSummaryItem;
import com.lc.heartlian.recycler.item.GoodDetailItem;
import com.lc.heartlian.view.GoodAttributeView;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs S5-S8: choose a spec and add to the cart, change the cart, place an order from it, pay by balance. On the start's phone
 * screen (720x1280 px), the size layOut gives the lists; on the default 320x470 px one they would overflow their window, and
 * the row holders' ScaleHelper (750-px design to the screen's width) would shrink the cart row's buttons to 12 px.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CartOrderJobsTest extends AppTest {

    /**
     * No logIn here, so the spec lands in the guest cart; the home screen only serves as a host
     * for the dialog.
     */
    @Test
    public void S5_chosenSpecGoesIntoTheGuestCart() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GoodItem item = new GoodItem();
        item.id = "1";
        item.store_id = "1";
        item.title = "MagitorCell 心电贴";
        item.shop_price = "599.00";
        item.goods_number = "100";
        // Two values for attribute 1, so the dialog's second chip is 灰色 with goods_attr_id "2".
        item.attrList.add(attribute("1", "颜色", "1:白色", "2:灰色"));
        // A one-element array lets the listener lambda record the callback, since a local boolean
        // could not be changed from inside it.
        boolean[] added = new boolean[1];
        GoodAttributeDialog dialog = new GoodAttributeDialog(home);
        dialog.addData(item, item.attrList, item.cart_file);
        dialog.showWithCartListener(() -> added[0] = true);

        // The dialog's window is measured and laid out by hand so its chips get an area; pressable
        // refuses views without one.
        layOut(dialog.getWindow().getDecorView());
        GoodAttributeView values = dialog.findViewById(R.id.good_attribute_attribute_view);
        click(values.getChildAt(1));
        TextView stock = dialog.findViewById(R.id.good_attribute_kucun);
        // The stock line only changes after the dialog has fetched the chosen spec, so waiting for
        // 40 proves the choice went through.
        waitUntil(() -> stock.getText().toString().equals("(库存40)"));
        tap(dialog.findViewById(R.id.good_attribute_listaddcar));
        waitUntil(() -> added[0]);

        // A new cart screen reads the cart afresh, so its first row shows what the dialog stored.
        CarActivity car = Robolectric.buildActivity(CarActivity.class).setup().get();
        View row = row(car);
        assertEquals("颜色:灰色", ((TextView) ((android.view.ViewGroup) row.findViewById(R.id.car_good_attr)).getChildAt(0)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.car_good_number)).getText().toString());
    }

    @Test
    public void S5_addingFromTheGoodsPageClosesTheSpecDialog() {
        GoodDeatilsActivity page = Robolectric.buildActivity(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "1")).setup().get();
        // The add-to-cart button needs the goods detail loaded, so the test waits for it before
        // tapping.
        waitUntil(() -> page.goodsDetail != null);
        tap(page.findViewById(R.id.new_goodcar_addcar));
        // The latest dialog must be the spec dialog the tap opened; any other dialog type fails
        // this cast.
        GoodAttributeDialog dialog = (GoodAttributeDialog) ShadowDialog.getLatestDialog();
        chooseGreyAndPress(dialog, R.id.good_attribute_add_car);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }

    /** Chooses the second colour (灰色) in the spec dialog, waits for its stock and presses the button, which closes the dialog. */
    private void chooseGreyAndPress(GoodAttributeDialog dialog, int button) {
        layOut(dialog.getWindow().getDecorView());
        click(((GoodAttributeView) dialog.findViewById(R.id.good_attribute_attribute_view)).getChildAt(1));
        TextView stock = dialog.findViewById(R.id.good_attribute_kucun);
        waitUntil(() -> stock.getText().toString().equals("(库存40)"));
        tap(dialog.findViewById(button));
        waitUntil(() -> !dialog.isShowing());
    }

    /**
     * Signed in, the buy-now path goes to the single-order page and on to the cashier instead of
     * the cart.
     */
    @Test
    public void S5_buyNowConfirmsAndOrdersTheChosenSpec() throws Exception {
        logIn();
        CarActivity host = Robolectric.buildActivity(CarActivity.class).setup().get();
        GoodDetailItem goods = new GoodDetailItem();
        goods.good_id = "1";
        goods.store_id = "1";
        goods.title = "MagitorCell 心电贴";
        goods.shop_price = "599.00";
        goods.goods_number = "100";
        goods.is_vip = "0";
        GoodAttributeDialog dialog = new GoodAttributeDialog(host);
        // This addData overload takes a goods-detail item and a plain list, with no cart listener.
        dialog.addData(goods, java.util.Collections.singletonList(attribute("1", "颜色", "1:白色", "2:灰色")));
        dialog.show();
        layOut(dialog.getWindow().getDecorView());
        click(((GoodAttributeView) dialog.findViewById(R.id.good_attribute_attribute_view)).getChildAt(1));
        // The dialog writes the chosen spec's products_id back into goods, so "2" shows the grey
        // spec was taken.
        waitUntil(() -> "2".equals(goods.products_id));
        tap(dialog.findViewById(R.id.good_attribute_buy));
        Intent single = next(host, SingleOrderActivity.class);
        // The price carried is the chosen spec's 619.00, not the item's shop_price of 599.00.
        assertEquals("619.00", single.getStringExtra("price"));
        SingleOrderActivity page = Robolectric.buildActivity(SingleOrderActivity.class, single).setup().get();
        tap(page.findViewById(R.id.confirm_order_submit_order));
        // The red packet and the freight cancel out, so 619 - 10 + 10 leaves 619.00.
        assertEquals("the member's 10 yuan red packet is taken off, the store's express freight 10 added", "619.00", next(page, ShouYinActivity.class).getStringExtra("total_price"));
    }

    @Test
    public void S6_cartChangesQuantity() throws Exception {
        logIn();
        post("cart/create", "goods_id", "1", "products_id", "2", "number", "1");
        CarActivity car = Robolectric.buildActivity(CarActivity.class).setup().get();
        // Steps go 1 to 2, 2 to 3, then 3 back to 2; each waits for the server's cart line to
        // match before the next tap, so requests never overlap.
        for (String[] step : new String[][]{{"add", "2"}, {"add", "3"}, {"minus", "2"}}) {
            tap(row(car).findViewById(step[0].equals("add") ? R.id.car_good_add : R.id.car_good_minus));
            // quietly turns the checked exception of firstLine into an AssertionError, since a
            // BooleanSupplier cannot throw one.
            waitUntil(() -> step[1].equals(quietly(() -> firstLine().getString("number"))));
        }
        // A fresh cart screen shows the stored number, not the old screen's state.
        CarActivity again = Robolectric.buildActivity(CarActivity.class).setup().get();
        assertEquals("2", ((TextView) row(again).findViewById(R.id.car_good_number)).getText().toString());
    }

    @Test
    public void S6_aQuantityTypedBeyondTheIntRangeIsRefused() throws Exception {
        logIn();
        post("cart/create", "goods_id", "1", "products_id", "2", "number", "1");
        CarActivity car = Robolectric.buildActivity(CarActivity.class).setup().get();
        tap(row(car).findViewById(R.id.car_good_number));
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) input.findViewById(R.id.number_title)).setText("10000000000");
        click(input.findViewById(R.id.number_affirm));
        assertEquals("输入有误", ShadowToast.getTextOfLatestToast());
        // The refused input leaves the server's quantity at the 1 it was created with.
        assertEquals(1, firstLine().getInt("number"));
    }

    @Test
    public void S6_specChangedInTheCartReachesTheConfirmPage_andTheStoreOffersItsCoupons() throws Exception {
        logIn();
        // The line starts on spec 1 so that changing to grey in the cart shows up later on the
        // confirm page.
        post("cart/create", "goods_id", "1", "products_id", "1", "number", "1");
        CarActivity car = Robolectric.buildActivity(CarActivity.class).setup().get();
        tap(row(car).findViewById(R.id.car_good_attr));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof GoodAttributeDialog);
        GoodAttributeDialog dialog = (GoodAttributeDialog) ShadowDialog.getLatestDialog();
        // From the cart, the dialog's confirm button replaces the line's spec instead of adding a
        // line.
        chooseGreyAndPress(dialog, R.id.good_attribute_confirm);

        CarActivity again = Robolectric.buildActivity(CarActivity.class).setup().get();
        assertEquals("颜色:灰色", ((TextView) ((android.view.ViewGroup) row(again).findViewById(R.id.car_good_attr)).getChildAt(0)).getText().toString());
        tap(again.findViewById(R.id.car_shop_coupon));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.lc.heartlian.dialog.CarCouponDialog);
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.carcoupon_coupon_rec);
        // layOut runs inside the wait because the coupon rows only become children after a layout;
        // two rows are expected.
        waitUntil(() -> { layOut(coupons); return coupons.getChildCount() == 2; });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.carcoupon_coupon_complete));
        // Ticking the shop selects its lines, which settlement needs before it opens the confirm
        // page.
        tap(again.findViewById(R.id.car_shop_check_layout));
        tap(again.findViewById(R.id.car_shop_settlement));
        ConfirmOrderActivity page = Robolectric.buildActivity(ConfirmOrderActivity.class, next(again, ConfirmOrderActivity.class)).setup().get();
        RecyclerView rows = page.findViewById(R.id.confirm_order_rec);
        waitUntil(() -> { layOut(rows); return text(rows, "颜色:灰色") != null; });
        // The grey spec's 619.00 price reaches the confirm page along with its spec text.
        assertTrue(text(rows, "¥619.00") != null);
    }

    @Test
    public void S6_cannotAddBeyondStock() throws Exception {
        logIn();
        // 40 is the whole stock shown for spec 2, so one more is refused.
        post("cart/create", "goods_id", "1", "products_id", "2", "number", "40");
        CarActivity car = Robolectric.buildActivity(CarActivity.class).setup().get();
        tap(row(car).findViewById(R.id.car_good_add));
        waitUntil(() -> "该商品数量不足".equals(ShadowToast.getTextOfLatestToast()));
        // Both the row on screen and the server's line stay at 40 after the refusal.
        assertEquals("40", ((TextView) row(car).findViewById(R.id.car_good_number)).getText().toString());
        assertEquals(40, firstLine().getInt("number"));
    }

    @Test
    public void S7_cartCheckoutToAnotherAddressPlacesAnUnpaidOrder() throws Exception {
        logIn();
        addLiSi();
        post("cart/create", "goods_id", "2", "products_id", "3", "number", "3");
        // pickLiSi runs on the confirm page before submitting, switching the consignee away from
        // the default.
        Intent cashier = placeOrder(this::pickLiSi);
        // 3 x 29.90 = 89.70, plus 10 express freight, gives 99.70.
        assertEquals("3 x 29.90 and the store's express freight 10", "99.70", cashier.getStringExtra("total_price"));
        // The placed order is matched by the order number handed to the cashier; get() fails the
        // test if none matches.
        JsonObject placed = server.records("orders").stream().filter(o -> o.get("order_attach_number").getAsString().equals(cashier.getStringExtra("orderNumber"))).findFirst().get();
        assertEquals("3", placed.get("distribution_type").getAsString());
        assertEquals("10.00", placed.get("subtotal_freight_price").getAsString());
        assertEquals("李四", placed.get("consignee_name").getAsString());
        assertEquals("6号楼303室", placed.get("address_details").getAsString());
        // Placing the order empties the cart on the server.
        assertEquals(0, post("cart/index").getJSONArray("result").length());
        // Status 0 lists unpaid orders, and the new order is expected first.
        JSONObject order = post("order/orderList", "status", "0").getJSONObject("result").getJSONArray("data").getJSONObject(0);
        assertEquals(cashier.getStringExtra("orderNumber"), order.getString("order_attach_number"));
    }

    @Test
    public void S7_heldCouponRedPacketAndInvoiceTitleGoIntoTheOrderAndItsDetails() throws Exception {
        logIn();
        // The member takes coupons 1 and 4 before checkout, so the confirm page has two to apply.
        post("member_coupon/get", "coupon_id", "1");
        post("member_coupon/get", "coupon_id", "4");
        // The app-wide is_coupon switch is set to "1" directly, before the cart and confirm
        // screens are built.
        BaseApplication.switchData.is_coupon = "1";
        post("cart/create", "goods_id", "1", "products_id", "1", "number", "1");
        CarActivity car = Robolectric.buildActivity(CarActivity.class).setup().get();
        row(car);
        tap(car.findViewById(R.id.car_shop_check_layout));
        tap(car.findViewById(R.id.car_shop_settlement));
        ConfirmOrderActivity page = Robolectric.buildActivity(ConfirmOrderActivity.class, next(car, ConfirmOrderActivity.class)).setup().get();
        // 599 - 30 - 10 - 10 + 10 = 559.00, so the held coupons and the red packet already apply
        // when the page opens.
        assertEquals("合计: ¥559.00", ((TextView) page.findViewById(R.id.confirm_order_price)).getText().toString());
        RecyclerView rows = page.findViewById(R.id.confirm_order_rec);
        waitUntil(() -> { layOut(rows); return rows.findViewById(R.id.car_order_bottom_invoice) != null; });
        tap(rows.findViewById(R.id.car_order_bottom_invoice));
        android.app.Dialog bill = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) bill.findViewById(R.id.et_bill_title)).setText("张三");
        // click rather than tap: the bill dialog's confirm button is pressed right after the title
        // is typed.
        click(bill.findViewById(R.id.tv_confirm));
        // the coupon picker: the member unticks a coupon, ticks it again and confirms both
        waitUntil(() -> { layOut(rows); return rows.findViewById(R.id.public_bottom_minmoney) != null; });
        tap(rows.findViewById(R.id.public_bottom_minmoney));
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView coupons = picker.findViewById(R.id.confirm_coupon_rec);
        waitUntil(() -> { layOut(coupons); return coupons.getChildCount() == 2; });
        // Two clicks on the same coupon untick it and tick it again; click idles after each, so
        // they fall in separate frames.
        click(coupons.getChildAt(1).findViewById(R.id.confirmorder_dialog_coupon));
        click(coupons.getChildAt(1).findViewById(R.id.confirmorder_dialog_coupon));
        click(picker.findViewById(R.id.confirm_coupon_complete));
        tap(page.findViewById(R.id.confirm_order_submit_order));
        Intent cashier = next(page, ShouYinActivity.class);
        assertEquals("599 less the shop coupon 30, the new member's 10 and the red packet 10, plus express 10", "559.00", cashier.getStringExtra("total_price"));
        String id = cashier.getStringExtra("orderId");
        assertEquals("张三", post("invoice_explain/detail", "order_attach_id", id).getJSONObject("result").getString("rise_name"));
        // Both held coupons are used by the order, so the wallet's coupon count drops to "0".
        assertEquals("0", post("my/myWallet").getJSONObject("data").getString("coupon"));

        MyOrderDetailsActivity details = Robolectric.buildActivity(MyOrderDetailsActivity.class, new Intent().putExtra("integral_order_id", id)).setup().get();
        RecyclerView money = details.findViewById(R.id.city_express_order_resualt_rec);
        waitUntil(() -> { layOut(money); return money.findViewById(R.id.order_detail_coupon) != null; });
        // The detail's coupon line totals 30 + 10 + 10 = 50.00.
        assertEquals("-¥50.00", ((TextView) ((android.view.ViewGroup) money.findViewById(R.id.order_detail_coupon)).getChildAt(1)).getText().toString());
    }

    @Test
    public void S7_theConfirmPageOffersTheStoresDeliveryWays_andPickUpCarriesNoFreight() throws Exception {
        logIn();
        addLiSi();
        post("cart/create", "goods_id", "1", "products_id", "1", "number", "1");
        // The steps run on the confirm page: pick 李四, check the express offer, then switch to
        // pick-up and check the freight is dropped.
        Intent cashier = placeOrder(page -> {
            RecyclerView rows = page.findViewById(R.id.confirm_order_rec);
            pickLiSi(page);
            waitUntil(() -> { layOut(rows); return rows.findViewById(R.id.distri_kdyj) != null; });
            assertTrue(rows.findViewById(R.id.distri_kdyj).isShown());
            assertEquals("运费¥10.0元", ((TextView) rows.findViewById(R.id.distri_yf)).getText().toString());
            assertTrue(!rows.findViewById(R.id.distri_tcsd).isShown());
            assertEquals("599 less the red packet 10, plus express 10", "合计: ¥599.00", ((TextView) page.findViewById(R.id.confirm_order_price)).getText().toString());
            tap(rows.findViewById(R.id.distri_yyzt));
            layOut(rows);
            assertTrue(text(rows, "自提点: 张江自提点") != null);
            assertTrue("the point's address once", text(rows, "上海市上海市浦东新区张江路88号") != null);
            // Pick-up drops the 10 freight, so 599 - 10 gives 589.00; the wait covers the recount.
            waitUntil(() -> "合计: ¥589.00".equals(((TextView) page.findViewById(R.id.confirm_order_price)).getText().toString()));
            assertEquals("¥0.00", ((TextView) rows.findViewById(R.id.public_bottom_fright)).getText().toString());
        });
        assertEquals("589.00", cashier.getStringExtra("total_price"));
        JsonObject placed = server.records("orders").stream().filter(o -> o.get("order_attach_number").getAsString().equals(cashier.getStringExtra("orderNumber"))).findFirst().get();
        // Pick-up records distribution_type "2", where the express order above records "3",
        // together with the chosen point's take_id.
        assertEquals("2", placed.get("distribution_type").getAsString());
        assertEquals("51", placed.get("take_id").getAsString());
        assertEquals("0.00", placed.get("subtotal_freight_price").getAsString());
    }

    @Test
    public void S7_aSummaryRowReboundWithoutPickUpPointsHidesThePickUpOption() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Two summaries differ only in having a pick-up point; both are bound to one holder in
        // turn.
        OrderSummaryItem withPoints = new OrderSummaryItem(new DeliveryOrderItem()), without = new OrderSummaryItem(new DeliveryOrderItem());
        withPoints.is_shop = without.is_shop = true;
        withPoints.paytype = without.paytype = "2";
        withPoints.list.add(new SelfLiftingItem());
        ConfirmOrderAdapter adapter = new ConfirmOrderAdapter(home);
        adapter.addItems(withPoints, without);
        com.fenrilio.helper.adapter.BaseViewHolder row = adapter.createViewHolder(new android.widget.FrameLayout(home), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // Rebinding the same holder to the summary without points must hide the pick-up option,
        // not keep the visibility from the first bind.
        adapter.bindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.distri_yyzt).getVisibility());
    }

    @Test
    public void S8_balanceWithPayPasswordPaysTheOrder() throws Exception {
        logIn();
        // The pay password is set first, since the balance payment asks for one.
        post("setting/set_pay_password", "pay_password", "123456");
        post("cart/create", "goods_id", "2", "products_id", "3", "number", "3");
        Intent intent = placeOrder();
        ShouYinActivity cashier = Robolectric.buildActivity(ShouYinActivity.class, intent).setup().get();
        // The cashier loads its pay types in the background; balance payment is expected to be
        // preselected.
        waitUntil(() -> cashier.selectedPayType != null);
        assertEquals("余额支付", cashier.selectedPayType.name);
        tap(cashier.findViewById(R.id.syt_bottom_price));
        waitUntil(() -> cashier.payDialog != null && cashier.payDialog.isShowing());
        GridView keys = cashier.payDialog.findViewById(R.id.gv_keybord);
        // The first six key presses enter a password the server rejects; the next six presses,
        // positions 0 to 5, enter the set one, as the finished payment shows.
        for (int p : new int[]{0, 1, 2, 3, 4, 4}) clickItem(keys, p);
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        for (int p = 0; p < 6; p++) clickItem(keys, p);
        waitUntil(cashier::isFinishing);
        Intent success = shadowOf(cashier).getNextStartedActivity();
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        // 900.30 is 99.70 less than 1000.00, the order's total from 3 x 29.90 plus 10 freight.
        assertEquals("900.30", post("my/info").getJSONObject("data").getString("balance"));
        assertTrue(post("order/orderList", "status", "1").toString().contains(intent.getStringExtra("orderNumber")));
        RecyclerView goods = Robolectric.buildActivity(OrderSuccessActivity.class, success).setup().get().findViewById(R.id.order_success_rec);
        waitUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        layOut(goods);
        // 720 px is the width layOut gives, so the band fills the screen's width.
        assertEquals("the coloured band spans the screen", 720, goods.findViewById(R.id.iv_bg).getWidth());
    }

    /** Selects the whole cart, settles it, submits the confirm page and answers the cashier's intent. */
    private Intent placeOrder() {
        // An empty step list places the order without touching the confirm page.
        return placeOrder(page -> { });
    }

    /** The same, with the steps a person takes on the confirm page before submitting it. */
    private Intent placeOrder(java.util.function.Consumer<ConfirmOrderActivity> onTheConfirmPage) {
        CarActivity car = Robolectric.buildActivity(CarActivity.class).setup().get();
        // row waits until the cart has loaded its lines; ticking the shop earlier would select
        // nothing.
        row(car);
        tap(car.findViewById(R.id.car_shop_check_layout));
        tap(car.findViewById(R.id.car_shop_settlement));
        Intent confirm = next(car, ConfirmOrderActivity.class);
        ConfirmOrderActivity page = Robolectric.buildActivity(ConfirmOrderActivity.class, confirm).setup().get();
        // The caller's steps run before submit, so their choices go into the order.
        onTheConfirmPage.accept(page);
        tap(page.findViewById(R.id.confirm_order_submit_order));
        return next(page, ShouYinActivity.class);
    }

    private void addLiSi() throws Exception {
        // A second address for the member, so the confirm page can switch from the default 张三 to
        // 李四.
        post("address/create", "name", "李四", "phone", "13800000009", "province", "上海市", "city", "上海市", "area", "徐汇区",
                "street", "枫林街道", "address", "6号楼303室");
    }

    /** On the confirm page, changes the consignee from the default 张三 to 李四 through the address list. */
    private void pickLiSi(ConfirmOrderActivity page) {
        RecyclerView rows = page.findViewById(R.id.confirm_order_rec);
        // The default consignee must show before the address row is tapped, or the page is not
        // ready.
        waitUntil(() -> text(rows, "收货人: 张三") != null);
        tap(rows.findViewById(R.id.address_rl));
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, next(page, AddressActivity.class)).setup().get();
        RecyclerView addresses = list.findViewById(R.id.address_rec);
        waitUntil(() -> text(addresses, "李四") != null);
        // Each row holding 李四 is clicked on its item view, which picks that address and closes the
        // list.
        for (int i = 0; i < addresses.getChildCount(); i++)
            if (text(addresses.getChildAt(i), "李四") != null) click(addresses.getChildAt(i).findViewById(R.id.address_item_itemview));
        // The list finishing and the confirm row showing 李四 together prove the choice came back to
        // the confirm page.
        waitUntil(() -> list.isFinishing() && text(rows, "收货人: 李四") != null);
    }

    private static Intent next(Activity from, Class<?> to) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so each started screen is read
        // once; the assignment inside the lambda keeps it.
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails unless the screen started next is the expected class.
        assertEquals(to.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The first goods row of the cart screen, once loaded and laid out. */
    private static View row(CarActivity car) {
        // The first goods row is the first one holding car_good_number; rows without it, such as
        // shop headers, are skipped.
        RecyclerView list = car.findViewById(R.id.car_rec);
        View[] row = new View[1];
        waitUntil(() -> {
            layOut(list);
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                // The assignment always gives a non-null view here, so finding a goods row ends
                // the wait.
                if (h != null && h.itemView.findViewById(R.id.car_good_number) != null) return (row[0] = h.itemView) != null;
            }
            return false;
        });
        return row[0];
    }

    private static void layOut(View v) {
        // 720x1280 px is the 360x640 dp screen of the qualifiers at xhdpi (x2), fixed with
        // EXACTLY.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
        // Idling after layout runs tasks the layout posted, such as adapters filling rows.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Each value string is "id:value"; for example "2:灰色" gives goods_attr_id "2" and attr_value
     * 灰色, and a string without a colon throws.
     */
    private static GoodAttributeEntity attribute(String id, String name, String... values) {
        GoodAttributeEntity e = new GoodAttributeEntity();
        e.attr_id = id;
        e.attr_name = name;
        for (String v : values) {
            GoodAttributeEntity.Attribute a = new GoodAttributeEntity.Attribute();
            a.attr_id = id;
            a.goods_attr_id = v.split(":")[0];
            a.attr_value = v.split(":")[1];
            e.list.add(a);
        }
        return e;
    }

    private static void tap(View v) {
        try {
            // The sleep spaces taps out in real time for the app's fast-click timer.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Idles the main looper once, since the condition is always true.
        waitUntil(() -> true);
        click(v);
    }

    private static String quietly(java.util.concurrent.Callable<String> c) {
        try {
            return c.call();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JSONObject firstLine() throws Exception {
        // The first line of the first store group in the server's cart.
        return post("cart/index").getJSONArray("result").getJSONObject(0).getJSONArray("list").getJSONObject(0);
    }

    private void logIn() throws Exception {
        // The seeded member's phone number; signIn uses the seeded password.
        signIn("13800000001");
    }

    /** A form post with the stored token; answers the JSON body, which must say code 0. */
    @Override
    protected JSONObject post(String path, String... kv) throws Exception {
        JSONObject o = super.post(path, kv);
        // The whole body is the failure message, so a refused setup call shows the server's
        // answer.
        assertEquals(o.toString(), 0, o.getInt("code"));
        return o;
    }
}
