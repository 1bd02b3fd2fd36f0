/*
 * Shows one bargain (price-cut) activity and lets the user act on it. init binds the views, reads
 * the activity id from the intent and starts cutDetailsGet. Its callback stores the response in
 * info and then picks which buttons, labels and background to show from status, state and the
 * prices. It then fills in the price texts, the progress bar and the friend list. A help-cut
 * request sent from the green area shows the cut dialog and fetches the details again. The buy
 * button fills buyNowPost from info, and its callback adds a goods row to the returned order list
 * and opens SingleOrderActivity, so info must have loaded before buying.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.ConfirmOrderBuyNowPost;
import com.lc.heartlian.conn.CutDetailsGet;
import com.lc.heartlian.conn.MyCutHelpPost;
import com.lc.heartlian.deleadapter.CutDetailsFriendsListAdapter;
import com.lc.heartlian.dialog.CollageSuccessShareDialog;
import com.lc.heartlian.dialog.CutMoneyDialog;
import com.lc.heartlian.dialog.RedPocketGzDialog;
import com.lc.heartlian.entity.MyCutHelpModle;
import com.lc.heartlian.recycler.item.CartGoodsItem;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.GoodsSpecItem;
import com.lc.heartlian.recycler.item.OrderResponse;
import com.lc.heartlian.recycler.item.OrderSummaryItem;
import com.lc.heartlian.recycler.item.OrderTotalItem;
import com.lc.heartlian.utils.AppConstants;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.CircleImageView;
import com.lc.heartlian.view.CutDetailTimerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.service.CountDownService;
import com.fenrilio.helper.util.NumberFormatHelper;
import com.fenrilio.helper.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * Screen state lives in the bound views and the fields below. info and productsId are written only
 * by the details callback and read by the buy flow.
 */
public class CutDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cut_details_gz)
    TextView mCutDetailsGz;//规则
    @BindView(R.id.cut_details_avatar)
    CircleImageView mCutDetailsAvatar;//头像
    @BindView(R.id.cut_details_tznickname)
    TextView mCutDetailsTznickname;//昵称
    @BindView(R.id.cut_details_pic)
    RoundedImageView mCutDetailsPic;//图片
    @BindView(R.id.cut_details_cutview)
    CutDetailTimerView mCutDetailsCutview;//时间
    @BindView(R.id.cut_details_title)
    TextView mCutDetailsTitle;//名字
    @BindView(R.id.cut_details_djprice)
    TextView mCutDetailsDjprice;//底价
    @BindView(R.id.cut_details_xjprice)
    TextView mCutDetailsXjprice;//现价
    @BindView(R.id.cut_details_yjprice)
    TextView mCutDetailsYjprice;//原价
    @BindView(R.id.cut_details_ren)
    TextView mCutDetailsRen;//成功了多少人
    @BindView(R.id.cut_details_pb)
    ZzHorizontalProgressBar mCutDetailsPb;//进度条
    @BindView(R.id.cut_details_ykmoney)
    TextView mCutDetailsYkmoney;//已经砍了多少
    @BindView(R.id.cut_details_hcmoney)
    TextView mCutDetailsHcmoney;//离底价还差多少钱
    @BindView(R.id.cut_details_kjb)
    TextView mCutDetailsKjb;
    @BindView(R.id.cut_details_yjgray2)
    TextView mCutDetailsYjgray2;//原价
    @BindView(R.id.cut_details_djgray2)
    TextView mCutDetailsDjgray2;//底价
    @BindView(R.id.cut_details_kjbiv)
    ImageView mCutDetailsKjbIv;
    @BindView(R.id.cut_details_rec)
    RecyclerView recyclerView;
    @BindView(R.id.cut_details_pay)
    TextView mCutDetailsPay;//买了它
    @BindView(R.id.cut_details_fxhy)
    TextView mCutDetailsFxhy;//分享一下
    @BindView(R.id.cut_details_haspay)
    TextView haspay;//已支付
    @BindView(R.id.cut_details_greenbg)
    RelativeLayout greenbg;
    @BindView(R.id.ll_cut_money_msg)
    LinearLayout ll_cut_money_msg;
    @BindView(R.id.rl_cut_success_msg)
    RelativeLayout rl_cut_success_msg;
    @BindView(R.id.tv_cut_fail_message)
    TextView tv_cut_fail_message;
    @BindView(R.id.cut_details_rl)
    RelativeLayout bg;
    @BindView(R.id.cut_details_cuttime)
    LinearLayout cuttime;

    /**
     * Created on the first rules tap and reused for every later tap.
     */
    public RedPocketGzDialog redPocketRulesDialog;
    /**
     * Built on the first share tap and then reused, so its link and member count stay those of the
     * response that was current at that tap, even after a refresh.
     */
    public CollageSuccessShareDialog shareDialog;

    /**
     * Both are created in init; the adapter is cleared and refilled on every successful details
     * response.
     */
    public VirtualLayoutManager layoutManager;
    public DelegateAdapter delegateAdapter2;
    private String goodsAttr;
    /**
     * Last successful details response; null until the first one arrives, and dereferenced by the
     * buy click and the order callback.
     */
    public CutDetailsGet.Info info;

    /**
     * Help-cut request; its cut_activity_id, goods_id and goods_attr are set by the state "3"
     * click listener just before execute.
     */
    private MyCutHelpPost cutHelpPost = new MyCutHelpPost(new HttpCallback<MyCutHelpModle>() {
        @Override
        public void onSuccess(String toast, int type, MyCutHelpModle myCutHelpModle) throws Exception {
            // The server message is shown whether or not the cut succeeded; only code 0 goes on to
            // the dialog and refresh.
            ToastUtil.show(myCutHelpModle.message);
            if (myCutHelpModle.code == 0) {
                // Builds a friend-list entry for the current user so CutMoneyDialog can show the
                // random amount just cut, taken from random_price.
                CutDetailsGet.Info.CutMember cutMember = new CutDetailsGet.Info.CutMember();
                cutMember.help_id = cutHelpPost.cut_activity_id;
                cutMember.nickname = BaseApplication.settings.getNickname();
                cutMember.avatar = BaseApplication.settings.getAvatar();
                cutMember.cut_price = myCutHelpModle.random_price;
                new CutMoneyDialog(context, cutMember).show();
                // Fetches the details again so prices, progress and the friend list include the
                // new cut; the clear in the details callback keeps adapters from stacking.
                cutDetailsGet.execute(false);
            }
        }
    });


    /**
     * Details request; its cut_activity_id comes from the intent extra "order_id" set in init, and
     * is reused for the share link and the countdown key.
     */
    private CutDetailsGet cutDetailsGet = new CutDetailsGet(new HttpCallback<CutDetailsGet.Info>() {

        @Override
        public void onSuccess(String toast, int type, CutDetailsGet.Info info) throws Exception {
            // A non-zero code only toasts the message and leaves the screen as the previous
            // response left it.
            if (info.code == 0) {
                CutDetailsActivity.this.info = info;
                // Kept for the buy-now callback, which copies it onto the delivery item and passes
                // it to SingleOrderActivity.
                productsId = info.products_id;
                goodsAttr = info.goods_attr;

                // Removes the previous friend-list adapter, since this callback runs again after
                // every help cut.
                delegateAdapter2.clear();

                // Status "2" hides buy, share and the timer, and turns the haspay label into a
                // link that closes this screen.
                if (info.status.equals("2")) {
                    mCutDetailsPay.setVisibility(View.GONE);
                    mCutDetailsFxhy.setVisibility(View.GONE);
                    ColorViewUtils.setTextThemeColor(haspay);
                    haspay.setVisibility(View.VISIBLE);
                    greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                    cuttime.setVisibility(View.GONE);
                    haspay.setText("去逛逛其他砍价");
                    haspay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CutDetailsActivity.this.finish();
                        }
                    });
                } else if (info.status.equals("1")) {
                    // Exact float comparison of the parsed strings, e.g. present "50" and floor
                    // "50" give 0 and take this branch; a non-numeric price throws
                    // NumberFormatException inside the callback.
                    if (Float.valueOf(info.present_price) - Float.valueOf(info.cut_price) == 0) {//现价=底价
                        // A positive floor with state "1" keeps only the buy button and timer; any
                        // other state, or a floor of zero or less, shows the finished background
                        // with a close link.
                        if (Float.valueOf(info.cut_price) > 0) {
                            if (info.state.equals("1")) {
                                mCutDetailsPay.setVisibility(View.VISIBLE);//买了它
                                mCutDetailsFxhy.setVisibility(View.GONE); //分享
                                haspay.setVisibility(View.GONE);//已支付
                                cuttime.setVisibility(View.VISIBLE);//时间
                            } else {
                                greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                                haspay.setVisibility(View.VISIBLE);//已支付
                                mCutDetailsFxhy.setVisibility(View.GONE); //分享
                                cuttime.setVisibility(View.GONE);//时间
                                mCutDetailsPay.setVisibility(View.GONE);//买了它
                                haspay.setText("去逛逛其他砍价");
                                haspay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CutDetailsActivity.this.finish();
                                    }
                                });
                            }
                        } else {
                            greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                            haspay.setVisibility(View.VISIBLE);//已支付
                            mCutDetailsFxhy.setVisibility(View.GONE); //分享
                            cuttime.setVisibility(View.GONE);//时间
                            mCutDetailsPay.setVisibility(View.GONE);//买了它
                            haspay.setText("去逛逛其他砍价");
                            haspay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CutDetailsActivity.this.finish();
                                }
                            });
                        }
                    } else {//现价>底价
                        ColorViewUtils.setTextThemeColor(mCutDetailsPay);
                        // State "1": buy and share are both shown over the normal bargain
                        // background, with the timer visible.
                        if (info.state.equals("1")) {
                            mCutDetailsPay.setVisibility(View.VISIBLE);//买了它
                            ColorViewUtils.setTextThemeColor(mCutDetailsFxhy);
                            mCutDetailsFxhy.setVisibility(View.VISIBLE); //分享
                            mCutDetailsFxhy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog receives the share link built from the activity
                                    // id, member id and goods id, plus the image, goods name,
                                    // friend count and floor price.
                                    if (shareDialog == null) {
                                        shareDialog = new CollageSuccessShareDialog(CutDetailsActivity.this,
                                                "https://app.bargain-shop.example/BargainDetail?id=" + cutDetailsGet.cut_activity_id + "&type=2&member_id="
                                                        + BaseApplication.settings.getMemberId() + "&goods_id=" + info.goods_id, info.file, "我发现一件好货，帮我把价格砍掉吧", info.goods_name, "2", "" + info.cutMembers.size(), info.cut_price);
                                    }
                                    shareDialog.show();
                                }
                            });
                            haspay.setVisibility(View.GONE);//已支付
                            greenbg.setBackgroundResource(R.mipmap.kj_bg);
                            cuttime.setVisibility(View.VISIBLE);//时间
                        } else if (info.state.equals("2")) {
                            greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                            haspay.setVisibility(View.VISIBLE);//已支付
                            mCutDetailsFxhy.setVisibility(View.GONE); //分享
                            cuttime.setVisibility(View.GONE);//时间
                            mCutDetailsPay.setVisibility(View.GONE);//买了它
                            haspay.setText("我也要参加砍价活动");
                            greenbg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, CutPriceActivity.class)
                                            .putExtra("status", true);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        } else if (info.state.equals("3")) {
                            greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                            haspay.setVisibility(View.VISIBLE);//已支付
                            mCutDetailsFxhy.setVisibility(View.GONE); //分享
                            cuttime.setVisibility(View.GONE);//时间
                            mCutDetailsPay.setVisibility(View.GONE);//买了它
                            haspay.setText("帮朋友砍一刀");
                            greenbg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtil.show("帮朋友砍一刀");
                                    cutHelpPost.cut_activity_id = info.cut_activity_id;
                                    cutHelpPost.goods_id = info.goods_id;
                                    cutHelpPost.goods_attr = info.goods_attr;
                                    cutHelpPost.execute(true);
                                }
                            });
                        }

                        //倒计时结束后关闭页面
                        CountDownService.bind(new CountDownService.OnServiceListener() {
                            @Override
                            public void onService(CountDownService service) {
                                service.startCountDown(AppConstants.CUT_TIMER_PREFIX + cutDetailsGet.cut_activity_id, info.expiration_time, new CountDownService.OnCountDownListener() {
                                    @Override
                                    public void onCountDown(boolean isInValidTime) throws Exception {
                                        // When the countdown reports it is outside the valid time,
                                        // the screen closes if the captured response's status is
                                        // "1".
                                        if (!isInValidTime) {
                                            if (info.status.equals("1"))
                                                CutDetailsActivity.this.finish();
                                        }
                                    }
                                });
                                mCutDetailsCutview.setTimerTag(AppConstants.CUT_TIMER_PREFIX + cutDetailsGet.cut_activity_id);
                            }
                        });
                    }
                } else if (info.status.equals("3")) {
                    mCutDetailsPay.setVisibility(View.GONE);//买了它
                    mCutDetailsFxhy.setVisibility(View.GONE); //分享
                    haspay.setVisibility(View.VISIBLE);//已支付
                    greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                    cuttime.setVisibility(View.GONE);//时间
                    // State "1" offers to bargain again; any other state offers to join. Both open
                    // CutPriceActivity with status true and finish this screen.
                    if (info.state.equals("1")) {
                        greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                        haspay.setVisibility(View.VISIBLE);//已支付
                        mCutDetailsFxhy.setVisibility(View.GONE); //分享
                        cuttime.setVisibility(View.GONE);//时间
                        mCutDetailsPay.setVisibility(View.GONE);//买了它
                        haspay.setText("重砍一单");
                        greenbg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, CutPriceActivity.class)
                                        .putExtra("status", true);
                                startActivity(intent);
                                finish();
                            }
                        });
                    } else {
                        greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                        haspay.setVisibility(View.VISIBLE);//已支付
                        mCutDetailsFxhy.setVisibility(View.GONE); //分享
                        cuttime.setVisibility(View.GONE);//时间
                        mCutDetailsPay.setVisibility(View.GONE);//买了它
                        haspay.setText("我也要参加砍价活动");
                        greenbg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, CutPriceActivity.class)
                                        .putExtra("status", true);
                                startActivity(intent);
                                finish();
                            }
                        });
                    }

                }
                // The fields from here on are filled for every status, after the branch above has
                // set up the buttons.
                mCutDetailsTznickname.setText(info.nickname);
                ImageLoader.getInstance().load(CutDetailsActivity.this, info.avatar, mCutDetailsAvatar);
                ImageLoader.getInstance().load(CutDetailsActivity.this, info.file, mCutDetailsPic);
                mCutDetailsTitle.setText(info.goods_name);
                mCutDetailsDjprice.setText("底价" + info.cut_price + "元");
                // Tints the floor-price background with the theme colour at alpha 40 of 255. The
                // cast assumes shape_fd inflates to a GradientDrawable; without a theme colour the
                // plain shape is set again.
                mCutDetailsDjprice.setBackgroundResource(R.drawable.shape_fd);
                if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                    GradientDrawable gradientDrawable = (GradientDrawable) mCutDetailsDjprice.getBackground();
                    gradientDrawable.setColor(Color.argb(40, BaseApplication.settings.getThemeRed(), BaseApplication.settings.getThemeGreen(), BaseApplication.settings.getThemeBlue()));
                } else {
                    mCutDetailsDjprice.setBackgroundResource(R.drawable.shape_fd);
                }
                mCutDetailsYjprice.setText("\u00A5" + info.original_price);
                SpannableUtils.setStrikeThrough(mCutDetailsYjprice);
                mCutDetailsXjprice.setText("\u00A5" + info.present_price);
                mCutDetailsRen.setText(info.cut_success_num + "人砍价成功");
                // Amount already cut is original minus present, e.g. 100 - 70 = 30.
                mCutDetailsYkmoney.setText(NumberFormatHelper.getInstance().format(Float.valueOf(Float.valueOf(info.original_price) - Float.valueOf(info.present_price))));
                // Amount still above the floor is present minus floor, e.g. 70 - 50 = 20.
                mCutDetailsHcmoney.setText(NumberFormatHelper.getInstance().format(Float.valueOf(Float.valueOf(info.present_price) - Float.valueOf(info.cut_price))));
                // The denominator reduces to original minus floor, so progress = floor((original -
                // present) / (original - floor) * 100); e.g. (100 - 70) / (100 - 50) gives 60.
                // When all three prices are equal, 0/0 gives NaN, which the int cast turns into 0.
                mCutDetailsPb.setProgress((int) Math.floor((Float.valueOf(info.original_price) - Float.valueOf(info.present_price)) / (Float.valueOf(info.original_price) - Float.valueOf(info.present_price) + Float.valueOf(info.present_price) - Float.valueOf(info.cut_price)) * 100));
                mCutDetailsYjgray2.setText("原价" + info.original_price);
                SpannableUtils.setStrikeThrough(mCutDetailsYjgray2);
                mCutDetailsDjgray2.setText("底价" + info.cut_price);


                // The friend-list adapter also receives the intent's "status" flag, which defaults
                // to false.
                delegateAdapter2.addAdapter(new CutDetailsFriendsListAdapter(context, info.cutMembers, getIntent().getBooleanExtra("status", false)));

                // The adapter is set again on each response after being refilled.
                recyclerView.setAdapter(delegateAdapter2);
            } else {
                ToastUtil.show(info.message);
            }
        }
    });
    /**
     * Empty until the first successful details response.
     */
    private String productsId = "";
    /**
     * Buy-now order request; the pay click fills its fields, and this callback uses the same
     * fields to open the order screen.
     */
    public ConfirmOrderBuyNowPost buyNowPost = new ConfirmOrderBuyNowPost(new HttpCallback<OrderResponse>() {
        @Override
        public void onSuccess(String s, int i, Object o, OrderResponse result) throws Exception {
            if (result.code == 0) {

                // Expects at least three entries, with the delivery item at index 2; a shorter
                // list throws IndexOutOfBoundsException. If index 2 is another type, the list is
                // passed on unchanged.
                if (result.list.get(2).getClass().equals(DeliveryOrderItem.class)) {
                    DeliveryOrderItem deliveryItem = (DeliveryOrderItem) result.list.get(2);
                    CartGoodsItem item = new CartGoodsItem(deliveryItem);

                    deliveryItem.products_id = productsId;
                    //插入一个购物车
                    item.isCar = false;
                    // Order type "3" matches buyNowPost.order_type and goes with the bargain
                    // activity id; the group activity id is cleared.
                    deliveryItem.order_type = "3";
                    deliveryItem.cut_activity_id = info.cut_activity_id;//砍价传活动id
                    deliveryItem.group_activity_id = "";

                    item.goods_id = info.goods_id;
                    item.title = info.goods_name;
                    item.thumb_img = info.file;
                    item.attr = info.attr;
                    item.goods_attr = info.goods_attr;
                    item.number = 1;
                    // The bargain goods line is priced at the present price as one unit, whatever
                    // the request's number was.
                    item.price = Float.valueOf(info.present_price);

                    // Inserted right after the delivery item. The summary and total are then
                    // looked up from the end of the list, so the insert does not shift them out of
                    // the last two positions.
                    result.list.add(3, item);
                    //更新合计金额与数量
                    if (result.list.get(result.list.size() - 2).getClass().equals(OrderSummaryItem.class)) {
                        OrderSummaryItem summaryItem = (OrderSummaryItem) result.list.get(result.list.size() - 2);
                        // Totals come from the single inserted item, e.g. 1 × 70.0 = 70.0, and
                        // overwrite whatever the server put there.
                        summaryItem.total = item.number * item.price;
                        summaryItem.count = item.number;
                    }

                    if (result.list.get(result.list.size() - 1).getClass().equals(OrderTotalItem.class)) {
                        OrderTotalItem totalItem = (OrderTotalItem) result.list.get(result.list.size() - 1);
                        totalItem.total = item.number * item.price;
                        totalItem.id_set = item.goods_id;
                        totalItem.order_type = deliveryItem.order_type;
                    }


                }
                // Opens the order screen with the edited list and the request's goods id, price,
                // number, store id and order type, plus "0" and productsId; this screen then posts
                // GoodsSpecItem and finishes.
                SingleOrderActivity.startWithOrderParams(CutDetailsActivity.this, result, buyNowPost.goods_id, buyNowPost.price, buyNowPost.number, buyNowPost.store_id, buyNowPost.order_type, "0", productsId);
                EventBus.getDefault().post(new GoodsSpecItem());
                finish();
            }
        }
    });


    /**
     * Handles the rules link and the buy button.
     */
    @OnClick({R.id.cut_details_gz, R.id.cut_details_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cut_details_gz://规则
                if (redPocketRulesDialog == null) {
                    // Built with the rules title string and an article page address the first
                    // time, then reused.
                    redPocketRulesDialog = new RedPocketGzDialog(this, getResources().getString(R.string.kjgz), "https://app.bargain-shop.example/v2.0/html/article_view?article_id=21");
                }
                redPocketRulesDialog.show();

                break;
            case R.id.cut_details_pay://买了它
                // The buy request is sent only from the login callback, which supplies the token.
                LoginActivity.checkLoginOrRun(this, new LoginActivity.LoginCallback() {
                    @Override
                    public void onTokenReady(String token) {
                        // Reads info, so a tap before the first successful details response throws
                        // NullPointerException.
                        buyNowPost.refreshToken(token);
                        buyNowPost.store_id = info.store_id;
                        buyNowPost.number = "1";
                        buyNowPost.products_id = info.products_id;
                        buyNowPost.goods_id = info.goods_id;
                        buyNowPost.price = info.present_price;
                        buyNowPost.order_type="3";
                        buyNowPost.execute(CutDetailsActivity.this);
                    }
                }, 200);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_details);
        init();
    }


    /**
     * Fills buyNowPost the same way as the buy click, but takes the token from SharedPrefsUtils
     * and does not send it; it returns without changes when checkLogin fails.
     */
    private void prepareBuyNow(CutDetailsGet.Info info) {
        if (!BaseActivity.checkLogin(this)) {
            return;
        }
        buyNowPost.refreshToken(SharedPrefsUtils.INSTANCE.getToken(this));
        buyNowPost.store_id = info.store_id;
        buyNowPost.number = "1";
        buyNowPost.goods_id = info.goods_id;
        buyNowPost.price = info.present_price;
        buyNowPost.products_id= info.products_id;
        buyNowPost.order_type="3";
    }


    /**
     * The order matters: views must be bound before use, the layout manager attached before the
     * callback sets the adapter, and the activity id set before the request is sent.
     */
    public void init() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.kjxq));

        // A placeholder background; the first successful response replaces it with shape_fd.
        mCutDetailsDjprice.setBackgroundColor(Color.parseColor("#ffecec"));
        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter2 = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        // An intent without "order_id" leaves the id null, and the request is still sent.
        cutDetailsGet.cut_activity_id = getIntent().getStringExtra("order_id");
        cutDetailsGet.execute(context, true);
    }


    /**
     * After the default back handling, posts the same GoodsSpecItem event that the buy flow posts
     * before finishing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new GoodsSpecItem());
    }
}
