/*
 * Lists MultipleView entries through SimpleListAdapter and lets selectItem leave only the chosen
 * entry flagged: it clears each item's isSelect, marks the chosen one, then refreshes the list and
 * reports the choice to the listener given at construction.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;

import com.lc.heartlian.entity.MultipleView;
import com.lc.heartlian.recycler.view.ShopHomeClassfyViewHolder;
import com.fenrilio.helper.adapter.SimpleListAdapter;
import com.fenrilio.helper.util.BackgroundTask;

public class ShopClassifyAdapter extends SimpleListAdapter<MultipleView, ShopHomeClassfyViewHolder> {

    private OnSelectListener listener;

    public ShopClassifyAdapter(Context context, OnSelectListener listener) {
        super(context);
        this.listener = listener;
    }
    public interface OnSelectListener{
        void onSelected(MultipleView multipleView, boolean selected);
    }
    public void selectItem(MultipleView item, boolean selected){
        // Flag changes happen in doInBackground, while the refresh and the callback run in
        // onPostExecute, so the listener hears of the choice only after the redraw is requested.
        new BackgroundTask(){
            @Override
            protected void onPostExecute(Object o) {
                notifyDataSetChanged();
                listener.onSelected(item,selected);
            }
            @Override
            protected Object doInBackground()  {
                for (int i = 0; i < items.size(); i++){
                    try {
                        // An exception from one item is swallowed, so the loop goes on clearing
                        // the rest.
                        items.get(i).isSelect = false;
                    }catch (Exception e){

                    }
                }
                // Set after the loop, so the chosen item ends up selected even though the loop
                // just cleared it.
                item.isSelect = true;
                return null;
            }
        };
    }
}
