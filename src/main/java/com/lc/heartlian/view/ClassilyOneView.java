/*
 * Binds one selectable tree entry as a title row with an underline, and makes a tap select only
 * that entry. onBind writes the title, styles text and underline by the entry's isSelect flag, and
 * sets a click listener. The click clears isSelect on every item in the shared adapter and sets it
 * on this entry. It then hands the entry and its position to the adapter's bindItem and redraws
 * the whole list, so each row restyles itself. The adapter must be a ChangeInteGoodAdapter, as the
 * cast in onPostExecute requires.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.adapter.ChangeInteGoodAdapter;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.util.BackgroundTask;

public class ClassilyOneView extends BaseViewHolder<SelectableTreeItem> {

    @BindView(R.id.classily_one_title)
    LinearLayout title;

    public ClassilyOneView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void onBind(int position, SelectableTreeItem item) {
        ((TextView) title.getChildAt(0)).setText(item.title);
        // Styling must come after setText, because the underline width is taken from the text just
        // written.
        adjustTitleStyle(title, item.isSelect);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BackgroundTask() {
                    @Override
                    protected Object doInBackground() {
                        // Every item in the adapter is cleared first, so after the tap only this
                        // entry holds isSelect; the cast requires every item to be a
                        // SelectableTreeItem.
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            SelectableTreeItem entity = (SelectableTreeItem) adapter.getItems().get(i);
                            entity.isSelect = false;
                        }
                        item.isSelect = true;
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Object o) {
                        ChangeInteGoodAdapter goodAdapter = (ChangeInteGoodAdapter) adapter;
                        goodAdapter.bindItem(item, position);
                        Log.e("点击完成: ", item.id + "====" + position);
                        // The whole list is refreshed rather than one row, because any row's flag
                        // may have changed.
                        adapter.notifyDataSetChanged();
                    }
                };
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_classily_one;
    }

    /**
     * Expects the title layout to hold the TextView at child 0 and the underline view at child 1.
     * Any exception, such as a failed cast, is swallowed and can leave the styling partly applied.
     */
    private void adjustTitleStyle(ViewGroup titleView, boolean isSelect) {
        try {
            TextView title = (TextView) titleView.getChildAt(0);
            View line = titleView.getChildAt(1);
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            title.measure(spec, spec);
            // The underline is as wide as the drawn text in pixels, so it spans the title exactly;
            // e.g. a measured 96.4 rounds to 96. Its height is 8 scaled units.
            int titleWidth = Math.round(title.getPaint().measureText(title.getText().toString()));
            line.setLayoutParams(new LinearLayout.LayoutParams(titleWidth, ScaleHelper.getInstance().scale(8)));
            if (isSelect) {
                ColorViewUtils.setTextThemeColor(title);
                ColorViewUtils.setBackgroundThemeColor(line);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.s20));
                line.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {

        }
    }

}
