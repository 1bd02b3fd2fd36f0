/*
 * Shows one record row in a vlayout DelegateAdapter from a RecordItem passed to the constructor.
 * The view comes from con_lifting_recoverd, scaled by ScaleHelper. Binding copies record_content
 * into tipe, then picks a fixed status text and a mipmap from the record's type. There is a single
 * item, of fixed view type 7.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.RecordItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class LiftingConView extends DelegateAdapter.Adapter<LiftingConView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private RecordItem liftingItem;

    public LiftingConView(Activity activity, RecordItem liftingItem) {
        this.activity = activity;
        layoutHelper = new DefaultLayoutHelper();
        this.liftingItem = liftingItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tipe.setText(liftingItem.record_content);
        // Only the exact string "0" selects the first status text and sjjl_success. Any other
        // value, including an empty string, takes the sjjl_fail branch. equals is called on type
        // itself, so a null type throws NullPointerException here.
        if (liftingItem.type.equals("0")) {
            holder.state.setText("您升级成功");
            holder.imageView.setImageResource(R.mipmap.sjjl_success);
        } else {
            holder.state.setText("可惜哦");
            holder.imageView.setImageResource(R.mipmap.sjjl_fail);
        }



    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.con_lifting_recoverd, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lifting_item_state)
        TextView state;
        @BindView(R.id.lifting_item_tipe)
        TextView tipe;
        @BindView(R.id.lifting_item_iv)
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
