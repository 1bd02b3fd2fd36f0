/*
 * Shows one selectable logistics company row in a vlayout DelegateAdapter, built from a
 * CodeNameItem and a Context. Binding writes the company name into the first child of the row
 * layout and installs a click listener. A click hands the item to the static
 * LogisticsCompanyActivity.selectListener and then closes that activity through ActivityTracker.
 * Unlike the other adapters here, it does not override getItemViewType.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.LogisticsCompanyActivity;
import com.lc.heartlian.recycler.item.CodeNameItem;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.scale.ScaleHelper;

public class LogisticsCompanyAdapter extends DelegateAdapter.Adapter<LogisticsCompanyAdapter.ViewHolder> {

    private DefaultLayoutHelper layoutHelper;
    /**
     * Both fields are public. The click listener reads companyItem through the adapter when the
     * click happens, so reassigning it after binding changes the item that is sent.
     */
    public Context context;
    public CodeNameItem companyItem;

    public LogisticsCompanyAdapter(Context context, CodeNameItem companyItem) {
        this.context = context;
        this.companyItem=companyItem;
        layoutHelper=new DefaultLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView)holder.mLogisticsCompany.getChildAt(0)).setText(companyItem.name);
        // The name goes into child 0 of the layout, which must be a TextView or the cast throws
        // ClassCastException. Each bind replaces the previous click listener.
        holder.mLogisticsCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is registered, the click does nothing and the activity stays
                // open. When one is registered, onSelected runs before finishActivity.
                if (LogisticsCompanyActivity.selectListener!=null) {
                    LogisticsCompanyActivity.selectListener.onSelected(companyItem);
                    ActivityTracker.finishActivity(LogisticsCompanyActivity.class);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup props = ScaleHelper.getInstance()
                .scale((ViewGroup) LayoutInflater.from(context)
                        .inflate(R.layout.logistic_company, parent, false));
        return new ViewHolder(props);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_company)
        RelativeLayout mLogisticsCompany;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
