/*
 * Binds the view fields of a RankingGoodView.ViewHolder to children of an inflated ranking row,
 * and later clears them. The constructor looks up each field by its resource id under the source
 * view and stores it on the target. unbind drops the target and every field reference, and it can
 * succeed once. The lookups mirror the @BindView annotations on the holder, so a field added there
 * needs a matching lookup here and a matching null in unbind. ButterKnife.bind, called in the
 * holder's constructor, finds this class by its name.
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

public class RankingGoodView$ViewHolder_ViewBinding implements Unbinder  {
    /**
     * Holder being bound; null after unbind, which is how a repeated unbind is detected.
     */
    private RankingGoodView.ViewHolder target;

    @UiThread
    public RankingGoodView$ViewHolder_ViewBinding(RankingGoodView.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class; the quoted text names the field in that error message.
        target.pic = Utils.findRequiredViewAsType(source, R.id.rank_good_pic, "field 'pic'", ImageView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.rank_good_top, "field 'top'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.rank_good_title, "field 'title'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.rank_good_tab, "field 'tab'", LinearLayout.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.rank_good_price, "field 'price'", TextView.class);
        target.tv_origin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tv_origin'", TextView.class);
        target.rankP = Utils.findRequiredViewAsType(source, R.id.rank_good_tv, "field 'rankP'", RelativeLayout.class);
        target.addcar = Utils.findRequiredViewAsType(source, R.id.rank_good_addcar, "field 'addcar'", RelativeLayout.class);
        target.collage = Utils.findRequiredViewAsType(source, R.id.rank_good_collage, "field 'collage'", RelativeLayout.class);
        target.collageNumber = Utils.findRequiredViewAsType(source, R.id.rank_good_collage_number, "field 'collageNumber'", TextView.class);
        target.collageMoney = Utils.findRequiredViewAsType(source, R.id.rank_good_collagemoney, "field 'collageMoney'", TextView.class);
        target.collagesinglemoney = Utils.findRequiredViewAsType(source, R.id.rank_good_collagesinglemoney, "field 'collagesinglemoney'", TextView.class);
        target.collageNumberBg = Utils.findRequiredViewAsType(source, R.id.rank_good_collage_numberbg, "field 'collageNumberBg'", ImageView.class);
        target.bt = Utils.findRequiredViewAsType(source, R.id.rank_good_bt, "field 'bt'", TextView.class);
        target.cut = Utils.findRequiredViewAsType(source, R.id.rank_good_cut, "field 'cut'", RelativeLayout.class);
        target.cutprice = Utils.findRequiredViewAsType(source, R.id.rank_good_cutprice, "field 'cutprice'", TextView.class);
        target.cutPldPrice = Utils.findRequiredViewAsType(source, R.id.rank_good_cutPldPrice, "field 'cutPldPrice'", TextView.class);
        target.item_sale = Utils.findRequiredViewAsType(source, R.id.item_sale, "field 'item_sale'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingGoodView.ViewHolder target = this.target;
        // A second unbind fails loudly instead of quietly clearing an already empty holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped first so this binding no longer keeps the holder reachable.
        this.target = null;

        // Clearing the fields releases the row's views from the holder; touching these fields
        // after unbind gives NullPointerExceptions.
        target.pic = null;
        target.top = null;
        target.title = null;
        target.tab = null;
        target.price = null;
        target.tv_origin = null;
        target.rankP = null;
        target.addcar = null;
        target.collage = null;
        target.collageNumber = null;
        target.collageMoney = null;
        target.collagesinglemoney = null;
        target.collageNumberBg = null;
        target.bt = null;
        target.cut = null;
        target.cutprice = null;
        target.cutPldPrice = null;
        target.item_sale = null;
    }
}
