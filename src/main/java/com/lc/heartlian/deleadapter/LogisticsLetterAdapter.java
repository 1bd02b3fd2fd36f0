/*
 * Shows one company-name row, pinned by a StickyLayoutHelper, as part of a vlayout
 * DelegateAdapter. onCreateViewHolder inflates and scales the row, the ViewHolder binds its
 * TextView, and onBindViewHolder writes company.name into it.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.NameItem2;
import com.fenrilio.helper.scale.ScaleHelper;

public class LogisticsLetterAdapter extends DelegateAdapter.Adapter<LogisticsLetterAdapter.ViewHolder> {
    public Context context;
    /**
     * Public and read at each bind, so replacing it or its name takes effect the next time the row
     * is bound.
     */
    public NameItem2 company;
    private StickyLayoutHelper layoutHelper;

    public LogisticsLetterAdapter(Context context, NameItem2 company) {
        this.context = context;
        this.company = company;
        // One helper is created per adapter and returned by onCreateLayoutHelper. The sticky
        // helper keeps this row in view as the list scrolls.
        layoutHelper = new StickyLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale(((ViewGroup) LayoutInflater.from(context).inflate(R.layout.logistics_company, parent, false))));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mLogisticsLetter.setText(company.name);
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the company value.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_letter)
        TextView mLogisticsLetter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
