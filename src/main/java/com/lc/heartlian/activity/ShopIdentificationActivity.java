/*
 * Shows a shop's qualification documents in a list: one request is sent on creation. On success,
 * the main business license is added in front of the other licenses, and the combined list is
 * handed to a new BuccessLienceView adapter.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.BusinessLicensePost;
import com.lc.heartlian.deleadapter.BuccessLienceView;
import com.lc.heartlian.entity.BusinessLicenseList;
import com.lc.heartlian.view.MyRecyclerview;
import com.fenrilio.helper.http.HttpCallback;

public class ShopIdentificationActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.business_license_rec)
    MyRecyclerview recyclerview;
    public BusinessLicensePost licensePost=new BusinessLicensePost(new HttpCallback<BusinessLicenseList>() {
        @Override
        public void onSuccess(String toast, int type, BusinessLicenseList data) throws Exception {
            // Creating a nested inner class needs an outer instance at each level, hence the
            // chained new calls.
            BusinessLicenseList.DataBean.OtherLicenceBean bean=new BusinessLicenseList().new DataBean().new OtherLicenceBean();
            bean.name="营业执照";
            bean.path=data.data.business_license;
            // Index 0 puts the business license ahead of the other licenses in the list.
            data.data.other_licence.add(0,bean);
            resetAdapterToTop(new BuccessLienceView(context, data.data.other_licence));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification_pt);
        initIdentificationViews();
    }

    public void initIdentificationViews() {
        // Binding comes first, so recyclerview is not null when it is passed to setupRecyclerView.
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.zzxx));
        setupRecyclerView(recyclerview);
        licensePost.execute(true);
    }
}
