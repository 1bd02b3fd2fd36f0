/*
 * Adds a single row to a vlayout DelegateAdapter. It inflates multi_home_wntj_item against the
 * parent without attaching it and lets ScaleHelper rescale it. Binding sets nothing, so the row
 * shows only what the layout defines, and the holder keeps no references to child views.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;

public class MultiHomeWntjAdapter extends DelegateAdapter.Adapter<MultiHomeWntjAdapter.WntjViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;

    public MultiHomeWntjAdapter(Activity activity) {
        this.activity = activity;
        // A plain linear helper, because the adapter lays out just one full-width row.
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public WntjViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WntjViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.multi_home_wntj_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull WntjViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always one row, so the position passed to onBindViewHolder is always 0.
        return 1;
    }

    /**
     * A bare holder with no bound fields, because nothing in the row is changed after inflation.
     */
    public class WntjViewHolder extends RecyclerView.ViewHolder {

        public WntjViewHolder(View view) {
            super(view);
        }
    }

}
