/*
 * Shows a list of SelectableItem entries as single-choice rows in a vlayout DelegateAdapter.
 * onBindViewHolder colours each row by its isChoose flag. A tap goes through a BackgroundTask that
 * moves the flag to the tapped entry, then redraws every row and posts that entry on the default
 * EventBus. The provinces list is public and shared with callers, so its entries and flags are the
 * state that both the adapter and the listeners see.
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
import com.lc.heartlian.recycler.item.SelectableItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.util.BackgroundTask;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ProvinceView extends DelegateAdapter.Adapter<ProvinceView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    public List<SelectableItem> provinces;

    public ProvinceView(Activity activity, List<SelectableItem> provinces) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.provinces = provinces;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SelectableItem province = provinces.get(position);
        holder.text.setText(province.name);
        // The chosen entry gets the theme colour from ColorViewUtils, and every other entry is
        // reset to s20; the reset matters because a recycled row keeps the colour from its
        // previous binding.
        if (province.isChoose) {
            ColorViewUtils.setTextThemeColor(holder.text);
        } else {
            holder.text.setTextColor(activity.getResources().getColor(R.color.s20));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mark only the tapped entry as chosen, then refresh and publish it
                new BackgroundTask() {
                    @Override
                    protected void onPostExecute(Object result) {
                        // Runs after doInBackground and redraws all rows, so the old choice loses
                        // its theme colour and the new one gains it; subscribers receive the
                        // tapped item with isChoose already true.
                        ProvinceView.this.notifyDataSetChanged();
                        EventBus.getDefault().post(province);
                    }

                    @Override
                    protected Object doInBackground() {
                        // Clearing every flag before setting one keeps at most one entry chosen;
                        // with three entries and the second tapped, the flags end false, true,
                        // false.
                        for (int i = 0; i < provinces.size(); i++)
                            provinces.get(i).isChoose = false;
                        province.isChoose = true;
                        return null;
                    }
                };
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().
                scale(((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.address_chose_area, parent, false))));

    }

    @Override
    public int getItemCount() {
        return provinces.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.area_name)
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
