/*
 * Shows one title image as a single row in a vlayout page and tints it with the theme colour each
 * time it is bound. The item count and view type are fixed, and the adapter holds no data.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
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
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public class FjmdColorTitleAdapter extends DelegateAdapter.Adapter<FjmdColorTitleAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;

    public FjmdColorTitleAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The tint comes from ColorViewUtils at bind time rather than from the layout, so it picks
        // up the theme colour whenever the row is bound.
        ColorViewUtils.applyThemeColorFilter(holder.mFjmdIvTitle);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.fjmd_oneimage_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Fixed at one row, whatever the data.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 2 keeps this row apart from the types 7, 1 and 3 used by the other adapters here.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fjmd_iv_title)
        ImageView mFjmdIvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
