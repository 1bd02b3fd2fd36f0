/*
 * Wires each view field of a CollectGoodView.ViewHolder to its child view in a collected-goods
 * row, and later clears those fields. The constructor finds every id inside the row's root view
 * and casts it to the field's type. ButterKnife.bind in the holder's constructor reaches this
 * class through the holder's class name. unbind may run only once after construction, because it
 * drops the holder reference and throws on a second call.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CheckView;

public class CollectGoodView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CollectGoodView.ViewHolder target;

  /**
   * Every lookup is required. A missing id, or a view of another class, throws here with a message
   * that uses the quoted field description. A layout edit that drops or retypes one of these views
   * therefore breaks the row as soon as its holder is created.
   */
  @UiThread
  public CollectGoodView$ViewHolder_ViewBinding(CollectGoodView.ViewHolder target, View source) {
    this.target = target;

    // checkLayout keeps the plain View type, so it is only looked up, never cast.
    target.checkLayout = Utils.findRequiredView(source, R.id.collect_item_layout, "field 'checkLayout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.collect_item_check, "field 'check'", CheckView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.collect_item_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.collect_item_price, "field 'price'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.collect_item_pic, "field 'image'", ImageView.class);
    target.jjtz = Utils.findRequiredViewAsType(source, R.id.collect_item_jjtz, "field 'jjtz'", TextView.class);
    target.dyj = Utils.findRequiredViewAsType(source, R.id.collect_item_dyj, "field 'dyj'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, R.id.collect_item_limit, "field 'limit'", TextView.class);
    target.cut = Utils.findRequiredViewAsType(source, R.id.collect_item_cut, "field 'cut'", TextView.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.collect_item_addcar, "field 'addcar'", RelativeLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.collect_item_group, "field 'group'", RelativeLayout.class);
    target.tv_origin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tv_origin'", TextView.class);
    target.rl_shop_invalid = Utils.findRequiredViewAsType(source, R.id.rl_shop_invalid, "field 'rl_shop_invalid'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared before the views, while the views stay reachable
    // for nulling.
    CollectGoodView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the holder's references to the row's views. The fields cleared here must
    // match the ones set in the constructor.
    target.checkLayout = null;
    target.check = null;
    target.title = null;
    target.price = null;
    target.image = null;
    target.jjtz = null;
    target.dyj = null;
    target.limit = null;
    target.cut = null;
    target.addcar = null;
    target.group = null;
    target.tv_origin = null;
    target.rl_shop_invalid = null;
    target.iv = null;
    target.tv = null;
    target.ll_bg = null;
    target.rl_bg = null;
  }
}
