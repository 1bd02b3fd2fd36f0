/*
 * Supplies a vlayout section with one image-and-title tile per ImageTitleItem, and opens a screen
 * when a tile is tapped. onBindViewHolder fills the tile and puts a click listener on the whole
 * row. handleItemClick first sends items of type "2" to search results, then chooses a screen by
 * name, requiring login for some entries. The "distribution" entry instead runs a shared
 * DistributionShareJumpPost, whose callback picks the screen from the server reply. setItems swaps
 * the list and redraws every row.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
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
import com.lc.heartlian.activity.ApplyEndorsementActivity;
import com.lc.heartlian.activity.BaseActivity;
import com.lc.heartlian.activity.BrandSelectionActivity;
import com.lc.heartlian.activity.CollageActivity;
import com.lc.heartlian.activity.CutPriceActivity;
import com.lc.heartlian.activity.EndorsementActivity;
import com.lc.heartlian.activity.EndorsementGoodActivity;
import com.lc.heartlian.activity.EndorsenmentGoodNewActivity;
import com.lc.heartlian.activity.GetCouponActivity;
import com.lc.heartlian.activity.IntegralActivity;
import com.lc.heartlian.activity.InvitationActivity;
import com.lc.heartlian.activity.MemberInfomationActivity;
import com.lc.heartlian.activity.RandkingListActivity;
import com.lc.heartlian.activity.RechargeActivity;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.activity.ShopAdmissionActivity;
import com.lc.heartlian.conn.DistributionShareJumpPost;
import com.lc.heartlian.entity.Invoke;
import com.lc.heartlian.recycler.item.ImageTitleItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HomeSmallVirAdapter extends DelegateAdapter.Adapter<HomeSmallVirAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<ImageTitleItem> items;
    /**
     * Passed as the "in_state" extra when the merchant entry opens ShopAdmissionActivity.
     */
    private String inState;

    public HomeSmallVirAdapter(Activity activity, List<ImageTitleItem> items, String inState) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.items = items;
        this.inState = inState;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while filling the tile hides the container instead of propagating out of
        // the bind. If it is thrown before the listener line, no new listener is set.
        try {
            final ImageTitleItem item = items.get(position);
            ImageLoader.getInstance().load(activity, item.img, holder.pic1);
            holder.name1.setText(item.title);
            // Reset to VISIBLE because a recycled holder may still be GONE from an earlier failed
            // bind.
            holder.rl1.setVisibility(View.VISIBLE);
            // The listener sits on the whole row view rather than on rl1, so the tap area is the
            // full row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap goes further only when AndroidUtils.isFastClick() returns true.
                    if (AndroidUtils.isFastClick()) {
                        handleItemClick(item);
                    }
                }
            });
        } catch (Exception e) {
            holder.rl1.setVisibility(View.GONE);
        }
    }

    private void handleItemClick(ImageTitleItem item) {
        // Items of type "2" skip the name switch and go to search results. Their name is sent as
        // goods_classify_id, with status 0 and an empty goods_name; for example, name "15" opens
        // search for class "15". A null type throws here, because equals is called on it.
        if (item.type.equals("2")) {  // 搜索
            activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", item.name).putExtra("goods_name", ""));
            return;
        }
        // Entries wrapped in BaseActivity.checkLogin open only when that call returns true; the
        // others open directly. Names not listed do nothing.
        switch (item.name) {
            case "form":  // 代言
                if (BaseActivity.checkLogin(activity)) {
                    activity.startActivity(new Intent(activity, EndorsementActivity.class));
                }
                break;
            case "speaker":
                if (BaseActivity.checkLogin(activity)) {
                    activity.startActivity(new Intent(activity, EndorsementGoodActivity.class));
                }
                break;
            case "merchant": // 商铺入驻
                if (BaseActivity.checkLogin(activity)) {
                    activity.startActivity(new Intent(activity, ShopAdmissionActivity.class).putExtra("in_state", inState));
                }
                break;
            case "coupon":   // 领取优惠券
                activity.startActivity(new Intent(activity, GetCouponActivity.class).putExtra("status", "0"));
                break;
            case "recharge":  // 充值
                activity.startActivity(new Intent(activity, RechargeActivity.class));
                break;
            case "cut":  // 砍价活动
                activity.startActivity(new Intent(activity, CutPriceActivity.class).putExtra("status", true));
                break;
            case "vip":  // 会员
                if (BaseActivity.checkLogin(activity)) {
                    activity.startActivity(new Intent(activity, MemberInfomationActivity.class));
                }
                break;
            case "brand":  // 品牌精选
                activity.startActivity(new Intent(activity, BrandSelectionActivity.class));
                break;
            case "group":  // 拼团专区
                activity.startActivity(new Intent(activity, CollageActivity.class).putExtra("status", true));
                break;
            case "invit":  // 邀请
                if (BaseActivity.checkLogin(activity)) {
                    activity.startActivity(new Intent(activity, InvitationActivity.class));
                }
                break;
            case "ranking":  // 排位榜
                activity.startActivity(new Intent(activity, RandkingListActivity.class));
                break;
            case "UnderReview":
                if (BaseActivity.checkLogin(activity)) {
                    activity.startActivity(new Intent(activity, ApplyEndorsementActivity.class));
                }
                break;
            case "sign_in":  // 签到
                activity.startActivity(new Intent(activity, IntegralActivity.class));
                break;
            case "distribution":  // 分销
                // The same request object is reused on every tap. The screen it opens depends on
                // the server reply, not on this item.
                shareJumpPost.execute();
                break;
        }
    }

    /**
     * Built by a field initializer, which runs before the constructor body assigns activity. The
     * callback reads activity only when a reply arrives, which is after construction.
     */
    private DistributionShareJumpPost shareJumpPost = new DistributionShareJumpPost(new HttpCallback<Invoke>() {

        @Override
        public void onSuccess(String toast, int type, Invoke model) throws Exception {
            // Nothing opens unless is_open is exactly "1". Then app_click selects one of four
            // screens, and any other value opens none. Putting the constant first makes a null
            // is_open or app_click compare as false rather than throw.
            if ("1".equals(model.data.is_open)) {  // 开关  1开启
                if ("form".equals(model.data.app_click)) {
                    activity.startActivity(new Intent(activity, EndorsementActivity.class));
                } else if ("speaker".equals(model.data.app_click)) {
                    activity.startActivity(new Intent(activity, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(model.data.app_click)) {
                    activity.startActivity(new Intent(activity, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(model.data.app_click)) {
                    activity.startActivity(new Intent(activity, EndorsenmentGoodNewActivity.class));
                }
            }
        }

    });

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Scaled by ScaleHelper before the holder binds its views. attachToRoot is false, leaving
        // the attaching to RecyclerView.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_new_home_vir_banner, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list reference and redraws every row. The list is held as given, not copied, so
     * later changes the caller makes to it show on the next bind.
     */
    public void setItems(List<ImageTitleItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The same type for every position, so all rows share one holder pool.
        return 11;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_virbanner_rl1)
        LinearLayout rl1;
        @BindView(R.id.home_virbanner_iv_pic1)
        ImageView pic1;
        @BindView(R.id.home_virbanner_tv_name1)
        TextView name1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
