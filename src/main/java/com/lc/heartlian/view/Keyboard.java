/*
 * Three-column grid of text keys, backed by an ArrayAdapter over a string array, that reports each
 * tap as a position and key text to an OnKeyboardClickListener. Nothing shows until
 * setKeyboardKeys is called, because the grid starts with no adapter and an empty key array.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.fenrilio.helper.scale.ScaleHelper;

public class Keyboard extends GridView {
    private String[] keys = new String[0];
    private OnKeyboardClickListener listener;

    public interface OnKeyboardClickListener {
        void onKeyClick(int position, String value);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(3);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label is read from the array stored by setKeyboardKeys, so position maps
                // straight to keys[position]. The listener must be set before the first tap.
                listener.onKeyClick(position, keys[position]);
            }
        });
    }

    public void setKeyboardKeys(String[] keys) {
        this.keys = keys;
        // Resource id 0 is passed because getView builds its own TextView and never inflates a
        // layout.
        setAdapter(new ArrayAdapter<String>(getContext(), 0, keys) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView keyView = (TextView) convertView;
                // A view is built only when none can be recycled; recycled views keep their size
                // and gravity and just get new text.
                if (keyView == null) {
                    keyView = new TextView(getContext());
                    keyView.setGravity(Gravity.CENTER);
                    // Text size and row height are ScaleHelper-scaled values of 40 and 100,
                    // applied as pixels.
                    keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scale(40));
                    keyView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, ScaleHelper.getInstance().scale(100)));
                }
                keyView.setText(getItem(position));
                return keyView;
            }
        });
    }

    public void setOnClickKeyboardListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }
}
