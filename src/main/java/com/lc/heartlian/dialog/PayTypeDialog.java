/*
 * Lists the pay options from categoryListItem2.list in a RecyclerView, separated by padding rows,
 * and reports the chosen one to the subclass. The adapter's selection callback stores the picked
 * entry and pay type only when it matches one of the list's elements. The complete button then
 * copies that pay type onto the entry and calls onPayTypeConfirmed.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.R;
import com.lc.heartlian.adapter.ShopPayTypeAdapter;
import com.lc.heartlian.recycler.item.CategoryListItem2;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.PaddingItem2;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for choosing a pay type among the DeliveryOrderItem entries of
 * categoryListItem2.list.
 */
public abstract class PayTypeDialog extends BaseDialog implements View.OnClickListener {

    public RecyclerView typeRecycler;

    public ShopPayTypeAdapter typeAdapter;

    public ImageView dismissView;

    public TextView completeView;

    /**
     * Stays null until a selection matching the list arrives, and reaches onPayTypeConfirmed as
     * null if none did.
     */
    public DeliveryOrderItem selectedType;

    public List<BaseItem> items = new ArrayList<>();

    public String selectedPayType;

    public PayTypeDialog(Context context, CategoryListItem2 categoryListItem2) {
        super(context);
        setContentView(R.layout.pay_type_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        typeRecycler = (RecyclerView) findViewById(R.id.shop_type_rec);
        dismissView = (ImageView) findViewById(R.id.shop_type_dismiss);
        dismissView.setOnClickListener(this);
        completeView = (TextView) findViewById(R.id.shop_type_complete);
        completeView.setOnClickListener(this);
        typeAdapter = new ShopPayTypeAdapter(context, new ShopPayTypeAdapter.OnPayTypeSelectListener() {
            @Override
            public void onPayTypeSelected(DeliveryOrderItem selectedType, String payType) {
                // Matches by equals against each element of the list as it is at selection time; a
                // selection matching none is ignored and any earlier choice stays.
                if (selectedType != null) {
                    for (int i = 0; i < categoryListItem2.list.size(); i++) {
                        if (selectedType.equals(categoryListItem2.list.get(i))) {
                            PayTypeDialog.this.selectedType = selectedType;
                            selectedPayType = payType;
                        }
                    }
                }
            }
        });
        typeRecycler.setAdapter(typeAdapter);
        typeRecycler.setLayoutManager(typeAdapter.createLinearLayoutManager(context));
        ColorViewUtils.setBackgroundThemeColor(completeView);
        // Each option is followed by a PaddingItem2 and the trailing one is removed: options A, B,
        // C give A, P, B, P, C. One option gives [A, P], which becomes [A]; no options leave the
        // list empty.
        for (int i = 0; i < categoryListItem2.list.size(); i++) {
            items.add(categoryListItem2.list.get(i));
            items.add(new PaddingItem2());
        }
        if (items.size() > 1) {
            items.remove(items.size() - 1);
        }
        typeAdapter.setItems(items);
    }

    /**
     * Redraws rows after item state changes; items itself is not rebuilt.
     */
    public void refresh(){
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_type_complete:
                // Writes the chosen pay type onto the item itself before reporting it.
                if (selectedType != null) {
                    selectedType.payType = selectedPayType;
                }
                onPayTypeConfirmed(selectedType);
                break;
        }
        // Every click, the close icon included, dismisses; only the complete button reports a
        // choice.
        dismiss();
    }

    public abstract void onPayTypeConfirmed(DeliveryOrderItem selectedType);

}
