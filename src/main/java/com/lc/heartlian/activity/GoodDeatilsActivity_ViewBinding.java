/*
 * Connects GoodDeatilsActivity's layout to its fields through ButterKnife. The binding fills 20
 * activity fields; 15 of those views also get a debouncing click listener that forwards to the
 * activity's single onClick. Those 15 views are held in private fields so unbind can later clear
 * the listeners. unbind nulls the target first, then every activity field, then detaches each
 * listener. Any id missing from the layout makes construction throw, naming the field involved.
 */
package com.lc.heartlian.activity;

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
import com.lc.heartlian.view.AsyActivityView;
import com.lc.heartlian.view.NoScrollViewPager;
import com.lc.heartlian.view.indicator.MagicIndicator;

public class GoodDeatilsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private GoodDeatilsActivity target;

  /**
   * Each of these 15 fields keeps one clickable view solely so unbind can remove its listener.
   */
  private View normalGoodDetailBackView;

  private View titleTvView;

  private View normalGoodDetailAnimView;

  private View goodNewDetailsCarView;

  private View goodDetailsOtherView;

  private View normalGoodDetailKefuView;

  private View normalGoodDetailShopView;

  private View normalGoodDetailCollectionView;

  private View collageSinglebuyView;

  private View collageWantpView;

  private View cutCutnowView;

  private View newGoodcarBuynowView;

  private View newGoodcarAddcarView;

  private View newGooddetailsBuynowView;

  private View normalGoodDetailContentView;

  /**
   * Searches from the decor view, so ids anywhere in the activity window are found.
   */
  @UiThread
  public GoodDeatilsActivity_ViewBinding(GoodDeatilsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDeatilsActivity_ViewBinding(final GoodDeatilsActivity target, View source) {
    this.target = target;

    View view;
    // Pattern repeated for each clickable view: find the view (throwing if absent), cast it to the
    // field's type, keep it for unbind, then attach a listener. The cast throws if the view in the
    // layout is of another type.
    view = Utils.findRequiredView(source, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack' and method 'onClick'");
    target.mNormalGoodDetailBack = Utils.castView(view, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack'", LinearLayout.class);
    normalGoodDetailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // high8 is a plain View field, so no cast step is needed.
    target.high8 = Utils.findRequiredView(source, R.id.title_bar_high8, "field 'high8'");
    // findRequiredViewAsType finds and casts in one call; these fields get no click listener.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.good_details_bg, "field 'rlBg'", RelativeLayout.class);
    // The tab indicator is a custom MagicIndicator, so the layout element under this id must be
    // that class.
    target.mNormalGoodDetailTabs = Utils.findRequiredViewAsType(source, R.id.normal_good_detail_tabs, "field 'mNormalGoodDetailTabs'", MagicIndicator.class);
    // The title text is clickable too; taps on it reach the same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    titleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // upper is a display-only TextView with no listener.
    target.upper = Utils.findRequiredViewAsType(source, R.id.normal_good_upper, "field 'upper'", TextView.class);
    view = Utils.findRequiredView(source, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim' and method 'onClick'");
    target.mNormalGoodDetailAnim = Utils.castView(view, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim'", RelativeLayout.class);
    normalGoodDetailAnimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cart icon and the "other" icon are ImageViews; the back, customer-service, shop and
    // collection controls that follow are LinearLayouts.
    view = Utils.findRequiredView(source, R.id.good_new_details_car, "field 'mGoodNewDetailsCar' and method 'onClick'");
    target.mGoodNewDetailsCar = Utils.castView(view, R.id.good_new_details_car, "field 'mGoodNewDetailsCar'", ImageView.class);
    goodNewDetailsCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_details_other, "field 'mGoodDetailsOther' and method 'onClick'");
    target.mGoodDetailsOther = Utils.castView(view, R.id.good_details_other, "field 'mGoodDetailsOther'", ImageView.class);
    goodDetailsOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu' and method 'onClick'");
    target.mNormalGoodDetailKefu = Utils.castView(view, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu'", LinearLayout.class);
    normalGoodDetailKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop' and method 'onClick'");
    target.mNormalGoodDetailShop = Utils.castView(view, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop'", LinearLayout.class);
    normalGoodDetailShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection' and method 'onClick'");
    target.mNormalGoodDetailCollection = Utils.castView(view, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection'", LinearLayout.class);
    normalGoodDetailCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the field names differ from the ids, so collage_singlebuy fills singlebuy.
    view = Utils.findRequiredView(source, R.id.collage_singlebuy, "field 'singlebuy' and method 'onClick'");
    target.singlebuy = Utils.castView(view, R.id.collage_singlebuy, "field 'singlebuy'", LinearLayout.class);
    collageSinglebuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // collage_wantp fills the field collageBuy.
    view = Utils.findRequiredView(source, R.id.collage_wantp, "field 'collageBuy' and method 'onClick'");
    target.collageBuy = Utils.castView(view, R.id.collage_wantp, "field 'collageBuy'", LinearLayout.class);
    collageWantpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cut_cutnow fills cutNow; every id goes to one field and one listener.
    view = Utils.findRequiredView(source, R.id.cut_cutnow, "field 'cutNow' and method 'onClick'");
    target.cutNow = Utils.castView(view, R.id.cut_cutnow, "field 'cutNow'", LinearLayout.class);
    cutCutnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Three TextView buttons follow: new_goodcar_buynow, new_goodcar_addcar and
    // new_gooddetails_buynow, each routed to the activity's onClick.
    view = Utils.findRequiredView(source, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow' and method 'onClick'");
    target.mNewGoodcarBuynow = Utils.castView(view, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow'", TextView.class);
    newGoodcarBuynowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar' and method 'onClick'");
    target.mNewGoodcarAddcar = Utils.castView(view, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar'", TextView.class);
    newGoodcarAddcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow' and method 'onClick'");
    target.mNewGooddetailsBuynow = Utils.castView(view, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow'", TextView.class);
    newGooddetailsBuynowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The NoScrollViewPager holding the detail content also gets a click listener, so taps on it
    // reach onClick.
    view = Utils.findRequiredView(source, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent' and method 'onClick'");
    target.mNormalGoodDetailContent = Utils.castView(view, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent'", NoScrollViewPager.class);
    normalGoodDetailContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // root is bound last and without a listener, so it has no entry in the unbind listener list.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", AsyActivityView.class);
  }

  /**
   * Clears the binding in a fixed order: the flag, then the 20 activity fields, then the 15
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodDeatilsActivity target = this.target;
    // A second call fails here because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, including the five bound without listeners.
    target.mNormalGoodDetailBack = null;
    target.high8 = null;
    target.rlBg = null;
    target.mNormalGoodDetailTabs = null;
    target.mTvTitle = null;
    target.upper = null;
    target.mNormalGoodDetailAnim = null;
    target.mGoodNewDetailsCar = null;
    target.mGoodDetailsOther = null;
    target.mNormalGoodDetailKefu = null;
    target.mNormalGoodDetailShop = null;
    target.mNormalGoodDetailCollection = null;
    target.singlebuy = null;
    target.collageBuy = null;
    target.cutNow = null;
    target.mNewGoodcarBuynow = null;
    target.mNewGoodcarAddcar = null;
    target.mNewGooddetailsBuynow = null;
    target.mNormalGoodDetailContent = null;
    target.root = null;

    // Each stored view loses its listener before its reference is dropped, so no listener keeps
    // the activity reachable.
    normalGoodDetailBackView.setOnClickListener(null);
    normalGoodDetailBackView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
    normalGoodDetailAnimView.setOnClickListener(null);
    normalGoodDetailAnimView = null;
    goodNewDetailsCarView.setOnClickListener(null);
    goodNewDetailsCarView = null;
    goodDetailsOtherView.setOnClickListener(null);
    goodDetailsOtherView = null;
    normalGoodDetailKefuView.setOnClickListener(null);
    normalGoodDetailKefuView = null;
    normalGoodDetailShopView.setOnClickListener(null);
    normalGoodDetailShopView = null;
    normalGoodDetailCollectionView.setOnClickListener(null);
    normalGoodDetailCollectionView = null;
    collageSinglebuyView.setOnClickListener(null);
    collageSinglebuyView = null;
    collageWantpView.setOnClickListener(null);
    collageWantpView = null;
    cutCutnowView.setOnClickListener(null);
    cutCutnowView = null;
    newGoodcarBuynowView.setOnClickListener(null);
    newGoodcarBuynowView = null;
    newGoodcarAddcarView.setOnClickListener(null);
    newGoodcarAddcarView = null;
    newGooddetailsBuynowView.setOnClickListener(null);
    newGooddetailsBuynowView = null;
    normalGoodDetailContentView.setOnClickListener(null);
    normalGoodDetailContentView = null;
  }
}
