/*
 * ButterKnife binding for EndorsementActivity's form. It finds the input fields, their background
 * rows and the title text by id and assigns them to the activity. It also wires the sex row and
 * the endorse button to the activity's onClick. Both click targets are kept here so that unbind
 * can detach their listeners after clearing every activity field. Construction must follow
 * setContentView, and unbind may be called only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class EndorsementActivity_ViewBinding implements Unbinder {
  private EndorsementActivity target;

  /**
   * Kept only so that unbind can remove this row's click listener.
   */
  private View viewEndorsementSex;

  private View viewEndorsementEndorse;

  @UiThread
  public EndorsementActivity_ViewBinding(EndorsementActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndorsementActivity_ViewBinding(final EndorsementActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that is both a field and a click target.
    View view;
    target.namebg = Utils.findRequiredViewAsType(source, R.id.endorsement_name_bg, "field 'namebg'", RelativeLayout.class);
    target.mEndorsementName = Utils.findRequiredViewAsType(source, R.id.endorsement_name, "field 'mEndorsementName'", EditText.class);
    target.phonebg = Utils.findRequiredViewAsType(source, R.id.endorsement_phone_bg, "field 'phonebg'", RelativeLayout.class);
    target.mEndorsementPhone = Utils.findRequiredViewAsType(source, R.id.endorsement_phone, "field 'mEndorsementPhone'", EditText.class);
    // findRequiredView throws when the id is missing. The description names both the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.endorsement_sex, "field 'mEndorsementSex' and method 'onClick'");
    // castView then checks that the found view is a RelativeLayout before assigning it.
    target.mEndorsementSex = Utils.castView(view, R.id.endorsement_sex, "field 'mEndorsementSex'", RelativeLayout.class);
    viewEndorsementSex = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same onClick, so the activity tells them apart by the view
        // passed in.
        target.onClick(v);
      }
    });
    target.mEndorsementAddress = Utils.findRequiredViewAsType(source, R.id.endorsement_address, "field 'mEndorsementAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.endorsement_endorse, "field 'mEndorsementEndorse' and method 'onClick'");
    target.mEndorsementEndorse = Utils.castView(view, R.id.endorsement_endorse, "field 'mEndorsementEndorse'", TextView.class);
    viewEndorsementEndorse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.addressbg = Utils.findRequiredViewAsType(source, R.id.endorsement_address_bg, "field 'addressbg'", RelativeLayout.class);
    target.idcardbg = Utils.findRequiredViewAsType(source, R.id.endorsement_idcard, "field 'idcardbg'", RelativeLayout.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.endorsement_aidcard, "field 'idcard'", EditText.class);
    target.wechatbg = Utils.findRequiredViewAsType(source, R.id.endorsement_wechat_bg, "field 'wechatbg'", RelativeLayout.class);
    target.mEndorsementWechat = Utils.findRequiredViewAsType(source, R.id.endorsement_wechat, "field 'mEndorsementWechat'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndorsementActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namebg = null;
    target.mEndorsementName = null;
    target.phonebg = null;
    target.mEndorsementPhone = null;
    target.mEndorsementSex = null;
    target.mEndorsementAddress = null;
    target.mEndorsementEndorse = null;
    target.mTitleName = null;
    target.addressbg = null;
    target.idcardbg = null;
    target.idcard = null;
    target.wechatbg = null;
    target.mEndorsementWechat = null;

    // Listeners are removed after the activity's fields are cleared. The two views are still
    // reachable through these fields at this point.
    viewEndorsementSex.setOnClickListener(null);
    viewEndorsementSex = null;
    viewEndorsementEndorse.setOnClickListener(null);
    viewEndorsementEndorse = null;
  }
}
