/*
 * Receives a finished recording and stores its thumbnail and path on the item kept by the
 * originating click listener. It then refreshes the whole adapter, so position 0 swaps its
 * placeholder for the thumbnail.
 */
package com.lc.heartlian.deleadapter;

import android.graphics.Bitmap;

import com.lc.heartlian.activity.RecordVideoActivity;
import com.lc.heartlian.recycler.item.ImageAttachment;

class RecordVideoResultCallback implements RecordVideoActivity.VideoRecordListener{
    final RecordVideoClickListener clickListener;

  RecordVideoResultCallback(RecordVideoClickListener recordVideoClickListener) {
    clickListener = recordVideoClickListener;
  }

  @Override
  public void onRecordFinished(String path, Bitmap thumb) {
    ImageAttachment item = clickListener.item;
    item.thumb = thumb;
    item.urr=path;
    // A full refresh is needed because the changed item's position is not tracked here.
    clickListener.adapter.notifyDataSetChanged();
  }
}
