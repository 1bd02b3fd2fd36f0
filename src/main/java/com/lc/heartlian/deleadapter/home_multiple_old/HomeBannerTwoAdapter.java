/*
 * Supplies a one-row vlayout section holding a second banner built from a HomeBannerListItem.
 * onCreateViewHolder inflates and scales the layout, and the ViewHolder binds the banner view
 * through ButterKnife. onBindViewHolder hands the item's homeBanenerItems to the banner, with
 * TypedBannerHolder as the page holder, and turns automatic looping off.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.adapter.TypedBannerHolder;
import com.lc.heartlian.recycler.item.HomeBannerListItem;
import com.lc.heartlian.view.homebanner.BannerHolderCreator;
import com.lc.heartlian.view.homebanner.HomeBannerView;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerTwoAdapter extends DelegateAdapter.Adapter<HomeBannerTwoAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference from the constructor. Each bind reads homeBanenerItems from it again, so
     * it must be non-null by the first bind.
     */
    private HomeBannerListItem homeBannerData;

    public HomeBannerTwoAdapter(Activity activity, HomeBannerListItem homeBannerListItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.homeBannerData= homeBannerListItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int i) {
        // Type 4 keeps this row's holders apart from the other home rows here, which use 0, 22 and
        // 1.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_two_banner_mzbanner)
        HomeBannerView mzBannerView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }

    @Override
    public int getItemCount() {
        // Always one row; the banner holds every item inside it.
        return 1;
    }

    List<View> views = new ArrayList<>();

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

                holder.mzBannerView.setIndicatorVisible(true);
                // The two indicator drawables are passed in the reverse order of
                // HomeBannerAdapter's call.
                holder.mzBannerView.setIndicatorDrawables(R.drawable.shape_unseleceted2, R.drawable.shape_seleceted2);
                holder.mzBannerView.setPages(homeBannerData.homeBanenerItems, new BannerHolderCreator<TypedBannerHolder>() {
                    @Override
                    public TypedBannerHolder createHolder() {
                        return new TypedBannerHolder();
                    }
                }, 2, false, null);
                // Runs on every bind after the pages are set. Unlike HomeBannerAdapter, this
                // adapter never calls start or setDelayedTime.
                holder.mzBannerView.setIsCanAutoLoop(false);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.fragment_home_banner_two, viewGroup, false));
        return new ViewHolder(view);
    }

}
