/*
 * Shows a one-row headline block whose marquee rotates one small view per article. Each bind
 * discards the previous view list, inflates a fresh row per ArticleItem2 with its title and a
 * click that opens HotDetailsActivity, and passes the list to the marquee. The article list is
 * kept by reference from the constructor.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.HotDetailsActivity;
import com.lc.heartlian.recycler.item.ArticleItem2;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.UPMarqueeView;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条模块适配器.
 */
public class HomeSingleClothingHeadlineAdapter extends DelegateAdapter.Adapter<HomeSingleClothingHeadlineAdapter.ViewHolder> {
    private Context context;
    private final LinearLayoutHelper layoutHelper;

    private List<ArticleItem2> articles;

    public HomeSingleClothingHeadlineAdapter(Context context,List<ArticleItem2> articles){
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.articles = articles;

    }

    /**
     * Appends to the views field, so the caller must reset that list first or rows from an earlier
     * call stay in it.
     */
    private void buildArticleViews(List<ArticleItem2> articles) {
        for (int i = 0; i < articles.size(); i++) {
            // Inflated with a null parent because the row goes into the marquee, not into a
            // RecyclerView parent.
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_view_single_clothing_headline, null);
            ScaleHelper.getInstance().scale(linearLayout);
            TextView mTextView = (TextView) linearLayout.findViewById(R.id.tv1);
            TextView textView = (TextView) linearLayout.findViewById(R.id.title_tv1);
            ColorViewUtils.setBackgroundThemeColor(textView);
            // A final copy of the index lets the click listener read the same article later.
            int finalI = i;
            linearLayout.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The article id is sent under the extra key "order_id", which
                    // HotDetailsActivity must read under that key.
                    context.startActivity(new Intent(context, HotDetailsActivity.class).putExtra("order_id", articles.get(finalI).article_id));
                }
            });
            mTextView.setText(articles.get(i).title);
            views.add(linearLayout);
        }
    }

    private List<View> views = new ArrayList<>();



    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type distinct from those of the other delegate adapters in this list.
        return 4;
    }

    @Override
    public int getItemCount() {
        // The whole article list fits in this one row, so the count does not depend on
        // articles.size().
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColorViewUtils.applyThemeColorFilter(holder.iv);
        // A new list on every bind keeps articles from being appended twice when the row is
        // rebound.
        views = new ArrayList<>();
        buildArticleViews(articles);
        holder.upMarqueeView.setViews(views);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_single_clothing_headline_layout,parent,false)));
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.home_tt_up)
        UPMarqueeView upMarqueeView;
        @BindView(R.id.iv)
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
