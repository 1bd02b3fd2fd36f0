/*
 * Shows exactly one row holding a single city name, taken from the TitleNameItem given at
 * construction. Tapping the row reports the name through CityChooseActivity's static callback,
 * stores it in the app settings and closes CityChooseActivity. When no callback is set, the tap
 * does nothing.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public class CityCityView extends DelegateAdapter.Adapter<CityCityView.ViewHolder>{
    private Activity activity;
    private LayoutHelper layoutHelper;

    /**
     * Only name is read from this item, both for the label and on tap.
     */
    private TitleNameItem city;

    public CityCityView(Activity activity, TitleNameItem city){
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.city = city;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CityCityView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_city_city,parent,false)));
    }

    /**
     * The label is the first child of the bound RelativeLayout, cast to TextView. The row layout
     * must keep a TextView in that position, or binding throws.
     */
    @Override
    public void onBindViewHolder(CityCityView.ViewHolder holder, int position) {
        ((TextView) holder.letter.getChildAt(0)).setText(city.name);
        holder.letter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the settings are saved and the activity is finished, so
                // callback code runs while CityChooseActivity is still open.
                if (CityChooseActivity.sCallback != null){
                    CityChooseActivity.sCallback.onCityChosen(city.name);
                    BaseApplication.settings.setCity(city.name);
                    ActivityTracker.finishActivity(CityChooseActivity.class);
                }
            }
        });
    }

    /**
     * The count is fixed at one whatever the item, so the only position bound is 0.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * This single row always reports the constant type 2.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_tv_city) RelativeLayout letter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
