/*
 * Full-screen popup that shows a multi-type list over a background layer. Choosing an item reports
 * it to the listener and closes the popup, and touching the background also closes it. The list
 * and background views are looked up in the content view the base class inflated, and setData
 * replaces the adapter's items.
 */
package com.lc.heartlian.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.deleadapter.MultipleAdapter;
import com.lc.heartlian.entity.MultipleView;

import java.util.ArrayList;
import java.util.List;

public class ClassilyTabBgPopup extends BasePopup {

    RecyclerView recyclerView;

    LinearLayout bgLayout;

    public LinearLayout getBgLayout() {
        return bgLayout;
    }

    public MultipleAdapter adapter;

    public ClassilyTabBgPopup(Context context, final OnBgTabSelectListener listener) {
        super(context, R.layout.popup_classily_tab);

        // Re-enables focus, which the base constructor turned off.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        recyclerView = ((RecyclerView) getContentView().findViewById(R.id.popwin_rec));

        bgLayout = ((LinearLayout) getContentView().findViewById(R.id.popwin_bg));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        // Stretches the background layer to match its parent in both directions, so it covers the
        // area around the list.
        bgLayout.setLayoutParams(params);

        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        // The adapter starts empty and is kept in a public field. Its refresh flag is ignored, and
        // each selection closes the popup after notifying the listener.
        recyclerView.setAdapter(adapter = new MultipleAdapter(context, new ArrayList(), new MultipleAdapter.OnItemSelectListener() {
            @Override
            public void onSelect(MultipleView data, boolean refresh) {
                listener.onSelect(data);
                dismiss();
            }
        }));

        getBgLayout().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                // Returning true consumes every touch on the background, so the first event that
                // reaches it already dismisses the popup.
                return true;
            }
        });

    }

    public void setData(List<MultipleView> list) {
        adapter.replaceItems(list);
    }

    public interface OnBgTabSelectListener {
        void onSelect(MultipleView data);
    }

}
