/*
 * Shows a three-page guide from the item_guide layouts. When the last page ends, it records that
 * the guide has been seen and opens the login screen if no token is stored, or the home screen if
 * one is. It then finishes so the guide does not stay on the back stack.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.a_ui.activity.HomeActivity;
import com.lc.heartlian.a_ui.activity.LoginTwoActivity;
import com.lc.heartlian.view.GuideView;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.fenrilio.helper.pager.Guide;

/**
 * 功能描述: 指导页(或欢迎页)
 */

public class GuideActivity extends BaseActivity {
    public void initGuideView() {
        GuideView guideView = findViewById(R.id.guide_guide_view);
        guideView.setLayouts(R.layout.item_guide_one, R.layout.item_guide_two, R.layout.item_guide_three);
        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                // The flag is saved before navigating, so it is set whichever screen opens next.
                BaseApplication.settings.setGuideShown(true);
                // An empty or missing token sends the user to login; any non-empty token goes
                // straight to home.
                if (TextUtils.isEmpty(SharedPrefsUtils.INSTANCE.getToken(getApplicationContext()))) {
                    startActivity(new Intent(GuideActivity.this, LoginTwoActivity.class));
                } else {
                    startActivity(new Intent(GuideActivity.this, HomeActivity.class));
                }
                // Finishing removes the guide, so pressing back from login or home does not return
                // here.
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // Runs after setContentView, because findViewById needs the inflated layout to locate the
        // guide view.
        initGuideView();
    }
}
