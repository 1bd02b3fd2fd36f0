/*
 * Popup that lists multi-type items in a list view. Selecting one passes it to the listener and
 * closes the popup, and a click on the root layout closes it too. setItems keeps the list in a
 * public field and hands the same reference to the adapter.
 */
package com.lc.heartlian.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lc.heartlian.R;
import com.lc.heartlian.deleadapter.ShopClassifyAdapter;
import com.lc.heartlian.entity.MultipleView;
import com.lc.heartlian.utils.AndroidUtils;

import java.util.List;

public class ShopClassifyPopup extends BasePopup {

    ListView listView;
    RelativeLayout rootLayout;

    public ShopClassifyAdapter adapter;

    public List<MultipleView> items;

    public List<MultipleView> getItems() {
        return items;
    }

    public void setItems(List<MultipleView> items) {
        // The field is updated before the adapter, so getItems returns the list the adapter was
        // given. The adapter must already exist, which the constructor ensures.
        this.items = items;
        adapter.setItems(this.items);
    }

    public ShopClassifyPopup(Context context, final OnShopClassifySelectListener selectListener) {
        super(context, R.layout.popup_shop_classfy);

        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        listView = ((ListView) getContentView().findViewById(R.id.shop_classfy_rec));

        // Dividers between rows are 1 dp, converted to pixels for the current density.
        listView.setDividerHeight(AndroidUtils.dip2px(context, 1));

        rootLayout = ((RelativeLayout) getContentView().findViewById(R.id.shop_classfy_rl));

        // The refresh flag is ignored; only the chosen item is forwarded, then the popup
        // dismisses.
        listView.setAdapter(adapter = new ShopClassifyAdapter(context, new ShopClassifyAdapter.OnSelectListener() {
            @Override
            public void onSelected(MultipleView data, boolean refresh) {
                selectListener.onSelect(data);
                dismiss();
            }
        }));

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public interface OnShopClassifySelectListener {
        void onSelect(MultipleView p);
    }

}
