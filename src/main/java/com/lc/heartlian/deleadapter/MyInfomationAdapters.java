/*
 * Shows a one-item profile header inside a vlayout DelegateAdapter list, filled from a MineModle
 * and an int login state given to the constructor. onCreateViewHolder inflates and scales the
 * layout, the ViewHolder binds its views by id, and onBindViewHolder sets the unread-message
 * badge, the theme colours read from BaseApplication.settings, the logged-in or logged-out name
 * and avatar, and the click listeners that open the wallet, message, settings, profile, member and
 * member-card screens. userState and mineModel are public, so callers can swap them and rebind;
 * every bind reads mineModel.data.userInfo directly, so a loaded model must be set first.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.activity.BaseActivity;
import com.lc.heartlian.activity.MemberActivity;
import com.lc.heartlian.activity.MessageActivity;
import com.lc.heartlian.activity.MineWalletActivity;
import com.lc.heartlian.activity.PersonalInfoActivity;
import com.lc.heartlian.activity.SettingActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.entity.MineModle;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.CircleImageView;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class MyInfomationAdapters extends DelegateAdapter.Adapter<MyInfomationAdapters.ViewHolder> {

    /**
     * Used to inflate the layout, convert dp to pixels and start every target activity from the
     * click listeners.
     */
    private Context context;

    /**
     * Created once in the constructor and returned on each onCreateLayoutHelper call, so the
     * single item is laid out by a linear helper.
     */
    private LayoutHelper layoutHelper;
    /**
     * Value 1 selects the logged-in branch in onBindViewHolder; any other value, including the
     * default 0, shows the logged-out state.
     */
    public int userState = 0;
    public MineModle mineModel;

    public MyInfomationAdapters(Context context, int userState, MineModle mineModel) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.userState = userState;
        this.mineModel = mineModel;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Sizes the spacer view to the status bar height so the header content starts below the
        // status bar.
        ViewSizer.INSTANCE.setViewHeight(holder.titleBarHigh12, ScreenUtils.INSTANCE.getStatusBarHeight());

        // information holds the unread count as a string: exactly "0" hides the badge, while any
        // other value, for example "3", is shown as the badge text in the theme colour.
        if (mineModel.data.userInfo.information.equals("0")) {
            holder.mine_message_num.setVisibility(View.GONE);
        } else {
            ColorViewUtils.setTextThemeColor(holder.mine_message_num);
            holder.mine_message_num.setVisibility(View.VISIBLE);
            holder.mine_message_num.setText(mineModel.data.userInfo.information);
        }
        ColorViewUtils.applyThemeColorFilter(holder.qianbao_img);
        //钱包
        GradientDrawable myGrad = (GradientDrawable) holder.lijijinru.getBackground().mutate();
        // Tinting happens only when a theme colour string is set; otherwise the layout's own
        // colours stay. Color.parseColor throws IllegalArgumentException on an unparsable string,
        // so the theme and secondary colours must both be valid colour strings such as "#FF3366".
        if (!BaseApplication.settings.getThemeColor().equals("")) {
            myGrad.setStroke(AndroidUtils.dip2px(context, 1.0F), Color.parseColor(BaseApplication.settings.getThemeColor()));
            holder.qianbao_name.setTextColor(Color.parseColor(BaseApplication.settings.getThemeColor()));
            holder.lijijinru.setTextColor(Color.parseColor(BaseApplication.settings.getThemeColor()));

            // Builds a two-stop gradient that runs from the theme colour at the bottom-right to
            // the secondary colour at the top-left, and uses it as the header background.
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{Color.parseColor(BaseApplication.settings.getThemeColor()), Color.parseColor(BaseApplication.settings.getSecondaryColor())});//创建drawable
            holder.myinfo_bg.setBackgroundDrawable(gd);
        }
        // Listeners are set again on every bind. Each one continues only when
        // AndroidUtils.isFastClick() returns true and BaseActivity.checkLogin(context) passes;
        // otherwise the tap does nothing here.
        holder.lijijinru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, MineWalletActivity.class));
                }
            }
        });
        if (userState == 1) {
            // The level icon is made visible first because a recycled holder may still have it
            // hidden from an earlier logged-out or rank-less bind.
            holder.mine_level.setVisibility(View.VISIBLE);
            holder.mine_phone.setText(mineModel.data.userInfo.nickname);
            // A null or empty avatar URL shows the bundled default image; otherwise the loader
            // fetches the avatar with that same image as its placeholder.
            if (!TextUtils.isEmpty(mineModel.data.userInfo.avatar)) {
                ImageLoader.getInstance().load(mineModel.data.userInfo.avatar, holder.rounded_img, R.mipmap.my_default_big);
            } else {
                holder.rounded_img.setImageResource(R.mipmap.my_default_big);
            }
            // An empty rank_img hides the level icon. Any other value is loaded with placeholder
            // 0, which means no placeholder resource is passed.
            if (mineModel.data.userInfo.rank_img.equals("")) {
                holder.mine_level.setVisibility(View.GONE);
            } else {
                ImageLoader.getInstance().load(mineModel.data.userInfo.rank_img, holder.mine_level, 0);
            }
        } else {
            // Logged-out state: a fixed prompt label in place of the nickname, no level icon and
            // the default avatar.
            holder.mine_phone.setText("登录/注册");
            holder.mine_level.setVisibility(View.GONE);
            holder.rounded_img.setImageResource(R.mipmap.my_default_big);
        }
        holder.mine_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtils.isFastClick();
            }
        });
        holder.mine_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                if (BaseActivity.checkLogin(context)) {
                    // Opens the message screen with the string extra "status" set to "0".
                    context.startActivity(new Intent(context, MessageActivity.class).putExtra("status", "0"));
                }

            }
        });
        holder.mine_shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, SettingActivity.class));
                }
            }
        });
        holder.rounded_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, PersonalInfoActivity.class));
                }

            }
        });
        // This listener can fire only while mine_level is visible, which is only in the logged-in
        // branch when a rank image exists.
        holder.mine_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                if (BaseActivity.checkLogin(context)) {
                    context.startActivity(new Intent(context, MemberActivity.class));
                }

            }
        });
        holder.huiyuanka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                if (BaseActivity.checkLogin(context)) {
                    // Opens WebActivity with a title extra, a page address built from
                    // BaseApplication.settings.getParameter(), and "type" set to "1".
                    context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", "会员卡").putExtra("file", "https://app.shop.example/v2.0/my/index_web?parameter=" + BaseApplication.settings.getParameter()).putExtra("type", "1"));
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without attaching it to parent, because the RecyclerView adds the
        // item view itself; ScaleHelper scales the inflated tree before the holder is made.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_infomation_items, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Exactly one item, so onBindViewHolder only ever receives position 0 and does not read
        // it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same constant view type, 1.
        return 1;
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them.
     * They stay null until the constructor's ButterKnife.bind call.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mine_phone)
        TextView mine_phone;
        @BindView(R.id.rounded_img)
        CircleImageView rounded_img;
        @BindView(R.id.mine_shezhi)
        ImageView mine_shezhi;
        @BindView(R.id.mine_xiaoxi)
        ImageView mine_xiaoxi;
        @BindView(R.id.qianbao_name)
        TextView qianbao_name;
        @BindView(R.id.qianbao_img)
        ImageView qianbao_img;
        @BindView(R.id.lijijinru)
        TextView lijijinru;
        @BindView(R.id.mine_level)
        ImageView mine_level;
        @BindView(R.id.myinfo_bg)
        RelativeLayout myinfo_bg;
        @BindView(R.id.mine_message_num)
        TextView mine_message_num;
        @BindView(R.id.huiyuanka)
        ImageView huiyuanka;

        @BindView(R.id.title_bar_high12)
        FrameLayout titleBarHigh12;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so every field is set before onBindViewHolder reads it;
            // the Unbinder it returns is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
