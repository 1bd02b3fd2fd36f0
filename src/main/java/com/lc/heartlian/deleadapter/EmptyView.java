/*
 * Shows one placeholder row built from an AsyViewLayout.EmptyInfo: an image with one or two lines
 * of text. Each bind reads the info's list by index, and the adapter always reports a single item.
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
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class EmptyView extends DelegateAdapter.Adapter<EmptyView.ViewHolder> {


    private Activity activity;
    private LayoutHelper layoutHelper;
    private AsyViewLayout.EmptyInfo emptyInfo;

    public EmptyView(Activity activity, AsyViewLayout.EmptyInfo info) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.emptyInfo = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list needs at least two entries. Index 0 goes to setImageResource and index 1 to
        // tv_1, and a shorter list throws IndexOutOfBoundsException. Index 2 fills tv_2 only if
        // present; with exactly two entries, tv_2 keeps the text the layout gave it.
        holder.pic1.setImageResource(emptyInfo.list.get(0));
        holder.tv_1.setText(emptyInfo.list.get(1));
        if (emptyInfo.list.size() > 2) {
            holder.tv_2.setText(emptyInfo.list.get(2));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is scaled by ScaleHelper before the holder binds its fields.
        ViewHolder holder = new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.empty_http_rec, parent, false)));

        return holder;
    }

    @Override
    public int getItemCount() {
        // One row only, however many entries the info list holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 15;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rec_empty_iv)
        ImageView pic1;

        @BindView(R.id.rec_empty_tv_1)
         TextView tv_1;

        @BindView(R.id.rec_empty_tv_2)
        TextView tv_2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
