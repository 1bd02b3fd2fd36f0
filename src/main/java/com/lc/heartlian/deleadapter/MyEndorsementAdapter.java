/*
 * Provides a single-row vlayout section that inflates the endorsement card, scales it through
 * ScaleHelper and binds its views. Binding sets no text and no listeners, so the card shows
 * exactly as the layout defines it.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.MineModle;
import com.fenrilio.helper.scale.ScaleHelper;

public class MyEndorsementAdapter extends DelegateAdapter.Adapter<MyEndorsementAdapter.ViewHolder> {
    private Context context;
    public int status;
    public MineModle model;
    /**
     * A linear helper created once and returned by onCreateLayoutHelper, so the section lays out
     * as one vertical row.
     */
    private LayoutHelper layoutHelper;


    public MyEndorsementAdapter(Context context, int status, MineModle model) {
        this.context = context;
        this.status = status;
        this.model = model;

        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyEndorsementAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, then cast to ViewGroup so that ScaleHelper can
        // scale the whole tree before the holder binds its views.
        return new MyEndorsementAdapter.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_endorsement, parent, false)));

    }

    @Override
    public void onBindViewHolder(MyEndorsementAdapter.ViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // The section always holds exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type for that one row.
        return 2;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.myendorsement_rl)
        RelativeLayout rl;
        @BindView(R.id.myendorsement_ll_dyzx)
        LinearLayout mMyendorsementLlDyzx;
        @BindView(R.id.myendorsement_ll_sy)
        LinearLayout mMyendorsementLlSy;
        @BindView(R.id.myendorsement_ll_fs)
        LinearLayout mMyendorsementLlFs;
        @BindView(R.id.myendorsement_ll_yq)
        LinearLayout mMyendorsementLlYq;
        @BindView(R.id.myendorsement_dis_title)
        TextView disTitle;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding; a missing id fails here,
            // when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

}
