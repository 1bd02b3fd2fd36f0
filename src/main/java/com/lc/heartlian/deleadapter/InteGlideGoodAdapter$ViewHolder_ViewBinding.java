/*
 * Binds the nineteen views of an InteGlideGoodAdapter.ViewHolder: two product cells, each with
 * image, title, points, label, price, saving text and badge, plus one empty-state TextView. unbind
 * clears the same nineteen fields. Each constructor lookup has a matching null assignment, and any
 * field added to the holder needs both.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InteGlideGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InteGlideGoodAdapter.ViewHolder target;

    @UiThread
    public InteGlideGoodAdapter$ViewHolder_ViewBinding(InteGlideGoodAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted text such as 'bg1' only appears in the exception message when the view is
        // missing. It does not have to match the Java field name, which here is itemLayout1.
        target.itemLayout1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist2_item, "field 'bg1'", LinearLayout.class);
        target.picture1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_pic, "field 'pic1'", ImageView.class);
        // The two badge icons are bound here but are not read anywhere in the adapter's bind
        // logic.
        target.badgeIcon2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_sjiv2, "field 'sjiv2'", ImageView.class);
        target.badgeIcon1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_sjiv1, "field 'sjiv1'", ImageView.class);
        target.exchangeLabel1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_dh1, "field 'dh1'", TextView.class);
        target.integralText1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_int, "field 'int1'", TextView.class);
        target.integralText2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_int2, "field 'int2'", TextView.class);
        target.integralLabel1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_jf1, "field 'jf1'", TextView.class);
        target.integralLabel2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_jf2, "field 'jf2'", TextView.class);
        // The saving texts under ids _sq and _sq2 are the fields that receive the computed saving
        // in bind.
        target.savingText1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_sq, "field 'sq1'", TextView.class);
        target.savingText2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_sq2, "field 'sq2'", TextView.class);
        target.price1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_price1, "field 'price1'", TextView.class);
        // tilte2 maps to id _title2 and tilte1 to id _tilte, so the two ids are spelled
        // differently from each other and must be kept as written.
        target.tilte2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_title2, "field 'tilte2'", TextView.class);
        target.tilte1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_tilte, "field 'tilte1'", TextView.class);
        target.price2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_price2, "field 'price2'", TextView.class);
        target.exchangeLabel2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_dh2, "field 'dh2'", TextView.class);
        target.itemLayout2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist2_item2, "field 'bg2'", LinearLayout.class);
        target.picture2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_pic2, "field 'pic2'", ImageView.class);
        // emptyTv lives in the same item layout as the two cells. It is switched visible only for
        // the empty-list marker row.
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.rec_empty_tv_1, "field 'emptyTv'", TextView.class);
        }

@Override
@CallSuper
public void unbind() {
        InteGlideGoodAdapter.ViewHolder target = this.target;
        // Clearing target first makes any later unbind call throw here, so the field nulling below
        // runs at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the views drops the holder's references to the item view tree after unbind.
        target.itemLayout1 = null;
        target.picture1 = null;
        target.badgeIcon2 = null;
        target.badgeIcon1 = null;
        target.exchangeLabel1 = null;
        target.integralText1 = null;
        target.integralText2 = null;
        target.integralLabel1 = null;
        target.integralLabel2 = null;
        target.savingText1 = null;
        target.savingText2 = null;
        target.price1 = null;
        target.tilte2 = null;
        target.tilte1 = null;
        target.price2 = null;
        target.exchangeLabel2 = null;
        target.itemLayout2 = null;
        target.picture2 = null;
        target.emptyTv = null;
        }
        }
