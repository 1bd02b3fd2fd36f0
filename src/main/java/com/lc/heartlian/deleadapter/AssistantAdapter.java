/*
 * Supplies list rows for assistant entries, and each row is inflated fresh and scaled before it is
 * filled. A row shows either a count or an image, never both. When the entry's img string is
 * empty, the count text is shown and the image is hidden. Otherwise the image is loaded from a
 * fixed base address with img appended. A tap on the row's click area goes to the listener with
 * the position, the tag "xzs" and the entry.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callback.OnActionListener;

import com.lc.heartlian.R;
import com.lc.heartlian.entity.MineModle;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;

public class AssistantAdapter extends BaseAdapter {
    /**
     * The constructor replaces this initial list with the caller's list object itself, so the
     * adapter reads that list directly rather than a copy.
     */
    private ArrayList<MineModle.AssistantData> assistants = new ArrayList<>();
    private Context context;
    /**
     * These view fields only ever hold the views of the row built most recently by getView. The
     * click handler reads its entry by position, not through them.
     */
    private ImageView imageView;
    private TextView nameView;
    private TextView countView;
    private OnActionListener listener;
    private RelativeLayout clickView;

    public AssistantAdapter(Context context, OnActionListener listener, ArrayList<MineModle.AssistantData> assistants) {
        this.context = context;
        this.listener = listener;
        this.assistants = assistants;
    }

    @Override
    public MineModle.AssistantData getItem(int position) {
        return assistants.get(position);
    }

    @Override
    public int getCount() {
        return assistants.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is overwritten with a newly inflated row on every call, so no recycled row
        // can carry state from another position.
        convertView = LayoutInflater.from(context).inflate(R.layout.mine_xzs_item, parent, false);
        ScaleHelper.getInstance().scale((ViewGroup) convertView);
        clickView = (RelativeLayout) convertView.findViewById(R.id.mine_order_type_click);
        imageView = (ImageView) convertView.findViewById(R.id.mine_order_type_img);
        nameView = (TextView) convertView.findViewById(R.id.mine_order_type_name);
        countView = (TextView) convertView.findViewById(R.id.mine_order_type_num);
        // img must be non-null because equals is called on it; an empty string selects the count
        // branch, anything else the image branch.
        if (assistants.get(position).img.equals("")) {
            countView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            countView.setText(assistants.get(position).count);
        } else {
            countView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load("https://shop.example/" + assistants.get(position).img, imageView);
        }
        nameView.setText(assistants.get(position).title);
        // position is final, so each handler keeps its own row index; listener must be non-null by
        // the time a row is tapped.
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAction(position, "xzs", assistants.get(position));
            }
        });
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;
    }
}
