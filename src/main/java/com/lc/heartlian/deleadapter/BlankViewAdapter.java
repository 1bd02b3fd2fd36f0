/*
 * Fills a vlayout DelegateAdapter section with one placeholder row that shows either a no-results
 * message or a blank spacer of a given height. Callers set the public fields emptyMode and
 * blankHeight before the row binds. onBindViewHolder reads those fields, shows one of the two
 * views, hides the other and gives them new RelativeLayout params. Changing either field later
 * takes effect only when the row is bound again.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;

public class BlankViewAdapter extends DelegateAdapter.Adapter<BlankViewAdapter.ViewHolder> {

    private Context context;
    /**
     * Unscaled height that ScaleHelper.scale converts at bind time; it is read only when emptyMode
     * is nonzero.
     */
    public int blankHeight=0;
    //emptyMode=0表示无搜索结果
    public int emptyMode =0;
    private LayoutHelper layoutHelper;

    public BlankViewAdapter(Context context) {
        this.context= context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        if(emptyMode ==0){
            holder.mFjmdBlankBg.setVisibility(View.GONE);
            holder.mNearEmpty.setVisibility(View.VISIBLE);
            // The message block gets a fixed scaled height of 903 while the spacer is set to
            // scale(0), so only the message takes up room.
            holder.mNearEmpty.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScaleHelper.getInstance().scale(903)));
            holder.mFjmdBlankBg.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScaleHelper.getInstance().scale(0)));
            holder.mNearEmptyIv.setImageResource(R.mipmap.no_search);
            holder.mNearEmptyTv1.setText(context.getResources().getString(R.string.no_shop));
        }else {
            holder.mFjmdBlankBg.setVisibility(View.VISIBLE);
            holder.mNearEmpty.setVisibility(View.GONE);
            // Any nonzero emptyMode picks this branch. The message block is hidden with GONE but
            // keeps whatever layout params it had before.
            holder.mFjmdBlankBg.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScaleHelper.getInstance().scale(blankHeight)));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleHelper.getInstance().scale(((ViewGroup) LayoutInflater.from(context).inflate(R.layout.fjmd_blank, viewGroup, false))));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Reports view type 5 for its single row, different from the 7 returned by the other
        // adapters here.
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fjmd_blank_bg)
        RelativeLayout mFjmdBlankBg;
        //无搜索结果
        @BindView(R.id.near_empty_iv)
        ImageView mNearEmptyIv;
        @BindView(R.id.near_empty_tv_1)
        TextView mNearEmptyTv1;
        @BindView(R.id.near_empty_tv_2)
        TextView mNearEmptyTv2;
        @BindView(R.id.near_empty)
        LinearLayout mNearEmpty;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
