/*
 * Transparent menu pinned to the top of the window that offers car, walking and cycling. Tapping
 * an option calls the matching abstract hook in a subclass and then closes the dialog.
 * setTransportSelected marks the current choice by coloring one option with the main color and
 * leaving the rest black.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lc.heartlian.R;

public abstract class OrdermanagerDialog extends BaseDialog implements View.OnClickListener {

    public OrdermanagerDialog(Context context) {
        super(context, R.style.Transparent_Dialog);

        setContentView(R.layout.pop_ordermanagement);
        // Outside taps are ignored, so the choice is made through one of the three options.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_car).setOnClickListener(this);
        findViewById(R.id.tv_walk).setOnClickListener(this);
        findViewById(R.id.tv_cycling).setOnClickListener(this);
    }

    protected abstract void onCarSelected();

    protected abstract void onWalkSelected();

    protected abstract void onCyclingSelected();

    /**
     * All three options are reset to black first so no earlier highlight remains. For example,
     * selected 1 turns walking main_color and leaves car and cycling black, while a value outside
     * 0 to 2 leaves all three black.
     */
    public void setTransportSelected(int selected) {
        ((TextView) findViewById(R.id.tv_car)).setTextColor(getContext().getResources().getColor(R.color.text_black));
        ((TextView) findViewById(R.id.tv_walk)).setTextColor(getContext().getResources().getColor(R.color.text_black));
        ((TextView) findViewById(R.id.tv_cycling)).setTextColor(getContext().getResources().getColor(R.color.text_black));

        switch (selected) {
            case 0:
                ((TextView) findViewById(R.id.tv_car)).setTextColor(getContext().getResources().getColor(R.color.main_color));
                break;
            case 1:
                ((TextView) findViewById(R.id.tv_walk)).setTextColor(getContext().getResources().getColor(R.color.main_color));
                break;
            case 2:
                ((TextView) findViewById(R.id.tv_cycling)).setTextColor(getContext().getResources().getColor(R.color.main_color));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tv_car) {
            onCarSelected();

        } else if (id == R.id.tv_walk) {
            onWalkSelected();

        } else if (id == R.id.tv_cycling) {
            onCyclingSelected();

        }

        // Dismissal comes after the hook call, so a subclass's hook runs while the dialog is still
        // showing.
        dismiss();

    }
}
