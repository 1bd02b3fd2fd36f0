/*
 * Lists parameters as one row per key/value pair, with the key in the name view and the value in
 * the style view. The list is stored as given, so its size and contents at bind time decide which
 * rows are shown.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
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
import com.lc.heartlian.recycler.item.PairListItem;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class ParaneterAdapter extends DelegateAdapter.Adapter<ParaneterAdapter.ViewHolder> {

    private Context context;
    /**
     * Not copied here; getItemCount and onBindViewHolder read it directly.
     */
    private List<PairListItem.Pair> parameters;
    private LayoutHelper layoutHelper;

    public ParaneterAdapter(Context context, List<PairListItem.Pair> parameters) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.parameters = parameters;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The position indexes straight into parameters. For example, position 2 shows the third
        // pair, with its key in mParamterName and its value in mParamterStyle.
        PairListItem.Pair parameter = parameters.get(position);
        viewHolder.mParamterName.setText(parameter.key);
        viewHolder.mParamterStyle.setText(parameter.value);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates good_dialog_parameter_item without attaching it and casts its root to ViewGroup
        // for the scale call.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_dialog_parameter_item, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.paramter_name)
        TextView mParamterName;
        @BindView(R.id.paramter_style)
        TextView mParamterStyle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
