/*
 * Feeds a vlayout DelegateAdapter section in which each row shows up to two image-and-title tiles,
 * taken from one ImageListItem's list. onCreateViewHolder inflates and scales the row, and
 * onBindViewHolder fills the tiles and hides any tile whose entry is missing. A tap passes the
 * tile's ImageTitleItem to handleItemClick, which picks the target screen by the item's name.
 * startActivityChecked then launches that screen, asking for login first when the item's is_lgn
 * flag is set. The activity given at construction is used both to inflate rows and to start every
 * screen.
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
import com.lc.heartlian.activity.GetCouponActivity;
import com.lc.heartlian.activity.IntegralActivity;
import com.lc.heartlian.activity.InvitationActivity;
import com.lc.heartlian.activity.MemberInfomationActivity;
import com.lc.heartlian.activity.RandkingListActivity;
import com.lc.heartlian.activity.RechargeActivity;
import com.lc.heartlian.activity.ShopAdmissionActivity;
import com.lc.heartlian.recycler.item.ImageListItem;
import com.lc.heartlian.recycler.item.ImageTitleItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HomeSmallAdapter extends DelegateAdapter.Adapter<HomeSmallAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Each element becomes one row. Only the first two entries of its list are shown; any further
     * entries are ignored.
     */
    private List<ImageListItem> items;
    /**
     * Passed through unchanged as an extra when the merchant tile opens ShopAdmissionActivity.
     */
    private String inState;

    public HomeSmallAdapter(Activity activity, List<ImageListItem> items,   String inState) {
        this.activity = activity;
        // One linear helper per adapter instance. It is returned on every onCreateLayoutHelper
        // call, so vlayout lays this section out in a single column.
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
        // Any exception in this block hides the first tile instead of failing the bind. Examples
        // are an IndexOutOfBoundsException when the row's list is empty, or a NullPointerException
        // when the list is null.
        try{
            final ImageTitleItem item1 = items.get(position).list.get(0);
            ImageLoader.getInstance().load(activity,item1.img,holder.pic1);
            holder.name1.setText(item1.title);
            // Visibility is set back explicitly because a recycled holder may still be GONE from
            // an earlier row whose tile was missing.
            holder.rl1.setVisibility(View.VISIBLE);
            // Each bind replaces the previous listener, so the closure always refers to this row's
            // item.
            holder.rl1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is handled only when AndroidUtils.isFastClick() returns true.
                    if (AndroidUtils.isFastClick()) {
                        handleItemClick(item1);
                    }
                }
            });
        }catch (Exception e){
            holder.rl1.setVisibility(View.GONE);
        }
        // The second tile follows the same pattern, independently of the first. For a list with
        // one entry, get(1) throws and lands in the catch, so tile one shows and tile two is
        // hidden.
        try{
            final ImageTitleItem item2 = items.get(position).list.get(1);
            ImageLoader.getInstance().load(activity,item2.img,holder.pic2);
            holder.name2.setText(item2.title);
            holder.rl2.setVisibility(View.VISIBLE);
            holder.rl2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AndroidUtils.isFastClick()) {
                        handleItemClick(item2);
                    }
                }
            });
        }catch (Exception e){
            holder.rl2.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the item's name to a screen; names not listed fall through and nothing opens. Every
     * case passes the item's is_lgn flag, so whether login is needed comes from the data, not from
     * this switch.
     */
    private void handleItemClick(ImageTitleItem item) {
        switch (item.name) {
            case "form":
                startActivityChecked(item.is_lgn, new Intent(activity, EndorsementActivity.class));
                break;
            case "speaker":
                startActivityChecked(item.is_lgn, new Intent(activity, EndorsementGoodActivity.class));
                break;
            case "merchant":
                // The merchant entry forwards inState under the key "info.in_state". The coupon
                // entry sends status as the String "0", while cut and group send status as the
                // boolean true.
                startActivityChecked(item.is_lgn, new Intent(activity, ShopAdmissionActivity.class).putExtra("info.in_state", inState));
                break;
            case "coupon":
                startActivityChecked(item.is_lgn, new Intent(activity, GetCouponActivity.class).putExtra("status", "0"));
                break;
            case "recharge":
                startActivityChecked(item.is_lgn, new Intent(activity, RechargeActivity.class));
                break;
            case "cut":
                startActivityChecked(item.is_lgn, new Intent(activity, CutPriceActivity.class).putExtra("status", true));
                break;
            case "vip":
                startActivityChecked(item.is_lgn, new Intent(activity, MemberInfomationActivity.class));
                break;
            case "brand":
                startActivityChecked(item.is_lgn, new Intent(activity, BrandSelectionActivity.class));
                break;
            case "group":
                startActivityChecked(item.is_lgn, new Intent(activity, CollageActivity.class).putExtra("status", true));
                break;
            case "invit":
                startActivityChecked(item.is_lgn, new Intent(activity, InvitationActivity.class));
                break;
            case "ranking":
                startActivityChecked(item.is_lgn, new Intent(activity, RandkingListActivity.class));
                break;
            case "UnderReview":
                startActivityChecked(item.is_lgn, new Intent(activity, ApplyEndorsementActivity.class));
                break;
            case "sign_in":
                startActivityChecked(item.is_lgn, new Intent(activity, IntegralActivity.class));
                break;
        }
    }

    /**
     * When isLogin is true, the intent starts only if BaseActivity.checkLogin(activity) returns
     * true. When it is false, the intent starts without that check.
     */
    private void startActivityChecked(boolean isLogin, Intent intent) {
        if (isLogin) {
            if (BaseActivity.checkLogin(activity)) {
                activity.startActivity(intent);
            }
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row goes through ScaleHelper before the holder binds its views.
        // attachToRoot is false because RecyclerView attaches the view itself.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_new_home_small_banner, parent, false)));
    }

    @Override
    public int getItemCount() {
        // One row per ImageListItem. The list from the constructor is read directly, so changes to
        // it show only once the adapter is notified.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same constant, so all rows of this adapter share one view
        // type and one pool of recycled holders.
        return 7;
    }

    /**
     * An inner class whose six fields are filled by ButterKnife.bind in its constructor, using the
     * ids in the annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_smallbanner_rl1)
        LinearLayout rl1;
        @BindView(R.id.home_smallbanner_iv_pic1)
        ImageView pic1;
        @BindView(R.id.home_smallbanner_tv_name1)
        TextView name1;

        @BindView(R.id.home_smallbanner_rl2)
        LinearLayout rl2;
        @BindView(R.id.home_smallbanner_iv_pic2)
        ImageView pic2;
        @BindView(R.id.home_smallbanner_tv_name2)
        TextView name2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
