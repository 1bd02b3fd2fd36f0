/*
 * Shows one header block for a DistributionLevelItem: its picture and name, a nested horizontal
 * list built from its list entries, and a label that opens the record screen. Each bind builds a
 * new VirtualLayoutManager and DelegateAdapter for the nested RecyclerView. It then adds one
 * sub-adapter per entry in list order, LevelView for a LevelItem and LevelProgressView for a
 * DistributorLevelItem, and skips entries of any other type. Tapping the record label starts
 * LiftingRecordActivity with the item's distribution_id as the "id" extra.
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

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.LiftingRecordActivity;
import com.lc.heartlian.recycler.item.DistributionLevelItem;
import com.lc.heartlian.recycler.item.DistributorLevelItem;
import com.lc.heartlian.recycler.item.LevelItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class MyLevelMyView extends DelegateAdapter.Adapter<MyLevelMyView.ViewHolder> {

    private Activity activity;

    private LayoutHelper layoutHelper;
    /**
     * Single data object behind the only item; its pic, name, list and distribution_id are all
     * read on bind and on click.
     */
    private DistributionLevelItem levelData;


    public MyLevelMyView(Activity activity, DistributionLevelItem levelData) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.levelData = levelData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Loads the picture URL into the header image using the activity as the loading context.
        ImageLoader.getInstance().load(activity, levelData.pic, holder.mMeLevelHeadIv);
        holder.mMeLevelHeadName.setText(levelData.name);
        // 设置横向布局管理器
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        layoutManager.setOrientation(VirtualLayoutManager.HORIZONTAL);
        // The DelegateAdapter lays out through the VirtualLayoutManager passed here, so that same
        // instance must be the one set on the RecyclerView next.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(delegateAdapter);
        // Sub-adapters are added in list order, so the nested blocks appear in the same order as
        // levelData.list.
        for (int i = 0; i < levelData.list.size(); i++) {
            if (levelData.list.get(i) instanceof LevelItem) {
                delegateAdapter.addAdapter(new LevelView(activity, (LevelItem) levelData.list.get(i)));
            } else if (levelData.list.get(i) instanceof DistributorLevelItem) {
                delegateAdapter.addAdapter(new LevelProgressView(activity, (DistributorLevelItem) levelData.list.get(i)));
            }
        }
        holder.mMeLevelHeadRjjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the record screen with no login or fast-click check, passing
                // levelData.distribution_id under the key "id".
                activity.startActivity(new Intent(activity, LiftingRecordActivity.class).putExtra("id", levelData.distribution_id));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent and scales the tree with ScaleHelper before
        // wrapping it in a holder.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Exactly one item, so the bind always renders the same levelData.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The single item reports view type 0.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.me_level_head_iv)
        ImageView mMeLevelHeadIv;
        @BindView(R.id.me_level_head_name)
        TextView mMeLevelHeadName;
        @BindView(R.id.me_level_head_rjjl)
        TextView mMeLevelHeadRjjl;
        @BindView(R.id.me_level_head_rec)
        RecyclerView recyclerView;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four fields from itemView so they are set before onBindViewHolder uses
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
