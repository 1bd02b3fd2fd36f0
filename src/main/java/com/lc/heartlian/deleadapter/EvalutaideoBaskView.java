/*
 * Shows a MediaItem's entries as a linear list of thumbnails, one row per entry. Only the first
 * row may show a video snapshot instead of its picture. A play icon marks entries that have a
 * video URL. Tapping a row opens MedioPhoneActivity with that row's position and the whole
 * MediaItem, so the viewer can start at the tapped entry.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.MedioPhoneActivity;
import com.lc.heartlian.recycler.item.MediaItem;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class EvalutaideoBaskView extends DelegateAdapter.Adapter<EvalutaideoBaskView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private MediaItem goodsData;

    public EvalutaideoBaskView(Activity activity, MediaItem data) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        goodsData = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        final MediaItem.MediaEntry entry=goodsData.list.get(i);
        // Only position 0 checks the snapshot, and it expects video_snapshot to be non-null there.
        // An empty snapshot falls back to picUrl.
        ImageLoader.getInstance().load(activity,i==0&&!entry.video_snapshot.equals("")?entry.video_snapshot:entry.picUrl,holder.pic);
        holder.play.setVisibility(StringUtils.isEmpty(entry.videoUrl)?View.GONE:View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the position captured at bind time. The full goodsData is passed so the
                // viewer gets every entry, not just the tapped one.
                activity.startActivity(new Intent(activity, MedioPhoneActivity.class).putExtra("position",i)
                        .putExtra("shop_goods",goodsData));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_commnet_adaver, parent, false)));
    }

    @Override
    public int getItemCount() {
        return goodsData.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row returns the same constant type, so all holders of this adapter are
        // interchangeable.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.conmment_avater_pic)
        ImageView pic;
        @BindView(R.id.conmment_avater_play)
        ImageView play;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
