package com.fenrilio.helper.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * MultiTypeAdapter for cart and order rows. SelectableViewHolders are drawn through render with
 * this adapter and the edit flag. Goods are selected through isSelect, or through isDelete while
 * in edit mode; a shop and its bottom row are marked when all its goods are.
 */
public class ShopCartAdapter extends MultiTypeAdapter<ArrayList<BaseItem>> {
    /**
     * Told about the list, the edit mode, the select-all state and the money of the selected goods.
     */
    public static abstract class CarChangeListener {
        protected void onListChange() {
        }

        protected void onDeleteTypeChange(boolean isEdit) {
        }

        protected void onSelectAllChange(boolean isSelectAll) {
        }

        protected void onMoneyChange(float money) {
        }
    }

    public interface SelectedCallback {
        /**
         * count is the sum of number over the selected goods.
         */
        void onSelected(List<GoodsItem> selected, int count);
    }

    private CarChangeListener listener;
    private boolean editMode;

    public ShopCartAdapter(Object context) {
        super(context);
    }

    public void setCarChangeListener(CarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows list with each shop's row, all its goods and its bottom row in the place of the shop's
     * first goods; other items keep their place.
     */
    public void setList(List<? extends BaseItem> list) {
        List<BaseItem> rows = new ArrayList<>();
        for (BaseItem item : list) {
            ShopItem shop = item instanceof GoodsItem ? ((GoodsItem) item).shopItem : null;
            if (shop == null) {
                rows.add(item);
            } else if (!rows.contains(shop)) {
                rows.add(shop);
                rows.addAll(shop.goods);
                if (shop.bottomItem != null) {
                    rows.add(shop.bottomItem);
                }
            }
        }
        setItems(rows);
        refreshState();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof SelectableViewHolder) {
            ((SelectableViewHolder) holder).render(context, this, (SelectableItem) items.get(position), editMode);
        }
    }

    /**
     * Entering edit mode clears every delete mark.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (editMode) {
            for (BaseItem item : items) {
                if (item instanceof SelectableItem) {
                    ((SelectableItem) item).isDelete = false;
                }
            }
        }
        if (listener != null) {
            listener.onDeleteTypeChange(editMode);
        }
        refreshState();
    }

    public void setSelectAll(boolean checked) {
        for (BaseItem item : items) {
            if (item instanceof SelectableItem) {
                mark((SelectableItem) item, checked);
            }
        }
        refreshState();
    }

    /**
     * Marks a goods row, or a shop row with all its goods.
     */
    public void onCheckChanged(SelectableItem item, boolean checked) {
        mark(item, checked);
        ShopItem shop = item instanceof ShopItem ? (ShopItem) item : item instanceof GoodsItem ? ((GoodsItem) item).shopItem : null;
        if (shop != null) {
            if (shop == item) {
                for (GoodsItem goods : shop.goods) {
                    mark(goods, checked);
                }
            }
            markShop(shop);
        }
        refreshState();
    }

    /**
     * Takes the goods out of the list and out of its shop; a shop left empty loses its rows too.
     */
    public void removeGood(GoodsItem goods) {
        items.remove(goods);
        ShopItem shop = goods.shopItem;
        if (shop != null) {
            shop.goods.remove(goods);
            if (shop.goods.isEmpty()) {
                items.remove(shop);
                items.remove(shop.bottomItem);
            } else {
                markShop(shop);
            }
        }
        updatePositions();
        refreshState();
    }

    public void getSelected(SelectedCallback callback) {
        List<GoodsItem> selected = new ArrayList<>();
        int count = 0;
        for (BaseItem item : items) {
            if (item instanceof GoodsItem && marked((GoodsItem) item)) {
                selected.add((GoodsItem) item);
                count += ((GoodsItem) item).number;
            }
        }
        callback.onSelected(selected, count);
    }

    /**
     * Recounts the bottom rows (count and, when isTotal, total of the selected goods), the money
     * and the select-all state, then redraws and tells the listener.
     */
    public void refreshState() {
        float money = 0;
        boolean all = true;
        int goodsCount = 0;
        for (BaseItem item : items) {
            if (item instanceof GoodsItem) {
                GoodsItem goods = (GoodsItem) item;
                goodsCount++;
                all &= marked(goods);
                if (goods.isSelect) {
                    money += goods.price * goods.number;
                }
            } else if (item instanceof ShopItem && ((ShopItem) item).bottomItem != null) {
                ShopBottomItem bottom = ((ShopItem) item).bottomItem;
                bottom.count = 0;
                if (bottom.isTotal) {
                    bottom.total = 0;
                }
                for (GoodsItem goods : ((ShopItem) item).goods) {
                    if (goods.isSelect) {
                        bottom.count += goods.number;
                        if (bottom.isTotal) {
                            bottom.total += goods.price * goods.number;
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onListChange();
            listener.onSelectAllChange(goodsCount > 0 && all);
            listener.onMoneyChange(money);
        }
    }

    private void markShop(ShopItem shop) {
        boolean all = true;
        for (GoodsItem goods : shop.goods) {
            all &= marked(goods);
        }
        mark(shop, all);
        if (shop.bottomItem != null) {
            mark(shop.bottomItem, all);
        }
    }

    private void mark(SelectableItem item, boolean checked) {
        if (editMode) {
            item.isDelete = checked;
        } else {
            item.isSelect = checked;
        }
    }

    private boolean marked(SelectableItem item) {
        return editMode ? item.isDelete : item.isSelect;
    }
}
