/*
 * Shows two images whose locations come from the Intent extras "business_file" and "licence_file",
 * loading each into its own image view once views are bound and the title is set.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.fenrilio.helper.glide.ImageLoader;

public class ZhIdentificationActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.identification_yyzz)
    ImageView mIdentificationYyzz;
    @BindView(R.id.identification_xzykz)
    ImageView mIdentificationXzykz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification);
        initViews();
    }


    public void initViews() {
        // Binding must come first, because the image loads below write into the bound view fields.
        ButterKnife.bind(this);

        setTitleText(getResources().getString(R.string.zzxx));
        ImageLoader.getInstance().load(this, getIntent().getStringExtra("business_file"), mIdentificationYyzz);
        ImageLoader.getInstance().load(this, getIntent().getStringExtra("licence_file"), mIdentificationXzykz);
    }
}
