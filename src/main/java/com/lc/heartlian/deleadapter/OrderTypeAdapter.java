/*
 * Supplies list rows for order-status entries, and each row is inflated fresh and scaled before it
 * is filled. A count badge appears only when the count is neither "0" nor empty. The badge's
 * border and text take the app's theme colour. Each row's image is loaded from a fixed base
 * address with img appended. A tap goes to the listener with the position, the tag "订单选择" and the
 * entry.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callback.OnActionListener;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.MineModle;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;

public class OrderTypeAdapter extends BaseAdapter {
    /**
     * The constructor replaces this initial list with the caller's list object itself, not a copy.
     */
    private ArrayList<MineModle.OrderStatData> orders = new ArrayList<>();
    private Context context;
    private ImageView imageView;
    private TextView nameView;
    private TextView countView;
    private OnActionListener listener;
    private RelativeLayout clickView;

    public OrderTypeAdapter(Context context, OnActionListener listener,ArrayList<MineModle.OrderStatData> orders){
        this.context = context;
        this.listener = listener;
        this.orders = orders;
    }

    @Override
    public MineModle.OrderStatData getItem(int position) {
        return orders.get(position);
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call instead of reusing convertView.
        convertView = LayoutInflater.from(context).inflate(R.layout.mine_order_type_item, parent, false);
        ScaleHelper.getInstance().scale((ViewGroup) convertView);
        clickView = (RelativeLayout) convertView.findViewById(R.id.mine_order_type_click);
        imageView = (ImageView) convertView.findViewById(R.id.mine_order_type_img);
        nameView = (TextView) convertView.findViewById(R.id.mine_order_type_name);
        countView = (TextView) convertView.findViewById(R.id.mine_order_type_num);
        // count must be non-null; "0" and "" hide the badge, while for example "3" shows it.
        if(orders.get(position).count.equals("0")||orders.get(position).count.equals("")){
            countView.setVisibility(View.GONE);
        }else{
            countView.setVisibility(View.VISIBLE);
            // mutate gives this badge its own drawable state, so the stroke change does not spread
            // to other views sharing that background. The background must be a GradientDrawable or
            // the cast fails.
            GradientDrawable shape = (GradientDrawable) countView.getBackground().mutate();
            // parseColor throws IllegalArgumentException if the theme colour string is not a
            // colour it can parse.
            shape.setStroke(2, Color.parseColor(BaseApplication.settings.getThemeColor()));// 边框粗细和颜色
            countView.setTextColor(Color.parseColor(BaseApplication.settings.getThemeColor()));
            countView.setText(orders.get(position).count);
        }
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAction(position, "订单选择", orders.get(position));
            }
        });
        // Unlike the assistant rows, the image is loaded for every row, whatever the count.
        ImageLoader.getInstance().load("https://shop.example/" + orders.get(position).img, imageView);
        nameView.setText(orders.get(position).title);
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
