/*
 * Finds the views of a LetteryGoodDialog in a root view, stores them in its fields, and sends
 * clicks on five of them to the dialog's onClick(View). These five views carry the ids handled by
 * the dialog's onClick switch, so each click reaches a case there. They are also kept in private
 * fields so unbind can detach their listeners. unbind clears everything and throws if it is called
 * a second time.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class LetteryGoodDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared for any later call.
   */
  private LetteryGoodDialog target;

  /**
   * This field and the four below each hold a view that got a click listener, kept only so unbind
   * can remove it. The image, name, panel and address text views are display-only and are not kept
   * here.
   */
  private View szdzView;

  private View chooseaddView;

  private View backView;

  private View confirmView;

  private View dismissView;

  @UiThread
  public LetteryGoodDialog_ViewBinding(LetteryGoodDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LetteryGoodDialog_ViewBinding(final LetteryGoodDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these lookups throw with a message naming
    // the field.
    target.mLetteryGoodIv = Utils.findRequiredViewAsType(source, R.id.lettery_good_iv, "field 'mLetteryGoodIv'", ImageView.class);
    target.mLetteryGoodGoodname = Utils.findRequiredViewAsType(source, R.id.lettery_good_goodname, "field 'mLetteryGoodGoodname'", TextView.class);
    // findRequiredView locates the view and castView checks it is a TextView. The view is then
    // remembered and given a listener. The same steps repeat for each clickable view.
    view = Utils.findRequiredView(source, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz' and method 'onClick'");
    target.mLetteryGoodSzdz = Utils.castView(view, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz'", TextView.class);
    szdzView = view;
    // All five clickable views call the same onClick, which picks the action by view id. The
    // debouncing wrapper ignores a further click until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both address panels are bound so the dialog can switch between them when an address is known
    // or picked.
    target.mLetteryGoodNoaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_noaddress, "field 'mLetteryGoodNoaddress'", LinearLayout.class);
    target.mLetteryGoodNamephone = Utils.findRequiredViewAsType(source, R.id.lettery_good_namephone, "field 'mLetteryGoodNamephone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd' and method 'onClick'");
    target.mLetteryGoodChooseadd = Utils.castView(view, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd'", ImageView.class);
    chooseaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLetteryGoodAddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_address, "field 'mLetteryGoodAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lettery_good_back, "field 'mLetteryGoodBack' and method 'onClick'");
    target.mLetteryGoodBack = Utils.castView(view, R.id.lettery_good_back, "field 'mLetteryGoodBack'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm' and method 'onClick'");
    target.mLetteryGoodConfirm = Utils.castView(view, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLetteryGoodHasaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_hasaddress, "field 'mLetteryGoodHasaddress'", LinearLayout.class);
    // The close icon is bound last. The order of the lookups does not change which fields are
    // filled.
    view = Utils.findRequiredView(source, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss' and method 'onClick'");
    target.mLetteryGoodDismiss = Utils.castView(view, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss'", ImageView.class);
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LetteryGoodDialog target = this.target;
    // Reads and clears target first, so a second unbind throws instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, including the five clickable views, so the dialog
    // holds no view references after unbinding.
    target.mLetteryGoodIv = null;
    target.mLetteryGoodGoodname = null;
    target.mLetteryGoodSzdz = null;
    target.mLetteryGoodNoaddress = null;
    target.mLetteryGoodNamephone = null;
    target.mLetteryGoodChooseadd = null;
    target.mLetteryGoodAddress = null;
    target.mLetteryGoodBack = null;
    target.mLetteryGoodConfirm = null;
    target.mLetteryGoodHasaddress = null;
    target.mLetteryGoodDismiss = null;

    // Detaching each listener stops clicks from reaching the dialog, and then the stored view
    // reference is released.
    szdzView.setOnClickListener(null);
    szdzView = null;
    chooseaddView.setOnClickListener(null);
    chooseaddView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
