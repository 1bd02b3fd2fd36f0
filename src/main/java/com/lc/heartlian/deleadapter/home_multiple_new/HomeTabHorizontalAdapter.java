/*
 * Shows home navigation entries as cells, each pairing the top entry and the bottom entry at the
 * same index. onBindViewHolder fills both halves and attaches click listeners that send the entry
 * to handleNavClick. For type 2 entries, handleNavClick opens a category search; for all others it
 * picks a screen by the entry's name. The "distribution" name first runs a network request, and
 * the screen is then chosen in that request's callback. Both lists come from the constructor, and
 * topNavs alone sets the cell count.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.ApplyEndorsementActivity;
import com.lc.heartlian.activity.BrandSelectionActivity;
import com.lc.heartlian.activity.CollageActivity;
import com.lc.heartlian.activity.CutPriceActivity;
import com.lc.heartlian.activity.EndorsementActivity;
import com.lc.heartlian.activity.EndorsementGoodActivity;
import com.lc.heartlian.activity.EndorsenmentGoodNewActivity;
import com.lc.heartlian.activity.GetCouponActivity;
import com.lc.heartlian.activity.IntegralActivity;
import com.lc.heartlian.activity.InvitationActivity;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.activity.MemberInfomationActivity;
import com.lc.heartlian.activity.RandkingListActivity;
import com.lc.heartlian.activity.RechargeActivity;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.activity.ShopAdmissionActivity;
import com.lc.heartlian.conn.DistributionShareJumpPost;
import com.lc.heartlian.entity.HomeDataBean;
import com.lc.heartlian.entity.Invoke;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HomeTabHorizontalAdapter extends DelegateAdapter.Adapter<HomeTabHorizontalAdapter.ViewHolder> {
    private Context context;
    private final LinearLayoutHelper layoutHelper;
    /**
     * Entries for the top half of each cell. The size of this list is the item count.
     */
    private List<HomeDataBean.DataBean.NavBean> topNavs;
    /**
     * Entries for the bottom half. Index i pairs with topNavs index i, and this list may be
     * shorter.
     */
    private List<HomeDataBean.DataBean.NavBean> bottomNavs;

    /**
     * Callback for the "distribution" entry. Navigation happens only here, after the response, and
     * only when is_open is "1". Comparing the string literal first means a null is_open or
     * app_click opens nothing instead of throwing.
     */
    private DistributionShareJumpPost shareJumpPost = new DistributionShareJumpPost(new HttpCallback<Invoke>() {
        @Override
        public void onSuccess(String s, int i, Invoke invoke) throws Exception {
            if ("1".equals(invoke .data.is_open )){
                if ("form".equals(invoke.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {
                    context.startActivity(new Intent(context, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(invoke.data.app_click)){
                    context.startActivity(new Intent(context, EndorsenmentGoodNewActivity.class));
                }
            }

        }
    });

    public HomeTabHorizontalAdapter(Context context, List<HomeDataBean.DataBean.NavBean> top, List<HomeDataBean.DataBean.NavBean> bottom) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.topNavs = top;
        this.bottomNavs = bottom;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // Driven only by topNavs, so bottom entries beyond topNavs.size() are never shown.
        return topNavs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A failure loading the top entry is swallowed without resetting the top views, unlike the
        // bottom block below.
        try {
            ImageLoader.getInstance().load(topNavs.get(position).getImg(), holder.ivTop);
            holder.tvTop.setText(topNavs.get(position).getTitle());
        } catch (Exception e) {

        }

        // If bottomNavs is shorter than topNavs, the failure here is swallowed and the bottom row
        // is cleared.
        try {
            ImageLoader.getInstance().load(bottomNavs.get(position).getImg(), holder.ivBottom);
            holder.tvBottom.setText(bottomNavs.get(position).getTitle());
        } catch (Exception e) {
            holder.ivBottom.setImageDrawable(null);
            holder.tvBottom.setText("");
        }

        // Listeners are reassigned on every bind because holders are recycled. Each listener
        // captures the position it was bound at.
        holder.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNavClick(topNavs.get(position));
            }
        });

        holder.llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the same short-list case as the bind above. A bottom half with no entry
                // ignores clicks. Example: with 5 top and 3 bottom entries, cells 3 and 4 do
                // nothing when their bottom half is tapped.
                if (position < bottomNavs.size()) {
                    handleNavClick(bottomNavs.get(position));
                }
            }
        });
    }

    /**
     * Type 2 entries are treated as a category: their name is passed as goods_classify_id with
     * status 0 and an empty goods_name. Any other type is routed by name, and unmatched names do
     * nothing.
     */
    private void handleNavClick(HomeDataBean.DataBean.NavBean navBean) {
        if (navBean.getType() == 2) {
            context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", navBean.getName()).putExtra("goods_name", ""));
        } else {
            switch (navBean.getName()) {
                case "coupon":
                    // The extra types differ by target: coupon passes the string "0", search
                    // passes int 0, and cut/group pass boolean true. Each receiving screen must
                    // read the matching type.
                    context.startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "0"));
                    break;

                case "distribution":
                        // Starts the request whose callback, defined in the shareJumpPost field,
                        // decides which endorsement screen to open.
                        shareJumpPost.execute(true);
                    break;

                case "sign_in":
                    context.startActivity(new Intent(context, IntegralActivity.class));
                    break;

                case "ranking":
                    context.startActivity(new Intent(context, RandkingListActivity.class));
                    break;

                case "recharge":
                    context.startActivity(new Intent(context, RechargeActivity.class));
                    break;

                case "invit":
                    // The invitation screen opens only from the callback, that is, once a login
                    // token is available.
                    LoginActivity.checkLoginOrRun(context, new LoginActivity.LoginCallback() {
                        @Override
                        public void onTokenReady(String token) {
                            context.startActivity(new Intent(context, InvitationActivity.class));
                        }
                    }, 200);
                    break;

                case "merchant":
                    context.startActivity(new Intent(context, ShopAdmissionActivity.class));
                    break;

                case "cut":
                    context.startActivity(new Intent(context, CutPriceActivity.class).putExtra("status", true));
                    break;
                case "group":
                    context.startActivity(new Intent(context, CollageActivity.class).putExtra("status", true));
                    break;
                case "vip":
                    // Same login gate as "invit", here for the member information screen.
                    LoginActivity.checkLoginOrRun(context, new LoginActivity.LoginCallback() {
                        @Override
                        public void onTokenReady(String token) {
                            context.startActivity(new Intent(context, MemberInfomationActivity.class));
                        }
                    }, 200);
                    break;

                case "brand":
                    context.startActivity(new Intent(context, BrandSelectionActivity.class));
                    break;
            }
        }

    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView can add the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_tab_vertical_item_layout, parent, false);
        // The cell's root must be a ViewGroup, because it is cast before scaling. The scaled view
        // becomes the holder's item view.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) inflate));
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type, so all cells share one holder layout.
        return 2;
    }

    /**
     * Top half and bottom half each have an image, a title and a clickable LinearLayout container.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.tv_top)
        TextView tvTop;
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.iv_bottom)
        ImageView ivBottom;
        @BindView(R.id.tv_bottom)
        TextView tvBottom;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
