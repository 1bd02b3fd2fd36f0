/*
 * Six-box PIN display that draws a dot for each digit entered and keeps the real digits in a
 * StringBuilder. Callers feed it through addDigit and deleteDigit. When the sixth digit arrives,
 * the full string goes to the OnInputFinishedListener.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrilio.helper.scale.ScaleHelper;

public class PayEditText extends LinearLayout {
    private static final int LENGTH = 6;
    private final TextView[] boxes = new TextView[LENGTH];
    private final StringBuilder input = new StringBuilder();
    private OnInputFinishedListener listener;

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, Color.LTGRAY);
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setBackground(border);
            boxes[i].setMinHeight(ScaleHelper.getInstance().scale(90));
            // Width 0 with weight 1 splits the row into six equal boxes.
            addView(boxes[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void addDigit(String digit) {
        // Digits past six are ignored. The box index is the new length minus one, so the third
        // digit fills boxes[2]. The listener fires once, when the length reaches six, and must be
        // set by then. Input is not cleared afterwards, so clearInput is needed before another
        // entry.
        if (input.length() < LENGTH) {
            input.append(digit);
            boxes[input.length() - 1].setText("●");
            if (input.length() == LENGTH) {
                listener.onInputFinished(input.toString());
            }
        }
    }

    public void deleteDigit() {
        if (input.length() > 0) {
            input.deleteCharAt(input.length() - 1);
            // After the removal, the length equals the index of the box that held the removed dot,
            // so going from 3 digits to 2 clears boxes[2]. Deleting when empty does nothing.
            boxes[input.length()].setText("");
        }
    }

    public void clearInput() {
        input.setLength(0);
        for (TextView box : boxes) {
            box.setText("");
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }
}
