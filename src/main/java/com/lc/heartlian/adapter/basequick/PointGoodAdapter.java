/*
 * Shows PointGoodListModel data entries, one item_point_good_list_layout row each, and binds only
 * the item's image.
 */
package com.lc.heartlian.adapter.basequick;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.PointGoodListModel;
import com.fenrilio.helper.glide.ImageLoader;

import java.util.List;

public class PointGoodAdapter extends BaseQuickAdapter<PointGoodListModel.ResultBean.DataBean, BaseViewHolder> {


    public PointGoodAdapter( @NonNull List<PointGoodListModel.ResultBean.DataBean> data) {
        super(R.layout.item_point_good_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointGoodListModel.ResultBean.DataBean item) {

        // getFile() is loaded into R.id.iv with ImageLoader's two-argument load, so unlike the
        // banner adapters no mipmap resource is passed here.
        ImageLoader.getInstance().load(item.getFile(), (ImageView) helper.getView(R.id.iv));

    }
}
