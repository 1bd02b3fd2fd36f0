/*
 * Keeps a flat cart list of shop, goods and shop-bottom entries. It tracks each entry's selection
 * flag, or in delete mode its marked-for-deletion flag, and works out totals. Every mutating
 * method wraps its change in a ListUpdate and hands it to runUpdate. runUpdate applies the change
 * in an AsyncTask, walks the result to decide whether everything is checked, sums the selected
 * price and refreshes per-shop bottom counts. Then, on the UI thread, it installs the result if a
 * copy was made, reports to the CartCallback and calls notifyDataSetChanged. Subclasses supply
 * view creation and binding.
 */
package com.lc.heartlian.deleadapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import callback.CartCallback;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.adapter.GoodsItem;
import com.fenrilio.helper.adapter.SelectableItem;
import com.fenrilio.helper.adapter.ShopItem;
import com.fenrilio.helper.util.BackgroundTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 可复用的购物车适配器
 * */
public abstract class CartAdapter<V extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter {
    /**
     * Optional: when it is null, runUpdate skips every callback but still notifies the adapter.
     */
    private CartCallback listener;
    /**
     * Shops, goods and bottom entries share this one list. runUpdate casts it to a list of
     * SelectableItem and collectSelected casts each entry to GoodsItem.
     */
    public ArrayList<? extends BaseItem> items = new ArrayList<>();
    /**
     * Decides whether updates read and write isDelete or isSelect; it is changed only inside
     * setDeleteMode's update, on the background thread.
     */
    public boolean deleteMode;
    public Context context;
    private LayoutHelper layoutHelper;
    public VirtualLayoutManager layoutManager;

    /**
     * Keeps the passed list itself, so addItems, setItems and updates that need no copy all change
     * the caller's list.
     */
    public CartAdapter(ArrayList<BaseItem> items, Context context, VirtualLayoutManager vlm) {
        this.items = items;
        this.context = context;
        this.layoutManager = vlm;
        layoutHelper = new LinearLayoutHelper();
    }

    /**
     * 在后台线程执行列表更新，并统计全选状态与选中商品总价
     * */
    @SuppressLint("StaticFieldLeak")
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    private synchronized void runUpdate(final ListUpdate update) {
        new AsyncTask<Void, List<SelectableItem>, List<SelectableItem>>() {
            // total and allChecked are task fields, so doInBackground fills them and onPostExecute
            // reads them afterwards.
            float total;
            boolean allChecked = true;
            @Override
            protected List<SelectableItem> doInBackground(Void... args) {
                // With needsCopy true, the update works on a shallow clone and the shown list
                // stays untouched until onPostExecute. The entries are shared, though, so flag
                // changes made on them still reach the displayed rows.
                ArrayList<SelectableItem> clone = update.needsCopy() ? (ArrayList<SelectableItem>) items.clone() : (ArrayList<SelectableItem>) items;
                List<SelectableItem> out = update.apply(clone);

                // An empty result sets allChecked false and leaves total at 0.
                if (out.size() > 0) {
                    // In delete mode only isDelete is read, and the first unmarked entry ends the
                    // walk, so total stays 0 and bottom counts are not refreshed. For example,
                    // [shop marked, goods unmarked] returns at index 1 with allChecked false.
                    if (deleteMode) {
                        for (int i = 0; i < out.size(); i++) {
                            // Exceptions for a single entry are swallowed, so one bad entry does
                            // not stop the walk.
                            try {
                                SelectableItem temp = out.get(i);
                                if (!temp.isDelete) {
                                    allChecked = false;
                                    //不需要统计价格了所以直接返回
                                    return out;
                                }
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        // Outside delete mode every entry is visited. A selected goods adds its
                        // price to total, and any unselected goods clears allChecked. Shop and
                        // bottom entries never change allChecked.
                        for (int i = 0; i < out.size(); i++) {
                            try {
                                SelectableItem temp = out.get(i);

                                if (temp instanceof GoodsItem){
                                    if (temp.isSelect) {
                                        try {
                                            // Example: selected goods of number 2 at price 3.5 and
                                            // number 1 at price 10 give a total of 17.0.
                                            total += calcGoodsPrice((GoodsItem) temp);
                                        } catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    } else {
                                        allChecked = false;
                                    }
                                } else if (temp instanceof ShopItem) {
                                    // 总数置零
                                    try {
                                        ShopItem shop = (ShopItem) temp;
                                        // Each shop's bottom count is rebuilt from zero on every
                                        // pass as the sum of the numbers of its selected goods.
                                        shop.bottomItem.count = 0;
                                        // Only bottoms flagged isTotal also get a per-shop price
                                        // total. For example, selected goods (2 × 3) and (1 × 4)
                                        // give count 3 and total 10.0; without isTotal only count
                                        // 3 is set.
                                        if (shop.bottomItem.isTotal) {
                                            shop.bottomItem.total = 0F;
                                            for (int j = 0; j < shop.goods.size(); j++) {
                                                try {
                                                    GoodsItem goods = shop.goods.get(j);
                                                    if (goods.isSelect){
                                                        shop.bottomItem.count += goods.number;
                                                        shop.bottomItem.total += calcGoodsPrice(goods);
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                        } else {
                                            for (int j = 0; j < shop.goods.size(); j++) {
                                                try {
                                                    GoodsItem goods = shop.goods.get(j);
                                                    if (goods.isSelect){
                                                        shop.bottomItem.count += goods.number;
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e){
                            }
                        }
                    }
                } else {
                    allChecked = false;
                }

                return out;
            }

            @Override
            protected void onPostExecute(List<SelectableItem> out) {
                // Copied results replace the contents of items in place with clear then addAll.
                // The list object stays the same one that getItems and subclasses hold.
                if (update.needsCopy()) {
                    items.clear();
                    items.addAll((ArrayList) out);
                }
                // Callbacks fire in a fixed order: delete mode, all-checked, total, then
                // data-changed.
                if (listener != null) {
                    listener.onDeleteModeChanged(deleteMode);
                    listener.onAllCheckedChanged(allChecked);
                    listener.onTotalChanged(total);
                    listener.onDataChanged();
                }
                // The adapter is notified whether or not a listener is set.
                notifyDataSetChanged();
            }
        }.execute();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * 刷新UI数据
     * */
    public void refresh() {
        // Changes nothing itself; it only reruns the checked-state and totals pass, then notifies.
        runUpdate(new ListUpdate() {
            @Override
            public boolean needsCopy() {
                return false;
            }

            @Override
            public ArrayList<SelectableItem> apply(ArrayList<SelectableItem> in) {
                return in;
            }
        });
    }

    /**
     * 添加数据
     * */
    public void addItems(List list) {
        // Adds at once on the calling thread, without recomputing totals or all-checked; call
        // refresh afterwards for those.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts every entry, so shop and bottom rows are included.
        return items.size();
    }

    public class CartViewHolder extends RecyclerView.ViewHolder {
        public CartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 成本计算
     * */
    protected float calcGoodsPrice(GoodsItem goods) {
        // Line cost is number times price, e.g. 3 × 2.5 = 7.5. Both the overall total and the
        // per-shop bottom totals use this method, so an override changes both.
        return goods.number * goods.price;
    }

    /**
     * 删除商品
     * */
    public void removeGoods(final List<GoodsItem> goods) {
        // Removal works on a copy, which runUpdate puts back into items after the totals pass.
        runUpdate(new ListUpdate() {
            @Override
            public boolean needsCopy() {
                return true;
            }

            @Override
            public ArrayList<SelectableItem> apply(ArrayList<SelectableItem> list) {
                for (int i = 0; i < goods.size(); i++) {
                    try {
                        GoodsItem item = goods.get(i); // 找到要删除的商品
                        // list.remove(Object) drops the first entry equal to this goods item.
                        list.remove(item);

                        ShopItem shop = item.shopItem;  // 获取商品所属的店铺
                        List<GoodsItem> goods = shop.goods; // 获取该店铺下的商品
                        goods.remove(item); // 删除该店铺下的商品

                        // A shop left with no goods loses both its header and its bottom entry.
                        // Otherwise the shop's isSelect is recomputed and copied to its bottom:
                        // for example, removing an unselected goods from a shop whose only other
                        // goods is selected makes the shop selected.
                        if (goods.size() == 0) {// 如果改店铺下已经没有商品
                            list.remove(shop);  // 删除该店铺
                            list.remove(shop.bottomItem);//  删除商品时把底部一起删除了
                        }else {
                            shop.isSelect = true;
                            for (int j = 0; j < goods.size(); j++) {
                                if (!goods.get(j).isSelect){
                                    shop.isSelect = false;
                                    break;
                                }
                            }
                            shop.bottomItem.isSelect = shop.isSelect;
                        }
                        /**
                         * 商品所属的店铺选择状态和其下的选中商品数量一致
                         * */
                    } catch (Exception e) {
                        // A failure for one goods item is logged, and the remaining items are
                        // still processed.
                        e.printStackTrace();
                    }
                }

                return list;
            }
        });
    }

    /**
     * Varargs form of removeGoods.
     */
    public void removeGoodsArray(GoodsItem... goods) {
        removeGoods(Arrays.asList(goods));
    }

    /**
     * 删除店铺
     * 店铺为单位
     * */
    public void removeShops(final List<ShopItem> shops) {
        runUpdate(new ListUpdate() {
            @Override
            public boolean needsCopy() {
                return true;
            }

            @Override
            public ArrayList<SelectableItem> apply(ArrayList<SelectableItem> list) {
                // Each shop drops its header, all of its goods and its bottom entry from the flat
                // list; the shop's own goods list is left unchanged.
                for (int i = 0; i < shops.size(); i++) {
                    try {
                        ShopItem shop = shops.get(i);
                        list.remove(shop);  // 删除店铺自身
                        // removeAll matches entries by equals against every goods item of the
                        // shop.
                        list.removeAll(shop.goods); // 删除店铺下的商品
                        list.remove(shop.bottomItem);// 删除底部栏
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return list;
            }
        });
    }

    public void removeShopsArray(ShopItem... shops) {
        removeShops(Arrays.asList(shops));
    }

    /**
     * 设置删除模式
     * */
    public void setDeleteMode(final boolean mode) {
        runUpdate(new ListUpdate() {
            @Override
            public boolean needsCopy() {
                return false;
            }

            @Override
            public ArrayList<SelectableItem> apply(ArrayList<SelectableItem> list) {
                // The mode is set at the start of the background pass, so the totals walk that
                // follows already uses the new mode.
                deleteMode = mode;
                //这里假如是退出删除-收集完后不应该改变列表是谁选中
                if (deleteMode) {
                    for (int i = 0; i < list.size(); i++) {
                        try {
                            SelectableItem temp = list.get(i);
                            temp.isDelete = false;
                        } catch (Exception e) {
                        }
                    }
                }

                return list;
            }
        });
    }

    public ArrayList<? extends BaseItem> getItems() {
        return items;
    }

    /**
     * needsCopy says whether apply receives a clone. apply returns the list that runUpdate
     * measures and, when a copy was made, installs.
     */
    interface ListUpdate {
        boolean needsCopy();

        ArrayList<SelectableItem> apply(ArrayList<SelectableItem> in);
    }

    /**
     * 获取选中的商品
     * */
    public void collectSelected(final SelectCallback callback) {
        // The task collects matching goods and the sum of their numbers; onPostExecute passes both
        // to the callback.
        new BackgroundTask() {
            private List<GoodsItem> selected = new ArrayList<>();
            private int total = 0;

            @Override
            protected void onPostExecute(Object result) {
                callback.onResult(selected, total);
            }

            @Override
            protected Object doInBackground() {
                if (deleteMode) {
                    for (int i = 0; i < items.size(); i++) {
                        try {
                            // An entry that is not a GoodsItem fails this cast and is skipped by
                            // the empty catch, so only goods are collected.
                            GoodsItem item = (GoodsItem) items.get(i);
                            if (item.isDelete) {
                                // total counts units, not price: goods with numbers 2 and 3 give
                                // 5.
                                total += item.number;
                                selected.add(item);
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    for (int i = 0; i < items.size(); i++) {
                        try {
                            GoodsItem item = (GoodsItem) items.get(i);
                            if (item.isSelect) {
                                total += item.number;
                                selected.add(item);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                return null;
            }
        };
    }

    /**
     * 设置单个商品的选中（删除模式下为待删除）状态，并同步所属店铺的状态
     * */
    public void setGoodsChecked(final GoodsItem goods, final boolean checked) {
        runUpdate(new ListUpdate() {
            @Override
            public boolean needsCopy() {
                return false;
            }

            @Override
            public ArrayList<SelectableItem> apply(ArrayList<SelectableItem> list) {
                // The goods' isDelete is set first; the shop is then marked only if every one of
                // its goods is marked, and the bottom mirrors the shop. For example, marking the
                // last unmarked of three goods marks the shop.
                if (deleteMode) { // 删除模式
                    goods.isDelete = checked;

                    try {
                        ShopItem shop = goods.shopItem;
                        List<GoodsItem> goodList = shop.goods;

                        shop.isDelete = true;

                        for (int i = 0; i < goodList.size(); i++) {
                            GoodsItem temp = goodList.get(i);
                            if (!temp.isDelete) {
                                shop.isDelete = false;
                                break;
                            }
                        }

                        shop.bottomItem.isDelete = shop.isDelete;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    goods.isSelect = checked;

                    try {
                        ShopItem shop = goods.shopItem;
                        List<GoodsItem> goodList = shop.goods;

                        shop.isSelect = true;

                        for (int i = 0; i < goodList.size(); i++) {
                            GoodsItem temp = goodList.get(i);
                            if (!temp.isSelect) {
                                shop.isSelect = false;
                                break;
                            }
                        }

                        shop.bottomItem.isSelect = shop.isSelect;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return list;
            }
        });
    }

    public boolean isDeleteMode() {
        return deleteMode;
    }

    /**
     * 设置全部选中
     * */
    public void setAllChecked(final boolean checked) {
        runUpdate(new ListUpdate() {
            @Override
            public boolean needsCopy() {
                return false;
            }

            @Override
            public ArrayList<SelectableItem> apply(ArrayList<SelectableItem> list) {
                // The loop runs to items.size() but indexes list; because needsCopy is false,
                // these are the same list. Every entry is set, shops and bottoms included.
                if (deleteMode) {
                    for (int i = 0; i < items.size(); i++) {
                        try {
                            SelectableItem item = list.get(i);
                            item.isDelete = checked;
                        } catch (Exception e) {
                        }
                    }
                } else {
                    for (int i = 0; i < items.size(); i++) {
                        try {
                            SelectableItem item = list.get(i);
                            item.isSelect = checked;
                        } catch (Exception e) {
                        }
                    }
                }

                return list;
            }
        });
    }

    /**
     * Replaces the contents in place, scrolls to the top and notifies at once so the new rows
     * show. refresh then recomputes totals and all-checked and notifies again once that finishes.
     */
    public void setItems(List list) {
        items.clear();
        items.addAll(list);

        // layoutManager must be non-null here.
        layoutManager.scrollToPositionWithOffset(0, 0);

        notifyDataSetChanged();

        refresh();
    }

    public void setListener(CartCallback listener) {
        this.listener = listener;
    }

    /**
     * Sets the same flag on the shop, every one of its goods and its bottom; a failure while
     * setting the bottom flag is ignored.
     */
    public void setShopChecked(final ShopItem shop, final boolean checked) {
        runUpdate(new ListUpdate() {
            @Override
            public boolean needsCopy() {
                return false;
            }

            @Override
            public ArrayList<SelectableItem> apply(ArrayList<SelectableItem> list) {
                if (deleteMode) {
                    shop.isDelete = checked;

                    for (int i = 0; i < shop.goods.size(); i++) {
                        shop.goods.get(i).isDelete = checked;
                    }

                    try {
                        shop.bottomItem.isDelete = checked;
                    } catch (Exception e) {
                    }
                } else {
                    shop.isSelect = checked;

                    for (int i = 0; i < shop.goods.size(); i++) {
                        shop.goods.get(i).isSelect = checked;
                    }

                    try {
                        shop.bottomItem.isSelect = checked;
                    } catch (Exception e) {
                    }
                }

                return list;
            }
        });
    }

    /**
     * Receives the collected goods and the sum of their numbers.
     */
    public interface SelectCallback {
        void onResult(List<GoodsItem> selected, int total);
    }
}
