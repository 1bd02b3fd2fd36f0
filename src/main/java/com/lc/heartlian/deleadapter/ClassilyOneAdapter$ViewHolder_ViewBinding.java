/*
 * Gives a ClassilyOneAdapter.ViewHolder its title container when ButterKnife.bind runs, and nulls
 * it on unbind; the adapter reads that LinearLayout's children by index.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ClassilyOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassilyOneAdapter.ViewHolder target;

  @UiThread
  public ClassilyOneAdapter$ViewHolder_ViewBinding(ClassilyOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if classily_one_title is missing from the row or is not a LinearLayout.
    target.title = Utils.findRequiredViewAsType(source, R.id.classily_one_title, "field 'title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassilyOneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
