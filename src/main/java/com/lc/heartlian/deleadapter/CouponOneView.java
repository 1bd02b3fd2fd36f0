/*
 * Shows one coupon as a single-row section of a vlayout DelegateAdapter list, with a linear layout
 * helper and a fixed view type of 1. onCreateViewHolder inflates and scales one layout that holds
 * two alternative panels, and onBindViewHolder picks one panel from the coupon's state. State 0
 * shows a claim panel with price, claimed percentage and a claim button; any other state shows a
 * use panel with a threshold-and-discount line, up to three images and a button that opens
 * SearchResultActivity. A successful claim sets state to 1 on the shared CouponBoxItem and
 * rebinds, so the row moves from the first panel to the second. The theme color from
 * BaseApplication.settings colors texts, tags, the arc and buttons, with defaults when it is
 * empty.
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
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.a_customview.grogress.ArcProgress;
import com.lc.heartlian.activity.BaseActivity;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.conn.ReceiveCouponPost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.recycler.item.CouponBoxItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;

/**
 *更多优惠券模板一
 */
public class CouponOneView extends DelegateAdapter.Adapter<CouponOneView.ViewHolder> {
    /**
     * The coupon shown by the only row. The claim callback writes its state, so it is read again
     * on each bind.
     */
    private CouponBoxItem data;
    /**
     * Used to inflate the layout, load images, check login, show toasts and start activities.
     */
    private Activity activity;
    private LayoutHelper layoutHelper;

    public CouponOneView(Activity activity, CouponBoxItem data) {
        this.activity = activity;
        // Stacks the single row linearly within the parent list.
        layoutHelper = new LinearLayoutHelper();
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public int getItemViewType(int position) {
        // Constant, because the adapter has one row: every position gets the same type.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever data holds.
        return 1;
    }

    @Override
    public CouponOneView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is built on whatever view ScaleHelper.scale returns for the inflated root.
        // The cast needs the layout's root to be a ViewGroup.
        return new CouponOneView.ViewHolder(ScaleHelper.getInstance()
                .scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_get_couopn, parent, false))
        );
    }

    @Override
    public void onBindViewHolder(CouponOneView.ViewHolder holder, final int position) {
        // "#.00" always prints two decimals but drops a zero integer part. For example, "12.5"
        // becomes 12.50 and "0.5" becomes .50.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        // Only state 0 uses the claim panel. Every other value, including the 1 set after a claim,
        // falls to the use panel.
        if (data.couponItem.state == 0) {
            holder.item1.setVisibility(View.VISIBLE);
            holder.item3.setVisibility(View.GONE);
            ImageLoader.getInstance().load(activity, data.couponItem.file, holder.pic, R.mipmap.coupon_icon);
            // Next, child 0 of money gets actual_price with a ¥ prefix. Double.parseDouble throws
            // on a null or non-numeric value, which aborts the whole bind.
            holder.title.setText(data.couponItem.title);
            ((TextView) holder.money.getChildAt(0)).setText("¥" + decimalFormat.format(Double.parseDouble(data.couponItem.actual_price)));
            ColorViewUtils.setTextThemeColor(((TextView) holder.money.getChildAt(0)));
            ((TextView) holder.money.getChildAt(1)).setBackgroundColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? (holder.money.getChildAt(1).getResources().getColor(R.color.main_color)) : (Color.parseColor(BaseApplication.settings.getThemeColor())));
            ((TextView) holder.money.getChildAt(1)).getBackground().mutate().setAlpha(30);
            ((TextView) holder.money.getChildAt(1)).setText("满" + data.couponItem.price + "使用");
            // Child 1 is the threshold tag, and its price is shown as received, without
            // formatting. Its background takes the theme color, or main_color, and mutate() comes
            // before setAlpha(30) of 255 so the faint tint changes only this view's own drawable.
            ColorViewUtils.setTextThemeColor(((TextView) holder.money.getChildAt(1)));
            ColorViewUtils.setTextThemeColor(holder.yq);
            ColorViewUtils.setTextThemeColor(holder.probg);
            // The arc's finished and unfinished strokes both take the theme color, or main_color
            // when no theme color is set.
            holder.arcProgress.setFinishedStrokeColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? activity.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
            holder.arcProgress.setUnfinishedStrokeColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? activity.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
            // This is the share already taken in whole percent, truncated by integer division, as
            // exchange_num is the stock still left. For example, total 200 with 50 left gives
            // 150*100/200 = 75. total_num must be non-zero.
            holder.probg.setText((data.couponItem.total_num - data.couponItem.exchange_num) * 100 / data.couponItem.total_num + "%");
            // The same percentage as the label above, so the arc and the text agree.
            holder.arcProgress.setProgress((data.couponItem.total_num - data.couponItem.exchange_num) * 100 / data.couponItem.total_num);
            ColorViewUtils.setGradientThemeColor(holder.getnow);
            // A new listener is set on every bind. It reads data when it is clicked, not when it
            // is bound.
            holder.getnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is built and sent only when checkLogin returns true.
                    if (BaseActivity.checkLogin(activity)) {
                        final String token = SharedPrefsUtils.INSTANCE.getToken(activity);
                        ReceiveCouponPost post = new ReceiveCouponPost(new HttpCallback<Info>() {
                            @Override
                            public void onSuccess(String toast, int type, Info entity) throws Exception {
                                // The server message is shown for every response that reaches
                                // onSuccess, whether or not code is 0.
                                ToastUtilsKt.showShortToast(activity, entity.message);
                                // Only code 0 counts as a successful claim. Only then is the event
                                // posted and the row switched.
                                if (entity.code == 0) {
                                    ResponseEvent event = new ResponseEvent();
                                    // Subscribers receive code 1, with the current token from
                                    // settings as the message.
                                    event.message = BaseApplication.settings.getToken();
                                    event.code = 1;
                                    EventBus.getDefault().post(event);
                                    // Once state is no longer 0, notifyDataSetChanged rebinds the
                                    // row and it shows the use panel.
                                    data.couponItem.state = 1;
                                    notifyDataSetChanged();
                                }
                            }
                        });
                        // The token and ids are all set on the request before execute sends it.
                        post.refreshToken(token);
                        post.coupon_id = data.couponItem.coupon_id;
                        // For type "0", classify_id is sent as store_id; for any other type, it is
                        // sent as goods_classify_id. The unused field gets an empty string, and a
                        // null type throws a NullPointerException here.
                        if (data.couponItem.type.equals("0")) {
                            post.store_id = data.couponItem.classify_id;
                            post.goods_classify_id = "";
                        } else {
                            post.store_id = "";
                            post.goods_classify_id = data.couponItem.classify_id;
                        }
                        post.execute();


                    }

                }
            });
        } else {
            // The use panel, for any non-zero state.
            holder.item1.setVisibility(View.GONE);
            holder.item3.setVisibility(View.VISIBLE);

            ((TextView) holder.money3.getChildAt(0)).setText("满" + decimalFormat.format(Double.parseDouble(data.couponItem.price)) + "减" + decimalFormat.format(Double.parseDouble(data.couponItem.actual_price)));
            ((TextView) holder.money3.getChildAt(1)).setText(data.couponItem.title);
            // The discount line above formats both amounts with "#.00": price "100" and
            // actual_price "20" give 满100.00减20.00, and both must parse as numbers. Only that
            // child takes the theme color; child 1 holds the title.
            ColorViewUtils.setTextThemeColor(((TextView) holder.money3.getChildAt(0)));

            // Each image slot loads on its own. A list shorter than three, or a null list, throws
            // inside that slot's try, and the exception is ignored, so this bind leaves that
            // ImageView unchanged.
            try {
                ImageLoader.getInstance().load(activity,data.couponItem.list.get(0),holder.pic1);
            } catch (Exception e) {
            }
            try {
                ImageLoader.getInstance().load(activity,data.couponItem.list.get(1),holder.pic2);
            } catch (Exception e) {
            }
            try {
                ImageLoader.getInstance().load(activity,data.couponItem.list.get(2),holder.pic3);
            } catch (Exception e) {
            }

            // The background is reset to the resource drawable first. The cast below needs this
            // resource to be a GradientDrawable.
            holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
            if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                // mutate() gives this button its own drawable state, so setting the color does not
                // change other views loaded from the same resource.
                GradientDrawable gradientDrawable = (GradientDrawable) holder.use.getBackground().mutate();
                // Theme RGB at alpha 160 of 255, a partly transparent fill.
                gradientDrawable.setColor(Color.argb(160, BaseApplication.settings.getThemeRed(), BaseApplication.settings.getThemeGreen(), BaseApplication.settings.getThemeBlue()));
            } else {
                holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
            }

            // For either value of type, the click opens SearchResultActivity with status 0, the
            // coupon's classify_id as goods_classify_id and an empty goods_name.
            holder.use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.couponItem.type.equals("0")) {
                        activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", data.couponItem.classify_id).putExtra("goods_name", ""));
                    } else {
                        activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", data.couponItem.classify_id).putExtra("goods_name", ""));
                    }
                }
            });
        }

    }

    /**
     * Holds both panels of one inflated layout; each bind shows one panel and sets the other to
     * GONE. money and money3 keep their parts as children 0 and 1, and the bind code casts those
     * by index, so the layout's child order must match.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.get_coupon_item1_bg)
        RelativeLayout item1;//模板一
        @BindView(R.id.get_coupon_item1_pic)
        ImageView pic;
        @BindView(R.id.get_coupon_item1_acp)
        ArcProgress arcProgress;
        @BindView(R.id.get_coupon_item1_title)
        TextView title;
        @BindView(R.id.get_coupon_item1_money)
        LinearLayout money;
        @BindView(R.id.get_coupon_item1_getnow)
        TextView getnow;
        @BindView(R.id.get_coupon_item1_probg)
        TextView probg;
        @BindView(R.id.get_coupon_item1_yq)
        TextView yq;

        @BindView(R.id.get_coupon_item3_bg)
        RelativeLayout item3;//模板三
        @BindView(R.id.get_coupon_item3_pic1)
        ImageView pic1;
        @BindView(R.id.get_coupon_item3_pic2)
        ImageView pic2;
        @BindView(R.id.get_coupon_item3_pic3)
        ImageView pic3;
        @BindView(R.id.get_coupon_item3_tv)
        LinearLayout money3;
        @BindView(R.id.get_coupon_item3_use)
        TextView use;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, failing if an id is missing from the
            // layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
