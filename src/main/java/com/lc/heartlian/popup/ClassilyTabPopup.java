/*
 * Popup that lists multi-type items with a virtual layout manager. Picking an item passes it to
 * the listener and closes the popup. Items start empty, and setItems replaces them in the adapter.
 */
package com.lc.heartlian.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.deleadapter.MultipleAdapter;
import com.lc.heartlian.entity.MultipleView;

import java.util.ArrayList;
import java.util.List;

public class ClassilyTabPopup extends BasePopup {

    @BindView(R.id.popwin_rec)
    RecyclerView recyclerView;

    public MultipleAdapter adapter;

    public ClassilyTabPopup(final Context context, final OnClassilyItemListener listener) {
        super(context, R.layout.popup_classily_tab);
        // Re-enables focus, which the base constructor turned off.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // The list is fetched from the inflated content view directly, so it is set here without
        // any separate binding call.
        recyclerView = ((RecyclerView) getContentView().findViewById(R.id.popwin_rec));
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(virtualLayoutManager);
        // The refresh flag from the adapter callback is dropped; only the chosen item reaches the
        // listener.
        adapter = new MultipleAdapter(context, new ArrayList(), new MultipleAdapter.OnItemSelectListener() {
            @Override
            public void onSelect(MultipleView data, boolean refresh) {
                listener.onSelect(data);
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setItems(List<MultipleView> list) {
        adapter.replaceItems(list);
    }

    public interface OnClassilyItemListener {

        void onSelect(MultipleView data);

    }

}
