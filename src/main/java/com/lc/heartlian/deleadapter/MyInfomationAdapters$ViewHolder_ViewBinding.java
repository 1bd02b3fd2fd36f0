/*
 * Looks up twelve views in a profile header item view by resource id and stores each one in the
 * matching field of a MyInfomationAdapters.ViewHolder, then clears them all on unbind. The
 * constructor must run against the inflated item view before any holder field is read. unbind
 * works only once: it clears the stored target first, so a second call finds null and throws
 * IllegalStateException instead of silently doing nothing.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CircleImageView;

public class MyInfomationAdapters$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null after unbind, and that null is the
   * only record that the bindings were already cleared.
   */
  private MyInfomationAdapters.ViewHolder target;

  @UiThread
  public MyInfomationAdapters$ViewHolder_ViewBinding(MyInfomationAdapters.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description if the id is absent from
    // source or the view is not of the given class, so a layout edit that drops or retypes one of
    // these views fails here at holder creation rather than as a later null field.
    target.lijijinru = Utils.findRequiredViewAsType(source, R.id.lijijinru, "field 'lijijinru'", TextView.class);
    target.qianbao_name = Utils.findRequiredViewAsType(source, R.id.qianbao_name, "field 'qianbao_name'", TextView.class);
    target.qianbao_img = Utils.findRequiredViewAsType(source, R.id.qianbao_img, "field 'qianbao_img'", ImageView.class);
    target.mine_level = Utils.findRequiredViewAsType(source, R.id.mine_level, "field 'mine_level'", ImageView.class);
    target.mine_phone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'mine_phone'", TextView.class);
    target.rounded_img = Utils.findRequiredViewAsType(source, R.id.rounded_img, "field 'rounded_img'", CircleImageView.class);
    target.mine_xiaoxi = Utils.findRequiredViewAsType(source, R.id.mine_xiaoxi, "field 'mine_xiaoxi'", ImageView.class);
    target.mine_shezhi = Utils.findRequiredViewAsType(source, R.id.mine_shezhi, "field 'mine_shezhi'", ImageView.class);
    target.myinfo_bg = Utils.findRequiredViewAsType(source, R.id.myinfo_bg, "field 'myinfo_bg'", RelativeLayout.class);
    target.mine_message_num = Utils.findRequiredViewAsType(source, R.id.mine_message_num, "field 'mine_message_num'", TextView.class);
    target.huiyuanka = Utils.findRequiredViewAsType(source, R.id.huiyuanka, "field 'huiyuanka'", ImageView.class);
    // The field is named titleBarHigh12 but the layout id is title_bar_high12, so renaming either
    // side means changing this line too.
    target.titleBarHigh12 = Utils.findRequiredViewAsType(source, R.id.title_bar_high12, "field 'titleBarHigh12'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears this.target before nulling the fields, so the
    // guard sees null on any later call.
    MyInfomationAdapters.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lijijinru = null;
    target.qianbao_name = null;
    target.qianbao_img = null;
    target.mine_level = null;
    target.mine_phone = null;
    target.rounded_img = null;
    target.mine_xiaoxi = null;
    target.mine_shezhi = null;
    target.myinfo_bg = null;
    target.mine_message_num = null;
    target.huiyuanka = null;
    target.titleBarHigh12 = null;
  }
}
