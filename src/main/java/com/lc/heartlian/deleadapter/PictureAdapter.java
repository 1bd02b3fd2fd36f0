/*
 * Shows up to four image slots for an upload list, one linear row for each ImageAttachment, inside
 * a vlayout DelegateAdapter. A slot with an empty path shows the add view. Tapping it requests
 * storage and camera permissions and opens MultiImageSelectorActivity for a result with request
 * code 200, so the picked images arrive in the activity's onActivityResult. A slot with a path
 * shows the picture and a delete button. The caller owns the items list, and the adapter changes
 * it in place, so the caller sees every deletion.
 */
package com.lc.heartlian.deleadapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import com.lc.heartlian.recycler.item.ImageAttachment;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;
import permission.PermissionHelper;

import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class PictureAdapter  extends DelegateAdapter.Adapter<PictureAdapter.ViewHolder> {

    /**
     * Requested with request code 103 every time an empty slot is tapped.
     */
    protected String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private Activity activity;
    private LayoutHelper layoutHelper;
    private  List<ImageAttachment> items;

    public PictureAdapter(Activity activity, List<ImageAttachment> items) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position stays below getItemCount, so at most index 3 of items is read.
        final ImageAttachment item = items.get(position);

        if (TextUtils.isEmpty(item.path)){
            holder.nophone.setVisibility(View.VISIBLE);
            holder.yesphone.setVisibility(View.GONE);
            holder.nophone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionHelper.requestPermissions(activity,103,permissions);
                    Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                    intent.putExtra("show_camera", true);
                    // The limit is four minus the current list size, and the empty slot counts
                    // toward that size. For example, two pictures plus one empty slot give 4 - 3 =
                    // 1.
                    intent.putExtra("max_select_count", 4 - items.size());
                    intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
                    activity.startActivityForResult(intent,200);
                }
            });
        }else {
            holder.nophone.setVisibility(View.GONE);
            holder.yesphone.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(activity,item.path,holder.image);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the attachment captured when this row was bound, matched with equals
                    // rather than by position, so a shifted position does not pick the wrong
                    // entry.
                    items.remove(item);
                    // When two entries remain and the second has a path, a fresh ImageAttachment
                    // is appended as a new slot. For example, [A, B, C] all with paths: deleting A
                    // leaves [B, C], C has a path, so the list becomes [B, C, new].
                    if (items.size() == 2){
                        if (!TextUtils.isEmpty(items.get(1).path)){
                            items.add(new ImageAttachment());
                        }
                    }
                    // Redraws every row, because the removal shifts positions and a slot may have
                    // been added.
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_phone_upload, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Caps the row count at four. Entries past index 3 stay in the list but are never bound.
        if (items.size()<=4){
            return items.size();
        }
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_image)
        ImageView image;
        @BindView(R.id.evaluate_delete)
        ImageView delete;
        @BindView(R.id.upload_phone_nophone)
        ViewGroup nophone;
        @BindView(R.id.upload_phone_yesphone)
        ViewGroup yesphone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
