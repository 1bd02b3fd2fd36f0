/*
 * A single-row section that shows one picture from a ContentFileItem, loading data.file through
 * ImageLoader with R.mipmap.glide504_160 passed as the extra resource. Tapping the row checks
 * data.type. "1" opens GoodDeatilsActivity with data.content, "2" opens NewShopActivity with
 * data.content under the integral_order_id extra, and any other value does nothing.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.recycler.item.ContentFileItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class ClssfyImageView extends DelegateAdapter.Adapter<ClssfyImageView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private ContentFileItem data;

    public ClssfyImageView(Activity activity, ContentFileItem data) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // The data object is fixed at construction and position is not used, so every bind shows
        // the same file.
        ImageLoader.getInstance().load(activity, data.file, viewHolder.pic, R.mipmap.glide504_160);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A switch on a String compares with equals, so a null data.type would throw
                // NullPointerException on tap.
                switch (data.type) {
                    case "1":
                        GoodDeatilsActivity.start(activity, data.content);
                        break;
                    case "2":
                        activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", data.content));
                        break;
                }

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_oneimage_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, since a single ContentFileItem backs the section.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classfy_imageitem_iv)
        ImageView pic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
