/*
 * Supplies one vlayout section that lists business licences, one row per OtherLicenceBean, showing
 * the licence name and its image. All rows are laid out by a single LinearLayoutHelper and report
 * view type 7. The public licenses list is read directly by getItemCount and onBindViewHolder, so
 * it must be non-null. Any change to it needs a RecyclerView notify call before the rows redraw.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.BusinessLicenseList;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class BuccessLienceView extends DelegateAdapter.Adapter<BuccessLienceView.ViewHolder> {

    private Activity context;
    private LayoutHelper layoutHelper;

    public List<BusinessLicenseList.DataBean.OtherLicenceBean> licenses;

    public BuccessLienceView(Activity context, List<BusinessLicenseList.DataBean.OtherLicenceBean> licenses) {
        this.context = context;
        // One helper is created here and returned on every onCreateLayoutHelper() call.
        layoutHelper = new LinearLayoutHelper();
        this.licenses = licenses;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BusinessLicenseList.DataBean.OtherLicenceBean licence = licenses.get(position);
        holder.mIdentificationTitle.setText(licence.name);
        // A null or empty path is replaced with an empty string, so load never receives null.
        ImageLoader.getInstance().load(context,TextUtils.isEmpty(licence.path)? "": licence.path,holder.mIdentificationImageview);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through the Activity with attachToRoot false; the layout root must be a
        // ViewGroup for the cast.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.buccess_liunce, parent, false)));
    }

    @Override
    public int getItemCount() {
        return licenses.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.identification_title)
        TextView mIdentificationTitle;
        @BindView(R.id.identification_imageview)
        ImageView mIdentificationImageview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
