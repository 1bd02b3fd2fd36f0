/*
 * Lists MultiChoiceListItem.ChoiceEntry values as picture-and-label rows in a vlayout
 * DelegateAdapter with a linear layout helper. Rows are inflated from classfy_threeitem, scaled
 * and bound through ButterKnife. Binding loads the entry's value as the picture and shows its
 * label. It also makes the whole row open SearchResultActivity, filtered by the entry's hint.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.recycler.item.MultiChoiceListItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class ClasifyThreeAdapter extends DelegateAdapter.Adapter<ClasifyThreeAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Stored as given; getItemCount and onBindViewHolder read it directly, so it must not be null.
     */
    private List<MultiChoiceListItem.ChoiceEntry> items;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classfy_three_item_pic)
        ImageView pic;
        @BindView(R.id.classfy_three_item_name)
        TextView name;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public ClasifyThreeAdapter(Activity activity, List<MultiChoiceListItem.ChoiceEntry> items) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MultiChoiceListItem.ChoiceEntry item = items.get(position);
        // The value field is the image source handed to ImageLoader together with the activity.
        ImageLoader.getInstance().load(activity, item.value, holder.pic);
        holder.name.setText(item.label);
        // The click target is the holder's whole itemView rather than one child view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hint is sent as goods_classify_id, together with status 0 and an empty
                // goods_name.
                activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", item.hint).putExtra("goods_name", ""));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_threeitem, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one constant type, so any holder fits any position.
        return 7;
    }

}
