/*
 * Lists the sub entries of one group as text rows and highlights the chosen one in the theme
 * colour. A click runs a BackgroundTask whose background step makes the clicked entry the only
 * chosen one in this list. Its post step posts a ListTypeEvent of type 2 with that entry and
 * refreshes the rows. The list is the group's own list, handed in by ShopStyleView, so the flags
 * written here are the ones SelectItemTask later reads and clears.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.ListTypeEvent;
import com.lc.heartlian.recycler.item.SubClassifyItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.util.BackgroundTask;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 小标题
 */

public class ShopStyleSmallView extends DelegateAdapter.Adapter<ShopStyleSmallView.ViewHolder> {
    /**
     * The list is stored as given, so changes to isChoose here show up in the owning group's list.
     */
    private List<SubClassifyItem> items;
    private LayoutHelper layoutHelper;
    private Activity activity;

    public ShopStyleSmallView(Activity activity, List<SubClassifyItem> items) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {

        final SubClassifyItem item = items.get(pos);

        holder.name.setText(item.title);

        // Both branches set the colour because a recycled holder keeps the previous row's colour.
        if (item.isChoose) {
            holder.name.setTextColor(activity.getResources().getColor(R.color.main_color));
            ColorViewUtils.setTextThemeColor(holder.name);
        } else {
            holder.name.setTextColor(activity.getResources().getColor(R.color.s66));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BackgroundTask<Integer>() {
                    @Override
                    protected void onPostExecute(Integer integer) {
                        EventBus.getDefault().post(new ListTypeEvent(2, item));
                        ShopStyleSmallView.this.notifyDataSetChanged();
                    }

                    @Override
                    protected Integer doInBackground() {
                        // Clicking an entry that is already chosen leaves the flags unchanged, but
                        // the event and the refresh still happen.
                        if (!item.isChoose) {
                            // Only the entries of this list are cleared; other groups' entries are
                            // left to SelectItemTask and SelectAllTask.
                            for (int i = 0; i < items.size(); i++) {
                                items.get(i).isChoose = false;
                            }
                            item.isChoose = true;
                        }
                        return -1;
                    }
                };
            }
        });

    }


    @Override
    public ShopStyleSmallView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_add_contacts_2, parent, false)));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same view type, 7, as ShopStyleView's rows.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_add_contact2_title)
        TextView name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
