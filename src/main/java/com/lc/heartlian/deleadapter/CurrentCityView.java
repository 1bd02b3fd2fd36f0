/*
 * Shows a single row in a vlayout DelegateAdapter with the current city and a whole-country option
 * for the city chooser. Tapping either text hands the choice to CityChooseActivity.sCallback,
 * stores it in BaseApplication.settings and finishes CityChooseActivity through ActivityTracker.
 * Both taps do nothing while sCallback is null, so the callback has to be set before the row is
 * tapped.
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
import com.lc.heartlian.recycler.item.CityItem;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.scale.ScaleHelper;

public class CurrentCityView extends DelegateAdapter.Adapter<CurrentCityView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Source of the displayed city. It is read again at click time, so a change to item.city after
     * binding changes the chosen value but not the shown text.
     */
    private CityItem item;

    public CurrentCityView(Activity activity, CityItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CurrentCityView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CurrentCityView.ViewHolder(
                ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_currnet_city, parent, false))
        );
    }

    @Override
    public void onBindViewHolder(final CurrentCityView.ViewHolder holder, int position) {
        holder.currentCity.setText(item.city);
        holder.currentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Within the guard, the callback receives the city before settings are written and
                // before the chooser activity is finished.
                if(CityChooseActivity.sCallback != null) {
                    CityChooseActivity.sCallback.onCityChosen(item.city);
                    BaseApplication.settings.setCity(item.city);
                    ActivityTracker.finishActivity(CityChooseActivity.class);
                }
            }
        });
        holder.allcourtry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CityChooseActivity.sCallback != null) {
                    // The fixed string "全国" (whole country) goes through the same three steps in
                    // place of a city name.
                    CityChooseActivity.sCallback.onCityChosen("全国");
                    BaseApplication.settings.setCity("全国");
                    ActivityTracker.finishActivity(CityChooseActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row, and view type 0 whatever the position.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * dw is bound but never written in onBindViewHolder, so it keeps whatever the layout
         * defines.
         */
        @BindView(R.id.current_city_dw)
        TextView dw;
        @BindView(R.id.item_tv_city)
        TextView currentCity;
        @BindView(R.id.item_tv_allcourtry)
        TextView allcourtry;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
