/*
 * Supplies a one-row vlayout section holding a button that leads from a first-level category to
 * its search results. The label is built from the category title: a title of 水果 gives "进入水果频道 >"
 * (enter the 水果 channel), tinted with the theme gradient. Tapping starts SearchResultActivity with
 * the category id, status 0 and an empty goods_name. The category is fixed at construction, so
 * showing a different one needs a new adapter instance.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public class CLasfyTwoTitleView extends DelegateAdapter.Adapter<CLasfyTwoTitleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private ClassfyFragmentInfo.ClassFyOneItem classfyItem;

    public CLasfyTwoTitleView(Activity activity,ClassfyFragmentInfo.ClassFyOneItem classfyItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.classfyItem = classfyItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.banner.setText("进入"+classfyItem.title+"频道 >");

        ColorViewUtils.setGradientThemeColor(holder.banner);

        // 点击“进入xxx频道 >”，跳转到搜索结果页面
        holder.banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Activity itself is the starting Context, so the search page opens in the
                // current task without extra intent flags.
                activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("goods_classify_id",classfyItem.goods_classify_id).putExtra("status",0).putExtra("goods_name",""));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_onebutton_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row whatever classfyItem holds, which is why onBindViewHolder ignores
        // position.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type 1 for the single row.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clasfy_onebutton_tv)
        TextView banner;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
