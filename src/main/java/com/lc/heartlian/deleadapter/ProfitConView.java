/*
 * Shows one earnings record row built from a BrokerageRecordItem: the avatar and nickname, the
 * amount, the product picture, name and price, and the order time. The amount text depends on the
 * record's type: type "0" gets the estimate prefix and every other type gets "+¥". The amount is
 * then tinted through ColorViewUtils. The row is clickable, but a tap does nothing.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.BrokerageRecordItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 我的收益收益金额
 */
public class ProfitConView extends DelegateAdapter.Adapter<ProfitConView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private BrokerageRecordItem item;

    public ProfitConView(Activity activity, BrokerageRecordItem item) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageLoader.getInstance().load(activity, item.avatar, holder.avatar, R.mipmap.my_default_big);
        holder.nickname.setText(item.nickname);
        // item.type must be non-null or equals throws NullPointerException. Any type other than
        // "0" takes the second form.
        if (item.type.equals("0")) {
            // The last argument equals the count of characters before ¥: 2 for this prefix and 1
            // for "+¥". 0.8f is passed along as the size factor.
            holder.money.setText(SpannableUtils.applyPrefixSize("预估¥" + item.money, 0.8f, 2));
        } else {
            holder.money.setText(SpannableUtils.applyPrefixSize("+¥" + item.money, 0.8f, 1));
        }
        ImageLoader.getInstance().load(activity, item.file, holder.goodpic);
        // The empty listener still makes the whole row clickable, because setOnClickListener marks
        // a view clickable.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.goodname.setText(item.goods_name);
        ColorViewUtils.setTextThemeColor(holder.money);
        holder.goodmoney.setText("¥" + item.price);
        // underOrder_time must be non-null because its length is read. The range passed runs from
        // index 5 to the end of the string.
        holder.time.setText("下单日" + SpannableUtils.substringRange(item.underOrder_time, 5, item.underOrder_time.length()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.profit_recoverd_con, parent, false)));
    }

    @Override
    public int getItemCount() {
        // One row only, for the single record.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the fixed type 7, the same value PictureAdapter uses.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_procon_money)
        TextView money;
        @BindView(R.id.item_procon_time)
        TextView time;
        @BindView(R.id.item_procon_goodmoney)
        TextView goodmoney;
        @BindView(R.id.item_procon_goodname)
        TextView goodname;
        @BindView(R.id.item_procon_nickname)
        TextView nickname;
        @BindView(R.id.item_procon_avatar)
        RoundedImageView avatar;
        @BindView(R.id.item_procon_goodpic)
        ImageView goodpic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
