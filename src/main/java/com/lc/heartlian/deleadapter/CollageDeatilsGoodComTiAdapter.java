/*
 * A vlayout delegate adapter that contributes one static title row. The row is inflated from
 * collage_detail_good_title, scaled, and has nothing to bind. Its linear layout helper is created
 * once in the constructor and returned to the delegate layout on request.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;

public class CollageDeatilsGoodComTiAdapter extends DelegateAdapter.Adapter<CollageDeatilsGoodComTiAdapter.CollageDeatilsGoodTitleViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;


    /**
     * Only the context is stored, and it is used just to get a LayoutInflater.
     */
    public CollageDeatilsGoodComTiAdapter( Context context) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();

    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CollageDeatilsGoodComTiAdapter.CollageDeatilsGoodTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup for scaling, so the layout's root must be a
        // ViewGroup.
        return new CollageDeatilsGoodComTiAdapter.CollageDeatilsGoodTitleViewHolder(
                ScaleHelper.getInstance().scale(
                        (ViewGroup)LayoutInflater.from(context).inflate(R.layout.collage_detail_good_title, parent, false)
                )
        );
    }

    /**
     * Left empty because the row's content comes entirely from the layout. Its single position is
     * always 0.
     */
    @Override
    public void onBindViewHolder(CollageDeatilsGoodComTiAdapter.CollageDeatilsGoodTitleViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Exactly one row. getItemViewType is not overridden, so the row uses RecyclerView's
        // default view type of 0.
        return 1;
    }

    /**
     * Declares no bound fields and only wraps the inflated view for RecyclerView.
     */
    public class CollageDeatilsGoodTitleViewHolder extends RecyclerView.ViewHolder {


        public CollageDeatilsGoodTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
