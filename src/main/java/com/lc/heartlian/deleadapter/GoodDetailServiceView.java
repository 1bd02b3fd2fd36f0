/*
 * Lists a goods item's service tags as a vlayout DelegateAdapter section; GoodDistributionView
 * uses it as the adapter of its nested tag grid. Each cell shows the tag name with a theme-tinted
 * icon. Tapping a cell posts a CollectEvent and sends a TagClickPost for that tag's
 * tag_bind_goods_id. All cells share one TagClickPost instance, so each tap overwrites its id
 * before executing.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.TagClickPost;
import com.lc.heartlian.entity.BaseModle;
import com.lc.heartlian.entity.TagEntity;
import com.lc.heartlian.eventbus.CollectEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodDetailServiceView extends DelegateAdapter.Adapter<GoodDetailServiceView.ViewHolder> {

    private final LinearLayoutHelper layoutHelper;
    private Context context;
    private List<TagEntity> tags;
    /**
     * On success this only defers to the base HttpCallback handling; the result is not used here.
     */
    public TagClickPost tagClickPost = new TagClickPost(new HttpCallback<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
        }
    });

    public GoodDetailServiceView(List<TagEntity> tags, Context context) {
        this.tags = tags;
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.tv_name.setText(tags.get(i).name);
        // The lambda captures the bound index i, so a tap reads the id of the tag at that index.
        // The id is set before execute so that the request carries it.
        viewHolder.itemView.setOnClickListener(v -> {
            EventBus.getDefault().post(new CollectEvent());
            tagClickPost.tag_bind_goods_id = tags.get(i).tag_bind_goods_id;
            tagClickPost.execute(false);
        });
        ColorViewUtils.applyThemeColorFilter(viewHolder.iv_tag);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_good_detail_service_layout, viewGroup, false)));
    }

    // At most six tags are shown.
    @Override
    public int getItemCount() {
        // For example, 8 tags give 6 rows, 4 tags give 4, and an empty list gives none.
        return tags.size() < 6 ? tags.size() : 6;
    }

    @Override
    public int getItemViewType(int position) {
        // 188 differs from the view types used by the other adapters in this package.
        return 188;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_tag)
        ImageView iv_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
