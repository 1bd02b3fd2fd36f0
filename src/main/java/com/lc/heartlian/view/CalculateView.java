/*
 * Quantity stepper that inflates a layout with a number text and plus and minus buttons, starts
 * the number at 1, and dims each button by alpha based on the current number and an optional
 * limit. Clicks do not change the number. They pass the number currently shown to the
 * OnCalculateListener, so the value changes only through setNumber, and refreshButtonState must be
 * called afterwards for the alpha to match.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.heartlian.R;

public class CalculateView extends LinearLayout implements View.OnClickListener {
    public interface OnCalculateListener {
        void onIncrease(int number);

        void onDecrease(int number);
    }

    private OnCalculateListener listener;
    private TextView numberView;
    private View addView;
    private View minusView;
    private int limit;

    public CalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_calculate_confirmorder, this);
        numberView = (TextView) findViewById(R.id.calculate_number);
        addView = findViewById(R.id.calculate_add);
        minusView = findViewById(R.id.calculate_minus);
        addView.setOnClickListener(this);
        minusView.setOnClickListener(this);
        // Seeds the text before refreshButtonState, which parses it as an int; empty or
        // non-numeric text would throw NumberFormatException there.
        setNumber("1");
        refreshButtonState();
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons register this listener, so any click not on addView counts as
        // minus. The value passed is the number shown before any change.
        if (v == addView) {
            listener.onIncrease(Integer.parseInt(getNubmer()));
        } else {
            listener.onDecrease(Integer.parseInt(getNubmer()));
        }
    }

    public String getNubmer() {
        return numberView.getText().toString();
    }

    public void setNumber(String number) {
        numberView.setText(number);
    }

    public void setLimit(int limit, int type) {
        this.limit = limit;
        refreshButtonState();
    }

    public void refreshButtonState() {
        int number = Integer.parseInt(getNubmer());
        // A limit of 0 or less means no upper bound. With limit 5, number 5 dims plus to 0.4 and
        // number 4 keeps it at 1. Minus is dimmed at 1 or below. Alpha changes only the look, and
        // clicks still reach the listener.
        addView.setAlpha(limit > 0 && number >= limit ? 0.4f : 1f);
        minusView.setAlpha(number > 1 ? 1f : 0.4f);
    }

    public void setOnCalculateCallBack(OnCalculateListener listener) {
        this.listener = listener;
    }
}
