/*
 * Puts off scrolling a RecyclerView to a given position until its message queue runs that task,
 * and lets the pending scroll be cancelled. attach builds and posts the task, and detach removes
 * it by the same reference.
 */
package scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {
    private final RecyclerView list;
    private final LinearLayoutManager layoutManager;
    /**
     * Holds only the most recent task from attach, so after two attach calls detach can cancel
     * just the second one.
     */
    private Runnable scrollTask;

    public ScrollHelper(RecyclerView list, LinearLayoutManager layoutManager) {
        this.list = list;
        this.layoutManager = layoutManager;
    }

    public void attach(final int lastPosition) {
        scrollTask = new Runnable() {
            @Override
            public void run() {
                layoutManager.scrollToPosition(lastPosition);
            }
        };
        list.post(scrollTask);
    }

    public void detach() {
        list.removeCallbacks(scrollTask);
    }
}
