/*
 * Builds a single home-screen row for a vlayout DelegateAdapter with four sections: a limited-time
 * block with a live countdown, and three two-image blocks filled from the new, big and word lists
 * passed in. Binding starts a HomeLimitPost request whose LimitRequestCallback fills the limit
 * images and starts a LimitCountDownTimer, and each tick calls updateCountdown to write hours,
 * minutes and seconds into the holder. When the countdown ends it calls notifyDataSetChanged,
 * which rebinds the row and sends the request again. The context, timer and limitPost fields are
 * shared with those classes in this package.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.BrandSelectionActivity;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.RandkingListActivity;
import com.lc.heartlian.activity.RushActivity;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.conn.HomeLimitPost;
import com.lc.heartlian.entity.HomeDataBean;
import com.fenrilio.helper.glide.ImageLoader;

import java.util.List;

/**
 * Reports one item with one view type, so the row is laid out by a single LinearLayoutHelper.
 */
public class HomeFragmentRushAdapter extends DelegateAdapter.Adapter<HomeFragmentRushAdapter.HomeRushViewHolder> {
    /**
     * Package visible because the limit click listeners read it through callback.adapter to start
     * the detail screen.
     */
    Context context;
    /**
     * Created once in the constructor; onCreateLayoutHelper returns this same instance each time.
     */
    private final LinearLayoutHelper layoutHelper;
    /**
     * LimitRequestCallback creates this on each list response that still has time left, after
     * cancelling the one before. It stays null until then.
     */
    CountDownTimer timer;
    /**
     * Made on the first bind and reused afterwards, so its callback keeps the holder from that
     * first bind. LimitRequestCallback reads its type to decide how to cast the response.
     */
    HomeLimitPost limitPost;
    /**
     * Each of the three lists is read at indexes 0 and 1 only, and is kept by reference.
     */
    private List<HomeDataBean.DataBean.NewListBean> newList;
    private List<HomeDataBean.DataBean.BigListBean> bigList;
    private List<HomeDataBean.DataBean.WordListBean> wordList;

    public HomeFragmentRushAdapter(Context context, List<HomeDataBean.DataBean.NewListBean> newList, List<HomeDataBean.DataBean.BigListBean> bigList, List<HomeDataBean.DataBean.WordListBean> wordList) {
        this.context=context;
        layoutHelper=new LinearLayoutHelper();
        this.newList = newList;
        this.bigList = bigList;
        this.wordList = wordList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return layoutHelper;
    }

    /**
     * Does nothing before the first timer exists. A later response replaces the timer with a new
     * one.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRushViewHolder holder, int position) {

        try {
            if (limitPost == null)
                limitPost = new HomeLimitPost(new LimitRequestCallback(this, holder));
            // Sends the limit request on every bind, including the rebind that follows a finished
            // countdown.
            limitPost.execute(false, 0);

            // A list with fewer than two entries throws at get(1). The catch below prints it, and
            // the remaining image loads and listeners in this block are skipped.
            ImageLoader.getInstance().load(newList.get(0).getFile(),holder.ivNewOne);
            ImageLoader.getInstance().load(newList.get(1).getFile(),holder.ivNewTwo);
            holder.ivNewOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is read from the list at click time and converted to a String by
                    // concatenation.
                    GoodDeatilsActivity.start(context,newList.get(0).getGoods_id()+"");
                }
            });
            holder.ivNewTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.start(context,newList.get(1).getGoods_id()+"");

                }
            });
            ImageLoader.getInstance().load(bigList.get(0).getFile(),holder.ivRecommendOne);
            ImageLoader.getInstance().load(bigList.get(1).getFile(),holder.ivRecommendTwo);
            holder.ivRecommendOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.start(context,bigList.get(0).getGoods_id()+"");
                }
            });
            holder.ivRecommendTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.start(context,bigList.get(1).getGoods_id()+"");
                }
            });
            ImageLoader.getInstance().load(wordList.get(0).getFile(),holder.ivTodayOne);
            ImageLoader.getInstance().load(wordList.get(1).getFile(),holder.ivTodayTwo);
            holder.ivTodayOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.start(context,wordList.get(0).getGoods_id()+"");
                }
            });
            holder.ivTodayTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.start(context,wordList.get(1).getGoods_id()+"");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set outside the try, so the four section containers stay clickable even when a list is
        // short.
        holder.rl_limit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, RushActivity.class));
            }
        });
        holder.rl_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens search results with status 0, empty goods_name and goods_classify_id
                // extras, and fromNew set to true.
                context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status",0).putExtra("goods_name","").putExtra("goods_classify_id","").putExtra("fromNew",true));
            }
        });
        holder.rl_dapai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, BrandSelectionActivity.class));
            }
        });
        holder.rl_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, RandkingListActivity.class));
            }
        });
    }

    @NonNull
    @Override
    public HomeRushViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.home_rush_adapter_layout, parent, false);
        return new HomeRushViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type.
        return 3;
    }


    // Splits the remaining time into hours, minutes and seconds within the day, each padded to two digits.
    public void updateCountdown(long millisInFuture, TextView tvH, TextView tvM, TextView tvS) {
        // Example: 90,061,000 ms gives day 1, hours 25 − 24 = 1, minutes 1501 − 1440 − 60 = 1 and
        // seconds 90061 − 86400 − 3600 − 60 = 1, shown as 01:01:01. The whole day is not
        // displayed.
        int day = (int) (millisInFuture / (1000 * 60 * 60 * 24));
        int hours = (int) (millisInFuture / (1000 * 60 * 60) - day * 24);
        int minutes = (int) (millisInFuture / (1000 * 60) - day * 24 * 60 - hours * 60);
        int seconds = (int) (millisInFuture / 1000 - day * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);
        String hoursStr;
        String minutesStr;
        String secondsStr;
        // Logs the day count on every tick.
        Log.e("TAG", "day:" + day);
        if (hours < 10) {
            hoursStr = "0" + hours;
        } else {
            hoursStr = "" + hours;
        }
        if (minutes < 10) {
            minutesStr = "0" + minutes;
        } else {
            minutesStr = "" + minutes;
        }
        if (seconds < 10) {
            secondsStr = "0" + seconds;
        } else {
            secondsStr = "" + seconds;
        }
        tvH.setText(hoursStr);
        tvM.setText(minutesStr);
        tvS.setText(secondsStr);
    }

    @Override
    public int getItemCount() {
        // One row: the whole home block is a single item.
        return 1;
    }

    /**
     * Fields are filled by HomeFragmentRushAdapter$HomeRushViewHolder_ViewBinding and stay package
     * visible, so that class and LimitRequestCallback can assign and read them.
     */
    class HomeRushViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_limit_title)
        TextView tvLimitTitle;

        @BindView(R.id.tv_hours)
        TextView tv_hours;
        @BindView(R.id.tv_minutes)
        TextView tv_minutes;
        @BindView(R.id.tv_seconds)
        TextView tv_seconds;

        @BindView(R.id.tv_limit_des)
        TextView tvLimitDes;
        @BindView(R.id.iv_limit_one)
        ImageView ivLimitOne;
        @BindView(R.id.iv_limit_two)
        ImageView ivLimitTwo;
        @BindView(R.id.tv_new_title)
        TextView tvNewTitle;
        @BindView(R.id.iv_label)
        ImageView ivLabel;
        @BindView(R.id.tv_new_des)
        TextView tvNewDes;
        @BindView(R.id.iv_new_one)
        ImageView ivNewOne;
        @BindView(R.id.iv_new_two)
        ImageView ivNewTwo;
        @BindView(R.id.tv_recommend_title)
        TextView tvRecommendTitle;
        @BindView(R.id.tv_recommend_des)
        TextView tvRecommendDes;
        @BindView(R.id.iv_recommend_one)
        ImageView ivRecommendOne;
        @BindView(R.id.iv_recommend_two)
        ImageView ivRecommendTwo;
        @BindView(R.id.tv_today_title)
        TextView tvTodayTitle;
        @BindView(R.id.tv_today_des)
        TextView tvTodayDes;
        @BindView(R.id.iv_today_one)
        ImageView ivTodayOne;
        @BindView(R.id.iv_today_two)
        ImageView ivTodayTwo;
        @BindView(R.id.new_home_rush_layout)
        LinearLayout limitLayout;
        @BindView(R.id.rl_limit)
        RelativeLayout rl_limit;
        @BindView(R.id.rl_new)
        RelativeLayout rl_new;
        @BindView(R.id.rl_dapai)
        RelativeLayout rl_dapai;
        @BindView(R.id.rl_today)
        RelativeLayout rl_today;

        public HomeRushViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is read, since it assigns every bound view.
            ButterKnife.bind(this, itemView);
        }

    }

}
