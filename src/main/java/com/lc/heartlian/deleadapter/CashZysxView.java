/*
 * Lists plain strings as a vertical vlayout section, one text row per entry of the list given at
 * construction. The list is held by reference, so changes the caller makes appear after the
 * adapter is notified. Rows have no click handling.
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
import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class CashZysxView extends DelegateAdapter.Adapter<CashZysxView.ViewHolder>{
    private Activity activity;
    private LayoutHelper layoutHelper;

    private List<String> names;

    public CashZysxView(Activity activity, List<String> names){
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.names = names;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CashZysxView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row root is cast to ViewGroup before ScaleHelper adjusts it.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.cash_zysx_item,parent,false)));
    }

    @Override
    public void onBindViewHolder(CashZysxView.ViewHolder holder, int position) {
        holder.name.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    /**
     * Every row reports type 7, the same constant CashConView uses.
     */
    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_cash_tv) TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
