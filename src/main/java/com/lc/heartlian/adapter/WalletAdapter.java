/*
 * RecyclerView adapter for wallet rows: each MyWalletModle supplies an icon resource, a name and a
 * value, and tapping a row calls the OnActionListener with the row position and name. setItems
 * swaps the whole list and redraws, and getItemCount and binding read whichever list is current.
 */
package com.lc.heartlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.R;
import com.lc.heartlian.entity.MyWalletModle;
import com.fenrilio.helper.scale.ScaleHelper;
import callback.OnActionListener;

import java.util.ArrayList;

/**
 * 文件描述：钱包模块的adapter
 */
public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder> {
    private Context context;
    private OnActionListener listener;
    private ArrayList<MyWalletModle> items = new ArrayList<>();
    public WalletAdapter(Context context, OnActionListener listener, ArrayList<MyWalletModle> items){
        this.context = context;
        this.listener = listener;
        this.items = items;
    }
    @Override
    public void onBindViewHolder(@NonNull WalletViewHolder holder, int position) {
        // The listener is rebuilt on every bind, so it reports the position the holder was bound
        // at; the third onAction argument is always an empty string.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(position, items.get(position).name, "");
            }
        });
        holder.image.setImageResource(items.get(position).imgres);
        holder.nameText.setText(items.get(position).name);
        holder.valueText.setText(items.get(position).num
        );
    }

    @Override
    @NonNull
    public WalletViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The row is inflated against viewGroup without attaching, so its layout params are kept,
        // then scaled before the holder looks up its views.
        return new WalletViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_wallte_child, viewGroup, false)));
    }
    /**
     * The given list is kept by reference, and notifyDataSetChanged rebinds every visible row.
     */
    public void setItems(ArrayList<MyWalletModle> items){
        this.items = items;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    //ViewHolder
    public class WalletViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout clickLayout;
        private ImageView image;
        private TextView nameText;//名称
        private TextView valueText;
        private View divider ;
        /**
         * Views are looked up once per holder, so binding only sets content.
         */
        public WalletViewHolder(View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.mywallet_child_click);
            image = itemView.findViewById(R.id.mywallet_child_img);
            nameText = itemView.findViewById(R.id.mywallet_child_name);
            valueText = itemView.findViewById(R.id.mywallet_child_value);
            divider = itemView.findViewById(R.id.view);
        }
    }
}
