/*
 * Shows category rows, each with a title and a thumbnail taken from a ClassFyOneItem, as a linear
 * section of a vlayout DelegateAdapter. The owner supplies the list. onCreateViewHolder inflates
 * and scales a row and wraps it in a ButterKnife-bound holder. onBindViewHolder fills that holder
 * and sets a tap that opens SearchResultActivity for the item's category.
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
import com.lc.heartlian.entity.ClassfyFragmentInfo;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class ClasifyHotAdapter extends DelegateAdapter.Adapter<ClasifyHotAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    /**
     * The list passed to the constructor is stored as it is, not copied, so changes the owner
     * makes show up only after a notify call.
     */
    public List<ClassfyFragmentInfo.ClassFyOneItem> items;
    private Activity activity;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classfy_one_item_pic)
        protected ImageView pic;
        @BindView(R.id.classfy_one_item_name)
        protected TextView name;
        @BindView(R.id.classfy_one_item_view)
        protected RelativeLayout view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    public ClasifyHotAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> items) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ClasifyHotAdapter.ViewHolder holder, int position) {
        ClassfyFragmentInfo.ClassFyOneItem item = items.get(position);
        holder.name.setText(item.title);
        ImageLoader.getInstance().load(activity, item.thumb, holder.pic);
        // The listener is replaced on every bind, so a recycled holder always opens the category
        // of the item it now shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search request carries status 0, the item's goods_classify_id and an empty
                // goods_name.
                activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", item.goods_classify_id).putExtra("goods_name", ""));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row layout params from the parent while
        // RecyclerView attaches the row itself.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_oneitem, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same constant type, so onCreateViewHolder never needs to
        // branch on viewType.
        return 7;
    }

}
