/*
 * Supplies one linear-layout row in a vlayout DelegateAdapter that shows a single coupon from the
 * CouponTileItem passed in: image, title, price with its spending threshold, theme-coloured text
 * and a countdown. ButterKnife finds the holder's views in the ViewHolder constructor, and
 * onBindViewHolder fills them from item.couponItem on every bind. Binding also connects to
 * CountDownService, starts a countdown keyed by the coupon id and posts Refresh(0) on the EventBus
 * when a countdown reports finished.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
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
import com.lc.heartlian.entity.Refresh;
import com.lc.heartlian.recycler.item.CouponTileItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.CountDownRushView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;

public class CouponTwoView extends DelegateAdapter.Adapter<CouponTwoView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The one coupon this adapter shows; getItemCount is fixed at 1, so position is never used to
     * index data.
     */
    private CouponTileItem item;

    public CouponTwoView(Activity activity, CouponTileItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CouponTwoView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView adds the row itself, then ScaleHelper
        // scales the inflated tree before the holder binds its fields.
        return new CouponTwoView.ViewHolder(
                ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_get_couopn2, parent, false))
        );
    }

    @Override
    public void onBindViewHolder(final CouponTwoView.ViewHolder holder, int position) {
        ImageLoader.getInstance().load(activity, item.couponItem.file, holder.pic , R.mipmap.coupon_icon);
        holder.title.setText(item.couponItem.title);
        // "#.00" always prints two decimals: "5" gives "5.00" and "12.5" gives "12.50", but "0.5"
        // gives ".50" because no integer digit is forced. Double.parseDouble throws on a null or
        // non-numeric actual_price. The casts assume that money's first child is the amount
        // TextView and its second the threshold TextView. The threshold background falls back to
        // R.color.main_color when no theme colour is set. mutate() gives this view its own
        // drawable, so setAlpha(30) out of 255 does not fade other views sharing that drawable.
        DecimalFormat df = new DecimalFormat("#.00");
        ((TextView)holder.money.getChildAt(0)).setText("¥" + df.format(Double.parseDouble(item.couponItem.actual_price)));
        ((TextView)holder.money.getChildAt(1)).setText("满" + item.couponItem.price + "使用");
        ((TextView)holder.money.getChildAt(1)).setBackgroundColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? holder.money.getChildAt(1).getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
        ((TextView)holder.money.getChildAt(1)).getBackground().mutate().setAlpha(30);

        // Text colours are applied after the background above, so the threshold text is
        // theme-coloured over its translucent theme-coloured background.
        ColorViewUtils.setTextThemeColor(((TextView)holder.money.getChildAt(0)));
        ColorViewUtils.setTextThemeColor(((TextView)holder.money.getChildAt(1)));
        ColorViewUtils.setTextThemeColor(holder.tvhs);
        ColorViewUtils.setGradientThemeColor(holder.tx);

        // CountDownService.bind is called again on every bind. The callback uses item from this
        // adapter, and the holder captured at this bind.
        CountDownService.bind(new CountDownService.OnServiceListener() {
            @Override
            public void onService(CountDownService countDownService) {
                // The same key, "couponget" plus coupon_id (e.g. coupon_id 42 gives
                // "couponget42"), is passed both to startCountDown and to the view's setTimerTag,
                // tying the view's tag to the started countdown.
                countDownService.startCountDown("couponget" + item.couponItem.coupon_id, item.couponItem.distance_start_time);
                holder.countDownRushView.setTimerTag("couponget" + item.couponItem.coupon_id);
                // The listener is registered under the fixed key "-1", not the coupon key. On a
                // finished report it posts Refresh(0) for EventBus subscribers of Refresh.
                countDownService.setListener("-1", new CountDownService.OnCountDownListener() {
                    @Override
                    public void onCountDown(boolean finished) throws Exception {
                        if(finished) {
                            EventBus.getDefault().post(new Refresh(0));
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, since the adapter wraps a single item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the constant 2 whatever the position.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These ids must exist in R.layout.classfy_get_couopn2. money must be a LinearLayout whose
         * first two children are TextViews, because onBindViewHolder casts them.
         */
        @BindView(R.id.get_coupon_item2_pic)
        ImageView pic;
        @BindView(R.id.get_coupon_item2_title)
        TextView title;
        @BindView(R.id.get_coupon_item2_money)
        LinearLayout money;
        @BindView(R.id.get_coupon_item2_tx)
        TextView tx;
        @BindView(R.id.get_coupon_item2_tvhs)
        TextView tvhs;
        @BindView(R.id.get_coupon_item2_txrs)
        TextView number;
        @BindView(R.id.get_coupon_item2_time)
        CountDownRushView countDownRushView;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields before onBindViewHolder can read them.
            ButterKnife.bind(this, view);
        }
    }
}
