/*
 * Supplies a one-row section for a vlayout DelegateAdapter. The row shows wallet figures (balance,
 * coupons, red packets, points) and has recharge and payment-code entries. onCreateViewHolder
 * inflates and scales the row, and ButterKnife fills the holder's six row layouts.
 * onBindViewHolder then tints the two icons and sets the figures, either from myInfo or as zeros
 * depending on type. It also attaches click listeners that open a screen only after
 * BaseActivity.checkLogin passes. type and myInfo are public and are read at bind time, so
 * changing them affects what the next bind shows.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.AccountBalanceActivity;
import com.lc.heartlian.activity.BaseActivity;
import com.lc.heartlian.activity.CouponActivity;
import com.lc.heartlian.activity.IntegralActivity;
import com.lc.heartlian.activity.MemberInfomationActivity;
import com.lc.heartlian.activity.RechargeActivity;
import com.lc.heartlian.activity.RedPocketActivity;
import com.lc.heartlian.entity.MyInfo;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public class MyMyWalletAdapter extends DelegateAdapter.Adapter<MyMyWalletAdapter.ViewHolder> {

    private Context context;
    /**
     * Only the value 1 shows the figures from myInfo. Any other value shows zero placeholders.
     */
    public int type = 0;
    private LayoutHelper layoutHelper;
    /**
     * Must be non-null when type is 1. It must also be non-null when the balance row is clicked,
     * because that listener reads it whatever type is.
     */
    public MyInfo myInfo;

    public MyMyWalletAdapter(Context context, int type, MyInfo myInfo) {
        this.context = context;
        this.type = type;
        this.myInfo = myInfo;
        // Created once and returned on every onCreateLayoutHelper call, so the section's single
        // item is always laid out by this one linear helper.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The layout must have an ImageView as the first child of the recharge and payment-code
        // rows. These icons are tinted whatever type is.
        ColorViewUtils.applyThemeColorFilter((ImageView) holder.mMywalletLlRecharge.getChildAt(0));
        ColorViewUtils.applyThemeColorFilter((ImageView) holder.mMywalletLlFkm.getChildAt(0));
        if (type == 1) {
            // The first child of each figure row must be a TextView. For example, a usable_money
            // of 12.50 is shown as ¥12.50.
            TextView balanceView = (TextView) holder.mMywalletLlZhye.getChildAt(0);
            balanceView.setText("¥" + myInfo.usable_money);
            ((TextView) holder.mMywalletLlCoupun.getChildAt(0)).setText(myInfo.coupon);
            ((TextView) holder.mMywalletLlRedpocket.getChildAt(0)).setText(myInfo.red_packet);
            ((TextView) holder.mMywalletLlIntegral.getChildAt(0)).setText(myInfo.pay_points);

        } else {
            ((TextView) holder.mMywalletLlZhye.getChildAt(0)).setText("¥0");
            ((TextView) holder.mMywalletLlCoupun.getChildAt(0)).setText("0");
            ((TextView) holder.mMywalletLlRedpocket.getChildAt(0)).setText("0");
            ((TextView) holder.mMywalletLlIntegral.getChildAt(0)).setText("0");
        }
        // New listeners are created on every bind and replace the previous ones. Each listener
        // starts its activity only when checkLogin returns true for the adapter's context.
        holder.mMywalletLlIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, IntegralActivity.class));
                }
            }
        });
        holder.mMywalletLlZhye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(context)) {
                    // usable_money is read when the click happens, not at bind time, so it carries
                    // whatever myInfo holds at that moment.
                    context.startActivity(new Intent(context, AccountBalanceActivity.class).putExtra("money", myInfo.usable_money));
                }

            }
        });
        holder.mMywalletLlRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, RechargeActivity.class));
                }

            }
        });
        holder.mMywalletLlCoupun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, CouponActivity.class));
                }

            }
        });
        holder.mMywalletLlRedpocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, RedPocketActivity.class));
                }

            }
        });
        holder.mMywalletLlFkm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(context)) {
                    // The token is fetched from SharedPrefsUtils at click time and sent under the
                    // "file" extra.
                    String token = SharedPrefsUtils.INSTANCE.getToken(context);
                    context.startActivity(new Intent(context, MemberInfomationActivity.class).putExtra("file", token));
                }

            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView can attach the row itself. The
        // cast requires the layout root to be a ViewGroup, and ScaleHelper scales that root before
        // the holder binds its children.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_wallte_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // The section always holds exactly one row, so position in onBindViewHolder is always 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row in this section reports the same view type, 1.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mywallet_ll_zhye)
        LinearLayout mMywalletLlZhye;
        @BindView(R.id.mywallet_ll_coupun)
        LinearLayout mMywalletLlCoupun;
        @BindView(R.id.mywallet_ll_redpocket)
        LinearLayout mMywalletLlRedpocket;
        @BindView(R.id.mywallet_ll_integral)
        LinearLayout mMywalletLlIntegral;
        @BindView(R.id.mywallet_ll_recharge)
        LinearLayout mMywalletLlRecharge;
        @BindView(R.id.mywallet_ll_fkm)
        LinearLayout mMywalletLlFkm;

        public ViewHolder(View view) {
            super(view);
            // Fills the six annotated fields through the generated
            // MyMyWalletAdapter$ViewHolder_ViewBinding. This must run before onBindViewHolder
            // reads those fields.
            ButterKnife.bind(this, view);
        }
    }
}
