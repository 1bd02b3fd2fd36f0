/*
 * Supplies one fixed, data-free section to a vlayout DelegateAdapter: a single row inflated from
 * the distribution_my_level_top layout, passed through ScaleHelper and wrapped in a holder.
 * Nothing is bound per position, so the section looks the same each time it is shown.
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
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;

public class MyLevelTopAdapter extends DelegateAdapter.Adapter<MyLevelTopAdapter.MyLevelTopViewHolder> {

    /**
     * Used only as the inflater's context when the row is created.
     */
    private Activity activity;
    private LayoutHelper layoutHelper;


    public MyLevelTopAdapter(Activity activity) {
        this.activity = activity;
        // Built once here and handed back by every onCreateLayoutHelper call.
        layoutHelper = new DefaultLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public MyLevelTopAdapter.MyLevelTopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup, so the layout's root element must be a ViewGroup
        // or this throws ClassCastException.
        return new MyLevelTopAdapter.MyLevelTopViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_top, parent, false)));//进行缩放
    }

    @Override
    public void onBindViewHolder(@NonNull MyLevelTopAdapter.MyLevelTopViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever data the screen holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports 2, a value no other adapter here uses.
        return 2;
    }

    public class MyLevelTopViewHolder extends RecyclerView.ViewHolder {
        public MyLevelTopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
