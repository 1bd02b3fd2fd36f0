/*
 * Finds the header picture, name label, record label and nested RecyclerView of a
 * MyLevelMyView.ViewHolder by resource id and stores them in its fields. unbind nulls those four
 * fields once and throws IllegalStateException if it is called again.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class MyLevelMyView$ViewHolder_ViewBinding implements Unbinder {
  private MyLevelMyView.ViewHolder target;

  @UiThread
  public MyLevelMyView$ViewHolder_ViewBinding(MyLevelMyView.ViewHolder target, View source) {
    this.target = target;

    target.mMeLevelHeadIv = Utils.findRequiredViewAsType(source, R.id.me_level_head_iv, "field 'mMeLevelHeadIv'", ImageView.class);
    target.mMeLevelHeadName = Utils.findRequiredViewAsType(source, R.id.me_level_head_name, "field 'mMeLevelHeadName'", TextView.class);
    target.mMeLevelHeadRjjl = Utils.findRequiredViewAsType(source, R.id.me_level_head_rjjl, "field 'mMeLevelHeadRjjl'", TextView.class);
    // The nested list gets a new layout manager and adapter from MyLevelMyView on every bind; this
    // line only finds the view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.me_level_head_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelMyView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields is what makes a second unbind throw.
    this.target = null;

    target.mMeLevelHeadIv = null;
    target.mMeLevelHeadName = null;
    target.mMeLevelHeadRjjl = null;
    target.recyclerView = null;
  }
}
