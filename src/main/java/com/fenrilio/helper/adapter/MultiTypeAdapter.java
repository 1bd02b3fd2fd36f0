/*
 * Backs a RecyclerView with a flat list of BaseItem rows of many kinds and picks each row's holder
 * by the item's exact class. registerType maps item classes to indexes in holderClasses, and that
 * index is the view type. For each holder class, onCreateViewHolder builds one throwaway prototype
 * to read its layout, then builds the real holder reflectively on the inflated view. The insert,
 * remove and load methods change items and then call updatePositions, which renumbers runs and
 * notifies. Optional tail and footer items are kept at the end, and the create*LayoutManager
 * methods store the layout manager used by scrolling, span lookup and the footer.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.fenrilio.helper.R;
import com.fenrilio.helper.adapter.recycler.supervisor.flotage.FlotageSupervisor;
import com.fenrilio.helper.adapter.recycler.supervisor.flotage.FlotageView;
import com.fenrilio.helper.glide.ContextResolver;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.sign.SignatureHash;
import com.fenrilio.helper.sign.SignatureHashV2;
import com.fenrilio.helper.sign.SignatureVerifier;
import com.fenrilio.helper.util.BackgroundTask;
import com.fenrilio.helper.util.ReflectUtil;

import defaults.FooterHolder;
import defaults.FooterItem;
import defaults.HeaderHolder;
import defaults.HeaderItem;
import defaults.TailHolder;
import defaults.TailItem;
import scroll.ScrollHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SignatureHash
@SignatureHashV2
public class MultiTypeAdapter<T extends ArrayList<BaseItem>> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Supplies loadItems with the item classes to keep from the current list and the items to
     * append after them.
     */
    public interface DataProvider {
        public List<BaseItem> getExtraItems();

        public Class<? extends BaseItem>[] getKeptTypes();
    }

    /**
     * Callback for findItem, which matches items whose class equals itemClass exactly. With
     * remaining at its default of -1, every match is collected and passed to onItemsFound. With
     * remaining n >= 0, the (n+1)th match goes to onItemFound, or null goes there if there are
     * fewer matches.
     */
    public static abstract class ItemFinder<T extends BaseItem> {
        /**
         * Resolved by ReflectUtil from the finder's runtime subclass at construction; findItem
         * compares item classes against it with equals.
         */
        Class<?> itemClass = ReflectUtil.getGenericType(getClass(), 0);
        /**
         * findItem counts this field down itself, so after one search the finder object holds a
         * changed count.
         */
        int remaining = -1;

        public ItemFinder() {
        }

        public ItemFinder(int remaining) {
            this.remaining = remaining;
        }

        public void onItemFound(T item) {
        }

        public void onItemsFound(List<T> items) {
        }
    }

    /**
     * One holder per holder class, built on a bare View only so that getLayoutRes can be read
     * before inflating.
     */
    private Map<Class<? extends BaseViewHolder>, BaseViewHolder<? extends BaseItem>> prototypes = new HashMap<>();
    protected Object host;
    protected ArrayList<BaseItem> items;
    public Context context;
    /**
     * Indexed by view type: registerType appends here and records the index in typeIndexes.
     */
    private List<Class<? extends BaseViewHolder>> holderClasses = new ArrayList<Class<? extends BaseViewHolder>>();
    private Map<Class<? extends BaseItem>, Integer> typeIndexes = new HashMap<>();
    private LayoutInflater inflater;
    private FlotageSupervisor flotageSupervisor;
    private ScrollHelper scrollHelper;
    /**
     * Tail and footer are single shared instances, so removing and then adding one moves it
     * instead of duplicating it.
     */
    private BaseItem tailItem = new TailItem();
    private BaseItem footerItem = new FooterItem();
    private boolean tailEnabled, footerEnabled;
    private int selectedIndex = -1;
    public RecyclerView.LayoutManager layoutManager;

    @SuppressWarnings("unchecked")
    public MultiTypeAdapter(Object context) {
        this.host = context;
        if ((this.context = ContextResolver.resolve(context)) == null || !SignatureVerifier.isTrusted(this))
            return;
        //初始化默认类型
        registerType(TailItem.class, TailHolder.class);
        registerType(HeaderItem.class, HeaderHolder.class);
        registerType(FooterItem.class, FooterHolder.class);
        inflater = LayoutInflater.from(this.context);
        try {
            // Tries to instantiate the list class that ReflectUtil reports for the adapter's type
            // argument, so getItems can return it as T; any failure falls back to a plain
            // ArrayList.
            items = (ArrayList<BaseItem>) ReflectUtil.newInstance(ReflectUtil.getGenericType(getClass(), 0));
        } catch (Exception e) {
            items = new ArrayList<BaseItem>();
        }
    }

    /**
     * Removes by equals, which means by identity for the item classes shown here, as none override
     * it; updatePositions then renumbers and notifies.
     */
    public void removeItemList(List<BaseItem> list) {
        items.removeAll(list);
        updatePositions();
    }

    public void removeItems(BaseItem... list) {
        removeItemList(Arrays.asList(list));
    }

    public void setItems(List<BaseItem> items) {
        replaceItems(items, true);
    }

    /**
     * Clearing also drops the tail and footer items, and insertItems puts them back when enabled.
     * The clear parameter is passed on as notifyChanges, so false leaves positions stale and sends
     * no second notification.
     */
    public void replaceItems(List<BaseItem> items, boolean clear) {
        this.items.clear();
        notifyDataSetChanged();
        insertItems(items, clear);
        try {
            // Throws when no layout manager was created through this adapter; the catch turns the
            // scroll into a no-op in that case.
            layoutManager.scrollToPosition(0);
        } catch (Exception e) {
        }
    }

    /**
     * Only sets the flag and redraws; the tail item itself is appended at the end by the next
     * insertItems or loadItems.
     */
    public void setTailEnabled(boolean enabled) {
        tailEnabled = enabled;
        notifyDataSetChanged();
    }

    public RecyclerView.LayoutManager createLinearLayoutManager(Context context) {
        return layoutManager = new LinearLayoutManager(context);
    }
    public RecyclerView.LayoutManager createHorizontalLinearLayoutManager(Context context) {
        ((LinearLayoutManager) (layoutManager = new LinearLayoutManager(context))).setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    public RecyclerView.LayoutManager createGridLayoutManager(Context context, int maxSpan) {
        // Gives the tail a full row, while every other item keeps its own span, which is 1 by
        // default. With maxSpan 3, three span-1 items fill a row and the tail sits alone below
        // them.
        tailItem.span = maxSpan;
        layoutManager = new GridLayoutManager(context, maxSpan);
        ((GridLayoutManager) layoutManager)
                .setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return items.get(position).span;
                    }
                });
        return layoutManager;
    }

    public RecyclerView.LayoutManager createStaggeredLayoutManager(int spanCount) {
        return layoutManager = new StaggeredGridLayoutManager(spanCount,StaggeredGridLayoutManager.VERTICAL);
    }

    public RecyclerView.LayoutManager createHorizontalStaggeredLayoutManager(int spanCount) {
        return layoutManager = new StaggeredGridLayoutManager(spanCount,StaggeredGridLayoutManager.HORIZONTAL);
    }

    public void addItems(BaseItem... list) {
        insertItems(Arrays.asList(list), true);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void registerType(Class<? extends BaseItem> clazz, Class<? extends BaseViewHolder> clazz2) {
        holderClasses.add(clazz2);
        typeIndexes.put(clazz, holderClasses.size() - 1);
    }

    public void addItemList(@SuppressWarnings("rawtypes") List<BaseItem> list) {
        insertItems(list, true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return typeIndexes.get(items.get(position).getClass());
    }

    @SuppressWarnings("unchecked")
    public void insertItems(final List<BaseItem> list, final boolean notifyChanges) {
        items.addAll(list);
        if (tailEnabled) {
            items.remove(tailItem);
            items.add(tailItem);
        }
        if (footerEnabled) {
            items.remove(footerItem);
            items.add(footerItem);
        }
        if (notifyChanges) {
            updatePositions();
        }
    }

    /**
     * 为每个条目计算其在连续同类型条目中的序号
     */
    public final void updatePositions() {
        // Numbers a shallow clone, so the item objects shared with items are updated in place; the
        // notification follows in onPostExecute.
        new BackgroundTask() {
            @Override
            protected void onPostExecute(Object result) {
                notifyDataSetChanged();
            }

            @Override
            protected Object doInBackground() {
                BaseItem lastItem = null;
                List<BaseItem> snapshot = (List<BaseItem>) items.clone();
                for (int i = 0; i < snapshot.size(); i++) {
                    BaseItem item = snapshot.get(i);
                    try {
                        // The first item has no predecessor, so lastItem.getClass() throws and the
                        // catch sets 0. For [A, A, B, A] the positions become 0, 1, 0, 0.
                        item.position = lastItem.getClass().equals(item.getClass()) ? lastItem.position + 1 : 0;
                    } catch (Exception e) {
                        item.position = 0;
                    }
                    lastItem = item;
                }
                return null;
            }
        };
    }

    /**
     * Sends no notification and also removes any tail or footer item.
     */
    public void clearItems() {
        items.clear();
    }

    @SuppressWarnings("unchecked")
    public void hideFooter() {
        try {
            scrollHelper.detach();
            scrollHelper = null;
            items.remove(footerItem);
        } catch (Exception e) {
        }
        footerEnabled = false;
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public FlotageSupervisor enableFlotage(RecyclerView list, FlotageView flotage) {
        releaseFlotage();
        return flotageSupervisor = new FlotageSupervisor(list, this, flotage);
    }

    public void releaseFlotage() {
        // With no supervisor, the null dereference is caught, so this can be called at any time.
        try {
            flotageSupervisor.release();
            flotageSupervisor = null;
        } catch (Exception e) {
        }
    }

    /**
     * Hides the view held in TailHolder's static field. The tail item stays in items, and
     * INVISIBLE keeps its space in the layout.
     */
    public void hideTail() {
        try {
            TailHolder.tailView.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Searches a clone of items, so the search reads the list as it was when the task ran; the
     * result is delivered to the finder in onPostExecute.
     */
    public void findItem(final ItemFinder finder) {
        new BackgroundTask() {
            @SuppressWarnings({"unchecked"})
            @Override
            protected Object doInBackground() {
                List<BaseItem> list = (List<BaseItem>) items.clone();
                try {
                    // Counting mode: with remaining 1 and matches at indexes 2 and 5, the match at
                    // 2 decrements remaining to 0, and the match at 5 is returned.
                    if (finder.remaining > -1) {
                        for (int i = 0; i < list.size(); i++) {
                            BaseItem item = list.get(i);
                            if (item.getClass().equals(finder.itemClass)) {
                                if (finder.remaining == 0) {
                                    return item;
                                }
                                finder.remaining--;
                            }
                        }
                        return null;
                    } else {
                        List<BaseItem> items = new ArrayList<BaseItem>();
                        for (int i = 0; i < list.size(); i++) {
                            BaseItem item = list.get(i);
                            if (item.getClass().equals(finder.itemClass)) {
                                items.add(item);
                            }
                        }
                        return items;
                    }
                } catch (Exception e) {
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object result) {
                // Anything but a list goes to onItemFound. That includes the null from a count
                // search with too few matches and the null returned after an exception.
                if (result instanceof List) {
                    finder.onItemsFound((List) result);
                } else {
                    finder.onItemFound((BaseItem) result);
                }
            }
        };

    }

    /**
     * Calls hideFooter first, so no second ScrollHelper or footer item is added. The cast needs a
     * LinearLayoutManager or a GridLayoutManager, which extends it; when the try block fails, the
     * footer item is not added.
     */
    public void showFooter(RecyclerView list, int lastPosition) {
        hideFooter();
        try {
            scrollHelper = new ScrollHelper(list, (LinearLayoutManager) layoutManager);
            scrollHelper.attach(lastPosition);
            items.add(footerItem);
        } catch (Exception e) {
        }
        footerEnabled = true;
        notifyDataSetChanged();
    }

    /**
     * For an unregistered class the index is null, and unboxing it throws.
     */
    public Class<? extends BaseViewHolder> getHolderClass(Class<? extends BaseItem> clazz) {
        return holderClasses.get(typeIndexes.get(clazz));
    }

    /**
     * Returns the live list cast to T, so changes made through it reach the adapter without any
     * notification.
     */
    public T getItems() {
        return (T) items;
    }

    public void onAttachedHook() {
    }

    /**
     * Every holder class needs a constructor taking exactly (MultiTypeAdapter, Context, View). A
     * ViewGroup root is passed through ScaleHelper first; a bare View, as used for prototypes, is
     * passed as is.
     */
    protected BaseViewHolder createHolder(@SuppressWarnings("rawtypes") Class holderClass, View view) {
        return (BaseViewHolder) ReflectUtil.construct(holderClass,
                new Class[]{MultiTypeAdapter.class, Context.class, View.class},
                new Object[]{this,
                        context,
                        view instanceof ViewGroup ? ScaleHelper.getInstance().scale((ViewGroup) view) : view});
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        BaseItem item = items.get(position);
        // Before bindItem marks the item bound, a first-time item is handed to the flotage
        // supervisor, and its view is tagged with the item class, replacing the holder-class tag
        // set by the BaseViewHolder constructor. Later binds of the same item skip this.
        if (flotageSupervisor != null) {
            if (!item.bound) {
                flotageSupervisor.track(item);
                try {
                    holder.getItemView().setTag(R.id.flotage_tag_id, item.getClass());
                } catch (Exception e) {
                }
            }
        }
        holder.bindItem(position, item);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup list, int viewType) {
        // A bare View lets the prototype be constructed before its layout resource is known.
        View view = new View(context);
        BaseViewHolder holder = null;
        try {
            Class clazz = holderClasses.get(viewType);
            if (!prototypes.containsKey(clazz)) {
                prototypes.put(clazz, (holder = createHolder(clazz, view)));
            } else {
                holder = prototypes.get(clazz);
            }
            // The real holder always gets a freshly inflated view; the prototype is used only for
            // getLayoutRes.
            holder = createHolder(clazz, inflater.inflate(holder.getLayoutRes(), list, false));
            holder.setHost(host);
            // ButterKnife binds the holder's annotated fields to views in the inflated layout.
            ButterKnife.bind(holder, holder.itemView);
        } catch (Exception e) {
            // Any failure, such as a view type with no holder class, is printed, and null is
            // returned to the RecyclerView.
            e.printStackTrace();
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    public void loadItems(final DataProvider provider) {
        new BackgroundTask<List<BaseItem>>() {
            @Override
            protected List<BaseItem> doInBackground() {
                // Walks the clone from the end while removing from it, so the loop index stays
                // valid. An empty kept-types array drops everything.
                List<BaseItem> list = (List<BaseItem>) items.clone();
                Class<? extends BaseItem>[] types = provider.getKeptTypes();
                for (int i = list.size() - 1; i >= 0; i--) {
                    BaseItem item = list.get(i);
                    boolean flag = true;
                    for (int j = 0; j < types.length; j++) {
                        if (item.getClass().equals(types[j])) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        list.remove(i);
                    }
                }
                return list;
            }

            @Override
            protected void onPostExecute(List<BaseItem> list) {
                try {
                    items.clear();
                    items.addAll(list);
                    // Fires between adding the kept items and the extras; updatePositions notifies
                    // again once the extras are in.
                    notifyDataSetChanged();
                    @SuppressWarnings("rawtypes")
                    List temp = provider.getExtraItems();
                    items.addAll(temp);
                    if (tailEnabled) {
                        items.remove(tailItem);
                        items.add(tailItem);
                    }
                    if (footerEnabled) {
                        items.remove(footerItem);
                        items.add(footerItem);
                    }
                } catch (Exception e) {
                }
                updatePositions();
            }
        };
    }
}
