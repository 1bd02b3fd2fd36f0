/*
 * Shows a single group-buy card for one GroupActivityItem inside a vlayout DelegateAdapter,
 * choosing one of three states by its status string: "2", "1", or any other value.
 * onBindViewHolder switches sections of one inflated layout on or off, loads member avatars,
 * starts a countdown in state "1", and fills the product, price and savings rows that all three
 * states share. Buttons open CollageActivity or the goods page, post events on EventBus, or open a
 * purchase dialog. That dialog is built once from a GoodDetailsPost response and kept in buyDialog
 * for reuse.
 */
package com.lc.heartlian.recycler.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.CollageActivity;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.conn.GoodDetailsPost;
import com.lc.heartlian.dialog.CollageCollageBuyDialog;
import com.lc.heartlian.entity.GroupEvent;
import com.lc.heartlian.eventbus.UrlEvent;
import com.lc.heartlian.recycler.item.GoodDetailItem;
import com.lc.heartlian.recycler.item.GoodsDetailItem;
import com.lc.heartlian.recycler.item.GroupActivityItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.AppConstants;
import com.lc.heartlian.view.CollageDetailView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.service.CountDownService;
import com.fenrilio.helper.util.NumberFormatHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Always reports one item, so each instance binds exactly one card for the collage passed to the
 * constructor.
 */
public class CollingView extends DelegateAdapter.Adapter<CollingView.ViewHolder> {


    private Activity activity;
    /**
     * Null until the first successful goods request. After that, join taps show this same dialog
     * instead of sending a new request.
     */
    public CollageCollageBuyDialog buyDialog;
    /**
     * The group whose card is drawn. Every bind and every click handler reads it, and nothing here
     * reassigns it after construction.
     */
    private GroupActivityItem collage;
    private LayoutHelper layoutHelper;

    /**
     * The activity is the context for inflation, image loading, intents and the dialog. A new
     * LinearLayoutHelper is created per adapter and returned from onCreateLayoutHelper.
     */
    public CollingView(Activity activity, GroupActivityItem collage) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.collage = collage;
    }


    /**
     * Field initializers run before the constructor body, but the callback reads activity only
     * when a response arrives, by which time the constructor has set it.
     */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new HttpCallback<GoodsDetailItem>() {
        @Override
        public void onSuccess(String toast, int type, Object data, GoodsDetailItem goodsDetailItem) throws Exception {
            // data is the second argument given to execute. The only call here passes collage, so
            // the cast holds.
            GroupActivityItem item = (GroupActivityItem) data;
            // Taps made while a request is pending each send another request, because buyDialog is
            // still null. This guard lets only the first response build a dialog.
            if (buyDialog != null) {
                return;
            }
            buyDialog = new CollageCollageBuyDialog(activity);
            GoodDetailItem shippingInfo = goodsDetailItem.shippingInfo;
            // The shipping item is changed in place before addData, so the dialog receives the
            // group activity id together with it.
            shippingInfo.comeType = "1";
            shippingInfo.group_activity_id = item.group_activity_id;
            buyDialog.addData(shippingInfo, goodsDetailItem.attributes, goodsDetailItem.coupon);
            buyDialog.show();
        }

    });


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CollingView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without a parent, so the root's XML layout params are not applied. The root is
        // cast to ViewGroup for ScaleHelper, so item_collage_ing must have a ViewGroup root.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) View.inflate(activity, R.layout.item_collage_ing, null)));
    }

    /**
     * position is ignored because there is only one item. status must be non-null, since equals is
     * called on it. Every branch sets the visibility of all five section containers, so a recycled
     * holder shows only the current state's sections.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ColorViewUtils.setTextThemeColor(holder.mycollage);
        if (collage.status.equals("2")) {
            holder.titleBg.setVisibility(View.GONE);
            holder.successtitle.setVisibility(View.VISIBLE);
            holder.state.setImageResource(R.mipmap.my_collage_success);
            ColorViewUtils.applyThemeColorFilter(holder.state);
            holder.ingbg3.setVisibility(View.GONE);
            holder.fail_bg.setVisibility(View.GONE);
            holder.detaiilsuccess_bg.setVisibility(View.VISIBLE);
            // In state "2" the first slot shows collage.avatar rather than a member list entry.
            // Slots two and three come from groupMemberList positions 1 and 2.
            ImageLoader.getInstance().load(activity, collage.avatar, holder.iamgeSuccess1, R.mipmap.my_default_big);
            ColorViewUtils.applyThemeColorFilter(holder.succ);
            ColorViewUtils.setGradientThemeColor(holder.wyctSuccess);
            // Opens CollageActivity with status false and posts UrlEvent("0") at once. The
            // mycollage handler below passes true and posts UrlEvent("1") after a delay.
            holder.wyctSuccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, CollageActivity.class).putExtra("status", false));
                    EventBus.getDefault().post(new UrlEvent("0"));
                }
            });
            holder.mycollage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, CollageActivity.class).putExtra("status", true));
                    // new Handler() binds to the looper of the clicking thread, the main thread,
                    // so the post runs there 500 ms after startActivity returns. EventBus delivers
                    // a non-sticky event only to subscribers registered at the moment of posting.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            EventBus.getDefault().post(new UrlEvent("1"));
                        }
                    }, 500);
                }
            });
            // Visibility is set before get(1). With fewer than two members the slot stays visible
            // with its previous image, while the caught IndexOutOfBoundsException skips the load.
            try {
                holder.iamgeSuccess2.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(activity, collage.groupMemberList.get(1).memberAvatar, holder.iamgeSuccess2, R.mipmap.my_default_big);
                Log.e("load: ", collage.groupMemberList.get(1).memberAvatar);
            } catch (Exception e) {
            }
            try {
                // The third slot shows only for groups of three or more. With group_num 2 it is
                // hidden, but the load is still attempted and, on a two-entry list, throws and is
                // swallowed.
                holder.iamgeSuccess3.setVisibility(collage.group_num > 2 ? View.VISIBLE : View.GONE);
                ImageLoader.getInstance().load(activity, collage.groupMemberList.get(2).memberAvatar, holder.iamgeSuccess3, R.mipmap.my_default_big);
                Log.e("load: ", collage.groupMemberList.get(2).memberAvatar);
            } catch (Exception e) {
            }
            try {
                // The more indicator appears only above three: group_num 4 shows it, 3 hides it.
                if (collage.group_num > 3) {
                    holder.riv_collage_more_success.setVisibility(View.VISIBLE);
                }else {
                    holder.riv_collage_more_success.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }

        } else {
            // Both remaining states hide the success panel. Each sub-branch then decides ingbg3
            // and fail_bg.
            holder.detaiilsuccess_bg.setVisibility(View.GONE);
            holder.fail_bg.setVisibility(View.GONE);
            if (collage.status.equals("1")) {
                holder.state.setImageResource(R.mipmap.my_collage_ing);
                ColorViewUtils.applyThemeColorFilter(holder.state);
                holder.ingbg3.setVisibility(View.VISIBLE);
                // Missing members are group_num minus the current list size: group_num 3 with one
                // member puts 2 in the label.
                holder.sytime.setText("还差" + (collage.group_num - collage.groupMemberList.size()) + "人拼购成功,剩余时间");
                // The countdown starts only once the service is connected. The same key,
                // TIMER_PREFIX plus group_activity_attach_id, goes to startCountDown and onto
                // collageDetailView as its timer tag, so both refer to one timer. continue_time
                // gives its length.
                CountDownService.bind(new CountDownService.OnServiceListener() {
                    @Override
                    public void onService(final CountDownService service) {
                        service.startCountDown(AppConstants.TIMER_PREFIX + collage.group_activity_attach_id, collage.continue_time, new CountDownService.OnCountDownListener() {
                            @Override
                            public void onCountDown(boolean isEnd) throws Exception {
                                // A GroupEvent is posted on every callback with isEnd false, and
                                // none when the countdown ends.
                                if (!isEnd) {
                                    EventBus.getDefault().post(new GroupEvent());
                                }
                            }
                        });
                        holder.collageDetailView.setTimerTag(AppConstants.TIMER_PREFIX + collage.group_activity_attach_id);
                    }
                });
                ImageLoader.getInstance().load(activity, collage.avatar, holder.iamge1, R.mipmap.my_default_big);
                try {
                    holder.iamge2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().load(activity, collage.groupMemberList.get(1).memberAvatar, holder.iamge2, R.mipmap.my_default_big);
                } catch (Exception e) {
                }
                try {
                    holder.iamge3.setVisibility(collage.group_num > 2 ? View.VISIBLE : View.GONE);
                    ImageLoader.getInstance().load(activity, collage.groupMemberList.get(2).memberAvatar, holder.iamge3, R.mipmap.my_default_big);
                } catch (Exception e) {
                }
                try {
                    if (collage.group_num > 3) {
                        holder.riv_collage_more.setVisibility(View.VISIBLE);
                    }else {
                        holder.riv_collage_more.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                ColorViewUtils.setGradientThemeColor(holder.wyct);
                // state "0" gives the join button, which leads to the purchase dialog. Any other
                // value gives the invite button, which posts the collage object itself as the
                // event.
                if (!collage.state.equals("0")) {
                    holder.wyct.setText("邀请好友参团");
                    holder.wyct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventBus.getDefault().post(collage);
                        }
                    });
                } else {
                    holder.wyct.setText("我要参团");
                    holder.wyct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The first tap requests goods details for collage.goods_id, and the
                            // dialog is built in the callback. Later taps reuse the stored dialog.
                            if (buyDialog == null) {
                                goodDetailsPost.goods_id = collage.goods_id;
                                goodDetailsPost.execute(activity, collage);
                            } else {
                                buyDialog.show();
                            }
                        }
                    });
                }
            } else {
                // Any status other than "1" or "2" lands here, including an unknown value.
                holder.ingbg3.setVisibility(View.GONE);
                holder.state.setImageResource(R.mipmap.my_collage_fail);
                holder.fail_bg.setVisibility(View.VISIBLE);
                holder.zkyt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoodDeatilsActivity.start(activity, collage.goods_id);
                    }
                });
                ColorViewUtils.setGradientThemeColor(holder.zkyt);
                holder.qtpt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.startActivity(new Intent(activity, CollageActivity.class));
                        EventBus.getDefault().post(new UrlEvent("0"));

                    }
                });
                ColorViewUtils.setTextThemeColor(holder.qtpt);
                ColorViewUtils.setTextViewStrokeColor(holder.qtpt, 1);

            }

            // Shared by state "1" and the catch-all state. get(0) sits outside any try, so
            // groupMemberList must hold at least one entry or the bind throws. The first member's
            // name is paired with collage.avatar.
            holder.successtitle.setVisibility(View.GONE);
            holder.titleBg.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(activity, collage.avatar, holder.avater, R.mipmap.my_default_big);
            holder.name.setText(collage.groupMemberList.get(0).memberName);
            holder.renshu.setText("发起了" + collage.group_num + "人团");
            ImageLoader.getInstance().load(activity, collage.avatar, holder.iamgeFail1, R.mipmap.my_default_big);
            try {
                holder.iamgeFail2.setVisibility(View.VISIBLE);
                // This load takes no placeholder, unlike the load calls around it.
                ImageLoader.getInstance().load(activity, collage.groupMemberList.get(1).memberAvatar, holder.iamgeFail2);
            } catch (Exception e) {
            }
            try {
                holder.iamgeFail3.setVisibility(collage.group_num > 2 ? View.VISIBLE : View.GONE);
                ImageLoader.getInstance().load(activity, collage.groupMemberList.get(2).memberAvatar, holder.iamgeFail3, R.mipmap.my_default_big);
            } catch (Exception e) {
            }
            try {
                if (collage.group_num > 3) {
                    holder.iv_more_fail.setVisibility(View.VISIBLE);
                }else {
                    holder.iv_more_fail.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }
        // Everything from here runs for all three states.
        ColorViewUtils.setGradientThemeColor(holder.tz);
        ColorViewUtils.setGradientThemeColor(holder.successtz);
        ImageLoader.getInstance().load(activity, collage.thumb_img, holder.goodimage);
        holder.gooddes.setText(collage.title);
        // The group price gets a "¥" prefix and is passed with 0.6f to SpannableUtils; the next
        // line then applies the theme colour.
        holder.ptjPrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + collage.group_price, 0.6f));
        ColorViewUtils.setTextThemeColor(holder.ptjPrice);
        // The regular price is shown beside it and struck through.
        holder.yJPrice.setText("¥" + collage.shop_price);
        SpannableUtils.setStrikeThrough(holder.yJPrice);
        holder.ren.setText(collage.group_num + "人团");
        // The background is reset from shape_fd before tinting, and the cast requires that
        // drawable to be a GradientDrawable. Alpha 40 of 255 is about 16% opacity over the theme's
        // red, green and blue. With no theme colour set, the plain drawable is applied again.
        holder.ren.setBackgroundResource(R.drawable.shape_fd);
        if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
            ((GradientDrawable) holder.ren.getBackground()).setColor(Color.argb(40, BaseApplication.settings.getThemeRed(), BaseApplication.settings.getThemeGreen(), BaseApplication.settings.getThemeBlue()));
        } else {
            holder.ren.setBackgroundResource(R.drawable.shape_fd);
        }
        ColorViewUtils.setTextThemeColor(holder.ren);
        try {
            // Prices are strings. A null or non-numeric value throws, and the catch then leaves
            // the savings label as it was. For example, shop_price "99.00" and group_price "79.00"
            // give saving = 20.0 before formatting.
            float saving = Float.valueOf(collage.shop_price) - Float.valueOf(collage.group_price);
            // The label's text colour and tinted background follow the same pattern as the ren
            // label above.
            holder.ptls.setText("拼团立省" + NumberFormatHelper.getInstance().format(saving));
            ColorViewUtils.setTextThemeColor(holder.ptls);
            holder.ptls.setBackgroundResource(R.drawable.shape_fd);
            if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                ((GradientDrawable) holder.ptls.getBackground()).setColor(Color.argb(40, BaseApplication.settings.getThemeRed(), BaseApplication.settings.getThemeGreen(), BaseApplication.settings.getThemeBlue()));
            } else {
                holder.ptls.setBackgroundResource(R.drawable.shape_fd);
            }
        } catch (Exception e) {
        }
    }

    /**
     * One card per adapter. DelegateAdapter places it using the helper from onCreateLayoutHelper.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * A single constant type, so every holder comes from onCreateViewHolder with the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Inner, non-static class holding the views of item_collage_ing. Its fields are
     * package-private so the generated binding in this package can assign them. The id on each
     * annotation must match the id that binding looks up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage_detaile_goodimage)
        ImageView goodimage;
        @BindView(R.id.collage_detailing_iamge1)
        ImageView iamge1;
        @BindView(R.id.collage_detailing_iamge2)
        ImageView iamge2;
        @BindView(R.id.collage_detailing_iamge3)
        ImageView iamge3;
        @BindView(R.id.collage_my_title)
        TextView mycollage;
        @BindView(R.id.mycollage_success_iamge1)
        ImageView iamgeSuccess1;
        @BindView(R.id.mycollage_success_iamge2)
        ImageView iamgeSuccess2;
        @BindView(R.id.mycollage_success_iamge3)
        ImageView iamgeSuccess3;
        @BindView(R.id.mycollage_fail_iamge1)
        ImageView iamgeFail1;
        @BindView(R.id.mycollage_fail_iamge2)
        ImageView iamgeFail2;
        @BindView(R.id.mycollage_fail_iamge3)
        ImageView iamgeFail3;
        @BindView(R.id.collage_my_iv)
        ImageView succ;
        @BindView(R.id.collage_detaile_name)
        TextView name;
        @BindView(R.id.collage_detaile_ren)
        TextView renshu;
        @BindView(R.id.collage_detaile_gooddes)
        TextView gooddes;
        @BindView(R.id.collage_detaile_price)
        TextView ptjPrice;
        @BindView(R.id.collage_detaile_bigprice)
        TextView yJPrice;
        @BindView(R.id.collage_detaile_time)
        CollageDetailView collageDetailView;
        @BindView(R.id.collage_detaile_ren2)
        TextView ren;
        @BindView(R.id.collage_detaile_sq)
        TextView ptls;
        @BindView(R.id.collage_detaile_ing3)
        LinearLayout ingbg3;
        @BindView(R.id.collage_detaiilsuccess_bg)
        LinearLayout detaiilsuccess_bg;
        @BindView(R.id.colllage_fail_bg)
        LinearLayout fail_bg;
        @BindView(R.id.collage_detaile_state)
        ImageView state;
        @BindView(R.id.collage_detaile_sytime)
        TextView sytime;
        @BindView(R.id.mycollage_success_wyct)
        TextView wyctSuccess;
        @BindView(R.id.collage_detailing_wyct)
        TextView wyct;
        @BindView(R.id.mycollage_fail_zkyt)
        TextView zkyt;
        @BindView(R.id.mycollage_fail_qtpt)
        TextView qtpt;
        @BindView(R.id.collage_detaile_tz)
        TextView tz;
        @BindView(R.id.mycollage_success_tz)
        TextView successtz;
        @BindView(R.id.collage_detaile_avater)
        ImageView avater;
        @BindView(R.id.collage_detaile_title)
        LinearLayout titleBg;
        @BindView(R.id.collage_detaile_successtitle)
        RelativeLayout successtitle;
        @BindView(R.id.riv_collage_more)
        RoundedImageView riv_collage_more;//ing

        @BindView(R.id.iv_more_fail)
        RoundedImageView iv_more_fail;//fail

        @BindView(R.id.riv_collage_more_success)
        RoundedImageView riv_collage_more_success;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binds every annotated field before the holder is returned, so onBindViewHolder can
            // use them without null checks. A missing view throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
