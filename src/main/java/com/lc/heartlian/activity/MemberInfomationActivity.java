/*
 * Shows the member card and the payment code screen. memberCardRequest loads the card once and
 * fills in the name, level, barcode and balance. While the screen is resumed, paymentCodeRequest
 * polls for the payment code: onResume starts a chain, each onEnd reposts pollRunnable after
 * pollIntervalMs, and onPause stops the chain by removing and nulling handler and pollRunnable.
 * Vertical swipes and taps move panelState between card and payment code, and each change plays
 * one of two mirrored animations. The balance stays masked unless the visibility check is on.
 */
package com.lc.heartlian.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.conn.MemberCardPost;
import com.lc.heartlian.conn.PaymentCodePost;
import com.lc.heartlian.entity.MemBerCard;
import com.lc.heartlian.utils.QrCodeUtils;
import com.lc.heartlian.view.MemberVisibleView;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.AppCheck;

public class MemberInfomationActivity extends BaseActivity {

    //页面状态
    public String panelState="0"; //0：会员卡显示  1：付款码显示



    @BindView(R.id.member_info_back)
    LinearLayout mMemberInfoBack;
    @BindView(R.id.member_infomation_bg)
    LinearLayout infomationBg;
    @BindView(R.id.member_info_hykbg)
    LinearLayout hykbg;
    @BindView(R.id.member_info_fkmbg)
    LinearLayout fkmbg;
    @BindView(R.id.member_info_card_name)
    TextView mMemberInfoCardName;
    @BindView(R.id.member_info_help)
    TextView help;
    @BindView(R.id.member_info_card_level)
    TextView mMemberInfoCardLevel;
    @BindView(R.id.member_info_card_qr)
    ImageView mMemberInfoCardQr;
    @BindView(R.id.member_info_card_cardnumber)
    TextView mMemberInfoCardCardnumber;
    @BindView(R.id.member_info_hyk)
    RelativeLayout mMemberInfoHyk;
    @BindView(R.id.member_info_fkm_horqr)
    ImageView mMemberInfoFkmHorqr;
    @BindView(R.id.member_info_fkm_look)
    RelativeLayout mMemberInfoFkmLook;
    @BindView(R.id.member_info_fkm_grrq)
    ImageView mMemberInfoFkmGrrq;
    @BindView(R.id.member_info_fkm_money)
    TextView mMemberInfoFkmMoney;
    @BindView(R.id.member_info_fkm_visible)
    MemberVisibleView mMemberInfoFkmVisible;
    @BindView(R.id.member_info_fkm)
    RelativeLayout mMemberInfoFkm;
    @BindView(R.id.member_infomation_paypsw)
    TextView paypsw;
    @BindView(R.id.youhuijuan)
    LinearLayout youhuijuan;
    @BindView(R.id.member_info_title_bar)
    View titleBar;

    /**
     * Milliseconds between the end of one payment code request and the start of the next. With
     * 1000 the code refreshes about once a second plus request time.
     */
    private int pollIntervalMs = 1000;
    public int lookMode;    //1:查看    0：不查看

    /**
     * The last ACTION_DOWN point and the latest ACTION_MOVE point seen by the infomationBg touch
     * listener, compared on ACTION_UP.
     */
    public float downX;
    public float downY;
    public float moveX;
    public float moveY;
    /**
     * The last payment code the server returned. It is sent with every poll so the response can be
     * compared against it.
     */
    public String paymentCode ="0";
    /**
     * Null until the first card response with code 0. setMoneyVisible and the show animation both
     * check it before reading list.get(0).
     */
    public MemberCardPost.Info cardInfo;

    public Handler handler=new Handler();

    /**
     * True from the moment a poll request is issued until its onEnd runs. onResume reads it so it
     * does not start a second chain while one is still running.
     */
    private boolean pollInFlight;

    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {

            try {
                pollInFlight = true;
                paymentCodeRequest.execute(false,paymentCode);
            } catch (Exception e) {
                // If execute throws, the flag is cleared so the next onResume can start a fresh
                // chain.
                pollInFlight = false;
                e.printStackTrace();
            }
        }
    };

    public MemberCardPost memberCardRequest = new MemberCardPost(new HttpCallback<MemberCardPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MemberCardPost.Info info) throws Exception {
           // Any response with a nonzero code is ignored, so the views keep their layout text and
           // cardInfo stays null.
           if(info.code==0){
               cardInfo=info;
               //会员信息
               MemBerCard memBerCard=info.list.get(0);
               mMemberInfoCardName.setText(memBerCard.nickname);
               mMemberInfoCardLevel.setText(memBerCard.mark+memBerCard.rank_name);
               mMemberInfoCardCardnumber.setText(memBerCard.card_number);
               // Draws the card number as a barcode sized 700 by 120 in ScaleHelper units.
               mMemberInfoCardQr.setImageBitmap(QrCodeUtils.createBarcode(context,memBerCard.card_number,ScaleHelper.getInstance().scale(700),ScaleHelper.getInstance().scale(120),false));
               //会员付款信息
               mMemberInfoFkmMoney.setText(memBerCard.usable_money);
               // Overwrites the raw balance set just above with the mask, so the balance always
               // starts hidden.
               setMoneyVisible(false);

           }
        }
    });

    public PaymentCodePost paymentCodeRequest = new PaymentCodePost(new HttpCallback<PaymentCodePost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            pollInFlight = false;
            if(handler != null && pollRunnable != null) {
                handler.postDelayed(pollRunnable, pollIntervalMs);
            }
        }

        @Override
        public void onSuccess(String toast, int type, Object sentCode, PaymentCodePost.Info info) throws Exception {
            // Images are rebuilt only when the number changes. For example, a poll sends "0" and
            // the server returns "A1", so both codes are redrawn and paymentCode becomes "A1". The
            // next poll sends "A1", gets "A1" back, and nothing is redrawn.
            if(!info.number.equals(String.valueOf(sentCode))){//付款码变化
                paymentCode=info.number;
                mMemberInfoFkmHorqr.setImageBitmap(QrCodeUtils.createBarcode(context, paymentCode, ScaleHelper.getInstance().scale(700),ScaleHelper.getInstance().scale(120),false));
                mMemberInfoFkmGrrq.setImageBitmap(QrCodeUtils.createQrCode(info.number, ScaleHelper.getInstance().scale(320), ScaleHelper.getInstance().scale(320)));
                // Keeps the revealed text in step with a new code while look mode is on.
                if(lookMode==1){
                    ((TextView)mMemberInfoFkmLook.getChildAt(0)).setText(paymentCode);
                }
            }
        }
    });

    public void initViews() {
        //titleBar高度
        ButterKnife.bind(this);
        // Pads the title bar to the status bar height. It runs after bind, because titleBar is
        // null before that.
        ViewSizer.INSTANCE.setViewHeight(titleBar, ScreenUtils.INSTANCE.getStatusBarHeight());

        //划动切换
        infomationBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_MOVE:
                        moveX=event.getX();
                        moveY=event.getY();
                        break;
                    // Resetting the move point to the down point makes a tap with no movement
                    // produce a zero delta, which never switches panels.
                    case MotionEvent.ACTION_DOWN:
                        downX=event.getX();
                        downY=event.getY();
                        moveX=downX;
                        moveY=downY;
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only the vertical delta counts, and it must exceed 25 pixels. For
                        // example, downY 100 and moveY 140 gives +40, a downward swipe that
                        // returns to the card when the payment code is showing. Horizontal motion
                        // is ignored.
                        if((moveY-downY)>0&&Math.abs(moveY-downY)>25){
                            Log.e("onTouch: ","向下滑动");
                            if(panelState.equals("1")){
                                panelState="0";
                                hidePaymentCode();
                            }
                        }else if((moveY-downY)<0&&Math.abs(moveY-downY)>25){
                            Log.e("onTouch: ","向上滑动");
                            if(panelState.equals("0")){
                                panelState="1";
                                showPaymentCode();
                            }
                        }
                        break;
                }

                // Returning true consumes ACTION_DOWN, which is needed to receive the later MOVE
                // and UP events.
                return true;
            }
        });

        //是否显示金额
        mMemberInfoFkmVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(View view, boolean isChecked) {
                setMoneyVisible(isChecked);
            }
        });

        //获取会员卡信息
        memberCardRequest.execute();

        //根据总开关决定是否显示卡券进入
        if (!BaseApplication.switchData.is_coupon.equals("1")) {
            youhuijuan.setVisibility(View.VISIBLE);
        } else {
            youhuijuan.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.member_info_back, R.id.member_info_hyk, R.id.member_info_fkm, R.id.member_info_fkm_look, R.id.member_info_help})
    public void onClick(View view) {
        // The card and payment code taps act only when panelState differs from the target, so
        // repeated taps do not replay the animation.
        switch (view.getId()) {
            case R.id.member_info_help:
                //帮助中心
                WebActivity.startWebPage (MemberInfomationActivity.this,"会员卡使用规则","https://app.membership-portal.example/v2.0/html/article_view?article_id=23");

                break;
            case R.id.member_info_back:
                onBackPressed();
                break;
            case R.id.member_info_hyk:
                if(panelState.equals("1")){
                    panelState="0";
                    hidePaymentCode();
                }
                break;
            case R.id.member_info_fkm:
                if(panelState.equals("0")){
                    panelState="1";
                    showPaymentCode();
                }
                break;
            case R.id.member_info_fkm_look:
                // Toggles the first child of mMemberInfoFkmLook, which is cast to TextView,
                // between the current code and the hint string.
                if(lookMode==0){
                    lookMode=1;
                    ((TextView)mMemberInfoFkmLook.getChildAt(0)).setText(paymentCode);

                }else {
                    lookMode=0;
                    ((TextView)mMemberInfoFkmLook.getChildAt(0)).setText(getResources().getString(R.string.djckfkm));
                }
                break;
            default:
                break;
        }
    }

    //显示付款码
    private void showPaymentCode(){
        //处理动画
        ObjectAnimator hykFkmAnimator=ObjectAnimator.ofFloat(fkmbg,"translationY",ScaleHelper.getInstance().scale(0),ScaleHelper.getInstance().scale(-954));
        // fkmbg slides up 954 units while hykbg rises 32, narrows to 90% and fades to 80%, all
        // together over 500 ms.
        ObjectAnimator hykHykAnimator=ObjectAnimator.ofFloat(hykbg,"translationY",ScaleHelper.getInstance().scale(0),ScaleHelper.getInstance().scale(-32));
        ObjectAnimator hykScaleAnimator=ObjectAnimator.ofFloat(hykbg,"scaleX",1f,0.9f);
        ObjectAnimator hykAlphaAnimator=ObjectAnimator.ofFloat(hykbg,"alpha",1f,0.8f);
        AnimatorSet animatorSet= new AnimatorSet();
        animatorSet.playTogether(hykFkmAnimator,hykHykAnimator,hykScaleAnimator,hykAlphaAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The payment password hint appears only after the slide finishes, and only when
                // the loaded card's pay_state is "0".
                if(cardInfo!=null&&cardInfo.list.get(0).pay_state.equals("0")){
                    paypsw.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    //显示会员卡
    private void hidePaymentCode(){
        //处理动画
        ObjectAnimator hykFkmAnimator=ObjectAnimator.ofFloat(fkmbg,"translationY",ScaleHelper.getInstance().scale(-954),ScaleHelper.getInstance().scale(0));
        // Uses exactly the reverse start and end values of showPaymentCode, so the two animations
        // undo each other.
        ObjectAnimator hykHykAnimator=ObjectAnimator.ofFloat(hykbg,"translationY",ScaleHelper.getInstance().scale(-32),ScaleHelper.getInstance().scale(0));
        ObjectAnimator hykScaleAnimator=ObjectAnimator.ofFloat(hykbg,"scaleX",0.9f,1f);
        ObjectAnimator hykAlphaAnimator=ObjectAnimator.ofFloat(hykbg,"alpha",0.8f,1f);
        AnimatorSet animatorSet= new AnimatorSet();
        animatorSet.playTogether(hykFkmAnimator,hykHykAnimator,hykScaleAnimator,hykAlphaAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the password hint once the card is back in place.
                if(paypsw.getVisibility()==View.VISIBLE)paypsw.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_member_infomation);

        // Must follow setContentView, because ButterKnife.bind inside initViews needs the inflated
        // views.
        initViews();

    }

    //显示隐藏金额
    private void setMoneyVisible(boolean isVisible){
        // Does nothing before the card has loaded.
        if(cardInfo==null)return;
        if(isVisible){
            mMemberInfoFkmMoney.setText(cardInfo.list.get(0).usable_money);
        }else {
            // substring(0, length) is the whole string, so replace swaps the entire amount for the
            // mask. For example, "128.00" becomes "****".
            mMemberInfoFkmMoney.setText(cardInfo.list.get(0).usable_money.replace(cardInfo.list.get(0).usable_money.substring(0,cardInfo.list.get(0).usable_money.length()),"****"));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if(handler != null) {
            // Drops any pending poll. Nulling both fields also stops the in-flight request's onEnd
            // from reposting.
            handler.removeCallbacks(pollRunnable);
        }
        pollRunnable = null;
        handler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreates what onPause nulled so polling can resume.
        if(handler == null) {
            handler = new Handler();
        }
        if(pollRunnable == null){
            pollRunnable = new Runnable() {
                @Override
                public void run() {

                    try {
                        pollInFlight = true;
                        paymentCodeRequest.execute(false,paymentCode);
                    } catch (Exception e) {
                        pollInFlight = false;
                        e.printStackTrace();
                    }
                }
            };
        }

        // Starts a new poll chain unless a request is still running. Later polls follow from onEnd.
        if(!pollInFlight) {
            // The first request of a chain passes true, while pollRunnable passes false.
            pollInFlight = true;
            paymentCodeRequest.execute(true,paymentCode);
        }
    }
}
