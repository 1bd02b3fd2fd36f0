/*
 * Binds a RedPocketGzDialog. The close icon, WebView, title, text and scroll views are looked up
 * in a view tree and written into the dialog's fields, and taps on the close icon go to the
 * dialog's onClick. unbind nulls all five fields and removes the close listener, and it throws if
 * run twice.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class RedPocketGzDialog_ViewBinding implements Unbinder {
    private RedPocketGzDialog target;
    private View cancelView;

    @UiThread
    public RedPocketGzDialog_ViewBinding(RedPocketGzDialog target) {
        // The dialog window's decor view is the search root, so setContentView must have run
        // before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPocketGzDialog_ViewBinding(final RedPocketGzDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.gz_cancel, "field 'mGzCancel' and method 'onClick'");
        target.mGzCancel = Utils.castView(view, R.id.gz_cancel, "field 'mGzCancel'", ImageView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // Each required lookup throws if the id is missing from the tree or the view has another
        // type, and the message names the field.
        target.webView = Utils.findRequiredViewAsType(source, R.id.gz_webview, "field 'webView'", WebView.class);
        target.test = Utils.findRequiredViewAsType(source, R.id.gz_title, "field 'test'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.gz_tv, "field 'tv'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.gz_scroll, "field 'scrollView'", ScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RedPocketGzDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGzCancel = null;
        target.webView = null;
        target.test = null;
        target.tv = null;
        target.scrollView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
