/*
 * Shows the confirmation screen after an invoice order completes. It binds the views, sets the
 * title and applies the theme color to the look-order button. Tapping that button posts
 * NamedCountEvent and closes the screen.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.utils.ColorViewUtils;

import org.greenrobot.eventbus.EventBus;

public class InvoiceSuccessActivity extends BaseActivity {

    @BindView(R.id.invosucc_lookorder)
    TextView mInvosuccLookorder;
    @BindView(R.id.title_name)
    TextView mTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_success);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.kjfp));
        ColorViewUtils.setBackgroundThemeColor(mInvosuccLookorder);
    }

    @OnClick({R.id.invosucc_lookorder})
    public void onClick() {
        // The event is posted before finish, so subscribers receive it while this screen is still
        // closing.
        EventBus.getDefault().post(new NamedCountEvent());
        finish();
    }
}
