/*
 * Attaches the row's title layout from the item view to the holder and detaches it again; unbind
 * may run once, and a second call throws IllegalStateException.
 */
package com.lc.heartlian.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ClassilyOneView_ViewBinding implements Unbinder {
  private ClassilyOneView target;

  @UiThread
  public ClassilyOneView_ViewBinding(ClassilyOneView target, View source) {
    this.target = target;

    // Throws if the view with this id is absent or is not a LinearLayout.
    target.title = Utils.findRequiredViewAsType(source, R.id.classily_one_title, "field 'title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassilyOneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
