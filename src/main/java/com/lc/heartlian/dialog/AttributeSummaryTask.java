/*
 * Rebuilds the attribute selection summary and, when the selection is usable, asks for a new
 * price. doInBackground walks the groups of the owning dialog's attrAdapter and builds three
 * strings in a fixed order: display text, comma-joined values, and name:value pairs. onPostExecute
 * reads them by index 0, 1 and 2, writes them into the dialog, fills its priceRequest and executes
 * it.
 */
package com.lc.heartlian.dialog;

import com.lc.heartlian.entity.GoodAttributeEntity;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.util.BackgroundTask;

import java.util.ArrayList;
import java.util.List;

class AttributeSummaryTask extends BackgroundTask<List<String>> {
    /**
     * Every view, request and adapter this task touches is reached through this field's dialog.
     */
    final GoodAttributeListAdapter adapter;

    AttributeSummaryTask(GoodAttributeListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected List<String> doInBackground() {
        List<String> strings = new ArrayList<>();
        String selectedText = "";
        String goodsAttrText = "";
        String attrPairs = "";
        // The break keeps only the first selected value per group, and a group with none adds
        // nothing, so the joined strings can hold fewer values than there are groups.
        for (int m = 0; m < adapter.dialog.attrAdapter.getCount(); m++) {
            GoodAttributeEntity entity = (GoodAttributeEntity) adapter.dialog.attrAdapter.getItem(m);
            for (int n = 0; n < entity.list.size(); n++) {
                GoodAttributeEntity.Attribute sub = entity.list.get(n);
                if (sub.isSelect) {
                    selectedText += "“" + sub.attr_value + "”     ";
                    goodsAttrText += sub.attr_value + ",";
                    attrPairs += entity.attr_name + ":" + sub.attr_value + ",";
                    break;
                }
            }
        }
        // A length over 1 means at least one value was added. Each substring then removes one
        // trailing character, which is a comma for the last two strings.
        if (selectedText.length() > 1) {
            selectedText = selectedText.substring(0, selectedText.length() - 1);
            goodsAttrText = goodsAttrText.substring(0, goodsAttrText.length() - 1);
            attrPairs = attrPairs.substring(0, attrPairs.length() - 1);
        }
        strings.add(selectedText);
        strings.add(goodsAttrText);
        strings.add(attrPairs);
        return strings;
    }

    @Override
    protected void onPostExecute(List<String> strings) {
        adapter.dialog.mGoodAttributeAttribute.setText("已选:   " + strings.get(0));
        String goodsAttr = strings.get(1);
        // The dialog's goodsAttr gets the name:value pairs, e.g. "Color:red,Size:L", while
        // priceRequest below gets the bare values "red,L".
        adapter.dialog.goodsAttr = strings.get(2);
        // Only a partial selection across several groups is rejected. Example: 2 of 3 groups gives
        // "a,b", whose split length is 2, so the toast shows. With nothing selected the text is
        // empty, so a request is still sent.
        if (goodsAttr.split(",").length != adapter.dialog.attrAdapter.getCount() && !goodsAttr.isEmpty()) {
            ToastUtilsKt.showShortToast(adapter.dialog.getContext(), "商品属性出错");
        } else {
            adapter.dialog.priceRequest.goods_attr = goodsAttr;

            // The first matching flag wins: an item that is both bargain and group is sent as type
            // "3". Without a goods detail the type is "1".
            if (adapter.dialog.goodsDetail != null) {
                if (adapter.dialog.goodsDetail.is_bargain) {
                    adapter.dialog.priceRequest.type = "3";
                } else if (adapter.dialog.goodsDetail.is_limit) {
                    adapter.dialog.priceRequest.type = "4";
                } else if (adapter.dialog.goodsDetail.is_group) {
                    adapter.dialog.priceRequest.type = "2";
                } else {
                    adapter.dialog.priceRequest.type = "1";
                }
            } else {
                adapter.dialog.priceRequest.type = "1";
            }
            adapter.dialog.priceRequest.execute(adapter.context, true);
        }
    }
}
