/*
 * A vlayout delegate that adds one fixed block, inflated from home_zjtj_item and scaled, laid out
 * by a linear helper. It binds no data per position and reports the fixed view type 7.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;

public class HomeItemAdapter extends DelegateAdapter.Adapter<HomeItemAdapter.HomeViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;

    public HomeItemAdapter(Activity activity) {
        this.activity = activity;
        // One LinearLayoutHelper is made per adapter and returned on every onCreateLayoutHelper
        // call.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_zjtj_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // This delegate always contributes exactly one item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {

        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
