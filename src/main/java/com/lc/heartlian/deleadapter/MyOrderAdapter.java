/*
 * Lists a user's orders as rows in a vlayout RecyclerView. Each row shows the status, the order
 * time, the totals, a nested list of the order's goods and a bar of action buttons.
 * onBindViewHolder fills a row from orders and installs a callback whose actions start screens or
 * run the cancel, delete and confirm-receipt requests, passing the row's order as the request's
 * mode. The requests' success callbacks read that mode back to remove or update the order in the
 * shared orders list, refresh the whole adapter and post a NamedCountEvent on the EventBus. source
 * decides whether a confirmed order stays in the list or leaves it.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.EvaluateActivity;
import com.lc.heartlian.activity.InvoiceDetailsActivity;
import com.lc.heartlian.activity.LogisticsDetailsActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.OneCityOrderDetailsActivity;
import com.lc.heartlian.activity.ShouYinActivity;
import com.lc.heartlian.conn.ConfirmTakeGet;
import com.lc.heartlian.conn.DeleteOrderGet;
import com.lc.heartlian.conn.InvoiceGetLastPost;
import com.lc.heartlian.conn.NoPayCancelOrderGet;
import com.lc.heartlian.conn.OrderInvoiceTypePost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.InvoceTypeInfo;
import com.lc.heartlian.entity.OrderListBean;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.recycler.item.OrderGoodsItem2;
import com.lc.heartlian.recycler.item.ProductItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderFunctionBar;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends DelegateAdapter.Adapter<MyOrderAdapter.ViewHolder> {

    /**
     * Package-private so StoreClickListener can start screens from it through the adapter
     * reference.
     */
    Activity activity;
    private LayoutHelper layoutHelper;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Public and held by reference, so the caller's list and this adapter see the same contents.
     * The request callbacks remove orders from it directly.
     */
    public List<OrderListBean.ResultBean.DataBean> orders;
    /**
     * Only tested for emptiness. Empty keeps a confirmed order in place with a new status, and
     * non-empty removes it.
     */
    public String source="";

    /**
     * 取消待付款订单
     */
    public NoPayCancelOrderGet noPayCancelRequest = new NoPayCancelOrderGet(new HttpCallback<Info>() {

        // mode is the order passed to execute when the request started. On code 0 that order is
        // removed. The count event is posted whatever the code.
        @Override
        public void onSuccess(String toast, int type, Object mode, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity, info.message);
            if (info.code == 0) {
                // mode is typed Object, so List.remove(Object) is chosen: the order is removed by
                // equality, not by index.
                orders.remove(mode);
               notifyDataSetChanged();
            }
            EventBus.getDefault().post(new NamedCountEvent());
        }

    });

    /**
     * 删除订单
     */
    public DeleteOrderGet deleteOrderRequest = new DeleteOrderGet(new HttpCallback<Info>() {

        // Same handling as the cancel request: on code 0 the order passed as mode is dropped, and the count
        // event is always posted.
        @Override
        public void onSuccess(String toast, int type, Object mode, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity, info.message);
            if (info.code == 0) {
                orders.remove(mode);
                notifyDataSetChanged();
            }
            EventBus.getDefault().post(new NamedCountEvent());
        }

    });

    /**
     * Confirm-receipt request. It is shared by the confirmTakeDelivery and confirmReceipt actions,
     * which both pass the order as mode.
     */
    public ConfirmTakeGet confirmTakeRequest = new ConfirmTakeGet(new HttpCallback<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object mode, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity, info.message);
            if (info.code == 0) {
                // With an empty source, the order's status becomes "3", which getOrderStatusText
                // shows as a finished trade, and the row stays. Otherwise the row is dropped. A
                // mode that is not a DataBean would throw here.
                if(StringUtils.isEmpty(source)){
                    ((OrderListBean.ResultBean.DataBean) mode).status="3";
                    notifyDataSetChanged();
                }else{
                    orders.remove(mode);
                    notifyDataSetChanged();
                }

                // Unlike the cancel and delete callbacks, the event here is posted only when code
                // is 0, and it carries count 4.
                NamedCountEvent event=new NamedCountEvent();
                event.count=4;
                EventBus.getDefault().post(event);

            }
        }
    });
    /**
     * On success it copies store_id from the order passed as mode into invoiceTypeRequest and runs
     * that request. It passes 0 when the reply has no previous invoice, and 1 plus that invoice
     * otherwise.
     */
    private InvoiceGetLastPost invoiceLastRequest = new InvoiceGetLastPost(new HttpCallback<InvoiceGetLastPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object mode, InvoiceGetLastPost.Info info) throws Exception {
            if (info.invoice == null) {
                invoiceTypeRequest.store_id = ((OrderListBean.ResultBean.DataBean)mode).store_id;
                invoiceTypeRequest.execute(true, 0);
            } else {
                invoiceTypeRequest.store_id = ((OrderListBean.ResultBean.DataBean)mode).store_id;
                invoiceTypeRequest.execute(true, 1, info.invoice);
            }

        }
    });
    /**
     * A failure shows the server's toast text. A successful reply changes nothing in this adapter.
     */
    private OrderInvoiceTypePost invoiceTypeRequest = new OrderInvoiceTypePost(new HttpCallback<InvoceTypeInfo>() {

        @Override
        public void onSuccess(String toast, int type, Object mode, InvoceTypeInfo info) throws Exception {

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtilsKt.showShortToast(activity, toast);
        }
    });
    /**
     * Each instance lays out its rows with its own LinearLayoutHelper. viewPool is handed to every
     * nested goods list, so goods rows can be reused across orders.
     */
    public MyOrderAdapter(Activity activity, List<OrderListBean.ResultBean.DataBean> orders, RecyclerView.RecycledViewPool viewPool,String source) {
        this.layoutHelper = new LinearLayoutHelper();
        this.activity = activity;
        this.orders = orders;
        this.viewPool = viewPool;
        this.source=source;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach it, then lets ScaleHelper
        // scale the tree. The cast needs the row layout's root to be a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_order_list, parent,false)));
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, final int position) {
        // Holders are recycled, so every visibility and text that another order may have changed
        // is set again on each bind.
        final OrderListBean.ResultBean.DataBean order = orders.get(position);
        holder.iv_shop.setVisibility(View.GONE);
        holder.title.setVisibility(View.GONE);
        holder.tv_create_time.setVisibility(View.VISIBLE);
        holder.iv_arrow.setVisibility(View.GONE);
        holder.tv_create_time.setText( "下单时间:"+order.create_time);
        // The label depends on both status and distribution_type. For example, status "2" with
        // type "3" gives the shipped-by-seller text.
        holder.state.setText(getOrderStatusText(order.status,order.distribution_type));
        ColorViewUtils.setTextThemeColor(holder.state);
        // A new layout manager and a new MyOrderGoodView are made on each bind. The goods adapter
        // gets distribution_type as its orderType, which picks the detail screen its rows open.
        LinearLayoutManager mLinearlayoutManager = new LinearLayoutManager(activity);
        mLinearlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//垂直方向
        holder.recyclerview.setLayoutManager(mLinearlayoutManager);
        holder.recyclerview.setRecycledViewPool(viewPool);
        holder.recyclerview.setAdapter(new MyOrderGoodView(activity, orders.get(position).order_goods_list,orders.get(position).distribution_type));
        holder.total.setText("共" + order.number + "件商品  合计:");

        // Amount is padded with a space on each side. The freight line reads
        // subtotal_freight_price and is made visible again here, because a type "5" order may have
        // hidden it on this holder.
        holder.money.setText(" " + order.subtotal_price + " ");
        holder.fright.setVisibility(View.VISIBLE);
        holder.fright.setText("(含运费¥"+ order.subtotal_freight_price+")");
        // If the first goods item has status "2.2", the bar is driven by "2.2" instead of the
        // order status. get(0) throws for an order whose goods list is empty.
        if ((order.order_goods_list.get(0).status).equals("2.2")) {
            holder.orderFunctionBar.updateStatus("2.2",order.distribution_type,order.dada,order.is_invoice);
        } else {
            holder.orderFunctionBar.updateStatus(order.status,order.distribution_type,order.dada,order.is_invoice);
        }
        // Placed after the total and freight texts are set so that it overrides them. A type "5"
        // order shows only the short total label and no freight.
        if (order.order_type.equals("5")) {
            holder.total.setText("合计:");
            holder.fright.setVisibility(View.GONE);
        }
        // The callback is replaced on every bind and captures this row's order at
        // bind time.
        holder.orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OrderFunctionCallBack() {
            @Override
            public void contactSeller() {

            }

            @Override
            public void pay() {
                // Opens the checkout screen with this order's attach number, subtotal, order type
                // and attach id, together with fixed literal arguments.
                ShouYinActivity.launch(activity, "1", order.order_attach_number, "", order.subtotal_price,
                        order.order_type,"0","2",order.order_attach_id);
            }

            @Override
            public void onCancel() {
                // Only status "0" orders are cancelled. For any other status the button does
                // nothing. The order goes in as mode, so the callback can remove exactly this row.
                if ("0".equals(order.status)) {
                    //没付钱的取消
                    noPayCancelRequest.order_attach_id = order.order_attach_id;
                    noPayCancelRequest.execute(activity, order);
                }
            }

            @Override
            public void deleteOrder() {
                // The id field is set on the shared request object right before execute, so the
                // latest call's order decides which order is sent.
                deleteOrderRequest.order_attach_id = order.order_attach_id;
                deleteOrderRequest.execute(activity, order);
            }

            @Override
            public void confirmTakeDelivery() {
                confirmTakeRequest.order_attach_id = order.order_attach_id;
                confirmTakeRequest.execute(activity, order);
            }

            @Override
            public void viewInvoice() {
                activity.startActivity(new Intent(activity, InvoiceDetailsActivity.class).putExtra("order_attach_id", order.order_attach_id).putExtra("status",order.status));
            }

            @Override
            public void navigate() {

            }

            @Override
            public void viewLogistics() {
                // Orders with distribution_type "1" and dada "1" open the same-city delivery
                // detail. All others open the logistics screen with a goods summary. A null dada
                // would throw here.
                if("1".equals(order.distribution_type)&&order.dada.equals("1")){
                    activity.startActivity(new Intent(activity, OneCityOrderDetailsActivity.class).putExtra("integral_order_id", order.order_attach_id));

                }else{
                    // Builds one ProductItem per goods entry with name, image file and price. For
                    // example, a single_price of 12.50 becomes the text "¥12.50".
                    List<ProductItem> shop_goods = new ArrayList<>();
                    for (int kk = 0; kk < order.order_goods_list.size(); kk++) {
                        OrderGoodsItem2 good = order.order_goods_list.get(kk);
                        ProductItem productItem = new ProductItem();
                        productItem.title = good.goods_name;
                        productItem.thumb = good.file;
                        productItem.price = "¥" + good.single_price;
                        shop_goods.add(productItem);
                    }
                    // The status extra is the fixed word "order", and the goods list is passed as
                    // a Serializable extra.
                    activity.startActivity(new Intent(activity, LogisticsDetailsActivity.class).
                            putExtra("express_value", order.express_value).
                            putExtra("express_number", order.express_number).
                            putExtra("integral_order_id", order.order_attach_id).
                            putExtra("status", "order").
                            putExtra("shop_goods", (Serializable) shop_goods));

                }

            }

            @Override
            public void viewDetail() {

            }

            @Override
            public void confirmReceipt() {

                // Runs the same request and callback as confirmTakeDelivery, so both buttons end
                // in the same list update.
                confirmTakeRequest.order_attach_id = order.order_attach_id;
                confirmTakeRequest.execute(activity, order);
            }

            @Override
            public void requestRefund() {

            }

            @Override
            public void requestInvoice() {

            }

            @Override
            public void comment() {
                // Only goods whose status is neither "4.2" nor "4.3" are sent to the evaluation
                // screen, along with the order's store_list.
                List<OrderGoodsItem2> good = new ArrayList<>();
                for (OrderGoodsItem2 itemsss : order.order_goods_list) {
                    if (!itemsss.status.equals("4.2") && !itemsss.status.equals("4.3")) {
                        good.add(itemsss);
                    }
                }
                activity.startActivity(new Intent(activity, EvaluateActivity.class).putExtra("shop", order.store_list).putExtra("good", (Serializable) good));
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each order row uses type 1, while MyOrderGoodView rows use 2. A RecycledViewPool groups
        // holders by view type, so the two row kinds never share a bucket.
        return 1;
    }

    /**
     * Opens the shop screen for the bean's store. The store id travels under the extra key
     * "integral_order_id".
     */
    static class StoreClickListener implements View.OnClickListener{

        final MyOrderAdapter adapter;
        final OrderListBean.ResultBean.DataBean bean;

       StoreClickListener(MyOrderAdapter adapter, OrderListBean.ResultBean.DataBean bean) {
           this.adapter = adapter;  this.bean = bean;
        }


        @Override
        public void onClick(View view) {
            adapter.activity.startActivity(new Intent(adapter.activity, NewShopActivity.class).
                    putExtra("integral_order_id", bean.store_list.store_id));
        }
    }

    /**
     * Inner class, so every holder keeps a reference to its adapter. ButterKnife.bind in the
     * constructor fills the annotated fields from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_shop_title_name)
        TextView title;//店铺名字
        @BindView(R.id.order_shop_title_state)
        TextView state;//订单状态
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;//创建时间
        @BindView(R.id.my_orderlist_goods)
        MyRecyclerview recyclerview;
        @BindView(R.id.my_order_bottom_money)
        TextView money;//金额
        @BindView(R.id.my_order_bottom_total)
        TextView total;//合计多少件商品
        @BindView(R.id.my_order_bottom_fright)
        TextView fright;//运费
        @BindView(R.id.iv_shop)
        ImageView iv_shop;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.my_order_bottom_function_car)
        OrderFunctionBar orderFunctionBar;

        public ViewHolder(View view) {
            super(view);
            butterknife.ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps an order status and distribution type to the label shown in the row. Status "1" and "2"
     * depend on type, and other types fall back to the trade-success label. Statuses "4", "6",
     * "7", "8" and "-1" all give the closed label, and any other status gives an empty string. A
     * null status throws, because a switch on a String dereferences it. In the "1" and "2"
     * branches a null type also throws.
     */
    public String getOrderStatusText(String status,String type) {
        switch (status) {
            case "0":
                return "等待买家付款";
            case "1":
                switch (type) {
                    case "3":
                        return "待发货";
                    case "2":
                        return "待自提";
                    case "1":
                        return "待配送";
                    default:
                        return "交易成功";
                }

            case "2":
                if(type.equals("1")){
                    return "配送中";
                }else if(type.equals("2")){
                    return "待自提";
                }else if(type.equals("3")){
                    return "卖家已发货";
                }else{
                    return "交易成功";
                }
            case "3":
                return "交易成功";
            case "7":
            case "8":
            case "6":
            case "-1":
            case "4":
                return "交易关闭";
            default:
                return "";
        }
    }
}
