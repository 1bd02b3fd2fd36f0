/*
 * Shows one image from a ContentFileItem as a single-row section of a vlayout DelegateAdapter and
 * routes taps on it by item.type. Type "0" opens a web page through WebActivity with item.content,
 * "1" opens goods details with item.content as the id, and "2" starts NewShopActivity with
 * item.content under the extra "integral_order_id". Any other type ignores the tap.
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
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.recycler.item.ContentFileItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class CutImageView extends DelegateAdapter.Adapter<CutImageView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Supplies both the image file and the tap target; type and content are read at click time,
     * not at bind time.
     */
    private ContentFileItem item;

    public CutImageView(Activity activity, ContentFileItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CutImageView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CutImageView.ViewHolder(
                ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.cut_good_imageview, parent, false))
        );
    }

    @Override
    public void onBindViewHolder(CutImageView.ViewHolder holder, int position) {
        ImageLoader.getInstance().load(activity, item.file, holder.pic, R.mipmap.glide684_304);
        holder.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A String switch compares with equals after hashCode, so a null item.type throws
                // NullPointerException on tap. WebActivity.startWebPage receives item.content as
                // both of its last two arguments.
                switch (item.type) {
                    case "0":
                        WebActivity.startWebPage(activity, item.content, item.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.start(activity, item.content);
                        break;
                    case "2":
                        activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", item.content));
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row, and view type 0 whatever the position.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cut_goodlist_image)
        ImageView pic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
