/*
 * Supplies a single-row section of a vlayout DelegateAdapter that shows comment filter tabs in a
 * tag flow layout. Each bind rebuilds seven tab labels from the CommentFilterItem counts. It
 * attaches a TagFlowAdapter only when commentStats.isTroose is true. A tap posts a QuantityEvent
 * with the tapped tab's index on the default EventBus, so other code reacts to the choice; this
 * adapter filters nothing itself.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.adapter.TagFlowAdapter;
import com.lc.heartlian.eventbus.QuantityEvent;
import com.lc.heartlian.recycler.item.CommentFilterItem;
import com.lc.heartlian.view.flowlayout.MyFlowLayout;
import com.lc.heartlian.view.flowlayout.MyTagFlowLayout;
import com.lc.heartlian.view.flowlayout.TagAdapter;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodDeatilsComentTabView extends DelegateAdapter.Adapter<GoodDeatilsComentTabView.ViewHolder> {

    /**
     * Holds the tab labels in display order. Index i here is the position reported in
     * QuantityEvent: 0 for all, 1 for latest and 6 for video.
     */
    public List<String> tabTexts = new ArrayList<>();

    private Activity activity;
    private LayoutHelper layoutHelper;
    private CommentFilterItem commentStats;

    public GoodDeatilsComentTabView(Activity activity, CommentFilterItem commentStats) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.commentStats = commentStats;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Limits selection to one tab, so the filters act as mutually exclusive choices.
        holder.tab.setMaxSelectCount(1);

        // The list is cleared first because it is a field reused across binds; without this, a
        // rebind would append a second set of seven labels. Each count is appended in parentheses,
        // so all = 12 gives 全部(12). The latest tab carries no count.
        tabTexts.clear();
        tabTexts.add("全部(" + commentStats.all + ")");
        tabTexts.add("最新");
        tabTexts.add("好评(" + commentStats.good + ")");
        tabTexts.add("中评(" + commentStats.medium + ")");
        tabTexts.add("差评(" + commentStats.negative + ")");
        tabTexts.add("有图(" + commentStats.file + ")");
        tabTexts.add("视频(" + commentStats.video + ")");

        TagAdapter<String> adapter = new TagFlowAdapter(activity, tabTexts);
        // Without isTroose this bind attaches no adapter. With it, select mode 1 is set and tab 0
        // (all) starts selected.
        if (commentStats.isTroose) {
            holder.tab.setAdapter(adapter);
            holder.tab.selectMode = 1;
            adapter.setSelectedList(0);
        }
        // The listener only reports the tapped index; it changes no state in this adapter.
        holder.tab.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener2() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                EventBus.getDefault().post(new QuantityEvent(position));
                return true;
            }
        });
    }


    @Override
    protected void onBindViewHolderWithOffset(ViewHolder holder, int position, int offsetTotal, List<Object> payloads) {
        super.onBindViewHolderWithOffset(holder, position, offsetTotal, payloads);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_comment_tab, parent, false)));
    }


    @Override
    public int getItemCount() {
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_tab)
        MyTagFlowLayout tab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
