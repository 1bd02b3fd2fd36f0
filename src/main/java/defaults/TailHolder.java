/*
 * Holder for the tail row that keeps the latest tail view in a static field while it is on screen,
 * and makes the row visible on each bind.
 */
package defaults;

import android.content.Context;
import android.view.View;

import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

public class TailHolder extends BaseViewHolder<TailItem> {
    public static View tailView;

    public TailHolder(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        tailView = itemView;
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                tailView = v;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Clears only if the slot still holds this view, so an older detached row cannot
                // wipe a newer one.
                if (tailView == v) {
                    tailView = null;
                }
            }
        });
    }

    @Override
    public void onBind(int position, TailItem item) {
        itemView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutRes() {
        return android.R.layout.simple_list_item_1;
    }
}
