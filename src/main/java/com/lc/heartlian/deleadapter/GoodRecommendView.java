/*
 * Supplies a one-row section for a vlayout DelegateAdapter. The row shows a distributor's picture
 * and nickname or, when no distributor is known, a fallback text view instead. setDistributorInfo
 * stores the distributor and redraws the row, and onBindViewHolder picks the visible views from
 * that stored value. The button's click runs a login check before opening SpokespersonActivity.
 * bindToSuperior sends a bind request through the shared bindPost object, using values read from
 * BaseApplication.settings.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.activity.SpokespersonActivity;
import com.lc.heartlian.conn.DistributionBindPost;
import com.lc.heartlian.entity.GoodDistributiorInfo;
import com.lc.heartlian.entity.Info;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

public class GoodRecommendView extends DelegateAdapter.Adapter<GoodRecommendView.ViewHolder> {
    private Activity activity;

    private LayoutHelper layoutHelper;

    /**
     * Null until setDistributorInfo is called; null selects the fallback branch in
     * onBindViewHolder.
     */
    private GoodDistributiorInfo distributorInfo;
    /**
     * One request object serves every bind call, and bindToSuperior resets its token and superior
     * before each execute.
     */
    private DistributionBindPost bindPost = new DistributionBindPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {

        }
    });

    public GoodRecommendView(Activity activity) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public GoodRecommendView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView attaches holder views
        // itself; the layout root must be a ViewGroup or the cast fails.
        return new GoodRecommendView.ViewHolder(ScaleHelper.getInstance().scale(((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_recommend,
                viewGroup, false))));
    }

    @Override
    public void onBindViewHolder(final GoodRecommendView.ViewHolder holder, int i) {
        // Both branches set all three visibilities, because a recycled holder may still carry the
        // other branch's state.
        if (distributorInfo != null) {
            holder.mGoodRecommendIv.setVisibility(View.VISIBLE);
            holder.mGoodRecommendName.setVisibility(View.VISIBLE);
            holder.tv.setVisibility(View.GONE);
            ImageLoader.getInstance().load(distributorInfo.avatar, holder.mGoodRecommendIv,
                    R.mipmap.my_default_big);
            // The label is the nickname with a fixed suffix appended.
            holder.mGoodRecommendName.setText(distributorInfo.nickname + "推荐你成为代言人");
        } else {
            holder.mGoodRecommendIv.setVisibility(View.GONE);
            holder.mGoodRecommendName.setVisibility(View.GONE);
            holder.tv.setVisibility(View.VISIBLE);
        }

        // Each bind installs a fresh listener, replacing the one from any earlier bind of this
        // holder.
        holder.mGoodRecommendCwdyr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from onTokenReady, not from the click itself, so opening
                // it depends on the login check handing back a token.
                LoginActivity.checkLoginOrRun(activity, new LoginActivity.LoginCallback() {
                    @Override
                    public void onTokenReady(String token) {
                        activity.startActivity(new Intent(activity, SpokespersonActivity.class));
                    }
                }, 200);
            }
        });
    }

    // Binds the logged-in user to the stored superior when not bound yet
    private void bindToSuperior() {
        // All three must hold: a non-empty token, a non-empty stored superior id, and no bind
        // already recorded in settings.
        if (!TextUtils.isEmpty(BaseApplication.settings.getToken()) && !TextUtils.isEmpty(BaseApplication.settings.getSuperiorId()) && !BaseApplication.settings.isBindDistribution()) {
            bindPost.refreshToken(BaseApplication.settings.getToken());
            bindPost.superior = BaseApplication.settings.getSuperiorId();
            bindPost.execute(false);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_recommend_iv)
        RoundedImageView mGoodRecommendIv;
        @BindView(R.id.good_recommend_name)
        TextView mGoodRecommendName;
        @BindView(R.id.good_recommend_cwdyr)
        TextView mGoodRecommendCwdyr;
        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // Exactly one row, whether or not distributor data has arrived.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 12;
    }

    public void setDistributorInfo(GoodDistributiorInfo distributorInfo) {
        this.distributorInfo = distributorInfo;
        // Redraws the row so the visibility switch follows the new value, including a return to
        // the fallback when null is passed.
        notifyDataSetChanged();
    }
}
