/*
 * Renders a single-selection side menu of ClassFyOneItem categories in a vlayout DelegateAdapter.
 * Selection is kept in each item's isSelect flag, and onBindViewHolder styles each row from that
 * flag. A tap runs selectItem, which clears every flag and marks the chosen item. It then
 * refreshes the list and reports the choice to the OnItemSelectListener given to the constructor.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.ClassfyFragmentInfo;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.util.BackgroundTask;

import java.util.List;

public class ClassilyLeftAdapter extends DelegateAdapter.Adapter<ClassilyLeftAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private List<ClassfyFragmentInfo.ClassFyOneItem> items;
    /**
     * selectItem's onPostExecute calls this without a null check, so the constructor must receive
     * a non-null listener.
     */
    private OnItemSelectListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classily_left_layout)
        View layout;
        @BindView(R.id.classily_right_line)
        View rightLine;
        @BindView(R.id.classily_left_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ClassilyLeftAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> items, OnItemSelectListener listener) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.items = items;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ClassilyLeftAdapter.ViewHolder holder, final int position) {
        final ClassfyFragmentInfo.ClassFyOneItem item = items.get(position);

        // Selected rows get the theme colour on the text and the right line, plus a white
        // background. Other rows hide the line and use the s20 text colour and the back_ground
        // colour. Both branches set the text colour, line visibility and background, so a recycled
        // holder does not keep the previous row's look.
        if (item.isSelect) {
            ColorViewUtils.setTextThemeColor(holder.name);
            holder.rightLine.setVisibility(View.VISIBLE);
            ColorViewUtils.setBackgroundThemeColor(holder.rightLine);
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        } else {
            holder.rightLine.setVisibility(View.GONE);
            holder.name.setTextColor(activity.getResources().getColor(R.color.s20));
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.back_ground));
        }
        holder.name.setText(item.title);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever this flip gives, selectItem then sets the flag to true, so tapping a
                // row that is already selected keeps it selected and still notifies the listener.
                item.isSelect = !item.isSelect;
                selectItem(item,true);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_classily_left, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * click is passed unchanged to the listener; a row tap passes true.
     */
    public void selectItem(final ClassfyFragmentInfo.ClassFyOneItem item, final boolean click) {
        new BackgroundTask() {
            @Override
            protected Object doInBackground() {
                // Resetting first leaves the given item as the only selected one; for items [A*,
                // B, C] and a tap on C, the flags end as false, false, true.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).isSelect = false;
                }
                item.isSelect = true;
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                // The whole list is redrawn because both the old and the new selected rows change
                // style.
                notifyDataSetChanged();
                listener.onSelected(item, click);
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }


    public interface OnItemSelectListener {
        void onSelected(ClassfyFragmentInfo.ClassFyOneItem item, boolean click);
    }


}
