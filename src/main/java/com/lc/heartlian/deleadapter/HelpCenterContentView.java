/*
 * Lists the articles of one help-center section; HelpCenterAdapter creates a new instance for the
 * nested list on each bind of a section row. Each row shows the article title, and tapping its
 * container opens WebActivity with that title and a page address built from the article's
 * article_id.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.entity.HelpCenterList;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HelpCenterContentView extends DelegateAdapter.Adapter<HelpCenterContentView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference; getItemCount and onBindViewHolder read it live, so changes to the list
     * show only after a notify.
     */
    private List<HelpCenterList.ResultBean.ArticleBean> articles;
    public HelpCenterContentView(Activity activity,List<HelpCenterList.ResultBean.ArticleBean> articles) {
        this.activity = activity;
        layoutHelper = new DefaultLayoutHelper();
        this.articles = articles;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // final so the click listener can capture this row's article; the listener is set on every
        // bind and replaces the previous one, so a recycled row never opens an article it showed
        // earlier.
        final HelpCenterList.ResultBean.ArticleBean articleBean = articles.get(position);
        holder.tv1.setText(articleBean.title);
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is a fixed base with article_id appended as the query value, so
                // article_id 42 ends in article_id=42.
                WebActivity.startWebPage(activity,articleBean.title,"https://app.shop.example/v2.0/html/article_view?article_id="+articleBean.article_id);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new HelpCenterContentView.ViewHolder(ScaleHelper.getInstance().scale(( ViewGroup ) LayoutInflater.from(activity).inflate(R.layout.help_center_item2, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type, so every row shares one holder kind.
        return 3;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.help_center_tv2)
        TextView tv1;
        @BindView(R.id.help_center_rl)
        RelativeLayout rl;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
