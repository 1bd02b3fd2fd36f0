/*
 * Builds the member header of the integral page as one vlayout row from the IntegralHomeInfo
 * passed in. When memberInfo.sign_state is "0", the mBg panel shows the avatar, nickname, points
 * and a sign button; the button broadcasts the token and IndexEvent(2) over EventBus. Otherwise
 * the mInteYesRl panel shows points, the signing streak and the 明天 + line. In both cases
 * BaseApplication.switchData.is_sign_in decides whether the sign controls appear, and a tap on
 * either panel opens IntegralDetailsActivity.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lc.heartlian.activity.IntegralDetailsActivity;
import com.lc.heartlian.entity.IntegralHomeInfo;
import com.lc.heartlian.eventbus.IndexEvent;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分中心 - 已签到
 */

public class InteYesSignAdapter extends DelegateAdapter.Adapter<InteYesSignAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Context context;
    /**
     * This public field is read on each bind; null skips all binding.
     */
    public IntegralHomeInfo integralHomeInfo;

    public InteYesSignAdapter(Context context, IntegralHomeInfo integralHomeInfo) {
        this.context = context;
        this.integralHomeInfo = integralHomeInfo;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_no, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Null info skips every step below, including the visibility changes and listeners.
        if (integralHomeInfo != null) {
            // sign_state "0" selects the mBg panel. Any other value, not just "1", selects
            // mInteYesRl.
            if (integralHomeInfo.memberInfo.sign_state.equals("0")) {
                ColorViewUtils.setGradientThemeColor(holder.mInteYesSign);
                // Both panels get their visibility set on each bind, so a reused holder never
                // shows both.
                holder.mBg.setVisibility(View.VISIBLE);
                holder.mInteYesRl.setVisibility(View.GONE);
                // An empty avatar string uses the bundled default image instead of calling
                // ImageLoader.
                if (integralHomeInfo.memberInfo.avatar.equals("")) {
                    holder.mInteYesIv.setImageResource(R.mipmap.my_default_big);
                } else {
                    ImageLoader.getInstance().load(context, integralHomeInfo.memberInfo.avatar, holder.mInteYesIv);
                }
                holder.mBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, IntegralDetailsActivity.class));
                    }
                });
                holder.mInteYesName.setText(this.integralHomeInfo.memberInfo.nickname);
                holder.mInteYesMyinte.setText(this.integralHomeInfo.memberInfo.pay_points);
                holder.mInteYesSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sign button only broadcasts: first a code-1 ResponseEvent carrying
                        // the token, then IndexEvent(2). This adapter sends no request.
                        ResponseEvent event = new ResponseEvent();
                        event.message = BaseApplication.settings.getToken();
                        event.code = 1;
                        EventBus.getDefault().post(event);
                        EventBus.getDefault().post(new IndexEvent(2));
                    }
                });
            } else {
                holder.mBg.setVisibility(View.GONE);
                // The next three lines need children 1, 2 and 3 of mInteYesRl to be TextViews.
                // With pay_points "120", continuous_days "3" and integral "5" they read "120>",
                // "已经连续签到3天" and "明天 +5".
                holder.mInteYesRl.setVisibility(View.VISIBLE);
                ((TextView) holder.mInteYesRl.getChildAt(1)).setText(integralHomeInfo.memberInfo.pay_points + ">");
                ((TextView) holder.mInteYesRl.getChildAt(2)).setText("已经连续签到" + integralHomeInfo.memberInfo.continuous_days + "天");
                ((TextView) holder.mInteYesRl.getChildAt(3)).setText("明天 +" + this.integralHomeInfo.memberInfo.integral);
                ColorViewUtils.setTextThemeColor((TextView) holder.mInteYesRl.getChildAt(3));
                ColorViewUtils.setTextThemeColor((TextView) holder.mInteYesRl.getChildAt(1));
                // Child 3, the 明天 line, gets the theme text colour plus setTextViewStrokeColor
                // with 1, as in InteNoSignAdapter.
                ColorViewUtils.setTextViewStrokeColor((TextView) holder.mInteYesRl.getChildAt(3), 1);
            }
            // This runs after either branch. When is_sign_in is anything but "1", the sign button
            // and the 明天 line are hidden even inside a visible panel.
            if (BaseApplication.switchData.is_sign_in.equals("1")) {
                holder.mInteYesSign.setVisibility(View.VISIBLE);
                holder.mInteYesRl.getChildAt(3).setVisibility(View.VISIBLE);
            } else {
                holder.mInteYesSign.setVisibility(View.GONE);
                holder.mInteYesRl.getChildAt(3).setVisibility(View.GONE);
            }
            // This listener is set in both states. Like mBg, the mInteYesRl panel opens
            // IntegralDetailsActivity when tapped.
            holder.mInteYesRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, IntegralDetailsActivity.class));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The header is always one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is used for every position; InteOneItemAdapter uses 1 and InteSignNoLoginAdapter
        // uses 6.
        return 0;
    }


    /**
     * ButterKnife.bind fills these fields through InteYesSignAdapter$ViewHolder_ViewBinding, so
     * all six inte_no ids must exist in integral_no.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inte_no_iv)
        RoundedImageView mInteYesIv;
        @BindView(R.id.inte_no_name)
        TextView mInteYesName;
        @BindView(R.id.inte_no_myinte)
        TextView mInteYesMyinte;
        @BindView(R.id.inte_no_sign)
        TextView mInteYesSign;
        @BindView(R.id.inte_no_bg)
        RelativeLayout mBg;
        @BindView(R.id.inte_no_rl)
        RelativeLayout mInteYesRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
