/*
 * Shows membership ranks in a vlayout DelegateAdapter section, one row per rank with its name, a
 * threshold hint and an image loaded by ImageLoader. Rows are inflated from member_recycler_item,
 * scaled by ScaleHelper and bound through ButterKnife. Every row uses the same fixed view type.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.MemberInfo;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class MemberView extends DelegateAdapter.Adapter<MemberView.ViewHolder> {

    /**
     * The entry at index 0 is treated as the starting rank, whatever its min_points. getItemCount
     * reads this list directly.
     */
    public List<MemberInfo.ResultBean.RankListBean> ranks;
    private LayoutHelper layoutHelper;
    private Activity activity;

    public MemberView(Activity context, List<MemberInfo.ResultBean.RankListBean> ranks) {
        this.activity = context;
        layoutHelper = new LinearLayoutHelper();
        this.ranks = ranks;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public void onBindViewHolder(final MemberView.ViewHolder holder, int position) {
        final MemberInfo.ResultBean.RankListBean data = ranks.get(position);
        holder.tv_big.setText(data.getRank_name());
        // The first row always says "newly registered user with no purchase" instead of a
        // threshold. Later rows read "growth value ≥ min_points", so min_points 500 gives
        // "成长值≥500".
        if(position==0){
            holder.tv_hint.setText("新注册未购买用户");
        }else{
            holder.tv_hint.setText("成长值≥"+data.getMin_points());
        }
        // The row image comes from the file2 field.
        ImageLoader.getInstance().load(activity,data.getFile2(),holder.iv);

    }

    @Override
    public MemberView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberView.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.member_recycler_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return ranks.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.member_big_int)
        TextView tv_hint;

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.member_big_name)
        TextView tv_big;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
