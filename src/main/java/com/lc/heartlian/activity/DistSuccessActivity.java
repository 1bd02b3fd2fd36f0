/*
 * Shows a single themed button that closes the screen: initView binds it, sets the title and
 * applies the theme gradient, and onClick finishes the activity when that button is tapped.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

public class DistSuccessActivity extends BaseActivity {


    @BindView(R.id.dist_success)
    TextView dist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dist_success);

        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.godist));
        ColorViewUtils.setGradientThemeColor(dist);
    }

    @OnClick({R.id.dist_success})
    public void onClick(View view) {
        // Only the dist_success id is handled; any other view passed in is ignored.
        switch (view.getId()) {
            case R.id.dist_success:
                finish();
                break;
        }
    }

}
