/*
 * Supplies the single header row of the user's personal page to a vlayout DelegateAdapter. Binding
 * makes two independent checks. A non-empty token in BaseApplication.settings shows an overlay
 * image and tints the background. loginState decides between a default avatar with login text and
 * the nickname, avatar and rank images from info. It then attaches click listeners to the rank
 * image, the avatar, four order entries and one more image, and each checks
 * BaseActivity.checkLogin before starting its activity. loginState and info are public fields read
 * only at bind time.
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
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.BaseActivity;
import com.lc.heartlian.activity.CityExpressOrderActivity;
import com.lc.heartlian.activity.ExpressMileOrderActivity;
import com.lc.heartlian.activity.InstructionsOrderActivity;
import com.lc.heartlian.activity.MemberActivity;
import com.lc.heartlian.activity.MemberInfomationActivity;
import com.lc.heartlian.activity.PersonalInfoActivity;
import com.lc.heartlian.activity.PrivateStoreOrderActivity;
import com.lc.heartlian.entity.MyInfo;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class MyInfomationAdapter extends DelegateAdapter.Adapter<MyInfomationAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Context context;

    /**
     * 0 selects the logged-out look; any other value reads from info, which must then be non-null
     * because the avatar and rank loads use it outside any try.
     */
    public int loginState;
    /**
     * Replacing this or loginState has no visible effect until the adapter is notified and
     * rebinds.
     */
    public MyInfo info;

    public MyInfomationAdapter(Context context, int loginState, MyInfo info) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.loginState = loginState;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public void onBindViewHolder(MyInfomationAdapter.ViewHolder holder, int position) {
        // The token check is separate from loginState, so the overlay and tint can disagree with
        // the avatar section if the two are out of step.
        if (!StringUtils.isEmpty(BaseApplication.settings.getToken())) {
            holder.mMyItemtran.setVisibility(View.VISIBLE);
            // Both branches set the tint and overlay explicitly, so a rebind after logout removes
            // the logged-in look.
            ColorViewUtils.applyThemeColorFilter(holder.mMyItembgb);
        } else {
            ColorViewUtils.clearColorFilter(holder.mMyItembgb);
            holder.mMyItemtran.setVisibility(View.GONE);
        }
        // Logged-out state: the stock avatar and login text replace the nickname and rank image,
        // which are hidden.
        if (loginState == 0) {
            holder.mMyItemMyavater.setImageResource(R.mipmap.my_default_big);
            holder.mMyItemLogin.setVisibility(View.VISIBLE);
            holder.mMyItemHydj.setVisibility(View.GONE);
            holder.mMyItemPhone.setVisibility(View.GONE);
        } else {
            try {
                // Any exception from reading the nickname is swallowed, and the phone view then
                // keeps whatever text it had.
                holder.mMyItemPhone.setText(info.nickname);
            } catch (Exception e) {

            }
            ImageLoader.getInstance().load(context, info.avatar, holder.mMyItemMyavater);
            ImageLoader.getInstance().load(context, info.rank_img, holder.mMyItemHydj);

            holder.mMyItemLogin.setVisibility(View.GONE);
            holder.mMyItemHydj.setVisibility(View.VISIBLE);
            holder.mMyItemPhone.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind, replacing earlier ones. Each one starts its
        // screen only when checkLogin returns true.
        holder.mMyItemHydj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, MemberActivity.class));
                }
            }
        });
        // Clicks on the login text are consumed with no action.
        holder.mMyItemLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.mMyItemMyavater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, PersonalInfoActivity.class));
                }
            }
        });
        holder.mMyItemTcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, CityExpressOrderActivity.class));
                }
            }
        });
        holder.mMyItemYsdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, InstructionsOrderActivity.class));
                }
            }
        });
        holder.mMyItemMdzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, PrivateStoreOrderActivity.class));
                }
            }
        });
        holder.mMyItemKdyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, ExpressMileOrderActivity.class));
                }
            }
        });
        holder.mMyItemHym.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(context)) {
                    // The token comes from SharedPrefsUtils rather than BaseApplication.settings
                    // and is passed under the extra key "file".
                    String token = SharedPrefsUtils.INSTANCE.getToken(context);
                    context.startActivity(new Intent(context, MemberInfomationActivity.class).putExtra("file",token));
                }
            }
        });
    }

    @Override
    public MyInfomationAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout root must be a ViewGroup for the cast before ScaleHelper scales the inflated
        // view.
        return new MyInfomationAdapter.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_infomation_items, viewGroup, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type of 1, different from the 0 returned by MyEvalauateAdapter.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever loginState or info hold.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields below through the generated binding when the
            // holder is created.
            ButterKnife.bind(this, itemView);

        }
        @BindView(R.id.my_item_login)
        TextView mMyItemLogin;
        @BindView(R.id.my_item_myavater)
        ImageView mMyItemMyavater;
        @BindView(R.id.my_item_phone)
        TextView mMyItemPhone;
        @BindView(R.id.my_item_hydj)
        ImageView mMyItemHydj;
        @BindView(R.id.my_item_hym)
        ImageView mMyItemHym;
        @BindView(R.id.my_item_bgb)
        ImageView mMyItembgb;
        @BindView(R.id.my_item_tran)
        ImageView mMyItemtran;
        @BindView(R.id.my_item_tcsd)
        LinearLayout mMyItemTcsd;
        @BindView(R.id.my_item_mdzt)
        LinearLayout mMyItemMdzt;
        @BindView(R.id.my_item_kdyj)
        LinearLayout mMyItemKdyj;
        @BindView(R.id.my_item_ysdd)
        LinearLayout mMyItemYsdd;
    }
}
