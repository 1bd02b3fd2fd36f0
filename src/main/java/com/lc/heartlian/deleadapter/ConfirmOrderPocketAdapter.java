/*
 * Lists pocket coupons for an order-confirmation dialog as one vlayout linear block. Unlike the
 * coupon adapter, it edits the caller's CouponItem3 objects directly. Binding rewrites their start
 * and end times. A click goes through ChooseClickListener and its ChooseTask, which clears
 * isChoose on every other pocket and toggles the clicked one, so at most one stays chosen. The
 * task then redraws the rows and passes the same list to OnPocketsChangedListener. Clicking the
 * chosen pocket again leaves none chosen.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.graphics.Color;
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
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.CouponItem3;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.util.BackgroundTask;

import java.util.List;

/**
 * @ClassName: ConfirmOrderPocketAdapter
 * @Description: 口袋券Adapter
 */
public class ConfirmOrderPocketAdapter extends DelegateAdapter.Adapter<ConfirmOrderPocketAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the caller's own list, so selection and time changes are written into the caller's
     * objects.
     */
    List<CouponItem3> pockets;
    private LayoutHelper layoutHelper;
    /**
     * Used after each click's task with no null check.
     */
    public OnPocketsChangedListener listener;

    public ConfirmOrderPocketAdapter(Context context, List<CouponItem3> pockets,
                                     OnPocketsChangedListener listener) {
        this.context = context;
        this.pockets = pockets;
        this.layoutHelper = new LinearLayoutHelper();
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Holds the item bound when the listener was set, so a click acts on that object rather than
     * on a position.
     */
    private class ChooseClickListener implements View.OnClickListener{

        final CouponItem3 item;

        ChooseClickListener(CouponItem3 item){
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // All of the work lives in ChooseTask; onClick only constructs it.
            new ChooseTask();
        }

        // Only one pocket can be chosen: deselect all others, then toggle the clicked one
        private class ChooseTask extends BackgroundTask<Integer>{

            ChooseTask(){}

            @Override
            protected void onPostExecute(Integer integer) {
                // Redraws every row, because any of them may have lost its check mark, then
                // reports the whole mutated list.
                notifyDataSetChanged();
                listener.onPocketsChanged(pockets);
            }

            @Override
            protected Integer doInBackground() {
                try {
                    // Items are matched by reference, so only the clicked object escapes the
                    // reset. Example: with A chosen and B clicked, A becomes false and B flips to
                    // true; clicking B again flips it to false, leaving none chosen.
                    for (int i = 0; i < pockets.size(); i++) {
                        if (pockets.get(i) != item)
                            pockets.get(i).isChoose = false;
                    }
                    item.isChoose = !item.isChoose;
                }catch (Exception e){}
                return 1;
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CouponItem3 current = pockets.get(position);
        holder.act_money.setText(SpannableUtils.applyFirstCharSizeAlt("¥" + SpannableUtils.getIntegerPart(current.actual_price), 0.4f));
        holder.title.setText(current.title);
        ColorViewUtils.applyThemeColorFilter(holder.red);

        // Overwrites the stored field, not just the label: text after the first space is dropped,
        // then "-" is passed to SpannableUtils.replaceString to become ".". A null start_time or
        // end_time throws NullPointerException here.
        if (current.start_time.contains(" ")) {
            current.start_time = SpannableUtils.replaceString(current.start_time.split(" ")[0], "-", ".");
        }
        if (current.end_time.contains(" ")) {
            current.end_time = SpannableUtils.replaceString(current.end_time.split(" ")[0], "-", ".");
        }
        holder.time.setText(current.start_time + "-" + current.end_time);

        // Same icon and tint rules as the coupon adapter. Color.parseColor throws if the theme
        // color string cannot be parsed.
        if (current.isChoose) {
            if (StringUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                holder.choose.setImageResource(R.mipmap.syt_choose);
            } else {
                holder.choose.setImageResource(R.mipmap.public_check_on);
                holder.choose.setColorFilter(Color.parseColor(BaseApplication.settings.getThemeColor()));
            }

        } else {
            holder.choose.setImageResource(R.mipmap.syt_nochoose);
            // Clears a tint left by a recycled holder that last showed a chosen pocket.
            holder.choose.setColorFilter(null);
        }
        // A fresh listener on every bind ties the row to the item it currently shows.
        holder.bg.setOnClickListener(new ChooseClickListener(current));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale(
                (ViewGroup) LayoutInflater.from(context).inflate(R.layout.confirm_order_dialog_pocket_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Reads pockets directly, so changes to that list must be followed by a notify call.
        return pockets.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.confirmorder_act_pocket)
        TextView act_money;
        @BindView(R.id.confirmorder_big_pocket)
        TextView big_money;
        @BindView(R.id.confirmorder_title_pocket)
        TextView title;
        @BindView(R.id.confirmorder_time_pocket)
        TextView time;
        @BindView(R.id.confirmorder_choose_pocket)
        ImageView choose;
        @BindView(R.id.confirmorder_dialog_pocket_red)
        ImageView red;
        @BindView(R.id.confirmorder_dialog_pocket)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnPocketsChangedListener {
        /**
         * Receives the adapter's pockets list, which is the list the caller passed in, with its
         * objects already updated.
         */
        void onPocketsChanged(List<CouponItem3> pockets);
    }
}
