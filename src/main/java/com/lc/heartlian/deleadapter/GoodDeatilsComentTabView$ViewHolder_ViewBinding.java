/*
 * Looks up the comment filter tag layout in an inflated row and assigns it to the view holder's
 * tab field, then clears that field on unbind. unbind may run only once; a second call finds the
 * holder reference already null and throws.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.flowlayout.MyTagFlowLayout;

public class GoodDeatilsComentTabView$ViewHolder_ViewBinding implements Unbinder {
  private GoodDeatilsComentTabView.ViewHolder holder;

  @UiThread
  public GoodDeatilsComentTabView$ViewHolder_ViewBinding(GoodDeatilsComentTabView.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tab = Utils.findRequiredViewAsType(source, R.id.comment_tab, "field 'tab'", MyTagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDeatilsComentTabView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tab = null;
  }
}
