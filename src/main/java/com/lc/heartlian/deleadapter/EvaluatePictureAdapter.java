/*
 * Shows the evaluation attachments of one order item as rows in a vlayout linear section. Position
 * 0 is always the video slot. Every later position is either an add-photos tile, for an entry with
 * an empty path, or a loaded photo with a delete button. The list evaluateData.evaluatePhone is
 * shared state: delete clicks change it here, and RecordVideoResultCallback writes the recorded
 * thumb into the entry at position 0 and refreshes this adapter. Picked images come back to the
 * activity's onActivityResult under request code evaluatState.
 */
package com.lc.heartlian.deleadapter;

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
import com.lc.heartlian.recycler.item.OrderGoodsItem2;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class EvaluatePictureAdapter extends DelegateAdapter.Adapter<EvaluatePictureAdapter.ViewHolder> {
    /**
     * Package-private so RecordVideoClickListener can launch recording from this activity.
     */
    Activity activity;
    private LayoutHelper layoutHelper;
    public OrderGoodsItem2 evaluateData;

    public EvaluatePictureAdapter(Activity activity, OrderGoodsItem2 data) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        evaluateData = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {

        // getItemCount caps the row count at 6, so i never exceeds 5 even when the list is longer.
        final ImageAttachment item=evaluateData.evaluatePhone.get(i);
        // All rows share one view type, so a recycled holder may carry any earlier state. Each
        // branch therefore resets the visibility of every group.
        if (i==0){
            holder.viewGroup.setVisibility(View.VISIBLE);
            holder.nophone.setVisibility(View.GONE);
            holder.yesphone.setVisibility(View.GONE);
            // thumb stays null until a recording finishes, so the tinted overlay and placeholder
            // image show until then.
            if (item.thumb==null){
                ColorViewUtils.applyThemeColorFilter(holder.ss);
                holder.ss.setVisibility(View.VISIBLE);
                holder.phone.setImageResource(R.mipmap.wd_pj_tjsp);
            }else {
                holder.ss.setVisibility(View.GONE);
                holder.phone.setImageBitmap(item.thumb);
            }
            // The listener keeps this exact item, so the recording callback writes into the same
            // object this row displays.
            holder.viewGroup.setOnClickListener(new RecordVideoClickListener(this,item));

        }else {
            holder.viewGroup.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.path)){
                holder.nophone.setVisibility(View.VISIBLE);
                holder.yesphone.setVisibility(View.GONE);
                holder.ss.setVisibility(View.GONE);
                holder.phone.setImageResource(R.mipmap.wd_pj_tjtp);
                holder.nophone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                        // whether show camera
                        intent.putExtra("show_camera", true);
                        // max select image amount
                        intent.putExtra("max_select_count", 7-evaluateData.evaluatePhone.size());
                        // select mode
                        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);

                        // The request code comes from the data, so several evaluated items can
                        // tell their results apart.
                        activity.startActivityForResult(intent, evaluateData.evaluatState);

                    }
                });
            }else {
                holder.nophone.setVisibility(View.GONE);
                holder.ss.setVisibility(View.GONE);
                holder.yesphone.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(activity,item.path,holder.image);
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by object rather than by position, because the captured position
                        // may be stale after earlier removals.
                        evaluateData.evaluatePhone.remove(item);
                        notifyDataSetChanged();
                        // If the removal leaves exactly 6 entries and the last one has a path, no
                        // add slot remains. A blank entry is then appended so the add tile can
                        // reappear.
                        if (evaluateData.evaluatePhone.size()==6&&!TextUtils.isEmpty(evaluateData.evaluatePhone.get(5).path)){
                            evaluateData.evaluatePhone.add(new ImageAttachment());
                        }
                        notifyDataSetChanged();
                    }
                });
            }

        }


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, which lets RecyclerView add the row itself.
        // The root is scaled before being wrapped.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.evaluate_evaluate, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at 6. For example, 8 entries show as 6 rows, and entries past
        // index 5 are never bound.
        return evaluateData.evaluatePhone.size()<=6?evaluateData.evaluatePhone.size():6;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bottom_phone)
        ImageView phone;
        @BindView(R.id.bottom_phone_ss)
        ImageView ss;
        @BindView(R.id.item_evaluate_video)
        ViewGroup viewGroup;
        @BindView(R.id.item_evaluate_nophone)//未选择照片
        ViewGroup nophone;
        @BindView(R.id.evaluate_image)//显示照片
                ImageView image;
        @BindView(R.id.evaluate_delete)
        ImageView delete;
        @BindView(R.id.item_evaluate_yesphone)//选择照片
        ViewGroup yesphone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
