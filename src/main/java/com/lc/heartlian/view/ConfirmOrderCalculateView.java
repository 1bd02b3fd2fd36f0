/*
 * Quantity stepper for order confirmation, with minus, number and add controls. Add and minus read
 * the shown number and pass it to the callback without changing the text, so a new value has to
 * come back through setNumber. Tapping the number opens a NumberInputDialog seeded with the
 * current text. The dialog shows whatever is confirmed, and reports it only when it parses as an
 * int. The enable and disable methods attach or drop the click listener, so a disabled button
 * stays visible but ignores taps.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.dialog.NumberInputDialog;

public class ConfirmOrderCalculateView extends LinearLayout implements View.OnClickListener {
    /**
     * Each method receives the number as shown, e.g. onAdd(3) when the text reads 3 and add is
     * tapped.
     */
    public static abstract class CalculateCallBack {
        public abstract void onAdd(int number);

        public abstract void onMinus(int number);

        public abstract void onNumberInput(int number);
    }

    /**
     * Each view keeps its own callback, so several steppers on one screen report separately.
     */
    private CalculateCallBack calculateCallBack;

    private TextView numberView;


    public ConfirmOrderCalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_calculate_confirmorder, this);
        numberView = (TextView) findViewById(R.id.calculate_number);
        numberView.setOnClickListener(this);
        findViewById(R.id.calculate_add).setOnClickListener(this);
        findViewById(R.id.calculate_minus).setOnClickListener(this);
    }

    /**
     * Hides both buttons; their listeners stay attached.
     */
    public void hideButtons() {
        findViewById(R.id.calculate_add).setVisibility(GONE);
        findViewById(R.id.calculate_minus).setVisibility(GONE);
    }

    public void enableAdd() {
        findViewById(R.id.calculate_add).setOnClickListener(this);
    }

    public void disableAdd() {
        findViewById(R.id.calculate_add).setOnClickListener(null);
    }

    public void enableMinus() {
        findViewById(R.id.calculate_minus).setOnClickListener(this);
    }

    public void disableMinus() {
        findViewById(R.id.calculate_minus).setOnClickListener(null);
    }

    /**
     * Returns the raw text, which may not be a number if a dialog entry failed to parse.
     */
    public String getNubmer() {
        return numberView.getText().toString();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.calculate_number) {
            new NumberInputDialog(getContext(), numberView.getText().toString()) {
                @Override
                public void onNumberConfirmed(String number) {
                    // The text is updated before parsing, so an entry that is not an int still
                    // shows, but the callback is not told of it.
                    ConfirmOrderCalculateView.this.numberView.setText(number);
                    int value;
                    try {
                        value = Integer.parseInt(number);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (calculateCallBack != null) {
                        calculateCallBack.onNumberInput(value);
                    }
                }
            }.show();
            return;
        }
        // If the text does not parse as an int, or no callback is set, add and minus do nothing.
        int number;
        try {
            number = Integer.valueOf(numberView.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        if (calculateCallBack == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.calculate_add:
                calculateCallBack.onAdd(number);
                break;
            case R.id.calculate_minus:
                calculateCallBack.onMinus(number);
                break;
        }
    }

    public void setNumber(String number) {
        numberView.setText(number);
    }

    public void setOnCalculateCallBack(CalculateCallBack callBack) {
        this.calculateCallBack = callBack;
    }
}
