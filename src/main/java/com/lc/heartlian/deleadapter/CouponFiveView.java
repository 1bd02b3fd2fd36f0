/*
 * Adapter for a single coupon-exchange row inside a vlayout DelegateAdapter. It shows the picture,
 * title, price, minimum spend and point cost from one CouponHolderItem, tinted with the theme
 * colour. When a logged-in user taps the exchange button, it sends exchangeNowPost for the coupon.
 * A reply with code 0 builds an InteExchangeDialog and shows it, and later taps reuse that dialog
 * without a new request. Confirming in the dialog sends ExchangeCouponPost, and a code 0 reply
 * posts a Refresh event.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.lc.heartlian.activity.IntegralActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.conn.CouponExchangeNowPost;
import com.lc.heartlian.conn.ExchangeCouponPost;
import com.lc.heartlian.dialog.InteExchangeDialog;
import com.lc.heartlian.entity.Refresh;
import com.lc.heartlian.recycler.item.CouponHolderItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import com.lc.heartlian.a_network.other.ApiUrls;

/**
 * 兑换优惠券
 */
public class CouponFiveView extends DelegateAdapter.Adapter<CouponFiveView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private CouponHolderItem item;
    /**
     * This stays null until the first exchange-now reply with code 0, and from then on each tap
     * reshows this dialog with its stored details.
     */
    private InteExchangeDialog exchangeDialog;

    public CouponFiveView(Activity activity, CouponHolderItem item) {
        this.activity = activity;
        // A single LinearLayoutHelper, returned unchanged by onCreateLayoutHelper, lays out the
        // one row as a linear block.
        layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent and then passed through ScaleHelper
        // before ButterKnife binds its views.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_change_couopn, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // ApiUrls.route turns the file path into the load address, and the coupon icon is shown
        // while loading and on error.
        com.bumptech.glide.Glide.with(activity).load(ApiUrls.route(item.couponItem.file)).error(R.mipmap.coupon_icon).placeholder(R.mipmap.coupon_icon).into(holder.pic);
        holder.title.setText(item.couponItem.title);
        // The pattern #.00 always prints two decimals, so an actual_price of "12.5" shows as
        // ¥12.50. A non-numeric price makes parseDouble throw.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        ((TextView) holder.money.getChildAt(0)).setText("¥" + decimalFormat.format(Double.parseDouble(item.couponItem.actual_price)));
        ((TextView) holder.money.getChildAt(1)).setText("满" + item.couponItem.price + "使用");
        ((TextView) holder.money.getChildAt(1)).setBackgroundColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? holder.money.getChildAt(1).getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
        ((TextView) holder.money.getChildAt(1)).getBackground().mutate().setAlpha(30);
        ((TextView) holder.integral.getChildAt(1)).setText(item.couponItem.integral);
        // The minimum-spend label gets the theme colour as its background, or main_color when no
        // theme is set. The drawable is mutated so that its alpha of 30 out of 255 affects only
        // this view. The price, the label, the point cost and xhjf then take the theme text
        // colour.
        ColorViewUtils.setTextThemeColor((TextView) holder.money.getChildAt(0));
        ColorViewUtils.setTextThemeColor((TextView) holder.money.getChildAt(1));
        ColorViewUtils.setTextThemeColor((TextView) holder.integral.getChildAt(1));
        ColorViewUtils.setTextThemeColor(holder.xhjf);

        holder.changenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only users who pass checkLogin reach the request or the dialog below.
                if (BaseActivity.checkLogin(activity)){
                    if (exchangeDialog == null) {
                        String token = SharedPrefsUtils.INSTANCE.getToken(activity);
                        // The single exchangeNowPost field serves every tap, so the coupon id and
                        // token are set on it just before each execute.
                        exchangeNowPost.coupon_id = item.couponItem.coupon_id;
                        exchangeNowPost.refreshToken(token);
                        exchangeNowPost.execute(activity, true, token);
                    } else {
                        // This shows again the dialog that was built from the earlier reply, along
                        // with the details fetched at that time.
                        exchangeDialog.show();
                    }
                }
            }
        });
        ColorViewUtils.setTextThemeColor(holder.xhjf);
        // The exchange button gets a gradient background in the theme colour.
        ColorViewUtils.setGradientThemeColor(holder.changenow);
    }

    @Override
    public int getItemCount() {
        // This adapter always renders exactly one row for its item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This row uses the fixed view type 5, while CouponFourView returns 4.
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.change_coupon_item1_pic)
        ImageView pic;

        @BindView(R.id.change_coupon_item1_title)
        TextView title;

        @BindView(R.id.change_coupon_item1_bg)
        LinearLayout money;

        @BindView(R.id.change_coupon_item1_changenow)
        TextView changenow;

        @BindView(R.id.change_coupon_item1_xhjf)
        TextView xhjf;

        @BindView(R.id.change_coupon_item1_ll)
        LinearLayout integral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The request is created along with the adapter and shared by all taps. Its callback turns a
     * code 0 reply into the exchange dialog, and any other code does nothing here.
     */
    public CouponExchangeNowPost exchangeNowPost = new CouponExchangeNowPost(new HttpCallback<CouponExchangeNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object extra, CouponExchangeNowPost.Info info) throws Exception {
            if (info.code == 0) {
                // info.details fills the dialog. The overrides below handle its buttons, and the
                // three image clicks do nothing.
                exchangeDialog = new InteExchangeDialog(activity, info.details) {
                    @Override
                    public void onExchangeClick() {
                        ExchangeCouponPost post = new ExchangeCouponPost(new HttpCallback<com.lc.heartlian.entity.Info>(){
                            @Override
                            public void onSuccess(String toast, int type, com.lc.heartlian.entity.Info info) throws Exception {
                                // The server message is toasted for every reply, and only a code 0
                                // reply also posts Refresh(1) on the default EventBus for
                                // subscribers.
                                ToastUtilsKt.showShortToast(activity, info.message);
                                if (info.code == 0) {
                                    EventBus.getDefault().post(new Refresh(1));
                                }
                            }
                        });
                        post.coupon_id = info.details.coupon_id;
                        // Type "0" sends classify as store_id, and any other type sends it as
                        // goods_classify_id, leaving the other id empty. For example, type "1"
                        // with classify "8" gives goods_classify_id "8".
                        if (info.details.type.equals("0")) {
                            post.store_id = info.details.classify;
                            post.goods_classify_id = "";
                        } else {
                            post.store_id = "";
                            post.goods_classify_id = info.details.classify;
                        }
                        post.execute();
                    }

                    @Override
                    public void onPointsClick() {
                        // This opens IntegralActivity from the dialog's own context.
                        getContext().startActivity(new Intent(getContext(), IntegralActivity.class));
                    }

                    @Override
                    public void onViewAllClick() {
                        // This opens NewShopActivity with classify passed under the
                        // integral_order_id extra.
                        activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", info.details.classify));
                    }

                    @Override
                    public void onFirstImageClick() {

                    }

                    @Override
                    public void onSecondImageClick() {

                    }

                    @Override
                    public void onThirdImageClick() {

                    }
                };
                exchangeDialog.show();
            }
        }
    });
}
