/*
 * Keeps BaseItems either paired or single. In row mode, add(item, force) packs goods into
 * MixedItemList rows and shops into NestedItemList rows of at most two, keeping the open row in a
 * field. form(form, callback) sets the mode, rebuilds a copy of the contents in a BackgroundTask,
 * then swaps the result in and calls the callback.
 */
package com.lc.heartlian.recycler;

import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.lc.heartlian.recycler.item.NestedItemList;
import com.lc.heartlian.recycler.item.ShopDetailItem;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.util.BackgroundTask;

import java.util.ArrayList;
import java.util.List;

public class GoodsGroupList extends ArrayList<BaseItem>
{
    /**
     * Open rows, added to the list only when a third item arrives or force is passed.
     */
    private MixedItemList goodsItem;
    private NestedItemList shopsItem;

    /**
     * The flag changes at once, before the rebuild finishes. callback must be non-null.
     */
    public void form(final boolean form, final FormCallback callback)
    {
        form(form);
        new BackgroundTask<List<BaseItem>>()
        {
            @Override
            protected List<BaseItem> doInBackground()
            {
                GoodsGroupList groups = new GoodsGroupList();
                List<BaseItem> buffer = (List<BaseItem>) GoodsGroupList.this.clone();
                if (form)
                {
                    for (int i = 0; i < GoodsGroupList.this.size(); i++)
                    {
                        try
                        {
                            // Non-MixedItemList entries, including NestedItemList shop rows, throw
                            // and stay in buffer; a one-item row adds its entry before get(1)
                            // throws.
                            MixedItemList group = (MixedItemList) GoodsGroupList.this.get(i);
                            buffer.remove(group);
                            groups.add(group.list.get(0));
                            groups.add(group.list.get(1));
                        }
                        catch (Exception ignored)
                        {
                        }
                    }
                }
                else
                {
                    for (int i = 0; i < GoodsGroupList.this.size(); i++)
                    {
                        try
                        {
                            GoodItem item = (GoodItem) GoodsGroupList.this.get(i);
                            buffer.remove(item);
                            // force is true only at the last index. Goods A to E: [A,B] flushes
                            // when C arrives, [C,D] when E arrives, and [E] by force.
                            groups.add(item, i == GoodsGroupList.this.size() - 1);
                        }
                        catch (Exception ignored)
                        {
                        }
                    }
                    // Adds the open row when the last entry was not a GoodItem, so force never
                    // ran.
                    if (groups.goodsItem != null) groups.add(groups.goodsItem);
                }
                // Converted entries are appended after the untouched ones.
                buffer.addAll(groups);
                return buffer;
            }

            @Override
            protected void onPostExecute(List<BaseItem> rebuilt)
            {
                GoodsGroupList.this.clear();
                GoodsGroupList.this.addAll(rebuilt);
                callback.onComplete();
            }
        };
    }

    // Outside form mode, goods and shops are packed into rows of two; force closes the current row.
    public boolean add(BaseItem item, boolean force)
    {
        if (isForm)
        {
            add(item);
            return false;
        }
        else if (item instanceof GoodItem)
        {
            if (goodsItem == null) goodsItem = new MixedItemList();
            if (goodsItem.list.size() == 2)
            {
                add(goodsItem);
                goodsItem = new MixedItemList();
            }
            goodsItem.list.add(item);
            if (force)
            {
                add(goodsItem);
                goodsItem = null;
            }
        }
        else if (item instanceof ShopDetailItem)
        {
            if (shopsItem == null) shopsItem = new NestedItemList();
            if (shopsItem.list.size() == 2)
            {
                add(shopsItem);
                shopsItem = new NestedItemList();
            }
            shopsItem.list.add(item);
            if (force)
            {
                add(shopsItem);
                shopsItem = null;
            }
        }
        // Always false; in row mode, types other than GoodItem and ShopDetailItem are dropped.
        return false;
    }


    public interface FormCallback
    {
        void onComplete();
    }

    private boolean isForm;

    /**
     * Only sets the flag; existing contents are not regrouped.
     */
    public void form(boolean form)
    {
        isForm = form;
    }
}
