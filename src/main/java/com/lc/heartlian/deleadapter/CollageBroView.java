/*
 * A single-item vlayout adapter that shows group-buy activity for a CollageGroupItem. The item has
 * three parts: a tinted header with the participant count, a marquee of one-line status messages,
 * and a second marquee of open groups shown two per row. onBindViewHolder tints the header, then
 * bindUpOne and bindGroupRows inflate fresh child views into two reused lists and hand them to the
 * UPMarqueeView instances. Each shown group starts a CountDownService countdown keyed by its
 * attach id and links to CollageDetailsActivity.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.CollageDetailsActivity;
import com.lc.heartlian.conn.CollageGroupPost;
import com.lc.heartlian.recycler.item.CollageGroupItem;
import com.lc.heartlian.recycler.item.GoodDetailItem;
import com.lc.heartlian.utils.AppConstants;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.CollageRushView;
import com.lc.heartlian.view.UPMarqueeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import com.lc.heartlian.a_network.other.ApiUrls;

public class CollageBroView extends DelegateAdapter.Adapter<CollageBroView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Given once in the constructor and read on every bind. number, onelist and
     * collageingGroupLists must be set, since the lists are sized without null checks.
     */
    private CollageGroupItem data;
    public CollageBroView(Activity activity, CollageGroupItem data) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.data=data;
    }
    /**
     * Kept across binds. Each bind method clears its list and refills it before passing it to
     * setViews, so views from an earlier bind are dropped.
     */
    private List<View> upOneViews = new ArrayList<>();
    private List<View> groupViews=new ArrayList<>();
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The resource is reset before mutate so each bind tints a fresh drawable. mutate keeps
        // the tint from spreading to other views that use the same shape. The cast requires this
        // resource to be a gradient (shape) drawable.
        holder.bg.setBackgroundResource(R.drawable.shape_d0_solid_corners7_top);
        if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
            GradientDrawable drawable = (GradientDrawable) holder.bg.getBackground().mutate();
            // The theme color is applied at alpha 40 of 255, about 16 percent opacity. For
            // example, theme RGB 255, 0, 0 gives a faint red wash behind the header.
            drawable.setColor(Color.argb(40, BaseApplication.settings.getThemeRed(), BaseApplication.settings.getThemeGreen(), BaseApplication.settings.getThemeBlue()));
        } else {
            holder.bg.setBackgroundResource(R.drawable.shape_d0_solid_corners7_top);
        }
        ColorViewUtils.applyThemeColorFilter(holder.imageView);
        ColorViewUtils.setTextThemeColor(holder.numner);
        // The participant count is placed between two fixed strings with no extra spacing.
        holder.numner.setText("\u5df2\u6709"+data.number+"\u4eba\u62fc");
        bindUpOne(data,holder);
        // The group marquee is shown only when at least one open group exists. With an empty list,
        // bindGroupRows is skipped entirely.
        if (data.collageingGroupLists.size()>0) {
            holder.upmarquueview.setVisibility(View.VISIBLE);
            bindGroupRows(data,holder);
        }else {
            holder.upmarquueview.setVisibility(View.GONE);
        }



    }
    /**
     * Inflates and scales one view per onelist entry. Each view's text is user and state joined
     * with no separator, so the two fields must carry their own spacing. An empty onelist passes
     * an empty list to setViews.
     */
    private void bindUpOne(CollageGroupItem data,CollageBroView.ViewHolder holder){
        upOneViews.clear();
        for (int i = 0; i < data.onelist.size(); i++) {
            CollageGroupPost.GroupMsgListItem item = data.onelist.get(i);
            View collageView = View.inflate(activity,R.layout.item_collage_bro_one, null);
            ScaleHelper.getInstance().scale((ViewGroup) collageView);

            TextView collageOne = (TextView) collageView.findViewById(R.id.collage_one_one);
            collageOne.setText(item.user+item.state);
            upOneViews.add(collageView);
        }

        holder.upone.setViews(upOneViews);
    }
    /**
     * Builds one row per pair of groups: j moves by 2 and each row reads entries j and j+1. With
     * three groups, j is 0 and then 2, giving two rows. The second row's get(3) throws, so its
     * right half is hidden.
     */
    private void bindGroupRows(CollageGroupItem data,CollageBroView.ViewHolder holder){

        groupViews.clear();
        // Each row shows two groups; a missing second group hides its half
        for (int j=0;j<data.collageingGroupLists.size();j+=2){

            // Inflated with a null parent, so the root's layout params from XML are not applied.
            // The cast requires the root to be a LinearLayout.
            LinearLayout view = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_collage_bro, null);
            ScaleHelper.getInstance().scale((ViewGroup) view);
            RoundedImageView avatar1 = (RoundedImageView) view.findViewById(R.id.item_bro_avatar1);
            TextView name1 = (TextView) view.findViewById(R.id.item_bro_name1);
            TextView person1 = (TextView) view.findViewById(R.id.item_bro_person1);
            CollageRushView rush1 = (CollageRushView) view.findViewById(R.id.item_bro_collrush1);
            TextView qct1 = (TextView) view.findViewById(R.id.item_bro_qct1);

            RelativeLayout rl1 = (RelativeLayout) view.findViewById(R.id.item_bro_rl1);

            RoundedImageView avatar2 = (RoundedImageView) view.findViewById(R.id.item_bro_avatar2);
            TextView name2 = (TextView) view.findViewById(R.id.item_bro_name2);
            TextView person2 = (TextView) view.findViewById(R.id.item_bro_person2);
            CollageRushView rush2 = (CollageRushView) view.findViewById(R.id.item_bro_collrush2);
            TextView qct2 = (TextView) view.findViewById(R.id.item_bro_qct2);

            RelativeLayout rl2 = (RelativeLayout) view.findViewById(R.id.item_bro_rl2);
            // Any exception thrown in this block, not only a missing entry, hides the whole left
            // half. This includes failures from Glide or the theme helpers.
            try {
                ColorViewUtils.setGradientThemeColor(qct1);

                // Captured by the countdown and click callbacks below, so they keep this member
                // even after the loop moves on.
                CollageGroupItem.GroupMemberItem member = data.collageingGroupLists.get(j);
                Glide.with(activity)
                        .load(ApiUrls.route(member.avatar))
                        .error(R.mipmap.my_default_big)
                        .placeholder(R.mipmap.my_default_big)
                        .into(avatar1);

                name1.setText(member.nickname);
                person1.setText(SpannableUtils.applyColorAtEnds(activity, "\u8fd8\u5dee" + member.surplus_num + "\u4eba\u6210\u56e2", 2, 2, R.color.s20));
                ColorViewUtils.setTextThemeColor(person1);
                // Once the service is available, starts a countdown under the prefix plus attach
                // id, running for member.continue_time. The same key is then set as rush1's timer
                // tag, tying the view to that countdown.
                CountDownService.bind(new CountDownService.OnServiceListener() {
                    @Override
                    public void onService(CountDownService service) {
                        service.startCountDown(AppConstants.TIMER_TAG_PREFIX + member.group_activity_attach_id, member.continue_time, new CountDownService.OnCountDownListener() {
                            @Override
                            public void onCountDown(boolean over) throws Exception {
                                if (!over) {
                                    // Each callback where over is false posts a new, empty
                                    // GoodDetailItem to the default EventBus. A callback with over
                                    // true posts nothing.
                                    EventBus.getDefault().post(new GoodDetailItem());
                                }
                            }
                        });
                        rush1.setTimerTag(AppConstants.TIMER_TAG_PREFIX + member.group_activity_attach_id);
                    }
                });


                // The detail screen receives the group attach id under the extra key
                // integral_order_id.
                qct1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //详情

                        activity.startActivity(new Intent(activity, CollageDetailsActivity.class)
                                .putExtra("integral_order_id", member.group_activity_attach_id));
                    }
                });
                // Set last, so the half becomes visible only when every step above ran without
                // throwing.
                rl1.setVisibility(View.VISIBLE);
            }catch (Exception e){
                rl1.setVisibility(View.GONE);
            }

            try {
                ColorViewUtils.setGradientThemeColor(qct2);
                // When the group count is odd, the last row's j + 1 equals the list size. get then
                // throws IndexOutOfBoundsException, and the catch hides rl2.
                CollageGroupItem.GroupMemberItem member = data.collageingGroupLists.get(j + 1);
                Glide.with(activity)
                        .load(ApiUrls.route(member.avatar))
                        .error(R.mipmap.my_default_big)
                        .placeholder(R.mipmap.my_default_big)
                        .into(avatar2);
                name2.setText(member.nickname);
                person2.setText(SpannableUtils.applyColorAtEnds(activity, "\u8fd8\u5dee" + member.surplus_num + "\u4eba\u6210\u56e2", 2, 2, R.color.s20));
                ColorViewUtils.setTextThemeColor(person2);
                CountDownService.bind(new CountDownService.OnServiceListener() {
                    @Override
                    public void onService(CountDownService service) {
                        service.startCountDown(AppConstants.TIMER_TAG_PREFIX + member.group_activity_attach_id, member.continue_time, new CountDownService.OnCountDownListener() {
                            @Override
                            public void onCountDown(boolean over) throws Exception {
                                if (!over) {
                                    EventBus.getDefault().post(new GoodDetailItem());
                                }
                            }
                        });
                        rush2.setTimerTag(AppConstants.TIMER_TAG_PREFIX + member.group_activity_attach_id);
                    }
                });

                qct2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //详情

                        activity.startActivity(new Intent(activity, CollageDetailsActivity.class)
                                .putExtra("integral_order_id", member.group_activity_attach_id));
                    }
                });
                rl2.setVisibility(View.VISIBLE);
            }catch (Exception e){
                rl2.setVisibility(View.GONE);
            }


            // The row is added whatever the visibility of its two halves turned out to be.
            groupViews.add(view);
        }

        // The same list instance is passed on every bind, after being cleared and refilled above.
        holder.upmarquueview.setViews(groupViews);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of collage_good_detail_bro must be a ViewGroup for the scale cast to succeed.
        return new ViewHolder(
                ScaleHelper.getInstance().scale((ViewGroup)
                        LayoutInflater.from(activity).inflate(R.layout.collage_good_detail_bro,
                        parent, false)
                )
        );
    }

    @Override
    public int getItemCount() {
        // Always a single item, so position is never used when binding.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 9, so this item's holders are pooled under that type.
        return 9;
    }



    /**
     * Holds the five header and marquee views, filled by ButterKnife from the item view in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {



        @BindView(R.id.collage_bro_iv)
        ImageView imageView;
        @BindView(R.id.collage_bro_tv)
        TextView numner;
        @BindView(R.id.collage_bro_bg)
        LinearLayout bg;
        @BindView(R.id.collage_bro_upone)
        UPMarqueeView upone;
        @BindView(R.id.collage_bro_upmarquueview)
        UPMarqueeView upmarquueview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
