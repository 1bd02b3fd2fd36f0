/*
 * Renders one vlayout row per class-list entry: a banner image taken from the entry's adv, and a
 * horizontal RecyclerView filled by a new HomeClassItemAdapter holding that entry's goods_list. A
 * tap on the banner acts only when AndroidUtils.isFastClick() returns true, and then routes by adv
 * type. Type 0 opens a web page, 1 a goods details screen, 2 NewShopActivity, and any other value
 * a search result list for the entry's goods_classify_id.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.entity.HomeDataBean;
import com.lc.heartlian.utils.AndroidUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;

import java.util.List;

/**
 * 数据分类列表
 */
public class HomeClassAdapter extends DelegateAdapter.Adapter<HomeClassAdapter.ViewHolder> {

    private Context context;
    private final DefaultLayoutHelper layoutHelper;
    /**
     * May be null, which gives zero rows; setItems replaces it.
     */
    private List<HomeDataBean.DataBean.ClassListBean> items;

    public HomeClassAdapter(Context context, List<HomeDataBean.DataBean.ClassListBean> items) {
        this.context = context;
        layoutHelper = new DefaultLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ImageLoader.getInstance().load(items.get(position).getAdv().getFile(), holder.iv);
        // A new horizontal layout manager and child adapter are made on every bind, so a recycled
        // holder always shows the goods of its current position.
        LinearLayoutManager layoutManagerone = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // Lets RecyclerView prefetch up to five inner items as this nested list comes into view.
        layoutManagerone.setInitialPrefetchItemCount(5);
        holder.recyclerview.setLayoutManager(layoutManagerone);
        HomeClassItemAdapter commodityCategoryFoodAdapter = new HomeClassItemAdapter(context, items.get(position).getGoods_list());
        holder.recyclerview.setAdapter(commodityCategoryFoodAdapter);
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isFastClick returns false the tap does nothing.
                if (AndroidUtils.isFastClick()) {
                    // For types 0 to 2 the adv's content is passed on: as page content alongside
                    // the adv title for 0, as the goods id for 1, and as the integral_order_id
                    // extra for 2. A type of 5, for example, falls to default.
                    switch (items.get(position).getAdv().getType()) {
                        case 0:
                            //网页
                            WebActivity.startWebPage(context, items.get(position).getAdv().getTitle(),
                                    items.get(position).getAdv().getContent());
                            break;
                        case 1:
                            //商品
                            GoodDeatilsActivity.start(context,
                                    items.get(position).getAdv().getContent());
                            break;
                        case 2:
                            Intent mIntent= new Intent(context, NewShopActivity.class);
                            mIntent.putExtra("integral_order_id",items.get(position).getAdv().getContent());
                            context.startActivity(mIntent);
                            break;
                        default:
                            //进入搜索列表
                            context.startActivity(new Intent(context, SearchResultActivity.class)
                                    .putExtra("status", 0)
                                    .putExtra("goods_name", "")
                                    .putExtra("goods_classify_id", items.get(position).getGoods_classify_id()));
                            break;
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching; RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.home_class_list_adapter_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    /**
     * Swaps the list reference only, so rows already on screen keep their old content until the
     * adapter is notified. HomeClassItemAdapter.setItems, by contrast, notifies on its own.
     */
    public void setItems(List<HomeDataBean.DataBean.ClassListBean> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports 11.
        return 11;
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class, which is why
     * they are not private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        RoundedImageView iv;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
