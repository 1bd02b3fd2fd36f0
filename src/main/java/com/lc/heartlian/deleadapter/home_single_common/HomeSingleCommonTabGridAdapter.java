/*
 * Supplies one section of a vlayout DelegateAdapter, laid out by a LinearLayoutHelper, in which
 * each cell has a top row for items[position] and an optional bottom row for
 * bottomItems[position]. onCreateViewHolder inflates and scales one layout, and ViewHolder binds
 * its views through ButterKnife; onBindViewHolder then fills them. A click on either row passes
 * only when AndroidUtils.isFastClick() returns true, and then goes to handleItemClick. That method
 * opens a category search for type "2" items, or else picks a screen by the item's name. The
 * "distribution" name instead runs a request whose callback chooses the screen.
 */
package com.lc.heartlian.deleadapter.home_single_common;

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
import com.fenrilio.helper.http.HttpCallback;

import java.util.List;

public class HomeSingleCommonTabGridAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabGridAdapter.ViewHolder> {

    private Context context;
    private final LayoutHelper layoutHelper;
    /**
     * Sets the number of cells; each position reads its top row here.
     */
    private List<ImageTitleItem> items;
    /**
     * Read at the same index as items and may be shorter; when it is empty, every bottom row is
     * GONE.
     */
    private List<ImageTitleItem> bottomItems;
    /**
     * Passed unchanged as the "in_state" extra when the "merchant" item opens
     * ShopAdmissionActivity.
     */
    private String inState;

    public HomeSingleCommonTabGridAdapter(Context context, List<ImageTitleItem> items,
                                          List<ImageTitleItem> bottomItems, String inState) {
        this.context = context;
        // Created once per adapter; onCreateLayoutHelper returns this same instance on every call.
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
        this.bottomItems = bottomItems;
        this.inState = inState;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // position is below getItemCount(), which is items.size(), so this get stays in range.
        ImageTitleItem item = items.get(position);
        com.fenrilio.helper.glide.ImageLoader.getInstance().load(context, item.img, holder.iv_top);
        holder.tv_top.setText(item.title);
        // Setting a new listener on each bind replaces the one from the holder's previous
        // position, so a recycled cell opens its current item.
        holder.ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndroidUtils.isFastClick())
                    handleItemClick(item);
            }
        });
        // The bottom row keeps its space whenever bottomItems has any entry, and is invisible at a
        // position where it has none.
        if (bottomItems.size() > 0) {
            // Example: with 4 items and 2 bottomItems, positions 0 and 1 show a bottom row, while
            // positions 2 and 3 are INVISIBLE, so all four cells keep the same height.
            holder.ll_bottom.setVisibility(position < bottomItems.size() ? View.VISIBLE : View.INVISIBLE);
            try {
                // Read at the same index as items. An index past the end of bottomItems is
                // swallowed by the catch; the bottom row is invisible at such a position.
                ImageTitleItem bottomItem = bottomItems.get(position);
                com.fenrilio.helper.glide.ImageLoader.getInstance().load(context, bottomItem.img, holder.iv_bottom);
                holder.tv_bottom.setText(bottomItem.title);
                holder.ll_bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AndroidUtils.isFastClick())
                            handleItemClick(bottomItem);
                    }
                });
            } catch (Exception ignore) {
            }
        } else {
            // GONE frees the bottom row's space, so when bottomItems is empty every cell holds
            // only its top row.
            holder.ll_bottom.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(com.fenrilio.helper.scale.ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).
                inflate(R.layout.item_home_single_common_tab_grid_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Only items counts; bottomItems entries past items.size() are never shown.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the constant 3, so all cells of this section have one view type.
        return 3;
    }

    /**
     * Built with the adapter and run on a "distribution" click. A screen opens only when is_open
     * is "1", and app_click picks one of four screens; any other value opens nothing. No login
     * check is made on this path.
     */
    private DistributionShareJumpPost distributionJump = new DistributionShareJumpPost(new HttpCallback<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke data) throws Exception {
            if ("1".equals(data.data.is_open)) {
                if ("form".equals(data.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsementActivity.class));
                } else if ("speaker".equals(data.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(data.data.app_click)) {
                    context.startActivity(new Intent(context, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(data.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });

    private void handleItemClick(ImageTitleItem item) {
        // item.type must be non-null, because equals is called on it. For type "2", item.name is
        // sent as the category id.
        if (item.type.equals("2")) {
            //点击直接进入分类
            context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0)
                    .putExtra("goods_classify_id", item.name).putExtra("goods_name", ""));
            return;
        }
        // A name that matches no case does nothing, and a null name throws, because a String
        // switch calls hashCode on it.
        switch (item.name) {
            case "recharge":
                context.startActivity(new Intent(context, RechargeActivity.class));
                break;
            case "coupon":
                // The "status" extra is a String here, a boolean for group and cut, and an int for
                // the category search, so each receiver must read its own type.
                context.startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "0"));
                break;
            case "group":
                context.startActivity(new Intent(context, CollageActivity.class).putExtra("status", true));
                break;
            case "cut":
                context.startActivity(new Intent(context, CutPriceActivity.class).putExtra("status", true));
                break;
            case "vip":
                // Where checkLogin guards a case, the screen opens only when checkLogin returns
                // true.
                if (BaseActivity.checkLogin(context))
                    context.startActivity(new Intent(context, MemberInfomationActivity.class));
                break;
            case "invit":
                if (BaseActivity.checkLogin(context))
                    context.startActivity(new Intent(context, InvitationActivity.class));
                break;
            case "brand":
                context.startActivity(new Intent(context, BrandSelectionActivity.class));
                break;
            case "distribution":
                // No screen opens here; distributionJump's callback picks one after the request
                // returns.
                distributionJump.execute();
                break;
            // "form", "speaker" and "UnderReview" open the same screens as the matching app_click
            // values in distributionJump, but behind a login check.
            case "form":
                if (BaseActivity.checkLogin(context))
                    context.startActivity(new Intent(context, EndorsementActivity.class));
                break;
            case "speaker":
                if (BaseActivity.checkLogin(context))
                    context.startActivity(new Intent(context, EndorsementGoodActivity.class));
                break;
            case "UnderReview":
                if (BaseActivity.checkLogin(context))
                    context.startActivity(new Intent(context, ApplyEndorsementActivity.class));
                break;
            case "merchant":
                if (BaseActivity.checkLogin(context))
                    context.startActivity(new Intent(context, ShopAdmissionActivity.class)
                            .putExtra("in_state", inState));
                break;
            case "ranking":
                context.startActivity(new Intent(context, RandkingListActivity.class));
                break;
            case "sign_in":
                context.startActivity(new Intent(context, IntegralActivity.class));
                break;
        }
    }

    /**
     * Non-static inner class; its fields stay null until ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_top)
        ImageView iv_top;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.iv_bottom)
        ImageView iv_bottom;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.ll_top)
        LinearLayout ll_top;
        @BindView(R.id.ll_bottom)
        LinearLayout ll_bottom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the six @BindView fields from itemView via the ViewBinding class, which needs
            // every id in item_home_single_common_tab_grid_layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
