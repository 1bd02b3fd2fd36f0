/*
 * Handles one step of the draw animation. doInBackground moves the isChoose highlight to the given
 * cell. onPostExecute records that cell, decides whether the spin stops there, and otherwise asks
 * DrawHandler.advance for the next step. Stopping needs drawStep above 3 and a cell whose prize_id
 * equals lastResult.prize_id. The stop then empties the handler queue, keeps only that highlight,
 * shows a toast or dialog chosen by prize_type, and resets drawStep and drawing. Every path ends
 * with notifyDataSetChanged so the list redraws.
 */
package com.lc.heartlian.deleadapter;

import com.lc.heartlian.dialog.LetteryGoodDialog;
import com.lc.heartlian.dialog.LotteryCouponDialog;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.util.BackgroundTask;

class PrizeSelectTask extends BackgroundTask<Integer> {
    final DrawHandler handler;
    final int position;

    PrizeSelectTask(DrawHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    protected void onPostExecute(Integer index) {
        handler.recordView.selectedIndex = index;
        // Starting from -1, drawStep reaches 4 on the fifth visit to cell 0, four full laps after
        // the first visit, so matching starts only after that.
        if (handler.recordView.drawStep > 3) {
            // prize_type "4" ends with a toast of resultMessage, "1" with LetteryGoodDialog, and
            // any other value with LotteryCouponDialog.
            if (handler.recordView.lastResult.prize_type.equals("4")) {
                if (handler.recordView.prizes.get(index).prize_id.equals(handler.recordView.lastResult.prize_id)) {
                    for (int i = 0; i < handler.recordView.prizes.size(); i++) {
                        handler.recordView.prizes.get(i).isChoose = false;
                    }
                    handler.recordView.prizes.get(index).isChoose = true;
                    // Dropping queued messages stops any step already scheduled from moving the
                    // highlight off the winning cell.
                    handler.recordView.handler.removeCallbacksAndMessages(null);
                    ToastUtilsKt.showShortToast(handler.recordView.activity, handler.recordView.resultMessage);
                    handler.recordView.drawStep = -1;
                    handler.recordView.drawing = false;
                } else {
                    handler.advance(index);
                }
            } else if (handler.recordView.lastResult.prize_type.equals("1")) {
                if (handler.recordView.prizes.get(index).prize_id.equals(handler.recordView.lastResult.prize_id)) {
                    for (int i = 0; i < handler.recordView.prizes.size(); i++) {
                        handler.recordView.prizes.get(i).isChoose = false;
                    }
                    handler.recordView.prizes.get(index).isChoose = true;
                    handler.recordView.handler.removeCallbacksAndMessages(null);
                    // position equals index here, because doInBackground returns position.
                    new LetteryGoodDialog(handler.recordView.activity, handler.recordView.lastResult, handler.recordView.prizes.get(position)).show();
                    handler.recordView.drawStep = -1;
                    handler.recordView.selectedIndex = index;
                    handler.recordView.drawing = false;
                } else {
                    handler.advance(index);
                }
            } else {
                if (handler.recordView.prizes.get(index).prize_id.equals(handler.recordView.lastResult.prize_id)) {
                    handler.recordView.handler.removeCallbacksAndMessages(null);
                    for (int i = 0; i < handler.recordView.prizes.size(); i++) {
                        handler.recordView.prizes.get(i).isChoose = false;
                    }
                    handler.recordView.prizes.get(index).isChoose = true;
                    new LotteryCouponDialog(handler.recordView.activity, handler.recordView.lastResult, handler.recordView.prizes.get(position)).show();
                    handler.recordView.drawing = false;
                    handler.recordView.drawStep = -1;
                } else {
                    handler.advance(index);
                }
            }
        } else {
            handler.advance(index);
        }
        handler.recordView.notifyDataSetChanged();
    }

    @Override
    protected Integer doInBackground() {
        // Only the cell at position keeps isChoose, which onBindViewHolder draws as the
        // highlighted border.
        for (int i = 0; i < handler.recordView.prizes.size(); i++) {
            handler.recordView.prizes.get(i).isChoose = false;
        }
        handler.recordView.prizes.get(position).isChoose = true;
        return position;
    }
}
