/*
 * Lists MultipleShopView entries and marks the chosen one. selectShop clears the isSelect flag of
 * every item in doInBackground and marks the chosen shop; onPostExecute then redraws the list and
 * tells the listener.
 */
package com.lc.heartlian.adapter;

import android.content.Context;

import com.lc.heartlian.entity.MultipleShopView;
import com.lc.heartlian.recycler.view.MultipleShopViewHolder;
import com.fenrilio.helper.adapter.SimpleListAdapter;
import com.fenrilio.helper.util.BackgroundTask;

public class MultipleShopAdapter extends SimpleListAdapter<MultipleShopView, MultipleShopViewHolder> {
    private OnShopSelectListener listener;

    public MultipleShopAdapter(Context context,OnShopSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void selectShop(MultipleShopView shop,boolean isSelect){
        new BackgroundTask(){
            @Override
            protected void onPostExecute(Object o) {
                notifyDataSetChanged();
                listener.onShopSelected(shop,isSelect);
            }

            @Override
            protected Object doInBackground() {
                for (int i = 0; i < items.size(); i++) {
                    try {
                        // An exception on a single item is swallowed, so the loop still reaches
                        // the rest.
                        items.get(i).isSelect = false;
                    }catch (Exception e){

                    }
                }
                // The shop is always marked true; the isSelect argument only reaches the listener.
                shop.isSelect = true;
                return null;
            }
        };
    }

    public interface OnShopSelectListener{
        void onShopSelected(MultipleShopView shop,boolean isSelect);
    }
}
