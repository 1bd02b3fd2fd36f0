/*
 * Supplies a single title row to a vlayout DelegateAdapter. onCreateViewHolder inflates and scales
 * the item layout, and the holder binds its rule TextView through ButterKnife. onBindViewHolder
 * then makes rule post a UrlEvent on the default EventBus and open CollageActivity with status set
 * to true.
 */
package com.lc.heartlian.recycler.view;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.heartlian.activity.CollageActivity;
import com.lc.heartlian.eventbus.UrlEvent;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

public class CollingTitleView extends DelegateAdapter.Adapter<CollingTitleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;


    public CollingTitleView( Activity activity) {
        this.activity=activity;
        // The helper is made once here and handed back on every onCreateLayoutHelper call.
        layoutHelper = new DefaultLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted before startActivity is called.
                EventBus.getDefault().post(new UrlEvent("0"));
                activity.startActivity(new Intent(activity, CollageActivity.class).putExtra("status",true));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent leaves the root without parent layout params; the cast
        // requires the layout's root to be a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup)View.inflate(activity, R.layout.item_collage_title,null)));
    }

    @Override
    public int getItemCount() {
        // Exactly one row, so position is always zero.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.collage_title_moregood)
        TextView rule;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
