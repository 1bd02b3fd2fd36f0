/*
 * Shows one banner image in the integral section of a vlayout page and routes a tap by the
 * banner's type. onBindViewHolder reads the IntegralHomeInfo given to the constructor. With no
 * info the image is collapsed. Otherwise the image is loaded from adv.file, and a tap opens a web
 * page, a goods page or a shop page, each given adv.content.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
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
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.entity.IntegralHomeInfo;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 积分中心 - 横幅广告
 */

public class InteOneItemAdapter extends DelegateAdapter.Adapter<InteOneItemAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Context context;
    /**
     * The field is public and is read at bind time and again at click time. If it is replaced, the
     * next bind uses the new value, and null hides the banner.
     */
    public IntegralHomeInfo integralHomeInfo;

    public InteOneItemAdapter(Context context, IntegralHomeInfo integralHomeInfo) {
        this.context = context;
        this.integralHomeInfo = integralHomeInfo;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InteOneItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InteOneItemAdapter.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_item_oneimage, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(InteOneItemAdapter.ViewHolder holder, int i) {
        // Null info collapses the row with GONE, so it takes no space.
        if (integralHomeInfo != null) {
            // Visibility is reset to VISIBLE because a recycled holder may have been set to GONE
            // by an earlier bind with null info.
            holder.mItemOneimage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(context, integralHomeInfo.adv.file, holder.mItemOneimage, R.mipmap.glide700_188);
            // The listener reads integralHomeInfo when tapped, not when bound. A type other than
            // "0", "1" or "2" does nothing.
            holder.mItemOneimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //0 网页广告，1 跳商品详情，2 跳店铺
                    if (integralHomeInfo.adv.type.equals("0")) {
                        WebActivity.startWebPage(context, "广告", integralHomeInfo.adv.content);
                    } else if (integralHomeInfo.adv.type.equals("1")) {
                        // The goods and shop targets both receive adv.content under the same extra
                        // key, integral_order_id.
                        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", integralHomeInfo.adv.content));
                    } else if (integralHomeInfo.adv.type.equals("2")) {
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", integralHomeInfo.adv.content));
                    }
                }
            });
        } else {
            holder.mItemOneimage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The banner is always a single row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 1, which differs from the 0 returned by
        // InteYesSignAdapter and the 6 returned by InteSignNoLoginAdapter.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_oneimage)
        ImageView mItemOneimage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
