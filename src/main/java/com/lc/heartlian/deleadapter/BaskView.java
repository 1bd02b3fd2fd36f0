/*
 * Shows a list of media thumbnails, one row per item, in a vlayout DelegateAdapter with a linear
 * layout helper. onCreateViewHolder inflates and scales each row, and ButterKnife binds its image
 * views. onBindViewHolder loads the entry's picture and shows a play icon only for entries that
 * carry a video.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.MediaItem;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class BaskView extends DelegateAdapter.Adapter<BaskView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Every element must be a MediaItem.MediaEntry, because onBindViewHolder casts without
     * checking and any other BaseItem throws ClassCastException.
     */
    private List<BaseItem> items;

    public BaskView(Activity activity, List<BaseItem> items) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        MediaItem.MediaEntry entry = (MediaItem.MediaEntry) items.get(i);
        ImageLoader.getInstance().load(activity, entry.picUrl, holder.pic);
        Log.e( "load: ", "i1.picUrl"+entry.picUrl);
        // Visibility is set in both cases, so a recycled row that showed the play icon hides it
        // again for a picture-only entry. An empty videoUrl counts as having no video.
        holder.play.setVisibility(StringUtils.isEmpty(entry.videoUrl) ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleHelper.getInstance().scale(((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_commnet_adaver, viewGroup, false))));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, 7, which AmendApplicationView and
        // BalanceRecordView also return.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.conmment_avater_pic)
        ImageView pic;
        @BindView(R.id.conmment_avater_play)
        ImageView play;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
