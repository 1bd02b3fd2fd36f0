/*
 * getView builds a holder only when ListView offers no recycled view: it creates the holder
 * reflectively, inflates that holder's layout, binds its views with ButterKnife and keeps it as
 * the view's tag. A recycled view reuses its tagged holder, and only bind runs again with the
 * current position and item. getCount and getItem read the items list handed over by setItems.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fenrilio.helper.util.ReflectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over items of T. Each row gets a holder of the subclass's second type
 * argument, built with (SimpleListAdapter), bound to its inflated layout by ButterKnife.
 */
public class SimpleListAdapter<T, H extends SimpleListAdapter.ItemHolder<T>> extends android.widget.BaseAdapter {
    public static abstract class ItemHolder<T> {
        protected SimpleListAdapter adapter;

        protected ItemHolder(SimpleListAdapter adapter) {
            this.adapter = adapter;
        }

        protected abstract int getLayoutRes();

        protected abstract void bind(Context context, int position, View view, T item);
    }

    public Context context;
    public List<T> items = new ArrayList<>();

    public SimpleListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids follow positions rather than items when the
        // list changes.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Index 1 picks H, the second type argument of the subclass's declaration, and the
            // holder is built through a constructor taking a SimpleListAdapter, given this
            // adapter.
            H holder = (H) ReflectUtil.construct(ReflectUtil.getGenericType(getClass(), 1),
                    new Class[]{SimpleListAdapter.class}, new Object[]{this});
            // attachToRoot is false, so the row gets layout params from parent while ListView adds
            // it itself.
            convertView = LayoutInflater.from(context).inflate(holder.getLayoutRes(), parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        }
        ((H) convertView.getTag()).bind(context, position, convertView, items.get(position));
        return convertView;
    }
}
