/*
 * Lists the entries of a CategoryLevelItem as tappable rows in a vlayout DelegateAdapter. Each row
 * shows the title of the SelectableTreeItem at its position; a tap hands that item to the static
 * listener on MainProjectActivity and closes that activity. Both the row count and the row content
 * read memberList.list, so that list must be non-null, and changes to it show only after a notify
 * call.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.MainProjectActivity;
import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.scale.ScaleHelper;

public class ProjectMemberView extends DelegateAdapter.Adapter<ProjectMemberView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private CategoryLevelItem memberList;

    public ProjectMemberView(Activity activity, CategoryLevelItem memberList) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.memberList = memberList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SelectableTreeItem item = memberList.list.get(position);
        ((TextView) holder.pro.getChildAt(0)).setText(item.title);
        holder.pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a registered listener the tap does nothing and the activity stays open;
                // with one, the item is delivered before MainProjectActivity is finished through
                // ActivityTracker.
                if (MainProjectActivity.listener != null) {
                    MainProjectActivity.listener.onSelected(item);
                    ActivityTracker.finishActivity(MainProjectActivity.class);
                }
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is scaled by ScaleHelper before ButterKnife binds pro.
        return new ViewHolder(ScaleHelper.getInstance().
                scale(((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.main_project_item, parent, false))));

    }

    @Override
    public int getItemCount() {
        return memberList.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 7, so all rows share one holder layout.
        return 7;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.main_project_item)
        LinearLayout pro;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
