/*
 * Supplies a one-row vlayout section that shows the empty-state layout, scaled through ScaleHelper
 * and placed by a single LinearLayoutHelper.
 */
package com.lc.heartlian.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;

public class EmptyNumAdapter extends DelegateAdapter.Adapter<EmptyNumAdapter.ViewHolder> {

    private Context context;
    private LinearLayoutHelper layoutHelper;
    private int itemCount = 0;

    public EmptyNumAdapter(Context context) {
        this.context = context;
        itemCount = 0;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    @NonNull
    public EmptyNumAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, because the RecyclerView does the attaching.
        ViewGroup relativeLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.empty_layout, parent, false);
        return new ViewHolder(ScaleHelper.getInstance().scale(relativeLayout));
    }

    /**
     * Nothing is bound per position, because the row is fixed layout content.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills empty_layout through the generated binding class.
      ButterKnife.bind(this, itemView);
    }
  }
}
