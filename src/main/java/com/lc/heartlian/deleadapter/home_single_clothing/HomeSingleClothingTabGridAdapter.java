/*
 * Fills a horizontal list of columns, each holding the top entry from topItems and, at the same
 * index, the bottom entry from bottomItems, so the column count follows topItems alone. A tap must
 * pass the isFastClick guard before it reaches handleEntry. There, type "2" opens category search
 * with the entry's name as the category id, and other entries are switched on name to open a
 * feature screen, several only after BaseActivity.checkLogin. The "distribution" entry fires the
 * shareJumpPost request instead, and its callback picks a screen from the response's app_click
 * when is_open is "1".
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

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
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

/**
 * Both lists and inState are held as given; they are read at bind time and at tap time.
 */
public class HomeSingleClothingTabGridAdapter extends DelegateAdapter.Adapter<HomeSingleClothingTabGridAdapter.ViewHolder> {
    private Context context;

    private final LinearLayoutHelper layoutHelper;
    private List<ImageTitleItem> topItems;
    private List<ImageTitleItem> bottomItems;
    /**
     * Passed unchanged as the in_state extra when the merchant admission screen opens.
     */
    private String inState;

    public HomeSingleClothingTabGridAdapter(Context context, List<ImageTitleItem> topItems, List<ImageTitleItem> bottomItems, String inState) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.topItems = topItems;
        this.bottomItems = bottomItems;
        this.inState = inState;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 3 for every column.
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // topItems drives getItemCount, so this index is within its range.
        ImageTitleItem entry = topItems.get(position);
        ImageLoader.getInstance().load(context, entry.img, holder.iv_top);
        holder.tv_top.setText(entry.title);
        holder.ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is handled only when isFastClick returns true.
                if (AndroidUtils.isFastClick()){
                    handleEntry(entry);
                }
            }
        });
        // bottomItems may be shorter than topItems; get then throws and the catch blanks the slot.
        // For example, 5 top and 3 bottom entries leave columns 3 and 4 with no bottom entry.
        try {
            ImageTitleItem entryBottom = bottomItems.get(position);
            // Made visible again because a reused holder may still be hidden from an earlier bind.
            holder.ll_bottom.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(context, entryBottom.img, holder.iv_bottom);
            holder.tv_bottom.setText(entryBottom.title);
            holder.ll_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AndroidUtils.isFastClick()){
                        handleEntry(entryBottom);
                    }
                }
            });
        } catch (Exception e) {
            // INVISIBLE rather than GONE keeps the slot's space, so columns stay aligned; the
            // listener is cleared so that no earlier entry stays clickable.
            holder.ll_bottom.setVisibility(View.INVISIBLE);
            holder.ll_bottom.setOnClickListener(null);
        }

    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_single_clothing_tab_grid_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        // A null topItems throws here.
        return topItems.size();
    }

    /**
     * Routes a tapped entry to its screen: entries of type "2" are category links, and every other
     * entry is looked up by name.
     */
    private void handleEntry(ImageTitleItem entry) {
        // equals is called on type, so a null type throws; the entry's name is sent as
        // goods_classify_id.
        if (entry.type.equals("2")) {
            context.startActivity(new Intent(context, SearchResultActivity.class)
                    .putExtra("status",0)
                    .putExtra("goods_classify_id",entry.name)
                    .putExtra("goods_name",""));

            return;
        }
        // A null name throws from the switch; names not listed here do nothing.
        switch (entry.name) {
            case "speaker":  // 代言人
                // checkLogin gates the screens below that need a signed-in user; when it returns
                // false, nothing starts from this method.
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, EndorsementGoodActivity.class));
                }
                break;
            case "coupon":  // 领券
                // status is the string "0" here, while group and cut send boolean true, so each
                // receiver reads its own type.
                context.startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "0"));
                break;
            case "invit":  // 邀请
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, InvitationActivity.class));
                }
                break;
            case "sign_in":  // 签到
                context.startActivity(new Intent(context, IntegralActivity.class));
                break;
            case "vip": // 会员
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, MemberInfomationActivity.class));
                }
                break;
            case "distribution": // 分销中心
                // Only starts the request, with no login check; any screen opens later from the
                // shareJumpPost callback.
                shareJumpPost.execute();
                break;
            case "recharge": // 充值
                context.startActivity(new Intent(context, RechargeActivity.class));
                break;
            case "brand": // 品牌选货
                context.startActivity(new Intent(context, BrandSelectionActivity.class));
                break;
            case "group": // 拼团
                context.startActivity(new Intent(context, CollageActivity.class).putExtra("status", true));
                break;
            case "ranking": // 排行
                context.startActivity(new Intent(context, RandkingListActivity.class));
                break;
            case "cut": // 砍价
                context.startActivity(new Intent(context, CutPriceActivity.class).putExtra("status", true));
                break;
            case "merchant": // 商家入驻
                if (BaseActivity.checkLogin(context)) {
                    // merchant is the only case that forwards a field other than context, passing
                    // inState through.
                    context.startActivity(new Intent(context, ShopAdmissionActivity.class).putExtra("in_state",inState));
                }
                break;
            case "form": // 代言人
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, EndorsementActivity.class));
                }
                break;
            case "UnderReview": // 申请代言人
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, ApplyEndorsementActivity.class));
                }
                break;
        }
    }


    /**
     * Field initializers run before the constructor body, but context is read only when the
     * callback fires, and by then it is set.
     */
    private DistributionShareJumpPost shareJumpPost = new DistributionShareJumpPost(new HttpCallback<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke response) throws Exception {
            // Nothing opens unless is_open is "1" and app_click is one of the four values below; a
            // null response.data throws.
            if ("1".equals(response.data.is_open)) {
                if ("form".equals(response.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsementActivity.class));
                } else if ("speaker".equals(response.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(response.data.app_click)) {
                    context.startActivity(new Intent(context, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(response.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsenmentGoodNewActivity.class));
                }
            }

        }
    });

    /**
     * Filled by ButterKnife.bind through the generated binding class before any bind uses its
     * fields.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
