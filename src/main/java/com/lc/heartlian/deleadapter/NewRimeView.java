/*
 * Renders a one-row header for a timed section: a CountDownFourView keyed by timerTag, plus status
 * and label texts chosen from data.states. On bind it asks CountDownService for the service,
 * starts a countdown under timerTag from data.time, and registers a listener that posts
 * OrderRefreshEvent on the default EventBus. The view receives the same timerTag, which is the
 * only key linking it to that countdown.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.OrderRefreshEvent;
import com.lc.heartlian.recycler.item.StateTimeItem;
import com.lc.heartlian.recycler.view.CountDownFourView;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

public class NewRimeView extends DelegateAdapter.Adapter<NewRimeView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private StateTimeItem data;
    private String timerTag;

    public NewRimeView(Activity activity, StateTimeItem data,String timerTag) {
        this.activity = activity;
        this.layoutHelper = new DefaultLayoutHelper();
        this.data = data;
        this.timerTag = timerTag;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Runs on every bind, so each rebind calls startCountDown and setListener again for the
        // same timerTag; when the callback arrives is up to CountDownService.
        CountDownService.bind(new CountDownService.OnServiceListener() {
            @Override
            public void onService(CountDownService countDownService) {
                countDownService.startCountDown(timerTag,data.time);
                countDownService.setListener(timerTag, new CountDownService.OnCountDownListener() {
                    @Override
                    public void onCountDown(boolean isFinish) throws Exception {
                        // Posts OrderRefreshEvent on each callback where isFinish is false, and
                        // does nothing when it is true.
                        if(!isFinish){
                            EventBus.getDefault().post(new OrderRefreshEvent());
                            return;
                        }

                    }
                });
            }
        });
        holder.countDownFourView.setTimerTag(timerTag);
        // "1".equals tolerates a null states, which falls through to the else branch.
        if("1".equals(data.states)){
            holder.status.setText("抢购中, 先下单先得哦");
            holder.show.setText("距离结束");
        }else{
            // Clears the status so a recycled holder cannot keep the text of the "1" branch.
            holder.status.setText("");
            holder.show.setText("距本场开始");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.item_new_rush, parent, false)));
    }

    @Override
    public int getItemCount() {
        // A single row whose type is the constant below.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.new_rush_tv_status)
        TextView status;
        @BindView(R.id.new_rush_tv_show)
        TextView show;
        @BindView(R.id.item_one_cutdown)
        CountDownFourView countDownFourView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
