/*
 * Shows an exchange offer at the bottom of the screen: the price, the minimum spend, a title, the
 * point cost and the user's point balance, plus up to three images. Subclasses supply the six
 * abstract callbacks. onClick maps each tapped view to one of them and then dismisses the dialog,
 * so every tap closes it after its callback runs.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.CouponExchangeNowPost;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.glide.ImageLoader;

public abstract class InteExchangeDialog extends BaseDialog implements View.OnClickListener{


    /**
     * These fields stay null until ButterKnife.bind in the constructor fills them from the layout.
     */
    @BindView(R.id.change_good_dia_delete)
    RelativeLayout changeGoodDiaDelete;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_use_limit)
    TextView tvUseLimit;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.iv0)
    ImageView iv0;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Hooks for subclasses. onClick calls each one just before the dialog closes.
     */
    abstract public void onFirstImageClick();
    abstract public void onSecondImageClick();
    abstract public void onThirdImageClick();
    abstract public void onPointsClick();
    abstract public void onViewAllClick();
    abstract public void onExchangeClick();

    public InteExchangeDialog(Context context, CouponExchangeNowPost.Info.ExchangeDetails exchangeDetails) {
        super(context);
        // The content view must be set before binding, because the lookups search the window's
        // view tree for these ids.
        setContentView(R.layout.dialog_coupon_exchange_bg);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // An empty image list hides the image row rl. Each load below then fails on get and the
        // failure is ignored.
        if (exchangeDetails.list.size()==0){
            rl.setVisibility(View.GONE);
        }
        // Texts are built by concatenation. For example, actual_price 9.9, price 50 and integral
        // 200 show as ¥9.9, 满50可用 and 花200积分兑换.
        tvMoney.setText("¥"+exchangeDetails.actual_price);
        tvUseLimit.setText("满"+exchangeDetails.price+"可用");
        tvText.setText(exchangeDetails.title);
        tvExchange.setText("花"+exchangeDetails.integral+"积分兑换");
        tv.setText("你的账号还有"+exchangeDetails.member_integral+"个积分,去领积分"+" >");

        ColorViewUtils.setGradientThemeColor(tvExchange);
        // Each image load has its own try block, so a list with one or two entries still fills the
        // first images and leaves the rest unset instead of ending the constructor early.
        try {
            ImageLoader.getInstance().load(context,exchangeDetails.list.get(0),iv0);
        }catch (Exception e){

        }
         try {
            ImageLoader.getInstance().load(context,exchangeDetails.list.get(1),iv1);
        }catch (Exception e){

        }
        try {
            ImageLoader.getInstance().load(context,exchangeDetails.list.get(2),iv2);
        }catch (Exception e){

        }

        // The dialog itself listens on all seven views, including the close button, which has no
        // case in onClick.
        changeGoodDiaDelete.setOnClickListener(this);
        iv0.setOnClickListener(this);
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvExchange.setOnClickListener(this);
        tv.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Ids not listed, such as the close button, run no callback and only reach the dismiss
        // below.
        switch (v.getId()){
            case R.id.iv0:
                onFirstImageClick();
                break;
            case R.id.iv1:
                onSecondImageClick();
                break;
            case R.id.iv2:
                onThirdImageClick();
                break;
            case R.id.tv:
                onPointsClick();
                break;
            case R.id.tv_all:
                onViewAllClick();
                break;
            case R.id.tv_exchange:
                onExchangeClick();
                break;
        }
        // Runs after any click, so each callback executes while the dialog is still showing, and
        // then the dialog closes.
        dismiss();
    }
}
