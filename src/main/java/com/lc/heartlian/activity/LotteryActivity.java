/*
 * Runs the lottery page. initLotteryView binds the views, registers for EventBus events, requests
 * the share text and starts a timer that alternates the ring background image. It also sets up two
 * lists: an auto-scrolling list of winner records and a three-column prize grid. The home request
 * fills both lists. A ResponseEvent with code 2 swaps in a new token and repeats the request to
 * refresh the records. onDestroy unregisters from the bus and stops the timer by removing the
 * runnable and dropping the handler.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.LotteryHomePost;
import com.lc.heartlian.conn.LotterySharePost;
import com.lc.heartlian.conn.WebLogoGet;
import com.lc.heartlian.deleadapter.LotteryRecordView;
import com.lc.heartlian.deleadapter.LotteryRecordViewHolder;
import com.lc.heartlian.dialog.NormalShareDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.view.AutoPollRecyclerView;
import com.lc.heartlian.view.MyLotteryView;
import com.lc.heartlian.view.MyRecyclerview;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抽奖页面
 */

public class LotteryActivity extends BaseActivity {

    @BindView(R.id.lottery_rule)
    RelativeLayout rule;
    @BindView(R.id.lottery_title)
    TextView title;
    @BindView(R.id.title_right_name)
    TextView right;
    @BindView(R.id.lottery_zjjl)
    AutoPollRecyclerView zjjl;
    @BindView(R.id.lottery_circle_lottery)
    MyRecyclerview nineLottery;
    @BindView(R.id.lottery_circle_bg)
    ImageView circleBg;
    @BindView(R.id.lottery_lottery)
    MyLotteryView lottery;

    /**
     * Delay between background swaps; one full cycle through both images takes twice this, 1000
     * ms.
     */
    private int rollInterval = 500;   //圈内滚动时间(ms)

    public Handler handler = new Handler();
    /**
     * Set from each home response and handed to the prize adapter as its activity time.
     */
    private String updateTime;

    /**
     * Filled by the home response. The rules link is built from it, so a tap before the first
     * response puts the text "null" into the link.
     */
    public String activityId;
    public LotteryRecordViewHolder recordAdapter;
    public LotteryRecordView prizeAdapter;
    public String shareMessage;

    /**
     * Stores the share text only when the response code is 0. Failures are ignored, so
     * shareMessage keeps its previous value or stays null.
     */
    public WebLogoGet logoGet = new WebLogoGet(new HttpCallback<WebLogoGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, WebLogoGet.Info info) throws Exception {
            if(info.code==0){
                shareMessage =info.message;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {

        }
    });

    public void initLotteryView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.cj));
        EventBus.getDefault().register(this);
        logoGet.execute(false);
        // handler is null only after onDestroy has cleared it; this recreates it before posting.
        if (handler == null) {
            handler = new Handler();
        }
        // The first swap happens one interval after init; after that the runnable reposts itself.
        handler.postDelayed(circleRunnable, rollInterval);
        right.setTextColor(getResources().getColor(R.color.blacke6));
        recordAdapter = new LotteryRecordViewHolder(context, new ArrayList<>());
        // The winner list uses a virtual layout manager. The prize grid below uses a
        // GridLayoutManager with three columns, so nine prizes fill three rows.
        zjjl.setLayoutManager(new VirtualLayoutManager(context));
        zjjl.setAdapter(recordAdapter);
        prizeAdapter = new LotteryRecordView(context, new ArrayList<>(), "");
        nineLottery.setAdapter(prizeAdapter);
        nineLottery.setLayoutManager(new GridLayoutManager(context, 3));
        homePost.execute(0);
    }

    /**
     * Type 1 only replaces the winner records. Any other type also sets the title and reloads
     * the prize grid.
     */
    private LotteryHomePost homePost = new LotteryHomePost(new HttpCallback<LotteryHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryHomePost.Info info) throws Exception {
            // Both branches update activityId and updateTime and start the winner list's
            // auto-scroll before the records are replaced.
            activityId = info.activity_id;
            updateTime = info.update_time;
            zjjl.start();
            if(type==1){
                recordAdapter.items.clear();
                recordAdapter.items.addAll(info.lottery_record);
                recordAdapter.notifyDataSetChanged();
            }else{
                title.setText(info.title);
                recordAdapter.items.clear();
                recordAdapter.items.addAll(info.lottery_record);
                recordAdapter.notifyDataSetChanged();
                prizeAdapter.prizes.clear();
                // The two swaps need at least nine prizes, or Collections.swap throws
                // IndexOutOfBoundsException. With prizes p0 to p8, the list becomes p0 p1 p2 p3 p4
                // p6 p5 p8 p7. In the three-column grid, p6 then ends the middle row, p5 starts
                // the bottom row, and p8 and p7 trade places.
                Collections.swap(info.lottery_prize , 5 , 6);
                Collections.swap(info.lottery_prize , 7 , 8);

                prizeAdapter.prizes.addAll(info.lottery_prize);
                prizeAdapter.activityTime = updateTime;
                prizeAdapter.notifyDataSetChanged();
            }


        }

        @Override
        public void onFail(String message, int type) throws Exception {
            // On failure, the no-activity image and text are registered as the empty view for
            // LotteryHomePost.
            super.onFail(message, type);
            AsyViewLayout.EmptyInfo viewData = new AsyViewLayout.EmptyInfo();
            viewData.comeType = "1";
            viewData.list.add(R.mipmap.no_search);
            viewData.list.add(R.string.zwhd);
            AsyViewLayout.showEmpty(context, LotteryHomePost.class,viewData);
        }
    });

    private LotterySharePost sharePost = new LotterySharePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {

        }
    });

    /**
     * Records which ring image is showing: 1 for lottery_1, 2 for lottery_2.
     */
    public int circleState = 1;

    public Runnable circleRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Starting from 1, the first run shows lottery_2 and sets 2, and the next run
                // shows lottery_1 and sets 1, repeating every interval.
                if (circleState == 1) {
                    circleState = 2;
                    circleBg.setImageResource(R.mipmap.lottery_2);
                } else {
                    circleState = 1;
                    circleBg.setImageResource(R.mipmap.lottery_1);
                }
                // Reposting from inside run keeps the loop going until onDestroy removes the
                // pending callback.
                handler.postDelayed(circleRunnable, rollInterval);      //循环
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @OnClick({R.id.lottery_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lottery_rule:
                WebActivity.startWebPage(context , getResources().getString(R.string.cjgz),
                        "https://app.shop.example/v2.0/html/draw_activity_view?activity_id="+activityId);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery);
        initLotteryView();

    }

    @Override
    public void onDestroy() {
        // Unregisters first, so no further events reach the activity during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (circleRunnable != null && handler != null) {
            handler.removeCallbacks(circleRunnable);
        }
        circleRunnable = null;
        // Nulling handler is what lets the null check in initLotteryView create a fresh one.
        handler = null;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ResponseEvent responseEvent) {
        Log.e("更新数据: ", "我的更新数据" + responseEvent.code);
        // Only code 2 acts. The event message becomes the request's new token, and the home
        // request runs again with argument 1 instead of the initial 0.
        if (responseEvent.code == 2) {
            homePost.refreshToken(responseEvent.message);
            homePost.execute(1);
        }
    }

    public NormalShareDialog shareDialog;

    @Override
    public void onRightClick(View view) {
        // Starts a new share-text request, but the dialog below is built right away from the
        // current shareMessage, which can still be null.
        logoGet.execute(false);
        shareDialog = new NormalShareDialog(this, "https://app.shop.example/LotteryDraw/",
                shareMessage , "快来注册领取优惠吧！");
        shareDialog.show();
    }
}
