/*
 * Shows a notice screen whose shop title and two messages come from Intent extras, all read once
 * in initView. The copy button puts the "copy_url" extra on the system clipboard and confirms it
 * with a toast. onViewClicked relies on initView having stored both the URL and the clipboard
 * service.
 */
package com.lc.heartlian.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;

public class AuditSuccessActivity extends BaseActivity {
    @BindView(R.id.success_shop_tv)
    TextView shopTv;
    @BindView(R.id.success_message_tv)
    TextView messageTv;
    @BindView(R.id.copy_tv)
    TextView copyTv;
    @BindView(R.id.success_message2_tv)
    TextView message2Tv;
    @BindView(R.id.top_bg_img)
    ImageView topBgImg;
    /**
     * Filled from the Intent in initView; getStringExtra returns null for any extra that was not
     * supplied.
     */
    private String shopTitle, message1, message2, copyUrl;
    private ClipboardManager clipboardManager;

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.notice_details));
        shopTitle = getIntent().getStringExtra("shop_title");
        message1 = getIntent().getStringExtra("message1");
        message2 = getIntent().getStringExtra("message2");
        copyUrl = getIntent().getStringExtra("copy_url");
        // Theme colours are applied before the texts are set; the colour calls do not depend on
        // the text.
        ColorViewUtils.setTextThemeColor(shopTv);
        ColorViewUtils.setGradientThemeColor(copyTv);
        ColorViewUtils.applyThemeColorFilter(topBgImg);
        shopTv.setText(shopTitle);
        messageTv.setText(message1);
        message2Tv.setText(message2);
        // The clipboard service is fetched once here and reused on every tap of the copy button.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_success_layout);
        initView();
    }

    @OnClick(R.id.copy_tv)
    public void onViewClicked() {
        // The copied text is plain text under the label "Label"; the toast repeats the exact
        // string that was copied.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", copyUrl));
        ToastUtilsKt.showShortToast(getApplicationContext(), "地址:" + copyUrl + " 复制成功");
    }
}
