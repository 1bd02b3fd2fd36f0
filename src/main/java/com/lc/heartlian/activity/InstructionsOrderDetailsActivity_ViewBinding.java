/*
 * Binds the detail activity's four views and its delete button's click for ButterKnife, and undoes
 * both. The click goes through a debouncing listener that calls the activity's onClick, which
 * opens the delete confirmation. The button view is kept in scddView so unbind can remove the
 * listener, which captures the activity.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InstructionsOrderDetailsActivity_ViewBinding implements Unbinder {
    private InstructionsOrderDetailsActivity target;

    private View scddView;

    @UiThread
    public InstructionsOrderDetailsActivity_ViewBinding(InstructionsOrderDetailsActivity target) {
        // Using the decor view as source means every id is looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InstructionsOrderDetailsActivity_ViewBinding(final InstructionsOrderDetailsActivity target, View source) {
        this.target = target;

        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.instruction_details_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.instruction_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        View view;
        // Looked up once as a plain View, so the same reference serves the typed scdd field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.instruction_details_scdd, "field 'scdd' and method 'onClick'");
        target.scdd = Utils.castView(view, R.id.instruction_details_scdd, "field 'scdd'", TextView.class);
        scddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InstructionsOrderDetailsActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.scdd = null;

        // Removes the listener so the button no longer reaches the activity through the final
        // target parameter.
        scddView.setOnClickListener(null);
        scddView = null;
    }
}
