/*
 * Binds the search-result activity's views to its fields and sends clicks on seven of them to the
 * activity's single onClick handler, then undoes all of it in unbind. The one-argument constructor
 * looks up views under the activity window's decor view, and the two-argument one takes any root
 * view. Each lookup throws if the id is missing or the view has the wrong type, so the layout must
 * contain every id used here. The clickable views are also kept in private fields, because unbind
 * needs them to remove the listeners after it has cleared the activity's own fields.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchShopResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here; unbind sets this to null, which is how it detects a
   * second call.
   */
  private SearchShopResultActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the other six view
   * fields below.
   */
  private View viewReset;

  private View viewConfirm;

  private View viewMultiple;

  private View viewVolume;

  private View viewDistance;

  private View viewScreen;

  private View viewGotop;

  @UiThread
  public SearchShopResultActivity_ViewBinding(SearchShopResultActivity target) {
    // Uses the whole window as the search root, so the activity must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShopResultActivity_ViewBinding(final SearchShopResultActivity target, View source) {
    this.target = target;

    View view;
    // A plain field binding: the view is found and cast in one step, with no listener attached.
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_shop_recyclerview, "field 'recyclerView'", MyRecyclerview.class);
      target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_shop_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.search_shop_right, "field 'rightView'", LinearLayout.class);
    // Looked up as a plain View first so that one instance can be cast into the field and also
    // given the listener; the description string is what the error reports if the id is absent.
    view = Utils.findRequiredView(source, R.id.search_shop_right_reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.search_shop_right_reset, "field 'reset'", TextView.class);
    viewReset = view;
    // The debouncing listener drops a click that comes too soon after the previous one, then
    // passes the clicked view to the activity, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop_right_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.search_shop_right_confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop_tab_multiple, "field 'multiple' and method 'onClick'");
    target.multiple = Utils.castView(view, R.id.search_shop_tab_multiple, "field 'multiple'", LinearLayout.class);
    viewMultiple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop_tab_volume, "field 'volume' and method 'onClick'");
    target.volume = Utils.castView(view, R.id.search_shop_tab_volume, "field 'volume'", LinearLayout.class);
    viewVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop_distance, "field 'distance' and method 'onClick'");
    target.distance = Utils.castView(view, R.id.search_shop_distance, "field 'distance'", LinearLayout.class);
    viewDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop_tab_screen, "field 'screen' and method 'onClick'");
    target.screen = Utils.castView(view, R.id.search_shop_tab_screen, "field 'screen'", LinearLayout.class);
    viewScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.search_shop_gotop, "field 'gotop'", ImageView.class);
    viewGotop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The refresh layout, the drawer and the animation view take no clicks, so no view field is
    // stored for them.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
      target.vg = Utils.findRequiredViewAsType(source, R.id.search_shop_vg, "field 'vg'", BezierAnim.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopResultActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity even if a later step throws.
    this.target = null;

    target.mTitleKeyword = null;
      target.recyclerView = null;
      target.rightRecyclerView = null;
    target.rightView = null;
    target.reset = null;
    target.confirm = null;
    target.multiple = null;
    target.volume = null;
    target.distance = null;
    target.screen = null;
    target.gotop = null;
    target.smartRefreshLayout = null;
    target.drawerLayout = null;
      target.vg = null;

    // Listeners are removed through the stored views rather than the target's fields, which have
    // just been set to null.
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewMultiple.setOnClickListener(null);
    viewMultiple = null;
    viewVolume.setOnClickListener(null);
    viewVolume = null;
    viewDistance.setOnClickListener(null);
    viewDistance = null;
    viewScreen.setOnClickListener(null);
    viewScreen = null;
    viewGotop.setOnClickListener(null);
    viewGotop = null;
  }
}
