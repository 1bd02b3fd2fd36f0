/*
 * Shows a dialog pinned to the bottom of the screen, with three full-width text buttons stacked
 * vertically, and passes taps on to subclass callbacks. onCreate builds the layout in code through
 * addButton and keeps the camera and album views. onClick can then tell those two apart by
 * reference. Every tap dismisses the dialog after any callback has run, including a tap on the
 * third button. Subclasses supply onCameraSelected and onAlbumSelected.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class HeadDialog extends BaseDialog implements View.OnClickListener {
    private TextView camera, album;

    public HeadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        camera = addButton(content, "拍照");
        album = addButton(content, "从相册选择");
        // The third button is not stored, so in onClick it matches neither field and only
        // dismisses the dialog.
        addButton(content, "取消");
        setContentView(content);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private TextView addButton(LinearLayout content, String text) {
        // Converts 15dp to pixels using the screen density, so a density of 3.0 gives 45px of
        // padding on each side.
        int padding = (int) (15 * getContext().getResources().getDisplayMetrics().density);
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, padding, padding, padding);
        // All buttons share this dialog as their listener, so onClick must compare view references
        // to decide which callback runs.
        button.setOnClickListener(this);
        content.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }

    @Override
    public void onClick(View v) {
        if (v == camera) {
            onCameraSelected();
        } else if (v == album) {
            onAlbumSelected();
        }
        // dismiss runs after the callback, so the subclass callback runs while the dialog is still
        // showing.
        dismiss();
    }

    protected abstract void onCameraSelected();

    protected abstract void onAlbumSelected();
}
