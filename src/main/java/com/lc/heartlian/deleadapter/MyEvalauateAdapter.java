/*
 * Shows the user's evaluations in a vlayout DelegateAdapter, one row per list entry, stacked
 * vertically by a LinearLayoutHelper. Each row is inflated from one layout, scaled by ScaleHelper
 * and bound with ButterKnife. onBindViewHolder fills up to three optional parts of the row from
 * the entry: the time and text, the attached media, and the evaluated good with its rating label
 * and a click that opens the good's detail page. The media part is shown in one of four ways, from
 * nothing up to a nested three-column grid that shares a caller-supplied view pool. The public
 * evaluates list is read directly by getItemCount and onBindViewHolder.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.entity.MyEvaluateInfo;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class MyEvalauateAdapter extends DelegateAdapter.Adapter<MyEvalauateAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Backing list read on every bind and count, so a change to it only shows after the adapter is
     * notified.
     */
    public List<MyEvaluateInfo.Evaluate> evaluates;
    /**
     * Pool handed to every nested media grid, so their item views can be reused across rows.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    public MyEvalauateAdapter(Activity activity, List<MyEvaluateInfo.Evaluate> evaluates, RecyclerView.RecycledViewPool recycledViewPool) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.evaluates = evaluates;
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public void onBindViewHolder(MyEvalauateAdapter.ViewHolder holder, int position) {
        MyEvaluateInfo.Evaluate item = evaluates.get(position);
        // Opts this holder out of recycling, so a row that scrolls away is not put back for reuse
        // at another position.
        holder.setIsRecyclable(false);
        if (item.myEvalauateTimeItem != null) {
            // The attribute is appended only when attr is non-empty; with attr "Red" the text is
            // the time, three spaces and "属性：Red", with "" just the time. attr must not be null,
            // since equals is called on it.
            holder.time.setText(item.myEvalauateTimeItem.time + (!item.myEvalauateTimeItem.attr.equals("") ? "   属性：" + item.myEvalauateTimeItem.attr : ""));
            holder.evaluate.setText(item.myEvalauateTimeItem.evaluate);
        }
        // No media, a single picture, a single video snapshot, or a grid of several items
        if (item.goodDeatilsComentItem != null) {
            // Media handling needs advertItem and its list to be non-null. With no entries, both
            // the grid and the single view are hidden.
            if (item.goodDeatilsComentItem.advertItem.list.size() == 0) {
                holder.appAdaptGrid.setVisibility(View.GONE);
                holder.rl_single.setVisibility(View.GONE);
            } else if (item.goodDeatilsComentItem.advertItem.list.size() == 1 && StringUtils.isEmpty(item.goodDeatilsComentItem.advertItem.list.get(0).videoUrl)) {
                holder.appAdaptGrid.setVisibility(View.GONE);
                holder.rl_single.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(activity, item.goodDeatilsComentItem.advertItem.list.get(0).picUrl, holder.iv_single);
                holder.iv_play.setVisibility(View.GONE);
            } else if (item.goodDeatilsComentItem.advertItem.list.size() == 1 && !StringUtils.isEmpty(item.goodDeatilsComentItem.advertItem.list.get(0).videoUrl)) {
                holder.appAdaptGrid.setVisibility(View.GONE);
                holder.rl_single.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(activity, item.goodDeatilsComentItem.advertItem.list.get(0).video_snapshot, holder.iv_single);
                holder.iv_play.setVisibility(View.VISIBLE);
            } else {
                holder.appAdaptGrid.setVisibility(View.VISIBLE);
                holder.rl_single.setVisibility(View.GONE);
                // Any exception while setting up the grid is caught and ignored, so the good
                // section below still gets bound.
                try {
                    holder.appAdaptGrid.setLayoutManager(new GridLayoutManager(activity, 3));
                    holder.appAdaptGrid.setRecycledViewPool(recycledViewPool);
                    holder.appAdaptGrid.setAdapter(new EvalutaideoBaskView(activity, item.goodDeatilsComentItem.advertItem));
                } catch (Exception e) {

                }
            }
        }
        if (item.goodItem != null) {
            ImageLoader.getInstance().load(activity, item.goodItem.thumb_img, holder.thumb);
            holder.title.setText(item.goodItem.title);
            holder.price.setText("¥" + item.goodItem.shop_price);
            // Ratings above 3 read 已好评, exactly 3 reads 已中评, and anything lower reads 已差评. For
            // example 5 gives 已好评 and 1 gives 已差评.
            if (item.goodItem.star > 3) {
                holder.star.setText("已好评");
            } else if (item.goodItem.star == 3) {
                holder.star.setText("已中评");
            } else {
                holder.star.setText("已差评");
            }
            // The theme color is applied after the label text, whichever of the three labels was
            // chosen.
            ColorViewUtils.setTextThemeColor(holder.star);

            // The listener captures this position's item, so the click opens the detail page for
            // the good that was bound here.
            holder.good_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(activity, item.goodItem.id);
                }
            });
        }
    }

    @Override
    public MyEvalauateAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching; the cast requires the layout's root to be
        // a ViewGroup so that ScaleHelper can scale it.
        return new MyEvalauateAdapter.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.adapter_evaluate, viewGroup, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so all holders come from one layout.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return evaluates.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // The generated binding fills the @BindView fields below once, when the holder is
            // created.
            ButterKnife.bind(this, itemView);

        }

        @BindView(R.id.my_evaluate_time)
        TextView time;
        @BindView(R.id.my_evaluate_evaluate)
        TextView evaluate;
        @BindView(R.id.my_evaluate_rec)
        MyRecyclerview appAdaptGrid;
        @BindView(R.id.rl_single)
        RelativeLayout rl_single;
        @BindView(R.id.my_evaluate_singleimage)
        ImageView iv_single;
        @BindView(R.id.iv_play)
        ImageView iv_play;
        @BindView(R.id.my_evaluate_good_thumb)
        ImageView thumb;
        @BindView(R.id.my_evaluate_good_bg)
        LinearLayout good_bg;
        @BindView(R.id.my_evaluate_good_title)
        TextView title;
        @BindView(R.id.my_evaluate_good_price)
        TextView price;
        @BindView(R.id.my_evaluate_good_star)
        TextView star;
    }
}
