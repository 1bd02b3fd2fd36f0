/*
 * A vlayout delegate adapter that shows exactly one title row for a goods classification item,
 * placed by a linear layout helper. onCreateViewHolder inflates and scales the row, and the
 * ViewHolder binds its four views through ButterKnife. onBindViewHolder sets the title text and
 * decides whether tapping the row opens SearchResultActivity for the item's classify id.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.recycler.item.GoodsClassifyItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class ClssfyThreeTitleView extends DelegateAdapter.Adapter<ClssfyThreeTitleView.ViewHolder> {

    private Activity activity;
    /**
     * Created once in the constructor and returned on every onCreateLayoutHelper call, so the
     * delegate layout always gets the same helper.
     */
    private LayoutHelper layoutHelper;

    private GoodsClassifyItem item;
    public ClssfyThreeTitleView(Activity activity,GoodsClassifyItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.item= item;

    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(item.title);
        // A title equal to this fixed string hides the arrow and removes the click listener.
        // Clearing the listener matters because a recycled holder may still carry a handler from
        // an earlier bind. Any other title shows the arrow and opens search results keyed by the
        // classify id, with status 0 and an empty goods name.
        if ("\u70ed\u5356\u54c1\u724c".equals(item.title)){
            holder.goImage.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }else {
            holder.goImage.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, SearchResultActivity.class).
                            putExtra("goods_classify_id",item.goods_classify_id).
                            putExtra("status",0).
                            putExtra("goods_name","")
                    );
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleHelper.getInstance().scale((ViewGroup)
                        LayoutInflater.from(activity).inflate(R.layout.classfy_twotitle_item,
                        parent, false)
                )
        );
    }

    @Override
    public int getItemCount() {
        // Always one row, so the position argument is never used when binding.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 2, so this row's holders are pooled under that type.
        return 2;
    }



    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. ButterKnife.bind
     * fills the four annotated fields from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.clasfy_tt_line)
        View line;

        @BindView(R.id.clasfy_tt_title)
        TextView title;

        @BindView(R.id.classfy_tt_right)
        RelativeLayout go;

        @BindView(R.id.clasfy_tt_go)
        ImageView goImage;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
