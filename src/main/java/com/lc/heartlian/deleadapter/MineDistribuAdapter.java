/*
 * Supplies a single-row vlayout section that shows the user's distribution level badge and four
 * entry points: center, earnings, fans and invite. onBindViewHolder decides whether the badge is
 * visible and wires each entry. Every entry first passes the AndroidUtils.isFastClick() and
 * BaseActivity.checkLogin gates. When the user's distribution data is missing, an entry does not
 * open its screen; it fires the shared shareJumpPost request instead, and the request's callback
 * picks which application or endorsement screen to start from the server reply. All state is read
 * from the public model and status fields at click time, so replacing them affects later clicks
 * without a rebind.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.ApplyEndorsementActivity;
import com.lc.heartlian.activity.BaseActivity;
import com.lc.heartlian.activity.DistributionMyLevelActivity;
import com.lc.heartlian.activity.EndorsementActivity;
import com.lc.heartlian.activity.EndorsementGoodActivity;
import com.lc.heartlian.activity.EndorsenmentGoodNewActivity;
import com.lc.heartlian.activity.FansActivity;
import com.lc.heartlian.activity.InvokeDistributionActivity;
import com.lc.heartlian.activity.ProfitActivity;
import com.lc.heartlian.conn.DistributionShareJumpPost;
import com.lc.heartlian.entity.Invoke;
import com.lc.heartlian.entity.MineModle;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import callback.OnActionListener;

public class MineDistribuAdapter extends DelegateAdapter.Adapter<MineDistribuAdapter.ViewHolder> {
    private Context context;
    /**
     * Zero hides the level badge in onBindViewHolder; any other value allows it. The value is also
     * sent to ProfitActivity as a string.
     */
    public int status = 0;
    /**
     * Read on every bind and click through model.data.distribution, so it and those nested objects
     * must be non-null.
     */
    public MineModle model;
    /**
     * One linear helper per instance, returned by onCreateLayoutHelper.
     */
    private LayoutHelper layoutHelper;

    private OrderTypeAdapter innerAdapter;

    private OnActionListener listener;
    public MineDistribuAdapter(Context context, int status, MineModle model, OnActionListener listener) {
        this.context = context;
        this.status = status;
        this.model = model;
        this.listener = listener;

        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Shared by all four click handlers. Its callback reads the context field when the reply
     * arrives, so it sees the value the constructor assigned, even though this initializer runs
     * before the constructor body.
     */
    private DistributionShareJumpPost shareJumpPost = new DistributionShareJumpPost(new HttpCallback<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke invoke) throws Exception {
            // Nothing happens unless is_open is "1". Then app_click selects one of four
            // activities, and any other app_click value also leaves the screen as it is.
            if ("1".equals(invoke.data.is_open)) {
                if ("form".equals(invoke.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {
                    context.startActivity(new Intent(context, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(invoke.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });

    @Override
    public void onBindViewHolder(MineDistribuAdapter.ViewHolder holder, final int position) {
        // The badge needs a nonzero status plus a non-empty level_pos and level_title. For
        // example, level_pos "3" and level_title "X" render as "V3X". If either string is empty,
        // or status is 0, the view is GONE and takes no space.
        if(status!=0 && !StringUtils.isEmpty(model.data.distribution.level_pos) && !StringUtils.isEmpty(model.data.distribution.level_title)){
            holder.daiyan_img.setVisibility(View.VISIBLE);
            holder.daiyan_img.setText("V"+model.data.distribution.level_pos+model.data.distribution.level_title);
        }else{
            holder.daiyan_img.setVisibility(View.GONE);
        }


        holder.daiyan_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A handler continues only when isFastClick() returns true; otherwise the tap is
                // dropped.
                if(!AndroidUtils.isFastClick())return;
                if(BaseActivity.checkLogin(context)){
                    // The center entry checks distribution_id rather than level_title. An empty id
                    // or the literal "0" counts as not yet a distributor and triggers the request.
                    if(!TextUtils.isEmpty(model.data.distribution.distribution_id)
                            && !TextUtils.equals(model.data.distribution.distribution_id, "0")) {
                        context.startActivity(new Intent(context, DistributionMyLevelActivity.class));
                    } else {
                        shareJumpPost.execute(false);
                    }
                }
            }
        });
        holder.daiyan_shouyi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!AndroidUtils.isFastClick())return;
                if(BaseActivity.checkLogin(context)){
                    if(!StringUtils.isEmpty(model.data.distribution.level_title)){
                        // Passes status as a string, a fixed order value of "2" and the
                        // distribution id. The earnings, fans and invite entries all gate on a
                        // non-empty level_title.
                        context.startActivity(new Intent(context, ProfitActivity.class)
                                .putExtra("status", status + "").putExtra("order", "2")
                                .putExtra("id",model.data.distribution.distribution_id));
                    }else{
                        shareJumpPost.execute(false);
                    }
                }
            }
        });
        holder.daiyan_fensi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!AndroidUtils.isFastClick())return;
                if(BaseActivity.checkLogin(context)){
                    if(!StringUtils.isEmpty(model.data.distribution.level_title)){
                        context.startActivity(new Intent(context, FansActivity.class));
                    }else{
                        shareJumpPost.execute(false);
                    }
                }
            }
        });
        holder.daiyan_yaoqing_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AndroidUtils.isFastClick()) return;
                if(BaseActivity.checkLogin(context)){
                    if(!StringUtils.isEmpty(model.data.distribution.level_title)){
                        // The invite screen receives the distribution id, which can be empty here
                        // because only level_title was checked.
                        context.startActivity(new Intent(context, InvokeDistributionActivity.class).putExtra("id", model.data.distribution.distribution_id));
                    }else{
                        shareJumpPost.execute(false);
                    }
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, as RecyclerView requires. The root is cast to
        // ViewGroup so that ScaleHelper can scale the whole tree before the holder binds its
        // fields.
        return new MineDistribuAdapter.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_distribu_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row, whatever the model holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type for that single row.
        return 2;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.daiyan_click)
        LinearLayout daiyan_click;//代言中心

        @BindView(R.id.daiyan_img)
        TextView daiyan_img;//代言中心等级

        @BindView(R.id.daiyan_shouyi_click)
        LinearLayout daiyan_shouyi_click;//累计收益

        @BindView(R.id.daiyan_fensi_click)
        LinearLayout daiyan_fensi_click;//我的粉丝

        @BindView(R.id.daiyan_yaoqing_click)
        LinearLayout daiyan_yaoqing_click;//邀请代言

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through the generated binding; the returned
            // Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

}
