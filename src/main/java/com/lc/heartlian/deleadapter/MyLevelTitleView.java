/*
 * Single-row section adapter that shows a heading with two lines of text taken from one TitleItem.
 * The row is inflated from distribution_my_level_title, passed through ScaleHelper, and bound by
 * copying titleItem.title and titleItem.title2 into the holder's TextViews.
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
import com.lc.heartlian.recycler.item.TitleItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class MyLevelTitleView extends DelegateAdapter.Adapter<MyLevelTitleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference and read on each bind, so changes to its fields show the next time the row
     * is bound.
     */
    private TitleItem titleItem;

    public MyLevelTitleView(Activity activity, TitleItem titleItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.titleItem = titleItem;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyLevelTitleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_title, parent, false)));

    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 for its only row.
        return 1;
    }

    @Override
    public void onBindViewHolder(MyLevelTitleView.ViewHolder holder, int position) {
        holder.title.setText(titleItem.title);
        holder.title2.setText(titleItem.title2);
    }

    @Override
    public int getItemCount() {
        // Exactly one row, whatever titleItem holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mylevel_title_title)
        TextView title;
        @BindView(R.id.mylevel_title_title2)
        TextView title2;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
