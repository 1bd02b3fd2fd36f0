/*
 * Shows a single row of four entry points, each opening a different activity from the adapter's
 * Context when tapped. The task entry opens only when BaseActivity.checkLogin passes. The record
 * entry goes through LoginActivity.checkLoginOrRun and opens from the token callback. The coupon
 * and lottery entries open directly. The coupon entry is shown or hidden on each bind from
 * BaseApplication.switchData.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.BaseActivity;
import com.lc.heartlian.activity.GetCouponActivity;
import com.lc.heartlian.activity.IntegralRecordActivity;
import com.lc.heartlian.activity.IntegralTaskActivity;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.activity.LotteryActivity;
import com.fenrilio.helper.scale.ScaleHelper;

public class InteFuunAdapter extends DelegateAdapter.Adapter<InteFuunAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;

    public InteFuunAdapter(Context context) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Listeners are set again on every bind, which replaces the previous ones on a recycled
        // holder instead of adding to them.
        holder.mInteFourZjf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkLogin returns false, nothing is started here. Any prompt or redirect
                // is left to checkLogin itself.
                if (BaseActivity.checkLogin(context)){
                    context.startActivity(new Intent(context, IntegralTaskActivity.class));
                }
            }
        });
        holder.mInteFourDhjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record screen opens only inside onTokenReady, so it depends on
                // checkLoginOrRun calling the callback. The 200 is passed through unchanged.
                LoginActivity.checkLoginOrRun(context,new LoginActivity.LoginCallback() {
                    @Override
                    public void onTokenReady(String token) {
                        context.startActivity(new Intent(context, IntegralRecordActivity.class));
                    }
                },200);
            }
        });
        holder.mInteFourHhj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GetCouponActivity receives the extra "status" as the string "1", not an int, so
                // the reading side must use a String lookup.
                context.startActivity(new Intent(context, GetCouponActivity.class).putExtra("status","1"));
            }
        });
        holder.mInteFourWyx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lottery entry starts its activity without any login check, unlike the task
                // and record entries.
                context.startActivity(new Intent(context, LotteryActivity.class));
            }
        });
      // The coupon entry is hidden only when is_coupon equals "0". Any other string shows it, and
      // the check runs again on each bind so a changed switch takes effect on rebind.
      holder.mInteFourHhj.setVisibility(BaseApplication.switchData.is_coupon.equals("0")? View.GONE : View.VISIBLE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_fourfun_item,parent,false)));
    }

    @Override
    public int getItemCount() {
        // A fixed count of one means onBindViewHolder always receives position 0.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inte_four_wyx)
        LinearLayout mInteFourWyx;
        @BindView(R.id.inte_four_zjf)
        LinearLayout mInteFourZjf;
        @BindView(R.id.inte_four_hhj)
        LinearLayout mInteFourHhj;
        @BindView(R.id.inte_four_dhjl)
        LinearLayout mInteFourDhjl;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type 2 keeps this row's holders apart from the sibling adapters, which return 3 and
        // 5.
        return 2;
    }

}
