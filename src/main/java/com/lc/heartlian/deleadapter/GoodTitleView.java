/*
 * Binds the title-and-price header of a goods detail page as a single row of a vlayout
 * DelegateAdapter. Each bind reads one GoodDetailItem and shows exactly one section. Group-buy
 * wins over bargain, bargain over time-limited, and the plain product block comes last. The
 * bargain and limit sections start a countdown through CountDownService and tie the CutRushView to
 * it by tag. The share buttons post GoodsTypeEvent(6) on EventBus, and the price-alert button
 * first requires login, then opens PriceReductionActivity.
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
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.activity.PriceReductionActivity;
import com.lc.heartlian.eventbus.GoodsTypeEvent;
import com.lc.heartlian.recycler.item.GoodDetailItem;
import com.lc.heartlian.utils.AppConstants;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.CutRushView;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

public class GoodTitleView extends DelegateAdapter.Adapter<GoodTitleView.ViewHolder> {

    /**
     * Used to inflate the row, read string resources and start the price-reduction screen.
     */
    private Activity activity;

    private LayoutHelper layoutHelper;

    /**
     * Fixed at construction. The position passed to onBindViewHolder is ignored, and every bind
     * renders this one item.
     */
    private GoodDetailItem goodItem;

    public GoodTitleView(Activity activity, GoodDetailItem item) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        goodItem = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Only the exact string "1" shows this block. Any other value hides it, but its text is
        // still set below.
        viewHolder.fx.setVisibility(goodItem.is_distribution.equals("1") ? View.VISIBLE : View.GONE);

        // Child 0 of fx is cast to TextView. For example, a distribution_accumulative_price of
        // "99" gives "下单满99元即可代言"; otherwise the gmsp string resource is shown.
        if (goodItem.distribution_accumulative.equals("1")) {
            ((TextView)viewHolder.fx.getChildAt(0)).setText("下单满" + goodItem.distribution_accumulative_price + "元即可代言");
        }else{
            ((TextView)viewHolder.fx.getChildAt(0)).setText(activity.getResources().getString(R.string.gmsp));
        }


        // All four sections are hidden first so a rebound holder never shows two at once. The
        // branch below then turns exactly one back on.
        viewHolder.normal.setVisibility(View.GONE);
        viewHolder.collage.setVisibility(View.GONE);
        viewHolder.cutDetails.setVisibility(View.GONE);
        viewHolder.limit.setVisibility(View.GONE);

        if (goodItem.is_group) {
            viewHolder.collage.setVisibility(View.VISIBLE);
            ColorViewUtils.setBackgroundThemeColor(viewHolder.collagemoneybg);
            // The price is prefixed with ¥ before styling. For example, group_price "12.50"
            // becomes "¥12.50" and is passed with factor .6f.
            viewHolder.collagePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodItem.group_price, .6f));
            viewHolder.collageYjPrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodItem.shop_price, 1f));
            SpannableUtils.setStrikeThrough(viewHolder.collageYjPrice);
            viewHolder.collageTitle.setText(goodItem.title);
            // For example, group_num 3 renders as "3人拼".
            viewHolder.collageNumber.setText((goodItem).group_num + "人拼");
            // When a theme colour is set, the badge background is cast to GradientDrawable and
            // mutated, so recolouring it does not change other views sharing the same drawable
            // state.
            if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                ((GradientDrawable) viewHolder.collageNumber.getBackground().mutate()).setColor(Color.rgb(BaseApplication.settings.getThemeRed(), BaseApplication.settings.getThemeGreen(), BaseApplication.settings.getThemeBlue()));
            } else {
                viewHolder.collageNumber.setBackgroundResource(R.drawable.shape_e7_solid_white_corners3_right);
            }
        } else if (goodItem.is_bargain) {
            viewHolder.cutDetails.setVisibility(View.VISIBLE);
            // This targets views by child index, so reordering cut_good_details in the layout
            // changes which view gets the theme colour.
            ColorViewUtils.setBackgroundThemeColor(((ViewGroup)viewHolder.cutDetails.getChildAt(0)).getChildAt(0));
            // Child 1 is shown for bargains. The limit branch reuses this section and hides the
            // same child.
            viewHolder.cutDetails.getChildAt(1).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                ((GradientDrawable) viewHolder.kjbg.getBackground().mutate()).setColor(Color.argb(40, BaseApplication.settings.getThemeRed(), BaseApplication.settings.getThemeGreen(), BaseApplication.settings.getThemeBlue()));
            } else {
                viewHolder.kjbg.setBackgroundResource(R.drawable.shape_ff0);
            }
            ColorViewUtils.setTextThemeColor(viewHolder.cutJljs);

            viewHolder.cutTitle.setText(goodItem.title);
            viewHolder.cutCutMoney.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodItem.cut_price, .6f));
            viewHolder.cutYjMoney.setText("¥" + goodItem.shop_price);
            SpannableUtils.setStrikeThrough(viewHolder.cutYjMoney);
            viewHolder.cutSuccessPeople.setText(goodItem.cut_success_num + "人砍成功");

            // CountDownService.bind delivers the service through a callback, so the countdown and
            // the timer tag are both set inside it.
            CountDownService.bind(new CountDownService.OnServiceListener() {
                @Override
                public void onService(CountDownService countDownService) {
                    // The timer key is the bargain prefix plus good_id. For good_id "15" that is
                    // CUT_TIMER_TAG_PREFIX + "15", and continue_time is the duration.
                    countDownService.startCountDown(AppConstants.CUT_TIMER_TAG_PREFIX + goodItem.good_id, goodItem.continue_time, new CountDownService.OnCountDownListener() {
                        @Override
                        public void onCountDown(boolean endFlag) throws Exception {
                            // When the listener reports endFlag false, the whole goodItem is
                            // posted on EventBus, unless continue_time equals -1000.
                            if (!endFlag) {
                                if (goodItem.continue_time == -1000) {
                                    return;
                                } else {
                                    EventBus.getDefault().post(goodItem);
                                }
                            }
                        }
                    });
                    // The view uses the same key as the countdown above, which links it to that
                    // timer.
                    viewHolder.mCutTvCut.setTimerTag(AppConstants.CUT_TIMER_TAG_PREFIX + goodItem.good_id);
                }
            });

        } else if (goodItem.is_limit) {
            // The time-limited offer reuses the bargain price block, plus the limit header.
            viewHolder.cutDetails.setVisibility(View.VISIBLE);
            ColorViewUtils.setBackgroundThemeColor(((ViewGroup)viewHolder.cutDetails.getChildAt(0)).getChildAt(0));
            ColorViewUtils.setBackgroundThemeColor(((ViewGroup)viewHolder.cutDetails.getChildAt(0)).getChildAt(0));
            if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                ((GradientDrawable) viewHolder.kjbg.getBackground().mutate()).setColor(Color.argb(40, BaseApplication.settings.getThemeRed(), BaseApplication.settings.getThemeGreen(), BaseApplication.settings.getThemeBlue()));
            } else {
                viewHolder.kjbg.setBackgroundResource(R.drawable.shape_ff0);
            }
            viewHolder.cutDetails.getChildAt(1).setVisibility(View.GONE);
            viewHolder.limit.setVisibility(View.VISIBLE);
            viewHolder.limitTitle.setText(goodItem.title);
            // The sales and location text is built here, then hidden on the next line.
            viewHolder.saleLimit.setText("销量: " + goodItem.sale + "    " + goodItem.province + goodItem.city);
            viewHolder.saleLimit.setVisibility(View.GONE);
            ColorViewUtils.setTextThemeColor(viewHolder.cutJljs);
            // The shown price comes from time_limit_price instead of cut_price.
            viewHolder.cutCutMoney.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodItem.time_limit_price, .6f));
            viewHolder.cutYjMoney.setText("¥" + goodItem.shop_price);
            SpannableUtils.setStrikeThrough(viewHolder.cutYjMoney);
            // For example, a limit_sales_volume of 8 renders as "已抢8件".
            viewHolder.cutSuccessPeople.setText("已抢" + goodItem.limit_sales_volume + "件");
            CountDownService.bind(new CountDownService.OnServiceListener() {
                @Override
                public void onService(CountDownService countDownService) {
                    // A separate prefix keeps a limit timer from sharing a key with a bargain
                    // timer for the same good_id.
                    countDownService.startCountDown(AppConstants.LIMIT_TIMER_TAG_PREFIX + goodItem.good_id, goodItem.continue_time, new CountDownService.OnCountDownListener() {
                        @Override
                        public void onCountDown(boolean endFlag) throws Exception {
                            if (!endFlag) {
                                if (goodItem.continue_time == -1000) {
                                    return;
                                } else {
                                    EventBus.getDefault().post(goodItem);
                                }
                            }
                        }
                    });
                    viewHolder.mCutTvCut.setTimerTag(AppConstants.LIMIT_TIMER_TAG_PREFIX + goodItem.good_id);
                }
            });

        } else {
            // This is the fallback when none of the group, bargain or limit flags is set.
            viewHolder.normal.setVisibility(View.VISIBLE);
            viewHolder.normalprice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodItem.shop_price, .8f));
            ColorViewUtils.setTextThemeColor(viewHolder.normalprice);
            // The market price is shown as given, with no ¥ prefix, and struck through.
            viewHolder.marketprice.setText(goodItem.market_price);
            SpannableUtils.setStrikeThrough(viewHolder.marketprice);
            viewHolder.name.setText(goodItem.title);
            viewHolder.sale.setText("销量 : " + goodItem.sale);
            viewHolder.address.setText(goodItem.province + goodItem.city);
            // The sale and address row is hidden, though its texts are filled above.
            viewHolder.ll_sale_address.setVisibility(View.GONE);
        }

        // The listener is attached on every bind whatever section is shown. The target screen
        // opens only after LoginActivity.checkLoginOrRun supplies a token.
        viewHolder.jjtz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.checkLoginOrRun(activity, new LoginActivity.LoginCallback() {
                    @Override
                    public void onTokenReady(String token) {
                        // The price extra passes through Float.parseFloat. For example, "12.50"
                        // becomes "12.5", and a non-numeric shop_price throws
                        // NumberFormatException.
                        activity.startActivity(new Intent(activity, PriceReductionActivity.class).putExtra("goods_id", goodItem.good_id).putExtra("store_id", goodItem.store_id).putExtra("price", "" + Float.parseFloat(goodItem.shop_price)));
                    }
                }, 200);
            }
        });

        // All four share buttons post the same GoodsTypeEvent(6), so one subscriber handles
        // sharing for every section.
        viewHolder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GoodsTypeEvent(6));
            }
        });

        viewHolder.collageshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GoodsTypeEvent(6));
            }
        });

        viewHolder.cutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GoodsTypeEvent(6));
            }
        });

        viewHolder.limitshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GoodsTypeEvent(6));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds it.
        // The root must be a ViewGroup for the cast and for ScaleHelper's scale call.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_normal_item, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // The header is always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type for the single row. GoodTypeListAdapter uses 4.
        return 1;
    }

    /**
     * An inner class, so each holder also keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.normal_good_detail)
        LinearLayout normal;
        @BindView(R.id.collage_good_details)
        LinearLayout collage;
        @BindView(R.id.collage_rl_moneyTgj)
        TextView collagePrice;
        @BindView(R.id.collage_rl_moneybg)
        RelativeLayout collagemoneybg;
        @BindView(R.id.collage_rl_moneyYj)
        TextView collageYjPrice;
        @BindView(R.id.good_collage_title)
        TextView collageTitle;
        @BindView(R.id.collage_rl_rt)
        TextView collageNumber;
        @BindView(R.id.normal_good_title_normalprice)
        TextView normalprice;
        @BindView(R.id.normal_good_title_bigprice)
        TextView marketprice;
        @BindView(R.id.normal_good_title_name)
        TextView name;
        @BindView(R.id.normal_good_title_sale)
        TextView sale;
        @BindView(R.id.normal_good_title_address)
        TextView address;
        @BindView(R.id.normal_good_title_jjtz)
        LinearLayout jjtz;
        @BindView(R.id.normal_good_title_share)
        LinearLayout share;
        @BindView(R.id.cut_good_details)
        LinearLayout cutDetails;
        @BindView(R.id.cut_tv_jlhs_kj)
        RelativeLayout kjbg;
        @BindView(R.id.good_cut_title)
        TextView cutTitle;
        @BindView(R.id.cut_good_share)
        LinearLayout cutShare;
        @BindView(R.id.cut_rl_moneyTgj)
        TextView cutCutMoney;
        @BindView(R.id.cut_rl_moneyYj)
        TextView cutYjMoney;
        @BindView(R.id.cut_tv_jlhs)
        TextView cutJljs;
        @BindView(R.id.cut_rl_ren)
        TextView cutSuccessPeople;
        @BindView(R.id.cut_tv_cut)
        CutRushView mCutTvCut;
        @BindView(R.id.limit_good_details)
        RelativeLayout limit;
        @BindView(R.id.limit_good_title)
        TextView limitTitle;
        @BindView(R.id.limit_good_sale)
        TextView saleLimit;
        @BindView(R.id.normal_good_title_fx)
        RelativeLayout fx;
        @BindView(R.id.normal_good_title_limitshare)
        LinearLayout limitshare;
        @BindView(R.id.collage_good_share)
        LinearLayout collageshare;
        @BindView(R.id.ll_sale_address)
        LinearLayout ll_sale_address;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through GoodTitleView$ViewHolder_ViewBinding. It must run
            // before onBindViewHolder touches any field.
            ButterKnife.bind(this, itemView);
        }
    }
}
