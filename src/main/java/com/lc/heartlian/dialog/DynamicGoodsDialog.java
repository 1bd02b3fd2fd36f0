/*
 * Shows the given goods in a RecyclerView inside a bottom-anchored dialog, with all setup done in
 * the constructor. The list uses a VirtualLayoutManager and a DelegateAdapter that holds one
 * DynamicDialogView built from the goods. The background container is scaled, and when there are
 * more than three goods its height is fixed at ScaleHelper's scaled value of 884.
 */
package com.lc.heartlian.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.deleadapter.DynamicDialogView;
import com.lc.heartlian.entity.HotDetailsBean;
import com.lc.heartlian.view.MyRecyclerview;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class DynamicGoodsDialog extends BaseDialog {


    @BindView(R.id.dynamic_good_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.dynamic_good_bg)
    LinearLayout bg;

    public DelegateAdapter delegateAdapter;

    public DynamicGoodsDialog(Activity activity, List<HotDetailsBean.ResultBean.GoodsBean> pojos) {
        super(activity);

        setContentView(R.layout.dynamic_good_dia);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Binding comes after setContentView so that the views already exist.
        ButterKnife.bind(this);
        ScaleHelper.getInstance().scaleView(bg, 884);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(activity);
        recyclerView.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // The pool keeps up to 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);

        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);

        DynamicDialogView dynamicDialogView = new DynamicDialogView(activity,pojos);
        delegateAdapter.addAdapter(dynamicDialogView);

        // Any exception here is swallowed, for example a ClassCastException if bg's layout params
        // are not RelativeLayout ones. In that case the height stays as scaleView set it.
        try {
            if(pojos.size() > 3) {

                RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
                bgParams.height = ScaleHelper.getInstance().scale(884);
                bg.setLayoutParams(bgParams);
            }
        }catch (Exception e){}
    }

}
