/*
 * Binds one fixed position to a click. Each instance holds one callback and one position, and
 * every click on the view it is attached to passes that position and the clicked view to the
 * callback.
 */
package com.lc.heartlian.generated.callback;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public interface PositionClickCallback {
        void onPositionClick(int position, View view);
    }

    final PositionClickCallback listener;
    final int position;

    public PositionClickListener(PositionClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Generalized callback
        this.listener.onPositionClick(this.position, view);
    }
}
