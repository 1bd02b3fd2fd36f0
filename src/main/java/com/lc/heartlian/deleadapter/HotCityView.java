/*
 * Shows the hot-city block as one vlayout row that holds its own four-column grid. Each bind
 * builds a new HotCityViewHolder over cityData.cityItems and installs it with a new
 * GridLayoutManager. The grid therefore shows the list held at bind time.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.CityListItem;
import com.lc.heartlian.view.MyRecyclerview;
import com.fenrilio.helper.scale.ScaleHelper;

public class HotCityView extends DelegateAdapter.Adapter<HotCityView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private CityListItem cityData;

    public HotCityView(Activity activity, CityListItem cityData) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.cityData = cityData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both the adapter and the layout manager are created anew on every bind; nothing is kept
        // from the previous bind.
        HotCityViewHolder gridAdapter = new HotCityViewHolder(activity, cityData.cityItems);
        // Four columns: twelve cities fill three rows, while ten fill two full rows and a third
        // row holding two.
        holder.grid.setLayoutManager(new GridLayoutManager(activity, 4));
        holder.grid.setAdapter(gridAdapter);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_currnet_hot_city, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always a single row, whatever the number of cities. The cities are counted by the inner
        // grid adapter instead.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for the single row.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_city_grid)
        MyRecyclerview grid;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
