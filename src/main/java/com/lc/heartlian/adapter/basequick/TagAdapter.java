/*
 * Binds TagEntity name and content text into a layout chosen by the caller, and passes the row's
 * dot ImageView to ColorViewUtils.applyThemeColorFilter on every bind.
 */
package com.lc.heartlian.adapter.basequick;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.TagEntity;
import com.lc.heartlian.utils.ColorViewUtils;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {

    /**
     * The layout given here must contain tv_name, tv_content and iv_dot, because convert looks up
     * all three.
     */
    public TagAdapter(int layoutResId, @NonNull List<TagEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagEntity item) {
        helper.setText(R.id.tv_name,item.name)
                .setText(R.id.tv_content,item.content);
        ImageView ivDot = (ImageView) helper.getView(R.id.iv_dot);
        ColorViewUtils.applyThemeColorFilter(ivDot);
    }
}
