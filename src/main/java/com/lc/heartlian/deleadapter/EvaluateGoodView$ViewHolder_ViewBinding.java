/*
 * Connects an EvaluateGoodView.ViewHolder to six views found by id under a source view. These are
 * the goods image, the anonymity toggle row, the star picker and its label, the comment input and
 * the picture grid. The constructor fills them and unbind nulls each. Because target is cleared
 * first, unbind works once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.EvaluateStartSetView;
import com.fenrilio.helper.view.AppAdaptRecycler;

public class EvaluateGoodView$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateGoodView.ViewHolder target;

  @UiThread
  public EvaluateGoodView$ViewHolder_ViewBinding(EvaluateGoodView.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.evaluate_good_image, "field 'image'", ImageView.class);
    // The anonymity row is bound as a LinearLayout; EvaluateGoodView later casts its first child
    // to CheckView.
    target.anonymity = Utils.findRequiredViewAsType(source, R.id.evaluate_good_anonymity, "field 'anonymity'", LinearLayout.class);
    target.evaluateStartSetView = Utils.findRequiredViewAsType(source, R.id.evaluate_good_star, "field 'evaluateStartSetView'", EvaluateStartSetView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.evaluate_good_state, "field 'star'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.evaluate_good_content, "field 'content'", EditText.class);
    // The picture grid is bound as AppAdaptRecycler; a view of another class under this id makes
    // the lookup throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.evaluate_good_picarr, "field 'recyclerView'", AppAdaptRecycler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateGoodView.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.anonymity = null;
    target.evaluateStartSetView = null;
    target.star = null;
    target.content = null;
    target.recyclerView = null;
  }
}
