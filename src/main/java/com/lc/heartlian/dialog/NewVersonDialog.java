/*
 * Shows an update prompt. The constructor inflates the layout, binds its views, writes the offered
 * version number into two labels, and tints the badge and the update button when a theme color is
 * configured. Subclasses supply onUpdate, which runs only when the update button is tapped, while
 * both the close icon and the update button dismiss the dialog.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.UpdataGet;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;

public abstract class NewVersonDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.new_version_delete)
    ImageView mCancel;
    @BindView(R.id.new_version_red)
    ImageView red;
    @BindView(R.id.new_version_updata)
    TextView updata;
    @BindView(R.id.new_version_ver1)
    TextView ver1;
    @BindView(R.id.new_version_ver2)
    TextView ver2;

    public NewVersonDialog(Context context, UpdataGet.Info info) {
        super(context);
        setContentView(R.layout.dialog_new_version);
        // Binding has to follow setContentView because it looks up the annotated ids in the
        // window's view tree.
        ButterKnife.bind(this);

        Window window = getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // A show_version_number of 2.1 shows as v2.1 here and as V2.1 inside the sentence below.
        ver1.setText("v"+info.show_version_number);
        ver2.setText("我们已经准备好了更流畅更稳定的V"+info.show_version_number+"版本，敬请体验");

        // With an empty theme color, the layout's own colors stay as they are.
        if(!StringUtils.isEmpty(BaseApplication.settings.getThemeColor())){
            ColorViewUtils.applyThemeColorFilter(red);
            ColorViewUtils.setGradientThemeColor(updata);
        }
    }

    public abstract void onUpdate();

    @OnClick({R.id.new_version_updata,R.id.new_version_delete})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.new_version_updata) {
         onUpdate();
        }
        dismiss();
    }
}
