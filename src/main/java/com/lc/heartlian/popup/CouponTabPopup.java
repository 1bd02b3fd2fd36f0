/*
 * Popup that shows selectable tree items in a four-column grid inside a scroll view. Choosing a
 * position marks only that item selected, reports it with its position and closes the popup; any
 * touch on the scroll view also closes it. setItems hands the list to the view holder, which
 * serves as the grid's adapter.
 */
package com.lc.heartlian.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.recycler.view.ClassilyTabPopupViewHolder;
import com.lc.heartlian.view.MyRecyclerview;

import java.util.List;

public class CouponTabPopup extends BasePopup {

    private ClassilyTabPopupViewHolder viewHolder;

    MyRecyclerview gridView;

    ScrollView scrollView;

    public CouponTabPopup(Context context, final OnCouponSelectListener listener) {
        super(context, R.layout.popup_get_coupon_tab);

        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        gridView = ((MyRecyclerview) getContentView().findViewById(R.id.classily_tab_grid));
        scrollView = ((ScrollView) getContentView().findViewById(R.id.classily_tab_sc));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        gridView.setLayoutManager(layoutManager);

        viewHolder = new ClassilyTabPopupViewHolder(context, new ClassilyTabPopupViewHolder.OnTabSelectListener() {
            @Override
            public void onPositionSelected(int position) {
                // Clears the flag on every item first, so only one item stays selected. An error
                // on a single item is swallowed, so the loop goes on to the rest.
                for (int k = 0; k < viewHolder.getItemCount(); k++) {
                    try {
                        viewHolder.items.get(k).isSelect = false;
                    } catch (Exception e) {

                    }
                }

                // An out-of-range position is swallowed: no listener call happens, but the popup
                // still closes below. For example, choosing 2 of 5 items sets only item 2 and
                // reports (item 2, 2).
                try {
                    viewHolder.items.get(position).isSelect = true;
                    listener.onSelect(viewHolder.items.get(position), position);
                } catch (Exception e) {

                }
                dismiss();
            }
        });

        gridView.setAdapter(viewHolder);

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                // Returning false leaves the event unconsumed, so the scroll view still handles it
                // while the popup dismisses.
                return false;
            }
        });
    }

    public void setItems(List<SelectableTreeItem> list) {
        viewHolder.setItems(list);
    }

    public interface OnCouponSelectListener {
        void onSelect(SelectableTreeItem data, int position);
    }

}
