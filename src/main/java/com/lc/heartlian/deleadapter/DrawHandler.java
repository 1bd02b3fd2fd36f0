/*
 * Runs the draw animation as a chain of delayed messages: each what value is a cell index passed
 * to a new PrizeSelectTask, which calls advance to post the next index.
 */
package com.lc.heartlian.deleadapter;

import android.os.Handler;
import android.os.Message;

class DrawHandler extends Handler {
    final LotteryRecordView recordView;

    DrawHandler(LotteryRecordView recordView) {
        this.recordView = recordView;
    }

    @Override
    public void handleMessage(Message msg) {
        new PrizeSelectTask(DrawHandler.this, msg.what);
    }

    /**
     * Steps through 0,1,2,5,8,7,6,3 and back to 0, skipping button cell 4, at 100 ms per step.
     * Each visit to 0 raises drawStep, and any other index posts nothing.
     */
    final void advance(Integer index) {
        if (index < 2) {
            if (index == 0) recordView.drawStep++;
            recordView.handler.sendEmptyMessageDelayed(index + 1, 100);
        }else if (index == 2){
            recordView.handler.sendEmptyMessageDelayed(5, 100);
        } else if(index == 5){
            recordView.handler.sendEmptyMessageDelayed(8, 100);
        } else if(index == 8 || index == 7){
            recordView.handler.sendEmptyMessageDelayed(index -1, 100);
        } else if (index == 6) {
            recordView.handler.sendEmptyMessageDelayed(3, 100);
        } else if (index == 3) {
            recordView.handler.sendEmptyMessageDelayed(0, 100);
        }
    }
}
