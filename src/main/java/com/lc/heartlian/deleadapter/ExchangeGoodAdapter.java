/*
 * Renders one row showing the item being exchanged: its image, name, required points and a unit
 * label. The label adds a cash price only when the price parses to a nonzero number. All data
 * comes from the ExchangePost.Info passed in, and nothing here changes it.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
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
import com.lc.heartlian.conn.ExchangePost;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class ExchangeGoodAdapter extends DelegateAdapter.Adapter<ExchangeGoodAdapter.ViewHolder> {
    public Context context;
    private LinearLayoutHelper layoutHelper;
    public ExchangePost.Info exchangeInfo;

    public ExchangeGoodAdapter(Context context, ExchangePost.Info exchangeInfo) {
        this.context = context;
        this.exchangeInfo = exchangeInfo;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ExchangeGoodAdapter.ViewHolder holder, int i) {
        // With null info the row is still created but keeps the layout's default contents.
        if (exchangeInfo != null) {
            //加载图片
            ImageLoader.getInstance().load(context, exchangeInfo.file, holder.mExchangeGoodImage);
            holder.mExchangeGoodTitle.setText(exchangeInfo.name);
            // Concatenating with "" turns the number into text; passing an int to setText would be
            // treated as a string resource id.
            holder.mConfirmOrderTvIntegral.setText("" + exchangeInfo.integral);
            // Price cases: empty shows only the points label. "0" or "0.00" parse to 0f and also
            // show only the label. "12.5" shows the label followed by "+¥12.5", using the raw
            // string. A non-numeric price makes Float.valueOf throw.
            if(StringUtils.isEmpty(exchangeInfo.price)){
                holder.dw.setText(context.getResources().getString(R.string.integral));
            }else{
                if(Float.valueOf(exchangeInfo.price)==0f){
                    holder.dw.setText(context.getResources().getString(R.string.integral));
                }else{
                    holder.dw.setText(context.getResources().getString(R.string.integral)+"+¥"+exchangeInfo.price);
                }
            }
            ColorViewUtils.setTextThemeColor(holder.mConfirmOrderTvIntegral);
            ColorViewUtils.setTextThemeColor( holder.dw);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.exchange_good, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, even when exchangeInfo is null.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.exchange_good_image)
        ImageView mExchangeGoodImage;
        @BindView(R.id.exchange_good_title)
        TextView mExchangeGoodTitle;
        @BindView(R.id.exchange_good_attr)
        TextView mExchangeGoodAttr;
        @BindView(R.id.confirm_order_tv_integral)
        TextView mConfirmOrderTvIntegral;
        @BindView(R.id.confirm_order_tv_dw)
        TextView dw;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
