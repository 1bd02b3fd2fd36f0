/*
 * Supplies a vlayout DelegateAdapter section with a single row that shows one title. The row is
 * laid out by the section's own LinearLayoutHelper, inflated and scaled in onCreateViewHolder, and
 * filled from titleItem in onBindViewHolder.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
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
import com.lc.heartlian.entity.ScreenTitleItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class ScreenTextAdapter    extends DelegateAdapter.Adapter<ScreenTextAdapter.ViewHolder> {

    public Context context;
    /**
     * Read only at bind time, so assigning a new item changes the text only after the row is
     * rebound.
     */
    public ScreenTitleItem titleItem;
    /**
     * Created once per adapter and returned on every onCreateLayoutHelper call, so the section
     * always keeps the same helper.
     */
    private LinearLayoutHelper layoutHelper;

    public ScreenTextAdapter(Context ctx, ScreenTitleItem titleItem) {
        this.context = ctx;
        this.titleItem = titleItem;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(titleItem.title);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup for scale, so the layout root must be a
        // ViewGroup or this throws ClassCastException.
        return new ViewHolder(ScaleHelper.getInstance()
                .scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_screen_textview, parent, false)));
    }

    @Override
    public int getItemCount() {
        // The section always holds exactly one row, whatever titleItem contains.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.screen_tv_title)
        protected TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills title through ScreenTextAdapter$ViewHolder_ViewBinding, so a layout without
            // screen_tv_title fails here, when the row is created, not later at bind time.
            ButterKnife.bind(this, itemView);
        }
    }
}
