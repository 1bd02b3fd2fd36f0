/*
 * Connects a ProjectMemberView.ViewHolder to its row by looking up the main_project_item
 * LinearLayout into the pro field, and clears it again on unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ProjectMemberView$ViewHolder_ViewBinding implements Unbinder {
  private ProjectMemberView.ViewHolder target;

  @UiThread
  public ProjectMemberView$ViewHolder_ViewBinding(ProjectMemberView.ViewHolder target,
      View source) {
    this.target = target;

    target.pro = Utils.findRequiredViewAsType(source, R.id.main_project_item, "field 'pro'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectMemberView.ViewHolder target = this.target;
    // target is cleared before the field, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pro = null;
  }
}
