/*
 * Shows a list of tag entries in a bottom dialog through TagAdapter, with a theme-colored text
 * view that dismisses the dialog when tapped.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.adapter.basequick.TagAdapter;
import com.lc.heartlian.entity.TagEntity;
import com.lc.heartlian.utils.ColorViewUtils;

import java.util.List;

public class ServiceTagDialog extends BaseDialog {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv)
    TextView tv;
    private List<TagEntity> tagList;

    public ServiceTagDialog(Context context, List<TagEntity> tagList) {
        super(context);
        setContentView(R.layout.dialog_service_tag);
        ButterKnife.bind(this);
        // The given list is kept in a field and handed to the adapter as is, so both refer to the
        // same list object.
        this.tagList = tagList;
        //设置 dialog 弹出的位置为屏幕底部
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // A LinearLayoutManager built with only a context lays rows out vertically.
        rv.setLayoutManager(new LinearLayoutManager(context));
        TagAdapter tagAdapter = new TagAdapter(R.layout.item_service_tag_dialog_rv_layout, this.tagList);
        rv.setAdapter(tagAdapter);
        // The method reference supplies the click listener, and dismissOnClick ignores which view
        // was clicked.
        tv.setOnClickListener(this::dismissOnClick);
        ColorViewUtils.setBackgroundThemeColor(tv);
    }

    private void dismissOnClick(View view) {
        this.dismiss();
    }
}
