/*
 * Shows two document images whose locations come from the intent extras business_file and
 * licence_file, loaded into two image views by the shared ImageLoader, under a fixed title.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.fenrilio.helper.glide.ImageLoader;

public class IdentificationActivity extends BaseActivity {

    @BindView(R.id.identification_yyzz)
    ImageView mIdentificationYyzz;
    @BindView(R.id.identification_xzykz)
    ImageView mIdentificationXzykz;
    @BindView(R.id.title_name)
    TextView mTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification_zh);
        initViews();

    }

    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.zzxx));
        // The activity passes each extra unchanged to the loader and does not check it first.
        ImageLoader.getInstance().load(this, getIntent().getStringExtra("business_file"), mIdentificationYyzz);
        ImageLoader.getInstance().load(this, getIntent().getStringExtra("licence_file"), mIdentificationXzykz);
    }
}
