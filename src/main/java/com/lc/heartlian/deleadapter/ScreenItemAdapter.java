/*
 * Vlayout grid adapter for a multi-select filter, where each MultipleView becomes a label tinted
 * by its isSelect flag. Tapping a label flips that flag in the shared list and hands the whole
 * list to the OnSelectionChangedListener given at construction. The caller supplies the grid
 * layout helper, so column count and spacing are set outside this class.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.MultipleView;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

public class ScreenItemAdapter extends DelegateAdapter.Adapter<ScreenItemAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, so the adapter and its caller see the
     * same objects and the same flag changes.
     */
    public List<MultipleView> items = new ArrayList<>();
    private GridLayoutHelper layoutHelper;
    public Context context;
    private OnSelectionChangedListener listener; // 监听接口


    public ScreenItemAdapter(Context context, List<MultipleView> items, GridLayoutHelper layoutHelper, OnSelectionChangedListener listener) {
        this.context = context;
        this.items = items;
        this.layoutHelper = layoutHelper;
        this.listener = listener; // 初始化监听接口

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.screen_item_tv)
        protected TextView name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.screen_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MultipleView item = items.get(position);

        holder.name.setText(item.name);
        // Selected labels get the theme text colour and a tinted background. Unselected ones get a
        // grey background and s20 text, so a recycled holder never keeps the other state.
        if (item.isSelect) {
            ColorViewUtils.setTextThemeColor(holder.name);
            holder.name.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other labels that share the same background resource.
                GradientDrawable myGrad = (GradientDrawable) holder.name.getBackground().mutate();
                // The fill is the theme RGB at alpha 40 of 255, a light wash, with a 1-pixel
                // stroke in the full theme colour.
                myGrad.setColor(Color.argb(40, BaseApplication.settings.getThemeRed(), BaseApplication.settings.getThemeGreen(), BaseApplication.settings.getThemeBlue()));
                myGrad.setStroke(1, Color.parseColor(BaseApplication.settings.getThemeColor()));
            }else {
                holder.name.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }
        } else {
            holder.name.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            holder.name.setTextColor(context.getResources().getColor(R.color.s20));
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag changes in place and nothing here rebinds the row, so the new look
                // shows only after the adapter is rebound.
                item.isSelect = !item.isSelect;
                // The listener may be null, in which case the toggle happens without notifying
                // anyone.
                if (listener != null) {
                    listener.onSelectionChanged(items);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<MultipleView> items);
    }
}
