/*
 * Supplies one vlayout DelegateAdapter row showing which delivery modes a goods item offers, plus
 * its service tags. DeliveryTypeItem flags set the visibility of the three delivery rows. A tap on
 * the background posts a GoodsTypeEvent of type 2 carrying deliveryInfo.goodTitleItem. Service
 * tags from GoodsDetailItem appear in a nested GoodDetailServiceView grid. A tap on the service
 * block sends this adapter's own TagClickPost and posts a CollectEvent.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lc.heartlian.eventbus.GoodsTypeEvent;
import com.lc.heartlian.recycler.item.DeliveryTypeItem;
import com.lc.heartlian.recycler.item.GoodsDetailItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodDistributionView extends DelegateAdapter.Adapter<GoodDistributionView.ViewHolder> {


    private Activity activity;
    private LayoutHelper layoutHelper;
    private DeliveryTypeItem deliveryInfo;
    private GoodsDetailItem serviceInfo;

    public GoodDistributionView(Activity activity, DeliveryTypeItem deliveryInfo, GoodsDetailItem serviceInfo) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.deliveryInfo = deliveryInfo;
        this.serviceInfo = serviceInfo;
    }

    /**
     * This request is separate from the TagClickPost inside the nested tag adapter. On success it
     * only defers to the base HttpCallback handling.
     */
    public TagClickPost tagClickPost = new TagClickPost(new HttpCallback<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
        }
    });

    /**
     * Runs for taps on the service block as a whole: it sends the request first, then posts
     * CollectEvent.
     */
    private void onServiceClick(View view) {
        tagClickPost.execute(false);
        EventBus.getDefault().post(new CollectEvent());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each flag controls one row: true shows it and false removes it from the layout, so all
        // three rows can be gone at once.
        holder.tcps.setVisibility(deliveryInfo.is_city ? View.VISIBLE : View.GONE);
        holder.mdzt.setVisibility(deliveryInfo.is_shop ? View.VISIBLE : View.GONE);
        holder.qgyj.setVisibility(deliveryInfo.is_express ? View.VISIBLE : View.GONE);

        // Each row's first child must be an ImageView for these casts. The icons are tinted even
        // when their row is hidden.
        ColorViewUtils.applyThemeColorFilter((ImageView) holder.tcps.getChildAt(0));
        ColorViewUtils.applyThemeColorFilter((ImageView) holder.mdzt.getChildAt(0));
        ColorViewUtils.applyThemeColorFilter((ImageView) holder.qgyj.getChildAt(0));

        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("配送方式 服务标签", "配送方式 服务标签");
                // The event is posted only when isFastClick returns true; otherwise the tap does
                // nothing beyond the log line.
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                GoodsTypeEvent event = new GoodsTypeEvent(2);
                event.goodsType = deliveryInfo.goodTitleItem;
                EventBus.getDefault().post(event);
            }
        });

        List<TagEntity> tags = serviceInfo.tags;
        // A null or empty tag list hides the whole service block. Otherwise each bind sets a fresh
        // three-column grid and adapter, and the nested adapter shows at most six tags.
        if (tags != null && tags.size() > 0) {
            holder.ll_service.setVisibility(View.VISIBLE);
            holder.rv_tag.setLayoutManager(new GridLayoutManager(activity,3));
            GoodDetailServiceView serviceAdapter = new GoodDetailServiceView(serviceInfo.tags,activity);
            holder.rv_tag.setAdapter(serviceAdapter);
            holder.ll_service.setOnClickListener(v -> onServiceClick(v));
        } else {
            holder.ll_service.setVisibility(View.GONE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_distribution_item, parent, false)));
    }


    @Override
    public int getItemCount() {
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Constant type 4 sets this row apart from the comment (2), tab (1) and service tag (188)
        // view types.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.good_detail_tcps)
        LinearLayout tcps;
        @BindView(R.id.good_detail_mdzt)
        LinearLayout mdzt;
        @BindView(R.id.good_detail_qgyj)
        LinearLayout qgyj;
        @BindView(R.id.good_distribution_bg)
        LinearLayout bg;
        @BindView(R.id.ll_service)
        LinearLayout ll_service;
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
