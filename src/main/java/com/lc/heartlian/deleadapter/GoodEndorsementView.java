/*
 * Shows a single endorsement row on a product detail page inside a vlayout DelegateAdapter,
 * stacked by one LinearLayoutHelper. onBindViewHolder fills both profit texts from the
 * DistributionInfo passed to the constructor. It then chooses which of two containers, all or
 * center, is visible from the is_distributor and distribution_accumulative flags. Finally it sets
 * the action button's label and click handler from the stored login token and distribution_id.
 * Clicks never change the row directly: they open an activity or post events on the default
 * EventBus for other code to handle.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.BaseActivity;
import com.lc.heartlian.activity.SpokespersonActivity;
import com.lc.heartlian.eventbus.GoodsTypeEvent;
import com.lc.heartlian.recycler.item.DistributionInfo;
import com.lc.heartlian.recycler.item.GoodDetailItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 代言
 */
public class GoodEndorsementView extends DelegateAdapter.Adapter<GoodEndorsementView.ViewHolder> {
    /**
     * Used for inflating, reading resources, the login check and starting activities, and held for
     * the adapter's whole lifetime.
     */
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Data for the only row. It is read at every bind, so changes made to it appear at the next
     * bind.
     */
    private DistributionInfo item;

    public GoodEndorsementView(Activity activity, DistributionInfo item) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The same text goes into both profit views, so the amount shows in whichever container is
        // visible. For example, distri_money "12.5" gives 推广最高收益12.5元. The 6 and 1 passed in equal
        // the lengths of the fixed prefix 推广最高收益 and the suffix 元.
        holder.mGoodTitleEndProfit.setText(SpannableUtils.applyColorAtEnds(activity, "推广最高收益"+item.distri_money+"元", 6, 1, R.color.s20));
        holder.profit2.setText(SpannableUtils.applyColorAtEnds(activity, "推广最高收益"+item.distri_money+"元", 6, 1, R.color.s20));
        ColorViewUtils.setTextThemeColor(holder.mGoodTitleEndProfit);
        ColorViewUtils.setTextThemeColor(holder.profit2);
        // Both containers are hidden first so a recycled holder never keeps an earlier bind's
        // visibility; the branches below then make exactly one of them visible.
        holder.all.setVisibility(View.GONE);
        holder.center.setVisibility(View.GONE);
        // An is_distributor of "1" shows all with the buy-to-endorse note. Otherwise a
        // distribution_accumulative of "1" shows all with the order threshold, for example price
        // 99 gives 下单满99元即可代言. Any other combination shows center only and leaves
        // mGoodTitleEndMmoney's text as it was.
        if(item.is_distributor.equals("1")){
            holder.mGoodTitleEndMmoney.setText("购买此商品即可代言");
            holder.all.setVisibility(View.VISIBLE);
            holder.center.setVisibility(View.GONE);
        }else {
            if(item.distribution_accumulative.equals("1")){
                holder.mGoodTitleEndMmoney.setText("下单满"+item.distribution_accumulative_price+"元即可代言");
                holder.all.setVisibility(View.VISIBLE);
                holder.center.setVisibility(View.GONE);
            }else {
                holder.center.setVisibility(View.VISIBLE);
                holder.all.setVisibility(View.GONE);
            }
        }

        // On an empty getToken() result, the button shows R.string.wydy and a tap must first
        // pass BaseActivity.checkLogin.
        if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
            //登录状态的判断
            ((TextView) holder.mGoodTitleEndWytg.getChildAt(0)).setText(activity.getResources().getString(R.string.wydy));
            // When BaseActivity.checkLogin returns true, a new GoodDetailItem is posted on the
            // default EventBus for a subscriber to act on.
            holder.mGoodTitleEndWytg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BaseActivity.checkLogin(activity)) {
                        SharedPrefsUtils.INSTANCE.getToken(activity);
                        EventBus.getDefault().post(new GoodDetailItem());
                    }
                }
            });
        }else {

            // With a token present, an empty distribution_id keeps the R.string.wydy label and
            // opens SpokespersonActivity. A non-empty one switches the label to R.string.wytg and
            // posts GoodsTypeEvent(7). Every branch casts the button's first child to TextView, so
            // the layout must put a TextView there.
            if(TextUtils.isEmpty(item.distribution_id)){
                ((TextView) holder.mGoodTitleEndWytg.getChildAt(0)).setText(activity.getResources().getString(R.string.wydy));
                holder.mGoodTitleEndWytg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, SpokespersonActivity.class));
                    }
                });
            }else {
                ((TextView) holder.mGoodTitleEndWytg.getChildAt(0)).setText(activity.getResources().getString(R.string.wytg));
                holder.mGoodTitleEndWytg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new GoodsTypeEvent(7));
                    }
                });
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates good_detail_endormeng without attaching it to parent and runs the root through
        // ScaleHelper before the holder binds its fields.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_endormeng, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, so position is always 0, and onBindViewHolder ignores it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same type for every position, so every holder this adapter creates comes
        // from one layout.
        return 12;
    }

    /**
     * ButterKnife.bind in the constructor assigns these fields through
     * GoodEndorsementView$ViewHolder_ViewBinding, which is why they are not private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_title_end_profit)
        TextView mGoodTitleEndProfit;
        @BindView(R.id.good_title_end_mmoney)
        TextView mGoodTitleEndMmoney;
        @BindView(R.id.good_title_end_profit2)
        TextView profit2;
        @BindView(R.id.good_title_end_wytg)
        LinearLayout mGoodTitleEndWytg;
        @BindView(R.id.good_title_end_all)
        RelativeLayout all;
        @BindView(R.id.good_title_end_center)
        RelativeLayout center;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
