/*
 * Looks up the views of an InteChangeGoodDialog inside a root view, stores them in the dialog's
 * fields, and sends clicks on seven of them to the dialog's single onClick(View) handler. The
 * constructor does every lookup in one pass. A missing id or a view of the wrong class makes the
 * lookup throw, so the dialog's layout must contain every id used here. The seven clickable views
 * are also kept in private fields so that unbind can detach their listeners later. unbind clears
 * the dialog's fields and those listeners, and a second call throws.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InteChangeGoodDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled. unbind sets this to null, and a later call uses that null to
   * detect that it is a repeat.
   */
  private InteChangeGoodDialog target;

  /**
   * This field and the six below each hold a view that got a click listener, kept only so unbind
   * can remove it. Display-only views such as money, type, price, background and the three picture
   * frames are not kept here.
   */
  private View deleteView;

  private View pic1View;

  private View pic2View;

  private View pic3View;

  private View lookallView;

  private View duihuanView;

  private View zjfView;

  @UiThread
  public InteChangeGoodDialog_ViewBinding(InteChangeGoodDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content view must
    // already be set or none of the ids below will be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteChangeGoodDialog_ViewBinding(final InteChangeGoodDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent, and castView then
    // checks the class. The same find, cast, remember and attach steps repeat for each clickable
    // view below.
    view = Utils.findRequiredView(source, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete' and method 'onClick'");
    target.mChangeGoodDiaDelete = Utils.castView(view, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete'", RelativeLayout.class);
    deleteView = view;
    // Every clickable view shares the dialog's onClick, which must tell them apart by view id. The
    // debouncing wrapper ignores a further click that arrives before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are bound to fields but get no listener.
    target.mChangeGoodDiaMoney = Utils.findRequiredViewAsType(source, R.id.change_good_dia_money, "field 'mChangeGoodDiaMoney'", TextView.class);
    target.mChangeGoodDiaType = Utils.findRequiredViewAsType(source, R.id.change_good_dia_type, "field 'mChangeGoodDiaType'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.change_good_price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1' and method 'onClick'");
    target.mChangeGoodDiaPic1 = Utils.castView(view, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1'", ImageView.class);
    pic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2' and method 'onClick'");
    target.mChangeGoodDiaPic2 = Utils.castView(view, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2'", ImageView.class);
    pic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3' and method 'onClick'");
    target.mChangeGoodDiaPic3 = Utils.castView(view, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3'", ImageView.class);
    pic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall' and method 'onClick'");
    target.mChangeGoodDiaLookall = Utils.castView(view, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall'", TextView.class);
    lookallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan' and method 'onClick'");
    target.mChangeGoodDiaDuihuan = Utils.castView(view, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan'", TextView.class);
    duihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf' and method 'onClick'");
    target.mChangeGoodDiaZjf = Utils.castView(view, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf'", TextView.class);
    zjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The background and the three picture frames rl_pic1 to rl_pic3 are also display-only. They
    // are separate from the clickable image views mChangeGoodDiaPic1 to 3.
    target.bg = Utils.findRequiredViewAsType(source, R.id.change_good_dia_rl, "field 'bg'", ImageView.class);
    target.rl_pic1=Utils.findRequiredViewAsType(source, R.id.rl_pic1, "field 'rl_pic1'", RelativeLayout.class);
    target.rl_pic2=Utils.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rl_pic2'", RelativeLayout.class);
    target.rl_pic3=Utils.findRequiredViewAsType(source, R.id.rl_pic3, "field 'rl_pic3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes and clears target first, so a second unbind finds null and throws instead of clearing
    // twice.
    InteChangeGoodDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the dialog holds no view references after
    // unbinding.
    target.mChangeGoodDiaDelete = null;
    target.mChangeGoodDiaMoney = null;
    target.mChangeGoodDiaType = null;
    target.price = null;
    target.mChangeGoodDiaPic1 = null;
    target.mChangeGoodDiaPic2 = null;
    target.mChangeGoodDiaPic3 = null;
    target.mChangeGoodDiaLookall = null;
    target.mChangeGoodDiaDuihuan = null;
    target.mChangeGoodDiaZjf = null;
    target.bg = null;
    target.rl_pic1=null;
    target.rl_pic2=null;
    target.rl_pic3=null;

    // Removing each listener drops its reference to the dialog so the view can no longer call
    // onClick. After that, the stored view reference is released.
    deleteView.setOnClickListener(null);
    deleteView = null;
    pic1View.setOnClickListener(null);
    pic1View = null;
    pic2View.setOnClickListener(null);
    pic2View = null;
    pic3View.setOnClickListener(null);
    pic3View = null;
    lookallView.setOnClickListener(null);
    lookallView = null;
    duihuanView.setOnClickListener(null);
    duihuanView = null;
    zjfView.setOnClickListener(null);
    zjfView = null;
  }
}
