/*
 * Binds a SavePictureDialog. Twelve view fields are filled from a view tree. The dismiss area, the
 * save button and the preview image each get a debouncing listener that calls the dialog's onClick
 * with the clicked view. unbind clears every field and detaches the three listeners, and it throws
 * if called a second time.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class SavePictureDialog_ViewBinding implements Unbinder {
    private SavePictureDialog target;
    /**
     * The three clickable views are kept here so unbind can still remove their listeners after the
     * dialog's fields are nulled.
     */
    private View dismissView;
    private View saveView;
    private View bipView;

    @UiThread
    public SavePictureDialog_ViewBinding(SavePictureDialog target) {
        // The dialog window's decor view is the search root, so the dialog's content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SavePictureDialog_ViewBinding(final SavePictureDialog target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView then castView, so the untyped view can be saved for
        // unbind while the field receives the typed one.
        view = Utils.findRequiredView(source, R.id.save_pic_dismiss, "field 'mSavePicDismiss' and method 'onClick'");
        target.mSavePicDismiss = Utils.castView(view, R.id.save_pic_dismiss, "field 'mSavePicDismiss'", RelativeLayout.class);
        dismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick receives the clicked view, which the dialog compares by id to tell the
                // save view apart from the other two.
                target.onClick(p0);
            }
        });
        // Lookups run in order, and the first missing or wrongly typed view throws, leaving later
        // fields unset while listeners attached earlier stay attached.
        target.mPosterGoodImage = Utils.findRequiredViewAsType(source, R.id.poster_good_image, "field 'mPosterGoodImage'", ImageView.class);
        target.mPosterGoodTitle = Utils.findRequiredViewAsType(source, R.id.poster_good_title, "field 'mPosterGoodTitle'", TextView.class);
        target.mPosterGoodXsqg = Utils.findRequiredViewAsType(source, R.id.poster_good_xsqg, "field 'mPosterGoodXsqg'", ImageView.class);
        target.mPosterGoodKj = Utils.findRequiredViewAsType(source, R.id.poster_good_kj, "field 'mPosterGoodKj'", RelativeLayout.class);
        target.mPosterGoodGroup = Utils.findRequiredViewAsType(source, R.id.poster_good_group, "field 'mPosterGoodGroup'", RelativeLayout.class);
        target.mPosterGoodPrice = Utils.findRequiredViewAsType(source, R.id.poster_good_price, "field 'mPosterGoodPrice'", TextView.class);
        target.mPosterGoodSales = Utils.findRequiredViewAsType(source, R.id.poster_good_sales, "field 'mPosterGoodSales'", TextView.class);
        target.mPosterGoodQr = Utils.findRequiredViewAsType(source, R.id.poster_good_qr, "field 'mPosterGoodQr'", ImageView.class);
        target.mPosterBg = Utils.findRequiredViewAsType(source, R.id.poster_bg, "field 'mPosterBg'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.save_pic_save, "field 'mSavePicSave' and method 'onClick'");
        target.mSavePicSave = Utils.castView(view, R.id.save_pic_save, "field 'mSavePicSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The preview image is clickable too, so tapping the preview dismisses the dialog without
        // saving.
        view = Utils.findRequiredView(source, R.id.save_pic_bip, "field 'bip' and method 'onClick'");
        target.bip = Utils.castView(view, R.id.save_pic_bip, "field 'bip'", ImageView.class);
        bipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SavePictureDialog target = this.target;
        // Once the bindings are cleared, a repeat call throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSavePicDismiss = null;
        target.mPosterGoodImage = null;
        target.mPosterGoodTitle = null;
        target.mPosterGoodXsqg = null;
        target.mPosterGoodKj = null;
        target.mPosterGoodGroup = null;
        target.mPosterGoodPrice = null;
        target.mPosterGoodSales = null;
        target.mPosterGoodQr = null;
        target.mPosterBg = null;
        target.mSavePicSave = null;
        target.bip = null;

        dismissView.setOnClickListener(null);
        dismissView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        bipView.setOnClickListener(null);
        bipView = null;
    }
}
