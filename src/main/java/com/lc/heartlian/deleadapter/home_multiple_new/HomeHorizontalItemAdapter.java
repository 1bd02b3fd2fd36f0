/*
 * Shows one banner image per advList entry in the horizontal strip that HomeHorizontalAdapter
 * hosts. Each bind loads the entry's file through ApiUrls.route with Glide into the rounded image.
 * It also sets a click listener that opens a page by the entry's type: 0 a web page from title and
 * content, 1 goods details from content, 2 NewShopActivity with content under "integral_order_id".
 * The item count follows the list size, so the shared list decides what is shown.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.entity.HomeDataBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixrivan.mylibrary.utils.DimensionUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;
import com.lc.heartlian.a_network.other.ApiUrls;

public class HomeHorizontalItemAdapter extends DelegateAdapter.Adapter<HomeHorizontalItemAdapter.ViewHolder> {

    private final LinearLayoutHelper layoutHelper;
    private List<HomeDataBean.DataBean.AdvListBean> advList;
    private Context context;

    public HomeHorizontalItemAdapter(Context context, List<HomeDataBean.DataBean.AdvListBean> advList) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.advList = advList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A single banner is given a fixed size with side margins
        if (advList.size() == 1) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) DimensionUtils.INSTANCE.dpToPx(336)
                    , (int) DimensionUtils.INSTANCE.dpToPx(82));
            params.setMargins((int) DimensionUtils.INSTANCE.dpToPx(12), 0, (int) DimensionUtils.INSTANCE.dpToPx(12), 0);
            holder.riv.setLayoutParams(params);
        }
        Glide.with(context)
                .load(ApiUrls.route(advList.get(position).getFile()))
                .fitCenter()
                .into(holder.riv);

        holder.riv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. Type values other than 0, 1 and 2 match
                // no case, and the click does nothing.
                switch (advList.get(position).getType()) {
                    case 0://H5
                        WebActivity.startWebPage(context, advList.get(position).getTitle(), advList.get(position).getContent());
                        break;
                    case 1://商品
                        GoodDeatilsActivity.start(context, advList.get(position).getContent());
                        break;
                    case 2://新零售商品
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", advList.get(position).getContent()));
                        break;
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.home_fragment_horizontal_adv_item_layout, parent, false);
        // The layout root must be a ViewGroup for this cast; the view returned by scale replaces
        // v.
        v = ScaleHelper.getInstance().scale((ViewGroup) v);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // One banner per entry; an empty list shows nothing.
        return advList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 5 for every banner.
        return 5;
    }


    /**
     * Inner class holding the single bound image; ButterKnife fills riv in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv)
        RoundedImageView riv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
