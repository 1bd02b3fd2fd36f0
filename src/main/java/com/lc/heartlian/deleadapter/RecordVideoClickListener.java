/*
 * Handles a click on the video slot by starting RecordVideoActivity from the adapter's activity.
 * It passes a callback that holds this listener, so the finished recording reaches the captured
 * item and the adapter.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import com.lc.heartlian.activity.RecordVideoActivity;
import com.lc.heartlian.recycler.item.ImageAttachment;

class RecordVideoClickListener implements View.OnClickListener{
    final EvaluatePictureAdapter adapter;
    /**
     * The attachment at position 0 that will receive the recording's path and thumbnail.
     */
    final ImageAttachment item;

  RecordVideoClickListener(EvaluatePictureAdapter evaluatePictureAdapter, ImageAttachment item) {
    adapter = evaluatePictureAdapter;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    RecordVideoActivity.start(adapter.activity,new RecordVideoResultCallback(this));
  }
}
