/*
 * Shows article headlines as one row holding an UPMarqueeView. On every bind the adapter rebuilds
 * its child views: one inflated item_view per article, with its title text and a click handler
 * that opens HotDetailsActivity for that article. It then hands the whole list to the marquee. The
 * views field is state shared between onBindViewHolder and addArticleViews, and it is replaced
 * before each rebuild.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class HomeSingleCommonHeadlineAdapter extends DelegateAdapter.Adapter<HomeSingleCommonHeadlineAdapter.ViewHolder> {
    private final LinearLayoutHelper layoutHelper;
    private Context context;
    /**
     * This list is swapped for a fresh one at each bind, so views built for an earlier bind are
     * not handed to the marquee again.
     */
    private List<View> views=new ArrayList<View>();
    private List<ArticleItem2> articles;

    public HomeSingleCommonHeadlineAdapter(Context context, List<ArticleItem2> articles) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.articles=articles;
    }

    /**
     * This method appends to the views field instead of returning a list, so callers must reset
     * views first or entries pile up. An empty articles list adds no views.
     */
    private void addArticleViews(List<ArticleItem2> articles) {
        for (int i = 0; i < articles.size(); i++) {
            // The view is inflated with no parent, so the root's layout attributes from the XML
            // are not turned into layout params.
            LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_view, null);
            ScaleHelper.getInstance().scale(layout);
            TextView tv = (TextView) layout.findViewById(R.id.tv1);
            TextView tt = (TextView) layout.findViewById(R.id.title_tv1);
            ColorViewUtils.setTextThemeColor(tt);
            ColorViewUtils.setTextViewStrokeColor(tt, 1);
            // i is copied to an effectively final local so the anonymous listener can capture it.
            // The listener reads the article from the list at click time.
            int finalI = i;
            layout.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extra carries the clicked article's article_id under the key "order_id".
                    context.startActivity(new Intent(context, HotDetailsActivity.class).putExtra("order_id",articles.get(finalI).article_id));
                }
            });
            tv.setText(articles.get(i).title);
            views.add(layout);

        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // views is reset before rebuilding because addArticleViews appends to whatever list is
        // current.
        views = new ArrayList<View>();
        addArticleViews(articles);
        holder.upMarqueeView.setViews(views);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_single_common_headline_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is always one row, and the marquee inside it carries every article.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This fixed view type 4 sets the headline row apart from the sibling adapters' types.
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_tt_up)
        UPMarqueeView upMarqueeView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
