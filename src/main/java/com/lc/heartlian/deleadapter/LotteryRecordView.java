/*
 * Turns the prize list into draw cells for a vlayout DelegateAdapter section. Position 4 is the
 * draw button, and every other position shows either a prize or a thanks panel. Tapping the button
 * sends resultPost. On result code 0 the callback stores lastResult and posts selectedIndex to
 * handler, which starts the DrawHandler and PrizeSelectTask loop that moves the isChoose highlight
 * and rebinds the list. That loop reads and resets the shared fields drawing, selectedIndex,
 * drawStep and lastResult. The drawing flag blocks a second request until the spin stops or the
 * request fails.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.LotteryHomePost;
import com.lc.heartlian.conn.LotteryResultPost;
import com.lc.heartlian.eventbus.ScrollTopEvent;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class LotteryRecordView extends DelegateAdapter.Adapter<LotteryRecordView.ViewHolder> {
    
    private LayoutHelper layoutHelper;
    Activity activity;
    /**
     * Indexed by adapter position. The draw loop reads prize_id and writes isChoose on these same
     * objects, so entries must stay in place during a spin.
     */
    public List<LotteryHomePost.Prize> prizes;
    public String activityTime;
    /**
     * Cell where the last spin stopped, 0 by default. The next spin starts from it because
     * onSuccess posts it as the first message.
     */
    public int selectedIndex;
    /**
     * Stays at -1 while idle. advance raises it on each visit to cell 0, so the first visit gives
     * 0, and PrizeSelectTask starts matching once it is above 3.
     */
    public int drawStep = -1;
    /**
     * True from the tap until the spin stops or the request fails. onBindViewHolder and the click
     * handler both check it.
     */
    public boolean drawing = false;
    public LotteryResultPost.Info lastResult;

    /**
     * Set on every success callback, whatever the code. It is shown as a toast when prize_type is
     * "4".
     */
    String resultMessage;

    private LotteryResultPost resultPost = new LotteryResultPost(new HttpCallback<LotteryResultPost.Info>() {
        @Override
        public void onFail(String toastMsg, int type) throws Exception {
            ToastUtilsKt.showShortToast(activity,toastMsg);
            drawing = false;
            EventBus.getDefault().post(new ScrollTopEvent());
        }

        @Override
        public void onSuccess(String toast, int type, Object bean, LotteryResultPost.Info result) throws Exception {
            resultMessage=result.message;
            // Only code 0 starts the spin; any other code just frees the button, with no toast.
            if (result.code == 0) {
                ((LotteryHomePost.Prize)bean).draw_type=result.draw_type;
                lastResult=result;
                drawing = true;

                handler.sendEmptyMessageDelayed(selectedIndex,100);
            } else {
                drawing = false;
            }
        }
    });

    /**
     * Receives the step messages, whose what values are cell indices. PrizeSelectTask empties its
     * queue once the winning cell is reached.
     */
    public Handler handler = new DrawHandler(this);

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_nine_bg)
        RelativeLayout bg;
        @BindView(R.id.item_nine_redbg)
        RelativeLayout redbg;
        @BindView(R.id.item_nine_good)
        RelativeLayout good;
        @BindView(R.id.item_nine_goodiv)
        ImageView goodiv;
        @BindView(R.id.item_nine_goodname)
        TextView goodname;
        @BindView(R.id.item_nine_thanks)
        RelativeLayout thanks;
        @BindView(R.id.item_nine_cj)
        RelativeLayout cj;
        @BindView(R.id.item_nine_integral)
        RelativeLayout integral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public LotteryRecordView(Activity activity, List<LotteryHomePost.Prize> prize, String activityTime) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.prizes = prize;
        this.activityTime = activityTime;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all cells share the item_lottery holder.
        return 7;
    }

    
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final LotteryHomePost.Prize prize=prizes.get(position);
        // isChoose is the highlight set by the draw loop. Resource 0 removes the border left on a
        // recycled holder.
        if (prize.isChoose) {
            holder.redbg.setBackgroundResource(R.drawable.shape_f2_stroke_corners17);
        } else {
            holder.redbg.setBackgroundResource(0);
        }
        // Holders are recycled, so all three panels are hidden first, and the branches below show
        // only what this cell needs.
        holder.cj.setVisibility(View.GONE);
        holder.good.setVisibility(View.GONE);
        holder.thanks.setVisibility(View.GONE);

        if (position == 4) {
            //开启宝箱
            holder.bg.setBackgroundResource(R.mipmap.anniu);
            holder.cj.setVisibility(View.VISIBLE);
            ((TextView)holder.integral.getChildAt(0)).setText("-"+prize.integral+"积分");
            // The cost label reads "-N积分" (minus N points) and is shown only when draw_type is
            // "2".
            holder.integral.setVisibility(prize.draw_type.equals("2") ? (View.VISIBLE):(View.GONE));
            
            // While a spin runs the button has no listener. notifyDataSetChanged after each step
            // rebinds it, so the listener comes back once drawing is false.
            if (!drawing) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A listener attached by an earlier bind can still fire, so the flag is
                        // checked again at tap time.
                        if (drawing) return;
                        if (prize.draw_type.equals("2")){
                            // A paid draw needs integral (the cost) to be no more than pay_points.
                            // For example, a cost of 10 with 8 points shows the not-enough-points
                            // toast and sends nothing.
                            if (Integer.parseInt(prize.integral) > Integer.parseInt(prize.pay_points)){
                                ToastUtilsKt.showShortToast(activity,"您的积分不足");
                            }else {
                                drawing = true;
                                resultPost.update_time=activityTime;
                                resultPost.activity_id = prize.activity_id;
                                resultPost.execute(false,prize);
                            }
                        }else {
                            // A free draw hides the cost label at once and sends the same request.
                            holder.integral.setVisibility(View.GONE);
                            drawing = true;
                            resultPost.update_time=activityTime;
                            resultPost.activity_id = prize.activity_id;
                            resultPost.execute(false,prize);
                        }
                    }
                });
            } else {
                holder.itemView.setOnClickListener(null);
            }
        } else {
            holder.itemView.setOnClickListener(null);
            // Non-button cells never take taps. is_open "2" shows the thanks panel, and any other
            // value shows the prize image and title.
            holder.bg.setBackgroundResource(R.mipmap.box);
            if ("2".equals(prize.is_open)) {
                holder.thanks.setVisibility(View.VISIBLE);
            } else {
                holder.good.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(activity,prize.file,holder.goodiv);
                holder.goodname.setText(prize.prize_title);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_lottery, parent, false)));
    }

}
