/*
 * Renders classification tabs from PointClassfyModel.ResultBean items in the fixed
 * item_classify_tab_layout. Each row is styled by its isSelect() flag: main_color text and a
 * visible indicator view when selected, s20 text and a hidden indicator otherwise.
 */
package com.lc.heartlian.adapter.basequick;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.PointClassfyModel;

import java.util.List;

public class ClassifyTabAdapter extends BaseQuickAdapter<PointClassfyModel.ResultBean, BaseViewHolder> {


    public ClassifyTabAdapter(int layoutResId, @NonNull List<PointClassfyModel.ResultBean> data) {
        super(R.layout.item_classify_tab_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointClassfyModel.ResultBean item) {
        TextView textView = (TextView) helper.getView(R.id.tv);
        // Rows are recycled, so every bind rewrites both the colour and the indicator visibility;
        // otherwise a row would keep the previous item's selection look.
        textView.setTextColor(item.isSelect() ? mContext.getResources().getColor(R.color.main_color) : mContext.getResources().getColor(R.color.s20));
        helper.setVisible(R.id.view, item.isSelect());
        textView.setText(item.getTitle());
    }
}
