/*
 * Shows a loading dialog with an animated GIF that touches outside the dialog do not close. The
 * layout is scaled once when the dialog is built. The GIF is loaded into the image view on every
 * start, so it is requested again each time the dialog is shown.
 */
package com.lc.heartlian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;

public class LoadingDialog extends Dialog {
    private ImageView loadingImage;

    public LoadingDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);
        loadingImage = findViewById(R.id.iv);
        // Scaling runs after setContentView so that it reaches the inflated layout under the decor
        // view.
        ScaleHelper.getInstance().scale((ViewGroup) getWindow().getDecorView());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // RESULT tells Glide 3 to cache the decoded, transformed resource on disk rather than the
        // source bytes.
        Glide.with(getContext()).load(R.mipmap.loading).asGif().diskCacheStrategy(DiskCacheStrategy.RESULT).into(loadingImage);
    }
}
