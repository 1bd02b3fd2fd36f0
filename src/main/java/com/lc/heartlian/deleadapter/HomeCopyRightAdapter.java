/*
 * Supplies a single fixed row, inflated from home_copyright, to a vlayout DelegateAdapter; tapping
 * the row opens ShopIdentificationActivity. It holds no data: the count is always 1 and binding
 * only attaches the click listener, so everything the row shows comes from its layout.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.ShopIdentificationActivity;
import com.fenrilio.helper.scale.ScaleHelper;

public class HomeCopyRightAdapter extends DelegateAdapter.Adapter<HomeCopyRightAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The activity serves both as the inflation context and as the one that starts the next
     * screen.
     */
    public HomeCopyRightAdapter(Activity activity) {
        this.activity = activity;
        layoutHelper = new DefaultLayoutHelper();
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Set on each bind; setOnClickListener replaces any earlier listener, so rebinding does
        // not stack them.
        holder.mHomeCopyright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ShopIdentificationActivity.class));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(ScaleHelper.getInstance().scale(( ViewGroup ) LayoutInflater.from(activity).inflate(R.layout.home_copyright, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the position.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type for the single row.
        return 9;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_copyright)
        LinearLayout mHomeCopyright;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
