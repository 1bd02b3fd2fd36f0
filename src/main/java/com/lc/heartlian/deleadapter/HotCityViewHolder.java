/*
 * Adapter for the cells of the hot-city grid, one TextView per TitleNameItem; HotCityView installs
 * it with a GridLayoutManager. Tapping a cell first reports the name through the static
 * CityChooseActivity.sCallback. It then stores the name as the current city in
 * BaseApplication.settings and closes CityChooseActivity.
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
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.CityChooseActivity;
import com.lc.heartlian.recycler.item.TitleNameItem;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HotCityViewHolder extends DelegateAdapter.Adapter<HotCityViewHolder.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<TitleNameItem> cityItems;

    public HotCityViewHolder(Activity activity, List<TitleNameItem> cityItems) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.cityItems = cityItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list is held as passed in and indexed directly. getItemCount reads the same list, so
        // the count and the indexes match.
        final TitleNameItem item = cityItems.get(position);
        holder.title.setText(item.name);
        // The listener is on the label, so only taps on the text are handled.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static callback is read at tap time, not at bind time, so whichever callback
                // is set when the user taps receives the city.
                CityChooseActivity.CityChooseCallback callback = CityChooseActivity.sCallback;
                // With no callback set, the tap does nothing: the city is not saved and the
                // chooser stays open.
                if (callback != null) {
                    callback.onCityChosen(item.name);
                    // The city is saved only after the callback has run, and the chooser closes
                    // through ActivityTracker after that.
                    BaseApplication.settings.setCity(item.name);
                    ActivityTracker.finishActivity(CityChooseActivity.class);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_hot_city, parent, false)));
    }

    @Override
    public int getItemCount() {
        return cityItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All cells share one fixed view type.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_city_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
