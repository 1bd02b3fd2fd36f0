/*
 * Provides the single title row that heads the recommend section in the vlayout DelegateAdapter.
 * The row is inflated from item_recommend_for_u_title_layout and laid out by a
 * DefaultLayoutHelper. On every bind, ColorViewUtils gives its three views the theme background
 * colour, so a theme change shows up on the next bind.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

public class HomeRecommendTitleAdapter extends DelegateAdapter.Adapter<HomeRecommendTitleAdapter.ViewHolder> {

    private final DefaultLayoutHelper layoutHelper;
    private Context context;

    public HomeRecommendTitleAdapter(Context context) {
        this.context = context;
        // Created once, and onCreateLayoutHelper returns this same instance on every call.
        layoutHelper = new DefaultLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    @NonNull
    public HomeRecommendTitleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_recommend_for_u_title_layout, viewGroup, false);
        return new ViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull HomeRecommendTitleAdapter.ViewHolder viewHolder, int i) {
        ColorViewUtils.setBackgroundThemeColor(viewHolder.view0);
        ColorViewUtils.setBackgroundThemeColor(viewHolder.view1);
        ColorViewUtils.setBackgroundThemeColor(viewHolder.view2);
    }

    @Override
    public int getItemCount() {
        // Always exactly one title row, whatever data the section holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 13 keeps the title row apart from the rows of HomeRecommendAdapter, which use type
        // 14.
        return 13;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view0)
        View view0;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.view2)
        View view2;


        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

}
