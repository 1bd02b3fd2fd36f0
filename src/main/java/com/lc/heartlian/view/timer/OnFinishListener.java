/*
 * Declares a single no-argument callback, onFinish, for listeners to implement.
 */
package com.lc.heartlian.view.timer;

public interface OnFinishListener {
    void onFinish();
}
