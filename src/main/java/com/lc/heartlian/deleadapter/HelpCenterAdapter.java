/*
 * Adapts a list of help-center sections for a vlayout DelegateAdapter: each row shows a section
 * title above a vertical nested list of that section's articles. Rows are inflated from
 * help_center. Binding a row installs a fresh layout manager and a new HelpCenterContentView over
 * the section's article list, and every nested list shares one RecycledViewPool supplied by the
 * caller.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.HelpCenterList;
import com.lc.heartlian.view.MyRecyclerview;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HelpCenterAdapter extends DelegateAdapter.Adapter<HelpCenterAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference, not copied; the count and binding read it directly, so the caller must
     * notify this adapter after changing the list.
     */
    private List<HelpCenterList.ResultBean> resultBeans;
    /**
     * Shared by every nested list, so article rows scrolled out of one section can be reused in
     * another.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;
    public HelpCenterAdapter(Activity activity, List<HelpCenterList.ResultBean> resultBeans,RecyclerView.RecycledViewPool recycledViewPool) {
        this.activity = activity;
        this.recycledViewPool = recycledViewPool;
        layoutHelper = new DefaultLayoutHelper();
        this.resultBeans =resultBeans;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // position indexes resultBeans directly, so position 2 binds the third section.
        HelpCenterList.ResultBean resultBean = resultBeans.get(position);

        holder.tv1.setText(resultBean.title);
        // A new manager is made on every bind because a LayoutManager already attached to one
        // RecyclerView cannot be set on another.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerview.setLayoutManager(layoutManager);
        holder.recyclerview.setRecycledViewPool(recycledViewPool);
        holder.recyclerview.setAdapter(new HelpCenterContentView(activity,resultBean.article));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the cast lets
        // ScaleHelper take the inflated root.
        return new HelpCenterAdapter.ViewHolder(ScaleHelper.getInstance().scale(( ViewGroup ) LayoutInflater.from(activity).inflate(R.layout.help_center, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        return resultBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type, so every row of this adapter uses one holder kind.
        return 1;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.help_center_tv1)
        TextView tv1;
        @BindView(R.id.help_center_reclist)
        MyRecyclerview recyclerview;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tv1 and recyclerview through HelpCenterAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
