/*
 * Shows the name from a NamedItem as a single row of a vlayout DelegateAdapter. Tapping the row
 * passes the name to CityChooseActivity's static callback, saves it through
 * BaseApplication.settings.setCity, and finishes CityChooseActivity. The text is written into the
 * first child of the bound RelativeLayout.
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
import com.lc.heartlian.recycler.item.NamedItem;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.scale.ScaleHelper;

public class LetterView extends DelegateAdapter.Adapter<LetterView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private NamedItem letterItem;

    public LetterView(Activity context, NamedItem letterItem) {
        this.activity = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.letterItem = letterItem;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_city_letter, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // This depends on the layout placing a TextView as the RelativeLayout's first child; any
        // other first child throws ClassCastException.
        TextView name = (TextView) holder.letter.getChildAt(0);
        name.setText(letterItem.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no callback is registered, a tap does nothing: the city is not saved and
                // the screen is not closed. Otherwise the callback runs first, then the setting is
                // stored, then the activity is finished.
                if (CityChooseActivity.sCallback != null) {
                    CityChooseActivity.sCallback.onCityChosen(letterItem.name);
                    BaseApplication.settings.setCity(letterItem.name);
                    ActivityTracker.finishActivity(CityChooseActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Each adapter shows one row, so the position argument is unused.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_letter)
        RelativeLayout letter;
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 1.
        return 1;
    }
}
