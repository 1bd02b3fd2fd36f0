/*
 * Supplies a single header item for a vlayout DelegateAdapter that shows the two titles of a
 * TwoTitleItem. On each bind the texts are set from the item given at construction, and only the
 * first title is recoloured to the theme. The item is never replaced, so the header shows whatever
 * that object holds at bind time.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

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
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.TwoTitleItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 为你推荐
 */
public class HomeWntjAdapter extends DelegateAdapter.Adapter<HomeWntjAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private TwoTitleItem wntjItem;
    public HomeWntjAdapter(Activity activity, TwoTitleItem wntjItem){
        this.activity = activity;
        this.layoutHelper = new DefaultLayoutHelper();
        this.wntjItem = wntjItem;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type, different from the types 3, 5 and 8 used by the sibling adapters.
        return 7;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_title1.setText(wntjItem.title1);
        holder.tv_title2.setText(wntjItem.title2);
        // Only tv_title1 gets the theme colour, and tv_title2 keeps the colour from the layout.
        ColorViewUtils.setTextThemeColor(holder.tv_title1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching it, so the root keeps its XML layout
        // parameters before ScaleHelper processes it.
        ViewHolder holder=new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_wntj_item,parent,false)));
        return holder;
    }

    @Override
    public int getItemCount() {
        // Always one header, whatever the titles contain.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title1)
        public TextView tv_title1;
        @BindView(R.id.tv_title2)
        public TextView tv_title2;
        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
