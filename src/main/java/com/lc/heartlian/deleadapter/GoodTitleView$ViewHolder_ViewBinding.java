/*
 * Holds the view lookups for one GoodTitleView.ViewHolder. The constructor resolves every widget
 * by resource id, checks its type, and stores it in the matching holder field. unbind later clears
 * those same fields and detaches the holder. The constructor must run once per holder, and unbind
 * must be called at most once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CutRushView;

public class GoodTitleView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  private GoodTitleView.ViewHolder holder;

  @UiThread
  public GoodTitleView$ViewHolder_ViewBinding(GoodTitleView.ViewHolder holder, View view) {
    this.holder = holder;

    holder.normal = Utils.findRequiredViewAsType(view, R.id.normal_good_detail, "field 'normal'", LinearLayout.class);
    holder.collage = Utils.findRequiredViewAsType(view, R.id.collage_good_details, "field 'collage'", LinearLayout.class);
    holder.collagePrice = Utils.findRequiredViewAsType(view, R.id.collage_rl_moneyTgj, "field 'collagePrice'", TextView.class);
    holder.collagemoneybg = Utils.findRequiredViewAsType(view, R.id.collage_rl_moneybg, "field 'collagemoneybg'", RelativeLayout.class);
    holder.collageTitle = Utils.findRequiredViewAsType(view, R.id.good_collage_title, "field 'collageTitle'", TextView.class);
    holder.collageYjPrice = Utils.findRequiredViewAsType(view, R.id.collage_rl_moneyYj, "field 'collageYjPrice'", TextView.class);
    holder.collageNumber = Utils.findRequiredViewAsType(view, R.id.collage_rl_rt, "field 'collageNumber'", TextView.class);
    holder.normalprice = Utils.findRequiredViewAsType(view, R.id.normal_good_title_normalprice, "field 'normalprice'", TextView.class);
    holder.marketprice = Utils.findRequiredViewAsType(view, R.id.normal_good_title_bigprice, "field 'marketprice'", TextView.class);
    holder.name = Utils.findRequiredViewAsType(view, R.id.normal_good_title_name, "field 'name'", TextView.class);
    holder.sale = Utils.findRequiredViewAsType(view, R.id.normal_good_title_sale, "field 'sale'", TextView.class);
    holder.address = Utils.findRequiredViewAsType(view, R.id.normal_good_title_address, "field 'address'", TextView.class);
    holder.jjtz = Utils.findRequiredViewAsType(view, R.id.normal_good_title_jjtz, "field 'jjtz'", LinearLayout.class);
    holder.share = Utils.findRequiredViewAsType(view, R.id.normal_good_title_share, "field 'share'", LinearLayout.class);
    holder.cutDetails = Utils.findRequiredViewAsType(view, R.id.cut_good_details, "field 'cutDetails'", LinearLayout.class);
    // The id is looked up as a RelativeLayout here. GoodTitleView later recolours its background
    // as a GradientDrawable.
    holder.kjbg = Utils.findRequiredViewAsType(view, R.id.cut_tv_jlhs_kj, "field 'kjbg'", RelativeLayout.class);
    holder.cutTitle = Utils.findRequiredViewAsType(view, R.id.good_cut_title, "field 'cutTitle'", TextView.class);
    holder.cutShare = Utils.findRequiredViewAsType(view, R.id.cut_good_share, "field 'cutShare'", LinearLayout.class);
    holder.cutCutMoney = Utils.findRequiredViewAsType(view, R.id.cut_rl_moneyTgj, "field 'cutCutMoney'", TextView.class);
    holder.cutYjMoney = Utils.findRequiredViewAsType(view, R.id.cut_rl_moneyYj, "field 'cutYjMoney'", TextView.class);
    holder.cutJljs = Utils.findRequiredViewAsType(view, R.id.cut_tv_jlhs, "field 'cutJljs'", TextView.class);
    holder.cutSuccessPeople = Utils.findRequiredViewAsType(view, R.id.cut_rl_ren, "field 'cutSuccessPeople'", TextView.class);
    // This field is typed as the project's own CutRushView, so the view at cut_tv_cut must be that
    // class.
    holder.mCutTvCut = Utils.findRequiredViewAsType(view, R.id.cut_tv_cut, "field 'mCutTvCut'", CutRushView.class);
    holder.limit = Utils.findRequiredViewAsType(view, R.id.limit_good_details, "field 'limit'", RelativeLayout.class);
    holder.limitTitle = Utils.findRequiredViewAsType(view, R.id.limit_good_title, "field 'limitTitle'", TextView.class);
    holder.saleLimit = Utils.findRequiredViewAsType(view, R.id.limit_good_sale, "field 'saleLimit'", TextView.class);
    // GoodTitleView reads child 0 of this layout as a TextView, so the layout must keep a TextView
    // first.
    holder.fx = Utils.findRequiredViewAsType(view, R.id.normal_good_title_fx, "field 'fx'", RelativeLayout.class);
    holder.limitshare = Utils.findRequiredViewAsType(view, R.id.normal_good_title_limitshare, "field 'limitshare'", LinearLayout.class);
    holder.collageshare = Utils.findRequiredViewAsType(view, R.id.collage_good_share, "field 'collageshare'", LinearLayout.class);
    holder.ll_sale_address = Utils.findRequiredViewAsType(view, R.id.ll_sale_address, "field 'll_sale_address'", LinearLayout.class);
  }

  /**
   * Can only succeed once per binding. A second call finds holder already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodTitleView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields are nulled, so a repeated call is rejected even
    // if the clearing below were interrupted.
    this.holder = null;

    // Nulling each field drops the holder's references to the views. The order of the assignments
    // does not matter.
    holder.normal = null;
    holder.collage = null;
    holder.collagePrice = null;
    holder.collagemoneybg = null;
    holder.collageTitle = null;
    holder.collageYjPrice = null;
    holder.collageNumber = null;
    holder.normalprice = null;
    holder.marketprice = null;
    holder.name = null;
    holder.sale = null;
    holder.address = null;
    holder.jjtz = null;
    holder.share = null;
    holder.cutDetails = null;
    holder.kjbg = null;
    holder.cutTitle = null;
    holder.cutShare = null;
    holder.cutCutMoney = null;
    holder.cutYjMoney = null;
    holder.cutJljs = null;
    holder.cutSuccessPeople = null;
    holder.mCutTvCut = null;
    holder.limit = null;
    holder.limitTitle = null;
    holder.saleLimit = null;
    holder.fx = null;
    holder.limitshare = null;
    holder.collageshare = null;
    holder.ll_sale_address = null;
  }
}
